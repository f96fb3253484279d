/*
 * Serializable record holding an optional list of selected values, optional free text and a
 * mutable display time, on top of a bottom-bar flag passed to the base class. One constructor
 * serves decoding with a field mask; the other builds an instance with the flag off. Equality,
 * hashing and text form ignore the bottom-bar flag.
 */
package app.model;





import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class QFInactive extends FlagBase {
    public static final QFInactiveCompanion Companion = new QFInactiveCompanion();
    /**
     * Indexed like the four serialized fields; only index 1, the selected values, gets its own
     * list-of-strings serializer, and the other slots are null.
     */
    public static final KSerializer[] CHILD_SERIALIZERS = {null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null};
    public final String freeText;
    public final List selectedValues;
    /**
     * Not final, so it can change after construction; it takes part in equals and hashCode, so
     * changing it changes the hash.
     */
    public long displayTime;

    public QFInactive(int seenFields, boolean bottomBarVisible, List selectedValues, String freeText, long displayTime) {
        super(bottomBarVisible);
        // Only bit 0, the bottom-bar flag already handed to the base constructor, is required.
        if (1 != (seenFields & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 1, QFInactiveScreenDefinitionSerializer.descriptor);
            throw null;
        }
        // Absent optional fields fall back to null, null and 0, whatever values were passed in.
        if ((seenFields & 2) == 0) {
            this.selectedValues = null;
        } else {
            this.selectedValues = selectedValues;
        }
        if ((seenFields & 4) == 0) {
            this.freeText = null;
        } else {
            this.freeText = freeText;
        }
        if ((seenFields & 8) == 0) {
            this.displayTime = 0L;
        } else {
            this.displayTime = displayTime;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QFInactive)) {
            return false;
        }
        QFInactive qFInactive = (QFInactive) other;
        return Intrinsics.areEqual(this.selectedValues, qFInactive.selectedValues) && Intrinsics.areEqual(this.freeText, qFInactive.freeText) && this.displayTime == qFInactive.displayTime;
    }

    @Override
    public int hashCode() {
        int hashCode = ((this.selectedValues == null ? 0 : this.selectedValues.hashCode()) * 31) + (this.freeText != null ? this.freeText.hashCode() : 0);
        long time = this.displayTime;
        // Folds the 64-bit time into 32 bits by XOR of its two halves, as Long.hashCode does; a
        // time of 5 gives 5.
        return (hashCode * 31) + ((int) (time ^ (time >>> 32)));
    }

    @Override
    public String toString() {
        List list = this.selectedValues;
        String str = this.freeText;
        long time = this.displayTime;
        return "QFInactive(selectedValues=" + list + ", freeText=" + str + ", displayTime=" + time + ")";
    }

    /**
     * Parameter order is time, text, values, the reverse of the field order used by the other
     * constructor.
     */
    public QFInactive(long displayTime, String freeText, List selectedValues) {
        // The bottom-bar flag is always false for instances built here.
        super(false, 0);
        this.selectedValues = selectedValues;
        this.freeText = freeText;
        this.displayTime = displayTime;
    }
}
