/*
 * Immutable value type for one SurveyQn row, with 34 final fields in the same order as the columns
 * SurveyQnQuery selects. The constructor hands required references to the not-null check, then
 * assigns every field as given. equals, hashCode and toString each walk all 34 fields in that
 * order. So adding or removing a column means changing the constructor, all three methods and the
 * query text together.
 */
package app.survey4;

import java.util.List;

import app.database.Checks;
import text.StringBuilders;
import app.database.Callbacks;

public final class SurveyQn {
    /**
     * Row key; equals compares it first, so rows with different ids fail on the first test.
     */
    public final short id;

    public final String controlGroupTreatmentType;

    public final String controlGroupUserAnticipatedRepeatedTreatment;

    public final String createdAt;

    public final String generalBodySite;

    /**
     * Raw List stored by reference, as are generalExtraQnIds, postXCompletenessInfo and
     * postXSurveyStingEvaluationIds. The constructor keeps the caller's list, so later mutation of
     * it changes this row's equals and hashCode results.
     */
    public final List generalExtraTreatmentIds;

    public final String generalInsectSpecies;

    public final String generalNumberTreatments;

    public final short generalSerialNumberId;

    public final String generalTimeSinceBite;

    public final boolean generalTreatedMyself;

    /**
     * toString prints this field under the label heat_it_points, which is also the column name in
     * the SurveyQn SELECT.
     */
    public final short telroFenPoints;

    public final String post0CompletenessInfo;

    /**
     * Boxed, and the constructor does not pass it to the not-null check, and hashCode maps null to
     * 0. The same holds for post1SurveyStingEvaluationId, post2SurveyStingEvaluationId,
     * treatmentTreatmentId and durationDisplayed.
     */
    public final Short post0SurveyStingEvaluationId;

    public final String post1CompletenessInfo;

    public final Short post1SurveyStingEvaluationId;

    public final String post2CompletenessInfo;

    public final Short post2SurveyStingEvaluationId;

    /**
     * Unlike the post 0 to 2 ids, this one is a primitive short, so it can never be null.
     */
    public final short preSurveyStingEvaluationId;

    public final short treatmentRepeatedCountDueToUserError;

    public final short treatmentRequestedTemperature;

    public final short treatmentRequestedTime;

    public final Integer treatmentTreatmentId;

    /**
     * Holds the send_status column that SurveyQnQuery filters on (1 or 4) and
     * SurveyQnQueries.updateSendStatus writes.
     */
    public final short sendStatus;

    /**
     * Full 64-bit value; hashCode folds its two halves together rather than truncating it.
     */
    public final long timestamp;

    public final short tryToSendCount;

    public final short userInfoId;

    public final Integer durationDisplayed;

    public final List generalExtraQnIds;

    /**
     * The only String left out of the constructor's not-null checks.
     */
    public final String generalWhyRetreated;

    public final List postXCompletenessInfo;

    public final List postXSurveyStingEvaluationIds;

    public final String surveyName;

    public final boolean validForPostX;

    /**
     * Hands the fifteen required references, each labelled with its column name, to
     * Checks.checkParameterNotNull before any field is assigned; the six nullable references are
     * not passed. Nothing is copied: each argument is stored exactly as given.
     */
    public SurveyQn(final short id, final String controlGroupTreatmentType, final String controlGroupUserAnticipatedRepeatedTreatment, final String createdAt, final String generalBodySite, final List generalExtraTreatmentIds, final String generalInsectSpecies, final String generalNumberTreatments, final short generalSerialNumberId, final String generalTimeSinceBite, final boolean generalTreatedMyself, final short telroFenPoints, final String post0CompletenessInfo, final Short post0SurveyStingEvaluationId, final String post1CompletenessInfo, final Short post1SurveyStingEvaluationId, final String post2CompletenessInfo, final Short post2SurveyStingEvaluationId, final short preSurveyStingEvaluationId, final short treatmentRepeatedCountDueToUserError, final short treatmentRequestedTemperature, final short treatmentRequestedTime, final Integer treatmentTreatmentId, final short sendStatus, final long timestamp, final short tryToSendCount, final short userInfoId, final Integer durationDisplayed, final List generalExtraQnIds, final String generalWhyRetreated, final List postXCompletenessInfo, final List postXSurveyStingEvaluationIds, final String surveyName, final boolean validForPostX) {
        Checks.checkParameterNotNull("control_group___treatment_type", controlGroupTreatmentType);
        Checks.checkParameterNotNull("control_group___user_anticipated_repeated_treatment", controlGroupUserAnticipatedRepeatedTreatment);
        Checks.checkParameterNotNull("created_at", createdAt);
        Checks.checkParameterNotNull("general___body_site", generalBodySite);
        Checks.checkParameterNotNull("general___extra_treatment_ids", generalExtraTreatmentIds);
        Checks.checkParameterNotNull("general___insect_species", generalInsectSpecies);
        Checks.checkParameterNotNull("general___number_treatments", generalNumberTreatments);
        Checks.checkParameterNotNull("general___time_since_bite", generalTimeSinceBite);
        Checks.checkParameterNotNull("post_0___completeness_info", post0CompletenessInfo);
        Checks.checkParameterNotNull("post_1___completeness_info", post1CompletenessInfo);
        Checks.checkParameterNotNull("post_2___completeness_info", post2CompletenessInfo);
        Checks.checkParameterNotNull("general___extra_qn_ids", generalExtraQnIds);
        Checks.checkParameterNotNull("post_x___completeness_info", postXCompletenessInfo);
        Checks.checkParameterNotNull("post_x___survey_sting_evaluation_ids", postXSurveyStingEvaluationIds);
        Checks.checkParameterNotNull("survey_name", surveyName);
        this.id = id;
        this.controlGroupTreatmentType = controlGroupTreatmentType;
        this.controlGroupUserAnticipatedRepeatedTreatment = controlGroupUserAnticipatedRepeatedTreatment;
        this.createdAt = createdAt;
        this.generalBodySite = generalBodySite;
        this.generalExtraTreatmentIds = generalExtraTreatmentIds;
        this.generalInsectSpecies = generalInsectSpecies;
        this.generalNumberTreatments = generalNumberTreatments;
        this.generalSerialNumberId = generalSerialNumberId;
        this.generalTimeSinceBite = generalTimeSinceBite;
        this.generalTreatedMyself = generalTreatedMyself;
        this.telroFenPoints = telroFenPoints;
        this.post0CompletenessInfo = post0CompletenessInfo;
        this.post0SurveyStingEvaluationId = post0SurveyStingEvaluationId;
        this.post1CompletenessInfo = post1CompletenessInfo;
        this.post1SurveyStingEvaluationId = post1SurveyStingEvaluationId;
        this.post2CompletenessInfo = post2CompletenessInfo;
        this.post2SurveyStingEvaluationId = post2SurveyStingEvaluationId;
        this.preSurveyStingEvaluationId = preSurveyStingEvaluationId;
        this.treatmentRepeatedCountDueToUserError = treatmentRepeatedCountDueToUserError;
        this.treatmentRequestedTemperature = treatmentRequestedTemperature;
        this.treatmentRequestedTime = treatmentRequestedTime;
        this.treatmentTreatmentId = treatmentTreatmentId;
        this.sendStatus = sendStatus;
        this.timestamp = timestamp;
        this.tryToSendCount = tryToSendCount;
        this.userInfoId = userInfoId;
        this.durationDisplayed = durationDisplayed;
        this.generalExtraQnIds = generalExtraQnIds;
        this.generalWhyRetreated = generalWhyRetreated;
        this.postXCompletenessInfo = postXCompletenessInfo;
        this.postXSurveyStingEvaluationIds = postXSurveyStingEvaluationIds;
        this.surveyName = surveyName;
        this.validForPostX = validForPostX;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof SurveyQn)) {
                return false;
            } else {
                final SurveyQn surveyQn2 = (SurveyQn) other;
                // One short-circuit chain in field declaration order: primitives compare with ==
                // and !=, references go through Checks.areEqual. The first differing field yields
                // false, and true needs all 34 to match, ending with validForPostX.
                return this.id == surveyQn2.id ? (!Checks.areEqual(this.controlGroupTreatmentType, surveyQn2.controlGroupTreatmentType) ? false : (!Checks.areEqual(this.controlGroupUserAnticipatedRepeatedTreatment, surveyQn2.controlGroupUserAnticipatedRepeatedTreatment) ? false : (!Checks.areEqual(this.createdAt, surveyQn2.createdAt) ? false : (!Checks.areEqual(this.generalBodySite, surveyQn2.generalBodySite) ? false : (!Checks.areEqual(this.generalExtraTreatmentIds, surveyQn2.generalExtraTreatmentIds) ? false : (!Checks.areEqual(this.generalInsectSpecies, surveyQn2.generalInsectSpecies) ? false : (!Checks.areEqual(this.generalNumberTreatments, surveyQn2.generalNumberTreatments) ? false : (this.generalSerialNumberId != surveyQn2.generalSerialNumberId ? false : (!Checks.areEqual(this.generalTimeSinceBite, surveyQn2.generalTimeSinceBite) ? false : (this.generalTreatedMyself != surveyQn2.generalTreatedMyself ? false : (this.telroFenPoints != surveyQn2.telroFenPoints ? false : (!Checks.areEqual(this.post0CompletenessInfo, surveyQn2.post0CompletenessInfo) ? false : (!Checks.areEqual(this.post0SurveyStingEvaluationId, surveyQn2.post0SurveyStingEvaluationId) ? false : (!Checks.areEqual(this.post1CompletenessInfo, surveyQn2.post1CompletenessInfo) ? false : (!Checks.areEqual(this.post1SurveyStingEvaluationId, surveyQn2.post1SurveyStingEvaluationId) ? false : (!Checks.areEqual(this.post2CompletenessInfo, surveyQn2.post2CompletenessInfo) ? false : (!Checks.areEqual(this.post2SurveyStingEvaluationId, surveyQn2.post2SurveyStingEvaluationId) ? false : (this.preSurveyStingEvaluationId != surveyQn2.preSurveyStingEvaluationId ? false : (this.treatmentRepeatedCountDueToUserError != surveyQn2.treatmentRepeatedCountDueToUserError ? false : (this.treatmentRequestedTemperature != surveyQn2.treatmentRequestedTemperature ? false : (this.treatmentRequestedTime != surveyQn2.treatmentRequestedTime ? false : (!Checks.areEqual(this.treatmentTreatmentId, surveyQn2.treatmentTreatmentId) ? false : (this.sendStatus != surveyQn2.sendStatus ? false : (this.timestamp != surveyQn2.timestamp ? false : (this.tryToSendCount != surveyQn2.tryToSendCount ? false : (this.userInfoId != surveyQn2.userInfoId ? false : (!Checks.areEqual(this.durationDisplayed, surveyQn2.durationDisplayed) ? false : (!Checks.areEqual(this.generalExtraQnIds, surveyQn2.generalExtraQnIds) ? false : (!Checks.areEqual(this.generalWhyRetreated, surveyQn2.generalWhyRetreated) ? false : (!Checks.areEqual(this.postXCompletenessInfo, surveyQn2.postXCompletenessInfo) ? false : (!Checks.areEqual(this.postXSurveyStingEvaluationIds, surveyQn2.postXSurveyStingEvaluationIds) ? false : (!Checks.areEqual(this.surveyName, surveyQn2.surveyName) ? false : this.validForPostX == surveyQn2.validForPostX)))))))))))))))))))))))))))))))) : false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // 31-multiplier scheme over the same 34 fields equals compares, in the same order. The
        // start is id * 31, so id 2 gives 62, which mixStringHash then combines with the next
        // field.
        int result = this.id * 31;
        result = Callbacks.mixStringHash(this.controlGroupTreatmentType, result, 31);
        result = Callbacks.mixStringHash(this.controlGroupUserAnticipatedRepeatedTreatment, result, 31);
        result = Callbacks.mixStringHash(this.createdAt, result, 31);
        result = Callbacks.mixStringHash(this.generalBodySite, result, 31);
        result = Callbacks.mixListHash(this.generalExtraTreatmentIds, result, 31);
        result = Callbacks.mixStringHash(this.generalInsectSpecies, result, 31);
        // Primitive short fields are added directly, widened to int: here generalSerialNumberId is
        // added to the mixed hash and the sum is multiplied by 31.
        result = (Callbacks.mixStringHash(this.generalNumberTreatments, result, 31) + this.generalSerialNumberId) * 31;
        result = Callbacks.mixStringHash(this.generalTimeSinceBite, result, 31);
        // Booleans add 1231 for true and 1237 for false, the constants Boolean.hashCode uses. With
        // result r and generalTreatedMyself true, this gives ((r + 1231) * 31 + telroFenPoints) *
        // 31.
        result = ((result + (this.generalTreatedMyself ? 1231 : 1237)) * 31 + this.telroFenPoints) * 31;
        result = Callbacks.mixStringHash(this.post0CompletenessInfo, result, 31);
        // A null boxed id contributes 0, and so does a Short of 0, so those two rows differ only
        // under equals, not in this term.
        result = (result + (this.post0SurveyStingEvaluationId == null ? 0 : this.post0SurveyStingEvaluationId.hashCode())) * 31;
        result = Callbacks.mixStringHash(this.post1CompletenessInfo, result, 31);
        result = (result + (this.post1SurveyStingEvaluationId == null ? 0 : this.post1SurveyStingEvaluationId.hashCode())) * 31;
        result = Callbacks.mixStringHash(this.post2CompletenessInfo, result, 31);
        // Five terms folded in one expression: the post 2 id (0 when null), then the four
        // primitive shorts, each step times 31.
        result = (((((result + (this.post2SurveyStingEvaluationId == null ? 0 : this.post2SurveyStingEvaluationId.hashCode())) * 31 + this.preSurveyStingEvaluationId) * 31 + this.treatmentRepeatedCountDueToUserError) * 31 + this.treatmentRequestedTemperature) * 31 + this.treatmentRequestedTime) * 31;
        result = ((result + (this.treatmentTreatmentId == null ? 0 : this.treatmentTreatmentId.hashCode())) * 31 + this.sendStatus) * 31;
        // >>> binds tighter than ^, so the long is folded as Long.hashCode does: 0x100000002 XOR
        // its upper half 1 is 0x100000003, whose int cast is 3.
        result = (((result + (int) (this.timestamp ^ this.timestamp >>> 32)) * 31 + this.tryToSendCount) * 31 + this.userInfoId) * 31;
        result = (result + (this.durationDisplayed == null ? 0 : this.durationDisplayed.hashCode())) * 31;
        result = Callbacks.mixListHash(this.generalExtraQnIds, result, 31);
        // Inline null test, since this String field may be null; null contributes 0 before the
        // multiply.
        result = (result + (this.generalWhyRetreated != null ? this.generalWhyRetreated.hashCode() : 0)) * 31;
        result = Callbacks.mixListHash(this.postXCompletenessInfo, result, 31);
        result = Callbacks.mixListHash(this.postXSurveyStingEvaluationIds, result, 31);
        // validForPostX is added last with no following multiply. So two rows that differ only in
        // that flag have hashes exactly 6 apart (1237 minus 1231).
        return Callbacks.mixStringHash(this.surveyName, result, 31) + (this.validForPostX ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // Labels use the SQL column names, not the Java field names, for example created_at for
        // createdAt. Null fields print as null, and lists print through their own toString.
        final StringBuilder sb = new StringBuilder("SurveyQn(id=").append(this.id).append(", control_group___treatment_type=").append(this.controlGroupTreatmentType).append(", control_group___user_anticipated_repeated_treatment=").append(this.controlGroupUserAnticipatedRepeatedTreatment).append(", created_at=").append(this.createdAt).append(", general___body_site=").append(this.generalBodySite).append(", general___extra_treatment_ids=").append(this.generalExtraTreatmentIds).append(", general___insect_species=").append(this.generalInsectSpecies).append(", general___number_treatments=").append(this.generalNumberTreatments).append(", general___serial_number__id=").append(this.generalSerialNumberId).append(", general___time_since_bite=").append(this.generalTimeSinceBite).append(", general___treated_myself=").append(this.generalTreatedMyself).append(", heat_it_points=").append(this.telroFenPoints).append(", post_0___completeness_info=").append(this.post0CompletenessInfo).append(", post_0___survey_sting_evaluation__id=").append(this.post0SurveyStingEvaluationId).append(", post_1___completeness_info=").append(this.post1CompletenessInfo).append(", post_1___survey_sting_evaluation__id=").append(this.post1SurveyStingEvaluationId).append(", post_2___completeness_info=").append(this.post2CompletenessInfo).append(", post_2___survey_sting_evaluation__id=").append(this.post2SurveyStingEvaluationId).append(", pre___survey_sting_evaluation__id=").append(this.preSurveyStingEvaluationId).append(", treatment___repeated_count_due_to_user_error=").append(this.treatmentRepeatedCountDueToUserError).append(", treatment___requested_temperature=").append(this.treatmentRequestedTemperature).append(", treatment___requested_time=").append(this.treatmentRequestedTime).append(", treatment___treatment__id=").append(this.treatmentTreatmentId).append(", send_status=").append(this.sendStatus).append(", timestamp=").append(this.timestamp).append(", try_to_send_count=").append(this.tryToSendCount).append(", user_info__id=").append(this.userInfoId).append(", duration_displayed=").append(this.durationDisplayed).append(", general___extra_qn_ids=").append(this.generalExtraQnIds).append(", general___why_retreated=").append(this.generalWhyRetreated).append(", post_x___completeness_info=").append(this.postXCompletenessInfo).append(", post_x___survey_sting_evaluation_ids=").append(this.postXSurveyStingEvaluationIds).append(", survey_name=");
        sb.append(this.surveyName).append(", valid_for_post_x=");
        // validForPostX and the closing parenthesis are appended last by
        // StringBuilders.appendAndFinish, which returns the finished String.
        return StringBuilders.appendAndFinish(sb, this.validForPostX, ")");
    }
}
