/*
 * Immutable value holder for one after-treatment screen (a screen id, a timeout and an
 * advertisement flag), compared, hashed and printed by exactly those three values.
 */
package app.model;
import format.CursorColumns;
import kotlin.jvm.internal.Intrinsics;

import app.database.Checks;

public final class AfterTreatmentSadFaceContent extends AfterTreatmentScreenContent {
    public final boolean isAdvertisement;
    public final String screenId;
    public final int timeoutDuration;

    /**
     * screenId must be non-null, and the intrinsic throws on null before any field is set;
     * timeoutDuration and isAdvertisement are stored unchecked.
     */
    public AfterTreatmentSadFaceContent(String screenId, int timeoutDuration, boolean isAdvertisement) {
        super();
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        this.screenId = screenId;
        this.timeoutDuration = timeoutDuration;
        this.isAdvertisement = isAdvertisement;
    }

    /**
     * Two instances are equal only when all three fields match, so another subclass of
     * AfterTreatmentScreenContent never equals this one.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfterTreatmentSadFaceContent)) {
            return false;
        }
        AfterTreatmentSadFaceContent afterTreatmentSadFaceContent = (AfterTreatmentSadFaceContent) obj;
        if (!Checks.equal(this.screenId, afterTreatmentSadFaceContent.screenId)) {
            return false;
        }
        if (this.timeoutDuration != afterTreatmentSadFaceContent.timeoutDuration) {
            return false;
        }
        return this.isAdvertisement == afterTreatmentSadFaceContent.isAdvertisement;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31, and the flag adds 1231 or 1237 as Boolean.hashCode
        // does; for example an id hash of 10, timeout 5 and flag true give ((10*31)+5)*31+1231 =
        // 10996.
        return ((this.screenId.hashCode() * 31) + this.timeoutDuration) * 31 + (this.isAdvertisement ? 1231 : 1237);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AfterTreatmentSadFaceContent(screenId=");
        sb.append(this.screenId);
        sb.append(", timeoutDuration=");
        sb.append(this.timeoutDuration);
        sb.append(", isAdvertisement=");
        return CursorColumns.appendAndFinish(sb, this.isAdvertisement, ")");
    }
}
