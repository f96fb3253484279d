/*
 * Screen content subtype holding a survey screen id, an int timeout and an advertisement flag,
 * with equality, hashing and text output over all three.
 */
package app.model;
import format.CursorColumns;

import kotlin.jvm.internal.Intrinsics;

public final class ParticipateSurveyContent extends AfterTreatmentScreenContent {
    public final boolean isAdvertisement;
    public final String screenId;
    public final int timeoutDuration;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParticipateSurveyContent)) {
            return false;
        }
        ParticipateSurveyContent participateSurveyContent = (ParticipateSurveyContent) other;
        return Intrinsics.areEqual(this.screenId, participateSurveyContent.screenId) && this.timeoutDuration == participateSurveyContent.timeoutDuration && this.isAdvertisement == participateSurveyContent.isAdvertisement;
    }

    public int hashCode() {
        // screenId's hash times 31, plus the raw timeout, times 31, plus 1231 or 1237 for the
        // flag; e.g. a timeout of 5 with true adds 5 before the second multiply and 1231 after it.
        return (((this.screenId.hashCode() * 31) + this.timeoutDuration) * 31) + (this.isAdvertisement ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ParticipateSurveyContent(screenId=");
        sb.append(this.screenId);
        sb.append(", timeoutDuration=");
        sb.append(this.timeoutDuration);
        sb.append(", isAdvertisement=");
        // The flag and the closing parenthesis are appended by CursorColumns.appendAndFinish,
        // whose result is the returned string.
        return CursorColumns.appendAndFinish(sb, this.isAdvertisement, ")");
    }

    public ParticipateSurveyContent(String screenId, int timeoutDuration, boolean isAdvertisement) {
        super();
        // Only screenId is checked; a null id is rejected here before any field is set.
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        this.screenId = screenId;
        this.timeoutDuration = timeoutDuration;
        this.isAdvertisement = isAdvertisement;
    }
}
