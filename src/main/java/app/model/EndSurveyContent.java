/*
 * Immutable value for the closing survey screen: a screen ID, a timeout and three flags, with
 * equality, hashing and text output over all five fields.
 */
package app.model;
import format.CursorColumns;

import kotlin.jvm.internal.Intrinsics;

public final class EndSurveyContent extends AfterTreatmentScreenContent {
    public final boolean isActiveUser;
    public final boolean isAdvertisement;
    public final boolean requestFeedback;
    public final String screenId;
    public final int timeoutDuration;

    /**
     * Only screenId is checked for null; the other values are stored as given, with no range
     * checks.
     */
    public EndSurveyContent(String screenId, int timeoutDuration, boolean isAdvertisement, boolean isActiveUser, boolean requestFeedback) {
        super();
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        this.screenId = screenId;
        this.timeoutDuration = timeoutDuration;
        this.isAdvertisement = isAdvertisement;
        this.isActiveUser = isActiveUser;
        this.requestFeedback = requestFeedback;
    }

    /**
     * Checks screenId first, then the timeout and the three flags; any difference returns false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EndSurveyContent)) {
            return false;
        }
        EndSurveyContent endSurveyContent = (EndSurveyContent) other;
        if (!Intrinsics.areEqual(this.screenId, endSurveyContent.screenId)) {
            return false;
        }
        if (this.timeoutDuration != endSurveyContent.timeoutDuration) {
            return false;
        }
        if (this.isAdvertisement != endSurveyContent.isAdvertisement) {
            return false;
        }
        if (this.isActiveUser != endSurveyContent.isActiveUser) {
            return false;
        }
        return this.requestFeedback == endSurveyContent.requestFeedback;
    }

    /**
     * Combines fields in order with a multiplier of 31; 1231 and 1237 are the values
     * Boolean.hashCode gives for true and false.
     */
    @Override
    public final int hashCode() {
        return (((this.screenId.hashCode() * 31 + this.timeoutDuration) * 31 + (this.isAdvertisement ? 1231 : 1237)) * 31 + (this.isActiveUser ? 1231 : 1237)) * 31 + (this.requestFeedback ? 1231 : 1237);
    }

    /**
     * Prints all five fields as name=value, in constructor order.
     */
    @Override
    public final String toString() {
        return CursorColumns.appendAndFinish(new StringBuilder("EndSurveyContent(screenId=").append(this.screenId).append(", timeoutDuration=").append(this.timeoutDuration).append(", isAdvertisement=").append(this.isAdvertisement).append(", isActiveUser=").append(this.isActiveUser).append(", requestFeedback="), this.requestFeedback, ")");
    }
}
