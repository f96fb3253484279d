/*
 * Holds four initially selected text values, a nullable flag, two counts, a delayed flag and three
 * timing values, on top of FlagBase, which receives bottomBarVisible. The seen-mask constructor
 * checks required properties, then fills displayTime and repeatedTreatmentCounter with 0 when they
 * were not decoded. The other constructor sets every field directly. Those two are the only
 * mutable fields, and equals, hashCode and toString read their current values.
 */
package app.model;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.Serializable;

@Serializable
public final class QnFurtherInfo extends FlagBase {
    public static final FurtherInfoCompanion Companion = new FurtherInfoCompanion();
    public final String selectedInsectInitially;
    public final String timeSelectedInitially;
    public final String treatmentNumberInitially;
    public final String whyRetreatedInitially;
    public final Boolean selfTreatedInitially;
    public final int numberOfScreens;
    public final int filledElements;
    public final boolean isDelayedTreatment;
    /**
     * Mutable yet compared in equals and folded into hashCode, so changing it while the object
     * sits in a hash-based collection changes its hash there.
     */
    public long displayTime;
    /**
     * Mutable like displayTime, with the same effect on equals and hashCode.
     */
    public int repeatedTreatmentCounter;
    public final long treatmentTimestamp;

    /**
     * Bits of seen follow the parameter order. Bit 0 is bottomBarVisible; bits 1 to 8 run from
     * selectedInsectInitially through isDelayedTreatment. Bit 9 is displayTime, bit 10
     * repeatedTreatmentCounter and bit 11 treatmentTimestamp.
     */
    public QnFurtherInfo(int seen, boolean bottomBarVisible, String selectedInsectInitially,
            String timeSelectedInitially, String treatmentNumberInitially, String whyRetreatedInitially,
            Boolean selfTreatedInitially, int numberOfScreens, int filledElements, boolean isDelayedTreatment,
            long displayTime, int repeatedTreatmentCounter, long treatmentTimestamp) {
        super(bottomBarVisible);
        // displayTime and repeatedTreatmentCounter are optional
        if (2559 != (seen & 0x9ff)) {
            // Example: seen 0x5ff has bits 0 to 8 and 10 but not 11, so 0x5ff & 0x9ff is 0x1ff
            // rather than 2559, and the exception is raised for the missing treatmentTimestamp.
            PluginExceptionsKt.throwMissingFieldException(seen, 2559, QnFurtherInfoSerializer.descriptor);
            throw null;
        }
        this.selectedInsectInitially = selectedInsectInitially;
        this.timeSelectedInitially = timeSelectedInitially;
        this.treatmentNumberInitially = treatmentNumberInitially;
        this.whyRetreatedInitially = whyRetreatedInitially;
        this.selfTreatedInitially = selfTreatedInitially;
        this.numberOfScreens = numberOfScreens;
        this.filledElements = filledElements;
        this.isDelayedTreatment = isDelayedTreatment;
        // A clear bit 9 or 10 replaces the argument with 0. For example, seen 0x9ff gives
        // displayTime 0 and repeatedTreatmentCounter 0, while 0xfff keeps both passed values.
        this.displayTime = (seen & 0x200) == 0 ? 0L : displayTime;
        this.repeatedTreatmentCounter = (seen & 0x400) == 0 ? 0 : repeatedTreatmentCounter;
        this.treatmentTimestamp = treatmentTimestamp;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QnFurtherInfo)) {
            return false;
        }
        QnFurtherInfo other = (QnFurtherInfo) o;
        String selectedInsectInitially = other.selectedInsectInitially;
        if (!Intrinsics.areEqual(this.selectedInsectInitially, selectedInsectInitially)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeSelectedInitially, other.timeSelectedInitially)) {
            return false;
        }
        if (!Intrinsics.areEqual(treatmentNumberInitially, other.treatmentNumberInitially)) {
            return false;
        }
        if (!Intrinsics.areEqual(whyRetreatedInitially, other.whyRetreatedInitially)) {
            return false;
        }
        if (!Intrinsics.areEqual(selfTreatedInitially, other.selfTreatedInitially)) {
            return false;
        }
        if (numberOfScreens != other.numberOfScreens) {
            return false;
        }
        if (filledElements != other.filledElements) {
            return false;
        }
        if (isDelayedTreatment != other.isDelayedTreatment) {
            return false;
        }
        if (displayTime != other.displayTime) {
            return false;
        }
        if (repeatedTreatmentCounter != other.repeatedTreatmentCounter) {
            return false;
        }
        return treatmentTimestamp == other.treatmentTimestamp;
    }

    @Override
    public final int hashCode() {
        String selectedInsectInitially = this.selectedInsectInitially;
        int hash = (selectedInsectInitially == null ? 0 : selectedInsectInitially.hashCode()) * 31;
        String timeSelectedInitially = this.timeSelectedInitially;
        int withTimeSelected = (hash + (timeSelectedInitially == null ? 0 : timeSelectedInitially.hashCode())) * 31;
        String treatmentNumberInitially = this.treatmentNumberInitially;
        int withTreatmentNumber = (withTimeSelected
                + (treatmentNumberInitially == null ? 0 : treatmentNumberInitially.hashCode())) * 31;
        String whyRetreatedInitially = this.whyRetreatedInitially;
        int withWhyRetreated = (withTreatmentNumber
                + (whyRetreatedInitially == null ? 0 : whyRetreatedInitially.hashCode())) * 31;
        Boolean selfTreatedInitially = this.selfTreatedInitially;
        // Booleans add 1231 for true and 1237 for false, as Boolean.hashCode does; null references
        // add 0.
        int withDelayed = ((((withWhyRetreated
                + (selfTreatedInitially != null ? selfTreatedInitially.hashCode() : 0)) * 31 + numberOfScreens) * 31
                + this.filledElements) * 31 + (isDelayedTreatment ? 1231 : 1237)) * 31;
        long displayTime = this.displayTime;
        // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does.
        // For example, displayTime 4294967297 (0x100000001) gives 0x100000001 ^ 1 = 0x100000000,
        // which casts to 0.
        int withCounter = ((withDelayed + (int) (displayTime ^ displayTime >>> 32)) * 31 + repeatedTreatmentCounter)
                * 31;
        long treatmentTimestamp = this.treatmentTimestamp;
        return withCounter + (int) (treatmentTimestamp ^ treatmentTimestamp >>> 32);
    }

    @Override
    public final String toString() {
        long displayTime = this.displayTime;
        int repeatedTreatmentCounter = this.repeatedTreatmentCounter;
        return "QnFurtherInfo(selectedInsectInitially=" + selectedInsectInitially + ", timeSelectedInitially="
                + timeSelectedInitially + ", treatmentNumberInitially=" + treatmentNumberInitially
                + ", whyRetreatedInitially=" + whyRetreatedInitially + ", selfTreatedInitially="
                + selfTreatedInitially + ", numberOfScreens=" + numberOfScreens + ", filledElements="
                + filledElements + ", isDelayedTreatment=" + isDelayedTreatment + ", displayTime=" + displayTime
                + ", repeatedTreatmentCounter=" + repeatedTreatmentCounter + ", treatmentTimestamp="
                + treatmentTimestamp + ")";
    }

    /**
     * Direct construction runs no seen check and takes every field as given, including displayTime
     * and repeatedTreatmentCounter. FlagBase is built with false and 0.
     */
    public QnFurtherInfo(String selectedInsectInitially, String timeSelectedInitially,
            String treatmentNumberInitially, String whyRetreatedInitially, Boolean selfTreatedInitially,
            int numberOfScreens, int filledElements, boolean isDelayedTreatment, long displayTime,
            int repeatedTreatmentCounter, long treatmentTimestamp) {
        super(false, 0);
        this.selectedInsectInitially = selectedInsectInitially;
        this.timeSelectedInitially = timeSelectedInitially;
        this.treatmentNumberInitially = treatmentNumberInitially;
        this.whyRetreatedInitially = whyRetreatedInitially;
        this.selfTreatedInitially = selfTreatedInitially;
        this.numberOfScreens = numberOfScreens;
        this.filledElements = filledElements;
        this.isDelayedTreatment = isDelayedTreatment;
        this.displayTime = displayTime;
        this.repeatedTreatmentCounter = repeatedTreatmentCounter;
        this.treatmentTimestamp = treatmentTimestamp;
    }
}
