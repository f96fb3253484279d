/*
 * Immutable row of the AfterTreatmentScreenShown table with one field per column. The constructor
 * takes the columns in the same order that the SELECT statements in AfterTreatmentScreenShownQuery
 * list them. equals and hashCode both cover all ten fields, so two rows match only when every
 * column matches.
 */
package app.treatment3;

import runtime.Checks;
import app.database.Callbacks;

public final class AfterTreatmentScreenShown {
    public final short id;

    public final String afterTreatmentScreenNoEventId;

    public final String createdAt;

    public final short interactionType;

    public final short userInfoId;

    public final short sendStatus;

    public final short surveyTreatmentCount;

    public final long timestamp;

    public final short treatmentCount;

    public final short tryToSendCount;

    public AfterTreatmentScreenShown(
            short id,
            String afterTreatmentScreenNoEventId,
            String createdAt,
            short interactionType,
            short userInfoId,
            short sendStatus,
            short surveyTreatmentCount,
            long timestamp,
            short treatmentCount,
            short tryToSendCount) {
        // Both String columns go to Checks.checkParameterNotNull under their column names before
        // any field is set; the number fields need no such check.
        Checks.checkParameterNotNull("after_treatment_screen_no_event__id", afterTreatmentScreenNoEventId);
        Checks.checkParameterNotNull("created_at", createdAt);
        this.id = id;
        this.afterTreatmentScreenNoEventId = afterTreatmentScreenNoEventId;
        this.createdAt = createdAt;
        this.interactionType = interactionType;
        this.userInfoId = userInfoId;
        this.sendStatus = sendStatus;
        this.surveyTreatmentCount = surveyTreatmentCount;
        this.timestamp = timestamp;
        this.treatmentCount = treatmentCount;
        this.tryToSendCount = tryToSendCount;
    }

    @Override
    public final String toString() {
        // The labels use the database column names rather than the Java field names, so the output
        // reads like the stored row.
        return "AfterTreatmentScreenShown("
                + "id=" + this.id + ", "
                + "after_treatment_screen_no_event__id=" + this.afterTreatmentScreenNoEventId + ", "
                + "created_at=" + this.createdAt + ", "
                + "interaction_type=" + this.interactionType + ", "
                + "user_info__id=" + this.userInfoId + ", "
                + "send_status=" + this.sendStatus + ", "
                + "survey_treatment_count=" + this.surveyTreatmentCount + ", "
                + "timestamp=" + this.timestamp + ", "
                + "treatment_count=" + this.treatmentCount + ", "
                + "try_to_send_count=" + this.tryToSendCount + ")";
    }

    @Override
    public final int hashCode() {
        // The chain starts with id times 31 and folds in the event id string through
        // Callbacks.hashWith.
        int result = Callbacks.hashWith(this.afterTreatmentScreenNoEventId, this.id * 31, 31);
        // Each further field is added and the running total is multiplied by 31, in constructor
        // field order, so reordering these steps changes every hash.
        result = ((((Callbacks.hashWith(this.createdAt, result, 31) + this.interactionType) * 31 + this.userInfoId) * 31
                + this.sendStatus) * 31 + this.surveyTreatmentCount) * 31;
        long timestamp = this.timestamp;
        // The 64-bit timestamp is folded into an int by XOR of its high and low halves, because
        // >>> binds tighter than ^; for 0x100000002 the high half 1 XOR the low half 2 gives 3.
        return ((result + (int)(timestamp ^ timestamp >>> 32)) * 31 + this.treatmentCount) * 31 + this.tryToSendCount;
    }

    @Override
    public final boolean equals(Object other) {
        // A call with the same reference skips all checks and returns true; otherwise fields are
        // compared one by one and the first mismatch returns false.
        if (this != other) {
            if (!(other instanceof AfterTreatmentScreenShown)) {
                return false;
            }

            AfterTreatmentScreenShown that = (AfterTreatmentScreenShown)other;
            if (this.id != that.id) {
                return false;
            }

            if (!Checks.areEqual(this.afterTreatmentScreenNoEventId, that.afterTreatmentScreenNoEventId)) {
                return false;
            }

            if (!Checks.areEqual(this.createdAt, that.createdAt)) {
                return false;
            }

            if (this.interactionType != that.interactionType) {
                return false;
            }

            if (this.userInfoId != that.userInfoId) {
                return false;
            }

            if (this.sendStatus != that.sendStatus) {
                return false;
            }

            if (this.surveyTreatmentCount != that.surveyTreatmentCount) {
                return false;
            }

            if (this.timestamp != that.timestamp) {
                return false;
            }

            if (this.treatmentCount != that.treatmentCount) {
                return false;
            }

            if (this.tryToSendCount != that.tryToSendCount) {
                return false;
            }
        }

        return true;
    }
}
