/*
 * Stores a comorbidity answer: the selected values, optional free text and the time the question
 * was shown. It is built either by the generated serializer, which needs all four elements, or
 * directly from a time, text and selection with the error flag false. displayTime is the only
 * mutable field, and equals and hashCode read it. Changing it therefore changes the hash of an
 * object already held in a hash-based collection.
 */
package app.model;


import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class Q0Comorbidity extends FlagBase {
    public static final Q0ComorbidityCompanion Companion = new Q0ComorbidityCompanion();
    /**
     * Only index 1, the list of selected strings, needs an explicit serializer here.
     */
    public static final KSerializer[] serializers = new KSerializer[]{null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null};
    public final String freeText;
    public long displayTime;
    public final List<String> selectedValues;

    /**
     * Mask 15 covers four elements, one more than the fields of this class, with hasError going to
     * the base class. For example, i = 15 passes and i = 7 throws, and super runs before the
     * check.
     */
    public Q0Comorbidity(int i, boolean hasError, List<String> selectedValues, String freeText, long displayTime) {
        super(hasError);
        if (15 != (i & 15)) {
            PluginExceptionsKt.throwMissingFieldException(i, 15, Q0ComorbiditySerializer.descriptor);
            throw null;
        } else {
            this.selectedValues = selectedValues;
            this.freeText = freeText;
            this.displayTime = displayTime;
        }
    }

    /**
     * The base class gets false and 0. Only selectedValues is null-checked, so freeText may be
     * null.
     */
    public Q0Comorbidity(long timeWhenShown, String freeText, List<String> selectedValues) {
        super(false, 0);
        Intrinsics.checkNotNullParameter(selectedValues, "selectedValues");
        this.selectedValues = selectedValues;
        this.freeText = freeText;
        this.displayTime = timeWhenShown;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Q0Comorbidity)) {
            return false;
        }
        Q0Comorbidity comorbidity = (Q0Comorbidity) other;
        if (!Intrinsics.areEqual(this.selectedValues, comorbidity.selectedValues)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.freeText, comorbidity.freeText)) {
            return false;
        }
        return this.displayTime == comorbidity.displayTime;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.selectedValues.hashCode();
        String str = this.freeText;
        long time = this.displayTime;
        // Folds the 64-bit time into 32 bits by XOR-ing its halves, as Long.hashCode does; a null
        // freeText counts as 0.
        return (int) (time ^ (time >>> 32)) + (((hashCode * 31) + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        long time = this.displayTime;
        return "Q0Comorbidity(selectedValues=" + this.selectedValues + ", freeText=" + this.freeText + ", displayTime=" + time + ')';
    }
}
