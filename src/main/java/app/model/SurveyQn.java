/*
 * SurveyQn carries one survey questionnaire record as a serializable event with 33 elements. It
 * has two constructors. One takes two presence masks plus all values, and rejects input in which
 * any element other than eventVersion is missing. The other copies a app.survey4.SurveyQn row and
 * adds a caller-supplied userUuid, checking that the row's reference fields are non-null. For the
 * sending workflow, getId, getEventType, sendCommand and sendPayload expose the row id and a fixed
 * type name. sendCommand and sendPayload also update send status through the survey-qn queries for
 * a list of ids. equals, hashCode and toString cover all 33 fields in declaration order.
 */
package app.model;

import app.query.SendStatusUpdate;
import app.di2.AppDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.survey4.SurveyQnEmitter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@kotlinx.serialization.Serializable
public final class SurveyQn extends BaseEvent {
    /**
     * Returned serializers come from this companion.
     */
    public static final ResponseCompanion Companion = new ResponseCompanion();
    /**
     * One slot per element, in field order, 33 in all. Only the list elements have entries:
     * indices 7, 8 and 24 hold lists of shorts, and index 23 holds a list of strings. All other
     * slots are null.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {null, null, null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.ShortSerializer.INSTANCE), new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.ShortSerializer.INSTANCE), null, null, null, null, null, null, null, null, null, null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.ShortSerializer.INSTANCE), null, null, null, null, null, null, null, null};

    /**
     * Element 0; required, and set from the caller in the row constructor.
     */
    public final String userUuid;

    /**
     * Element 1; the only element that may be missing, in which case 10030000 is used.
     */
    public final int eventVersion;

    public final String controlGroupTreatmentType;

    public final String controlGroupUserAnticipatedRepeatedTreatment;

    public final String createdAt;

    /**
     * Element 5; nullable, and the row constructor copies it without a null check.
     */
    public final Integer durationDisplayed;

    public final String generalBodySite;

    /**
     * Element 7; a list of shorts, per childSerializers slot 7.
     */
    public final List generalExtraQnIds;

    /**
     * Element 8; a list of shorts, per childSerializers slot 8.
     */
    public final List generalExtraTreatmentIds;

    public final String generalInsectSpecies;

    public final String generalNumberTreatments;

    public final short generalSerialNumberId;

    public final String generalTimeSinceBite;

    public final boolean generalTreatedMyself;

    /**
     * Element 14; copied from the row without a null check, so it may be null.
     */
    public final String generalWhyRetreated;

    public final short telroFenPoints;

    /**
     * Element 16; a short that getId widens to int.
     */
    public final short id;

    public final String post0CompletenessInfo;

    /**
     * Elements 18, 20 and 22 are nullable Short ids, copied from the row unchecked.
     */
    public final Short post0SurveyStingEvaluationId;

    public final String post1CompletenessInfo;

    public final Short post1SurveyStingEvaluationId;

    public final String post2CompletenessInfo;

    public final Short post2SurveyStingEvaluationId;

    /**
     * Element 23; a list of strings, per childSerializers slot 23.
     */
    public final List postXCompletenessInfo;

    /**
     * Element 24; a list of shorts, per childSerializers slot 24.
     */
    public final List postXSurveyStingEvaluationIds;

    public final short preSurveyStingEvaluationId;

    public final String surveyName;

    public final short treatmentRepeatedCountDueToUserError;

    public final short treatmentRequestedTemperature;

    public final short treatmentRequestedTime;

    /**
     * Element 30; nullable, and copied from the row unchecked.
     */
    public final Integer treatmentTreatmentId;

    public final short userInfoId;

    /**
     * Element 32; its presence is tracked in bit 0 of seen1, because seen0 only has room for
     * elements 0 to 31.
     */
    public final boolean validForPostX;

    /**
     * seen0 bit i marks element i as read, for i from 0 to 31, and seen1 bit 0 marks element 32.
     * The mask -3 is every bit except bit 1, the eventVersion bit. So seen0 = -1 or seen0 = -3,
     * together with seen1 = 1, passes the check, and any other combination is rejected.
     */
    public SurveyQn(int seen0, int seen1, String userUuid, int eventVersion, String controlGroupTreatmentType, String controlGroupUserAnticipatedRepeatedTreatment, String createdAt, Integer durationDisplayed, String generalBodySite, List generalExtraQnIds, List generalExtraTreatmentIds, String generalInsectSpecies, String generalNumberTreatments, short generalSerialNumberId, String generalTimeSinceBite, boolean generalTreatedMyself, String generalWhyRetreated, short telroFenPoints, short id, String post0CompletenessInfo, Short post0SurveyStingEvaluationId, String post1CompletenessInfo, Short post1SurveyStingEvaluationId, String post2CompletenessInfo, Short post2SurveyStingEvaluationId, List postXCompletenessInfo, List postXSurveyStingEvaluationIds, short preSurveyStingEvaluationId, String surveyName, short treatmentRepeatedCountDueToUserError, short treatmentRequestedTemperature, short treatmentRequestedTime, Integer treatmentTreatmentId, short userInfoId, boolean validForPostX) {
        // every element except eventVersion is required; this call reports the missing ones and throws
        if ((-3 != (seen0 & (-3))) | (1 != (seen1 & 1))) {
            // The throw null after it is not reached when the helper throws. It ends this path so
            // the final fields need no assignment here.
            kotlinx.serialization.internal.PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1}, new int[]{-3, 1}, SurveyQnSerializer.descriptor);
            throw null;
        }
        this.userUuid = userUuid;
        // The default applies only when bit 1 (value 2) is clear. For example, seen0 = -3 gives 2
        // & -3 = 0, so eventVersion becomes 10030000 and the passed value is discarded.
        this.eventVersion = (seen0 & 2) == 0 ? 10030000 : eventVersion;
        this.controlGroupTreatmentType = controlGroupTreatmentType;
        this.controlGroupUserAnticipatedRepeatedTreatment = controlGroupUserAnticipatedRepeatedTreatment;
        this.createdAt = createdAt;
        this.durationDisplayed = durationDisplayed;
        this.generalBodySite = generalBodySite;
        this.generalExtraQnIds = generalExtraQnIds;
        this.generalExtraTreatmentIds = generalExtraTreatmentIds;
        this.generalInsectSpecies = generalInsectSpecies;
        this.generalNumberTreatments = generalNumberTreatments;
        this.generalSerialNumberId = generalSerialNumberId;
        this.generalTimeSinceBite = generalTimeSinceBite;
        this.generalTreatedMyself = generalTreatedMyself;
        this.generalWhyRetreated = generalWhyRetreated;
        this.telroFenPoints = telroFenPoints;
        this.id = id;
        this.post0CompletenessInfo = post0CompletenessInfo;
        this.post0SurveyStingEvaluationId = post0SurveyStingEvaluationId;
        this.post1CompletenessInfo = post1CompletenessInfo;
        this.post1SurveyStingEvaluationId = post1SurveyStingEvaluationId;
        this.post2CompletenessInfo = post2CompletenessInfo;
        this.post2SurveyStingEvaluationId = post2SurveyStingEvaluationId;
        this.postXCompletenessInfo = postXCompletenessInfo;
        this.postXSurveyStingEvaluationIds = postXSurveyStingEvaluationIds;
        this.preSurveyStingEvaluationId = preSurveyStingEvaluationId;
        this.surveyName = surveyName;
        this.treatmentRepeatedCountDueToUserError = treatmentRepeatedCountDueToUserError;
        this.treatmentRequestedTemperature = treatmentRequestedTemperature;
        this.treatmentRequestedTime = treatmentRequestedTime;
        this.treatmentTreatmentId = treatmentTreatmentId;
        this.userInfoId = userInfoId;
        this.validForPostX = validForPostX;
    }

    /**
     * Builds the event from a row in a different SurveyQn type and a caller-supplied userUuid.
     * Each reference field it checks throws, naming the field, if the row holds null there.
     * durationDisplayed, generalWhyRetreated, the three post-n sting ids and treatmentTreatmentId
     * are taken unchecked. The lists are assigned by reference.
     */
    public SurveyQn(app.survey4.SurveyQn databaseEvent, String userUuid) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseEvent, "databaseEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        String controlGroupTreatmentType = databaseEvent.controlGroupTreatmentType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controlGroupTreatmentType, "controlGroupTreatmentType");
        String controlGroupUserAnticipatedRepeatedTreatment = databaseEvent.controlGroupUserAnticipatedRepeatedTreatment;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controlGroupUserAnticipatedRepeatedTreatment, "controlGroupUserAnticipatedRepeatedTreatment");
        String createdAt = databaseEvent.createdAt;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        String generalBodySite = databaseEvent.generalBodySite;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(generalBodySite, "generalBodySite");
        List generalExtraQnIds = databaseEvent.generalExtraQnIds;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(generalExtraQnIds, "generalExtraQnIds");
        List generalExtraTreatmentIds = databaseEvent.generalExtraTreatmentIds;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(generalExtraTreatmentIds, "generalExtraTreatmentIds");
        String generalInsectSpecies = databaseEvent.generalInsectSpecies;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(generalInsectSpecies, "generalInsectSpecies");
        String generalNumberTreatments = databaseEvent.generalNumberTreatments;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(generalNumberTreatments, "generalNumberTreatments");
        String generalTimeSinceBite = databaseEvent.generalTimeSinceBite;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(generalTimeSinceBite, "generalTimeSinceBite");
        String post0CompletenessInfo = databaseEvent.post0CompletenessInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(post0CompletenessInfo, "post0CompletenessInfo");
        String post1CompletenessInfo = databaseEvent.post1CompletenessInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(post1CompletenessInfo, "post1CompletenessInfo");
        String post2CompletenessInfo = databaseEvent.post2CompletenessInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(post2CompletenessInfo, "post2CompletenessInfo");
        List postXCompletenessInfo = databaseEvent.postXCompletenessInfo;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postXCompletenessInfo, "postXCompletenessInfo");
        List postXSurveyStingEvaluationIds = databaseEvent.postXSurveyStingEvaluationIds;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(postXSurveyStingEvaluationIds, "postXSurveyStingEvaluationIds");
        String surveyName = databaseEvent.surveyName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surveyName, "surveyName");
        this.userUuid = userUuid;
        // The row's own version is not consulted; every event built this way carries 10030000.
        this.eventVersion = 10030000;
        this.controlGroupTreatmentType = controlGroupTreatmentType;
        this.controlGroupUserAnticipatedRepeatedTreatment = controlGroupUserAnticipatedRepeatedTreatment;
        this.createdAt = createdAt;
        this.durationDisplayed = databaseEvent.durationDisplayed;
        this.generalBodySite = generalBodySite;
        this.generalExtraQnIds = generalExtraQnIds;
        this.generalExtraTreatmentIds = generalExtraTreatmentIds;
        this.generalInsectSpecies = generalInsectSpecies;
        this.generalNumberTreatments = generalNumberTreatments;
        this.generalSerialNumberId = databaseEvent.generalSerialNumberId;
        this.generalTimeSinceBite = generalTimeSinceBite;
        this.generalTreatedMyself = databaseEvent.generalTreatedMyself;
        this.generalWhyRetreated = databaseEvent.generalWhyRetreated;
        this.telroFenPoints = databaseEvent.telroFenPoints;
        this.id = databaseEvent.id;
        this.post0CompletenessInfo = post0CompletenessInfo;
        this.post0SurveyStingEvaluationId = databaseEvent.post0SurveyStingEvaluationId;
        this.post1CompletenessInfo = post1CompletenessInfo;
        this.post1SurveyStingEvaluationId = databaseEvent.post1SurveyStingEvaluationId;
        this.post2CompletenessInfo = post2CompletenessInfo;
        this.post2SurveyStingEvaluationId = databaseEvent.post2SurveyStingEvaluationId;
        this.postXCompletenessInfo = postXCompletenessInfo;
        this.postXSurveyStingEvaluationIds = postXSurveyStingEvaluationIds;
        this.preSurveyStingEvaluationId = databaseEvent.preSurveyStingEvaluationId;
        this.surveyName = surveyName;
        this.treatmentRepeatedCountDueToUserError = databaseEvent.treatmentRepeatedCountDueToUserError;
        this.treatmentRequestedTemperature = databaseEvent.treatmentRequestedTemperature;
        this.treatmentRequestedTime = databaseEvent.treatmentRequestedTime;
        this.treatmentTreatmentId = databaseEvent.treatmentTreatmentId;
        this.userInfoId = databaseEvent.userInfoId;
        this.validForPostX = databaseEvent.validForPostX;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getEventType() {
        // The same fixed type name is returned for every instance.
        return "survey_qn";
    }

    @Override
    public final void sendCommand(AppDatabase database, ArrayList ids) {
        // the same ids are converted to shorts twice, one list per query argument
        ArrayList shortIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            shortIds.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        ArrayList shortIdsCopy = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it2 = ids.iterator();
        while (it2.hasNext()) {
            shortIdsCopy.add(Short.valueOf((short) ((Number) it2.next()).intValue()));
        }
        AfterTreatmentQueries afterTreatmentQueries = database.getSurveyQnQueries();
        // The update runs as a single transaction over both lists; the first argument is false.
        afterTreatmentQueries.transaction(false, new SendStatusUpdate(afterTreatmentQueries, shortIds, shortIdsCopy, 14));
        // Query listeners are notified only after the transaction call returns.
        afterTreatmentQueries.notifyQueries(1260676728, SurveyQnEmitter.Companion.getSECOND());
    }

    @Override
    public final void sendPayload(AppDatabase database, ArrayList ids) {
        ArrayList shortIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            shortIds.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        database.getSurveyQnQueries().updateSendStatus((short) 2, shortIds);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyQn)) {
            return false;
        }
        SurveyQn surveyQn = (SurveyQn) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.userUuid, surveyQn.userUuid) && this.eventVersion == surveyQn.eventVersion && kotlin.jvm.internal.Intrinsics.areEqual(this.controlGroupTreatmentType, surveyQn.controlGroupTreatmentType) && kotlin.jvm.internal.Intrinsics.areEqual(this.controlGroupUserAnticipatedRepeatedTreatment, surveyQn.controlGroupUserAnticipatedRepeatedTreatment) && kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, surveyQn.createdAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.durationDisplayed, surveyQn.durationDisplayed) && kotlin.jvm.internal.Intrinsics.areEqual(this.generalBodySite, surveyQn.generalBodySite) && kotlin.jvm.internal.Intrinsics.areEqual(this.generalExtraQnIds, surveyQn.generalExtraQnIds) && kotlin.jvm.internal.Intrinsics.areEqual(this.generalExtraTreatmentIds, surveyQn.generalExtraTreatmentIds) && kotlin.jvm.internal.Intrinsics.areEqual(this.generalInsectSpecies, surveyQn.generalInsectSpecies) && kotlin.jvm.internal.Intrinsics.areEqual(this.generalNumberTreatments, surveyQn.generalNumberTreatments) && this.generalSerialNumberId == surveyQn.generalSerialNumberId && kotlin.jvm.internal.Intrinsics.areEqual(this.generalTimeSinceBite, surveyQn.generalTimeSinceBite) && this.generalTreatedMyself == surveyQn.generalTreatedMyself && kotlin.jvm.internal.Intrinsics.areEqual(this.generalWhyRetreated, surveyQn.generalWhyRetreated) && this.telroFenPoints == surveyQn.telroFenPoints && this.id == surveyQn.id && kotlin.jvm.internal.Intrinsics.areEqual(this.post0CompletenessInfo, surveyQn.post0CompletenessInfo) && kotlin.jvm.internal.Intrinsics.areEqual(this.post0SurveyStingEvaluationId, surveyQn.post0SurveyStingEvaluationId) && kotlin.jvm.internal.Intrinsics.areEqual(this.post1CompletenessInfo, surveyQn.post1CompletenessInfo) && kotlin.jvm.internal.Intrinsics.areEqual(this.post1SurveyStingEvaluationId, surveyQn.post1SurveyStingEvaluationId) && kotlin.jvm.internal.Intrinsics.areEqual(this.post2CompletenessInfo, surveyQn.post2CompletenessInfo) && kotlin.jvm.internal.Intrinsics.areEqual(this.post2SurveyStingEvaluationId, surveyQn.post2SurveyStingEvaluationId) && kotlin.jvm.internal.Intrinsics.areEqual(this.postXCompletenessInfo, surveyQn.postXCompletenessInfo) && kotlin.jvm.internal.Intrinsics.areEqual(this.postXSurveyStingEvaluationIds, surveyQn.postXSurveyStingEvaluationIds) && this.preSurveyStingEvaluationId == surveyQn.preSurveyStingEvaluationId && kotlin.jvm.internal.Intrinsics.areEqual(this.surveyName, surveyQn.surveyName) && this.treatmentRepeatedCountDueToUserError == surveyQn.treatmentRepeatedCountDueToUserError && this.treatmentRequestedTemperature == surveyQn.treatmentRequestedTemperature && this.treatmentRequestedTime == surveyQn.treatmentRequestedTime && kotlin.jvm.internal.Intrinsics.areEqual(this.treatmentTreatmentId, surveyQn.treatmentTreatmentId) && this.userInfoId == surveyQn.userInfoId && this.validForPostX == surveyQn.validForPostX;
    }

    @Override
    public final int hashCode() {
        int result = helpers.Callbacks.hashString(this.controlGroupTreatmentType, ((this.userUuid.hashCode() * 31) + this.eventVersion) * 31, 31);
        result = helpers.Callbacks.hashString(this.controlGroupUserAnticipatedRepeatedTreatment, result, 31);
        result = helpers.Callbacks.hashString(this.createdAt, result, 31);
        Integer durationDisplayed = this.durationDisplayed;
        result = helpers.Callbacks.hashString(this.generalBodySite, (result + (durationDisplayed == null ? 0 : durationDisplayed.hashCode())) * 31, 31);
        result = helpers.Callbacks.hashList(this.generalExtraTreatmentIds, helpers.Callbacks.hashList(this.generalExtraQnIds, result, 31), 31);
        result = helpers.Callbacks.hashString(this.generalTimeSinceBite, (helpers.Callbacks.hashString(this.generalNumberTreatments, helpers.Callbacks.hashString(this.generalInsectSpecies, result, 31), 31) + this.generalSerialNumberId) * 31, 31);
        int treatedMyselfHash = this.generalTreatedMyself ? 1231 : 1237;
        String generalWhyRetreated = this.generalWhyRetreated;
        result = (((((result + treatedMyselfHash) * 31) + (generalWhyRetreated == null ? 0 : generalWhyRetreated.hashCode())) * 31) + this.telroFenPoints) * 31;
        int id = this.id;
        result = helpers.Callbacks.hashString(this.post0CompletenessInfo, (result + id) * 31, 31);
        Short post0SurveyStingEvaluationId = this.post0SurveyStingEvaluationId;
        result = helpers.Callbacks.hashString(this.post1CompletenessInfo, (result + (post0SurveyStingEvaluationId == null ? 0 : post0SurveyStingEvaluationId.hashCode())) * 31, 31);
        Short post1SurveyStingEvaluationId = this.post1SurveyStingEvaluationId;
        result = helpers.Callbacks.hashString(this.post2CompletenessInfo, (result + (post1SurveyStingEvaluationId == null ? 0 : post1SurveyStingEvaluationId.hashCode())) * 31, 31);
        Short post2SurveyStingEvaluationId = this.post2SurveyStingEvaluationId;
        result = helpers.Callbacks.hashList(this.postXSurveyStingEvaluationIds, helpers.Callbacks.hashList(this.postXCompletenessInfo, (result + (post2SurveyStingEvaluationId == null ? 0 : post2SurveyStingEvaluationId.hashCode())) * 31, 31), 31);
        result = (((((helpers.Callbacks.hashString(this.surveyName, (result + this.preSurveyStingEvaluationId) * 31, 31) + this.treatmentRepeatedCountDueToUserError) * 31) + this.treatmentRequestedTemperature) * 31) + this.treatmentRequestedTime) * 31;
        Integer treatmentTreatmentId = this.treatmentTreatmentId;
        return ((((result + (treatmentTreatmentId != null ? treatmentTreatmentId.hashCode() : 0)) * 31) + this.userInfoId) * 31) + (this.validForPostX ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SurveyQnKt(userUuid=");
        sb.append(this.userUuid);
        sb.append(", eventVersion=");
        sb.append(this.eventVersion);
        sb.append(", controlGroupTreatmentType=");
        sb.append(this.controlGroupTreatmentType);
        sb.append(", controlGroupUserAnticipatedRepeatedTreatment=");
        sb.append(this.controlGroupUserAnticipatedRepeatedTreatment);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", durationDisplayed=");
        sb.append(this.durationDisplayed);
        sb.append(", generalBodySite=");
        sb.append(this.generalBodySite);
        sb.append(", generalExtraQnIds=");
        sb.append(this.generalExtraQnIds);
        sb.append(", generalExtraTreatmentIds=");
        sb.append(this.generalExtraTreatmentIds);
        sb.append(", generalInsectSpecies=");
        sb.append(this.generalInsectSpecies);
        sb.append(", generalNumberTreatments=");
        sb.append(this.generalNumberTreatments);
        sb.append(", generalSerialNumberId=");
        sb.append((int) this.generalSerialNumberId);
        sb.append(", generalTimeSinceBite=");
        sb.append(this.generalTimeSinceBite);
        sb.append(", generalTreatedMyself=");
        sb.append(this.generalTreatedMyself);
        sb.append(", generalWhyRetreated=");
        sb.append(this.generalWhyRetreated);
        sb.append(", telroFenPoints=");
        sb.append((int) this.telroFenPoints);
        sb.append(", id=");
        sb.append((int) this.id);
        sb.append(", post0CompletenessInfo=");
        sb.append(this.post0CompletenessInfo);
        sb.append(", post0SurveyStingEvaluationId=");
        sb.append(this.post0SurveyStingEvaluationId);
        sb.append(", post1CompletenessInfo=");
        sb.append(this.post1CompletenessInfo);
        sb.append(", post1SurveyStingEvaluationId=");
        sb.append(this.post1SurveyStingEvaluationId);
        sb.append(", post2CompletenessInfo=");
        sb.append(this.post2CompletenessInfo);
        sb.append(", post2SurveyStingEvaluationId=");
        sb.append(this.post2SurveyStingEvaluationId);
        sb.append(", postXCompletenessInfo=");
        sb.append(this.postXCompletenessInfo);
        sb.append(", postXSurveyStingEvaluationIds=");
        sb.append(this.postXSurveyStingEvaluationIds);
        sb.append(", preSurveyStingEvaluationId=");
        sb.append(this.preSurveyStingEvaluationId);
        sb.append(", surveyName=");
        sb.append(this.surveyName);
        sb.append(", treatmentRepeatedCountDueToUserError=");
        sb.append((int) this.treatmentRepeatedCountDueToUserError);
        sb.append(", treatmentRequestedTemperature=");
        sb.append((int) this.treatmentRequestedTemperature);
        sb.append(", treatmentRequestedTime=");
        sb.append((int) this.treatmentRequestedTime);
        sb.append(", treatmentTreatmentId=");
        sb.append(this.treatmentTreatmentId);
        sb.append(", userInfoId=");
        sb.append((int) this.userInfoId);
        sb.append(", validForPostX=");
        // validForPostX is appended last, followed by the closing parenthesis.
        return text.StringBuilders.appendAndFinish(sb, this.validForPostX, ")");
    }
}
