/*
 * Serializable value holding selected values, free text and a display time on top of FlagBase,
 * with toString, hashCode and equals built from those three fields.
 */
package app.model;





import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class GamificationConcept extends FlagBase {
    public static final SurveyQnCompanion Companion = new SurveyQnCompanion();
    /**
     * Mutable, unlike the two strings; it is 0 when absent from serialized input.
     */
    public long displayTime;
    public final String freeText;
    public final String selectedValues;

    /**
     * Deserialization constructor where i is a presence mask. Bit 1 must be set or a missing-field
     * exception is raised; bits 2, 4 and 8 mark selectedValues, freeText and displayTime, which
     * otherwise default to null, null and 0. Example: mask 5 sets freeText to str2 and leaves
     * selectedValues null and displayTime 0.
     */
    public GamificationConcept(int i, boolean z, String str, String str2, long j) {
        super(z);
        if (1 != (i & 1)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1, QfGamificationConceptSerializer.descriptor);
        }
        if ((i & 2) == 0) {
            this.selectedValues = null;
        } else {
            this.selectedValues = str;
        }
        if ((i & 4) == 0) {
            this.freeText = null;
        } else {
            this.freeText = str2;
        }
        if ((i & 8) == 0) {
            this.displayTime = 0L;
        } else {
            this.displayTime = j;
        }
    }

    public GamificationConcept(long displayTime, String selectedValues, String freeText) {
        // Passes false and 0 to the FlagBase constructor.
        super(false, 0);
        this.selectedValues = selectedValues;
        this.freeText = freeText;
        this.displayTime = displayTime;
    }

    @Override
    public final String toString() {
        long j = this.displayTime;
        return "QFGamificationConcept(selectedValues=" + this.selectedValues + ", freeText=" + this.freeText + ", displayTime=" + j + ")";
    }

    @Override
    public final int hashCode() {
        String str = this.selectedValues;
        // The two string hashes are summed after the first is multiplied by 31, then scaled again
        // and combined with the long folded by xor of its halves.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.freeText;
        int hashCode2 = str2 != null ? str2.hashCode() : 0;
        long j = this.displayTime;
        return ((hashCode + hashCode2) * 31) + (int) (j ^ (j >>> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GamificationConcept)) {
            return false;
        }
        GamificationConcept gamificationConcept = (GamificationConcept) obj;
        // Compares the same three fields that hashCode uses, so equal objects hash alike.
        return Intrinsics.areEqual(this.selectedValues, gamificationConcept.selectedValues) && Intrinsics.areEqual(this.freeText, gamificationConcept.freeText) && this.displayTime == gamificationConcept.displayTime;
    }
}
