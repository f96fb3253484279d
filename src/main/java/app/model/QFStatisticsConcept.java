/*
 * Serializable value holding selected values, free text and a display time, on top of the enabled
 * flag from FlagBase. equals, hashCode and toString use only these three fields, not enabled. One
 * constructor takes a presence mask from deserialization; the other builds an instance directly
 * from the three values.
 */
package app.model;





import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class QFStatisticsConcept extends FlagBase {
    public final String selectedValues;
    public final String freeText;
    /**
     * The only mutable field. It feeds equals and hashCode, so changing it while the object is in
     * a hash set or used as a map key makes the entry unreachable.
     */
    public long displayTime;
    public static final SerializerProvider4 Companion = new SerializerProvider4();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QFStatisticsConcept)) {
            return false;
        } else {
            QFStatisticsConcept that = (QFStatisticsConcept)other;
            // Intrinsics.areEqual counts two nulls as equal.
            if (!Intrinsics.areEqual(this.selectedValues, that.selectedValues)) {
                return false;
            } else if (!Intrinsics.areEqual(this.freeText, that.freeText)) {
                return false;
            } else {
                return this.displayTime == that.displayTime;
            }
        }
    }

    public int hashCode() {
        String text = this.selectedValues;
        int freeTextHash = 0;
        // Null strings hash as 0. With both strings null and displayTime 5, the result is (0 + 0)
        // * 31 + 5 = 5.
        int result = (text == null ? 0 : text.hashCode()) * 31;
        text = this.freeText;
        if (text != null) {
            freeTextHash = text.hashCode();
        }

        long time = this.displayTime;
        // time ^ time >>> 32 folds the high 32 bits into the low ones, the same as Long.hashCode.
        return (result + freeTextHash) * 31 + (int) (time ^ time >>> 32);
    }

    public String toString() {
        return "QFStatisticsConcept(selectedValues=" + this.selectedValues + ", freeText=" + this.freeText + ", displayTime=" + this.displayTime + ")";
    }

    /**
     * Mask bits: 1 is enabled, 2 is selectedValues, 4 is freeText, 8 is displayTime. Absent
     * optional fields become null or 0.
     */
    public QFStatisticsConcept(int seen, boolean enabled, String selectedValues, String freeText, long displayTime) {
        super(enabled);
        // Bit 1 (enabled) is required. A mask of 6 lacks it, so a MissingFieldException is thrown
        // using the descriptor's field names.
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, QFStatisticsConceptSerializer.descriptor);
        }

        if ((seen & 2) == 0) {
            this.selectedValues = null;
        } else {
            this.selectedValues = selectedValues;
        }

        if ((seen & 4) == 0) {
            this.freeText = null;
        } else {
            this.freeText = freeText;
        }

        if ((seen & 8) == 0) {
            this.displayTime = 0L;
        } else {
            this.displayTime = displayTime;
        }

    }

    public QFStatisticsConcept(long displayTime, String selectedValues, String freeText) {
        super(false, 0);
        this.selectedValues = selectedValues;
        this.freeText = freeText;
        this.displayTime = displayTime;
    }
}
