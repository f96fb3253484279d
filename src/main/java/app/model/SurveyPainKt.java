/*
 * Carries an event with a user id, creation time, survey name and two parallel groups of stimulus
 * values, each with an int-id list, duration, rating, serial-number id and treatment id. It is
 * built by the seen-mask constructor, which validates decoded properties, or from a stored
 * SurveyPain row. sendCommand and sendPayload narrow incoming ids to shorts before updating send
 * status through the database's survey-pain query object. equals, hashCode and toString cover all
 * seventeen properties.
 */
package app.model;

import app.query.SendStatusUpdate;
import kotlin.collections.CollectionsKt;
import app.di2.AppDatabase;
import kotlinx.serialization.internal.PluginExceptionsKt;
import helpers.Callbacks;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import app.database.Checks;
import app.db.mapping2.AfterTreatmentQueries;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import app.survey.SurveyPain;
import app.survey.SurveyPainEmitter;

@Serializable
public final class SurveyPainKt extends BaseEvent {
    public static final SerializerHolder9 Companion = new SerializerHolder9();
    /**
     * Seventeen slots in property order. Slots 3 and 10, the two additional-treatment-id lists,
     * hold list serializers over ints; every other slot is null.
     */
    public static final KSerializer[] serializers;
    public final String userUuid;
    public final int eventVersion;
    public final String createdAt;
    /**
     * Raw List; when decoded, its elements come from the int list serializer in slot 3 of
     * serializers.
     */
    public final List firstStimulusAdditionalTreatmentIds;
    public final int firstStimulusDurationDisplayed;
    public final short firstStimulusRating;
    public final short firstStimulusSerialNumberId;
    public final int firstStimulusTreatmentId;
    public final short telroFenPoints;
    public final short id;
    /**
     * Decoded with the int list serializer in slot 10, the twin of slot 3.
     */
    public final List secondStimulusAdditionalTreatmentIds;
    public final int secondStimulusDurationDisplayed;
    public final short secondStimulusRating;
    public final short secondStimulusSerialNumberId;
    public final int secondStimulusTreatmentId;
    public final String surveyName;
    public final short userInfoId;

    static {
        IntSerializer intSerializer;
        // One IntSerializer instance is captured in a local and shared by both list serializers.
        serializers = new KSerializer[]{null, null, null,
                new ArrayListSerializer(intSerializer = IntSerializer.INSTANCE), null, null, null, null, null,
                null, new ArrayListSerializer(intSerializer), null, null, null, null, null, null};
    }

    /**
     * Bit i of seen matches the i-th parameter after seen, from userUuid at bit 0 to userInfoId at
     * bit 16.
     */
    public SurveyPainKt(int seen, String userUuid, int eventVersion, String createdAt,
            List firstStimulusAdditionalTreatmentIds, int firstStimulusDurationDisplayed, short firstStimulusRating,
            short firstStimulusSerialNumberId, int firstStimulusTreatmentId, short telroFenPoints, short id,
            List secondStimulusAdditionalTreatmentIds, int secondStimulusDurationDisplayed,
            short secondStimulusRating, short secondStimulusSerialNumberId, int secondStimulusTreatmentId,
            String surveyName, short userInfoId) {
        super();
        // Every property except eventVersion must be present
        if (131069 != (seen & 0x1fffd)) {
            // Example: seen 0x1fffc lacks bit 0, userUuid, so 0x1fffc & 0x1fffd is 0x1fffc rather
            // than 131069, and the missing-field exception is raised.
            PluginExceptionsKt.throwMissingFieldException(seen, 131069, SurveyPainSerializer.descriptor);
            throw null;
        }
        this.userUuid = userUuid;
        // With bit 1 clear, eventVersion becomes 10020000, the value the row constructor also
        // uses. Seen 0x1fffd takes this default; 0x1ffff keeps the decoded value.
        this.eventVersion = (seen & 2) == 0 ? 10020000 : eventVersion;
        this.createdAt = createdAt;
        this.firstStimulusAdditionalTreatmentIds = firstStimulusAdditionalTreatmentIds;
        this.firstStimulusDurationDisplayed = firstStimulusDurationDisplayed;
        this.firstStimulusRating = firstStimulusRating;
        this.firstStimulusSerialNumberId = firstStimulusSerialNumberId;
        this.firstStimulusTreatmentId = firstStimulusTreatmentId;
        this.telroFenPoints = telroFenPoints;
        this.id = id;
        this.secondStimulusAdditionalTreatmentIds = secondStimulusAdditionalTreatmentIds;
        this.secondStimulusDurationDisplayed = secondStimulusDurationDisplayed;
        this.secondStimulusRating = secondStimulusRating;
        this.secondStimulusSerialNumberId = secondStimulusSerialNumberId;
        this.secondStimulusTreatmentId = secondStimulusTreatmentId;
        this.surveyName = surveyName;
        this.userInfoId = userInfoId;
    }

    @Override
    public final int getId() {
        return id;
    }

    @Override
    public final String getEventType() {
        return "survey_pain";
    }

    @Override
    public final void sendCommand(AppDatabase database, ArrayList ids) {
        // Each element must be a Number and is narrowed to short, so 40000 becomes -25536. A
        // non-Number throws ClassCastException and a null throws NullPointerException.
        ArrayList shortIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            shortIds.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }
        // A second list with the same shorts is built, so SendStatusUpdate holds two distinct list
        // objects.
        ArrayList shortIdsCopy = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator copyIterator = ids.iterator();
        while (copyIterator.hasNext()) {
            shortIdsCopy.add(Short.valueOf((short) ((Number) copyIterator.next()).intValue()));
        }
        AfterTreatmentQueries queries = database.getSurveyPainQueries();
        // The queries object, both lists and the value 10 go into SendStatusUpdate, which runs as
        // the body of a transaction on those same queries.
        queries.transaction(false, new SendStatusUpdate(queries, shortIds, shortIdsCopy, 10));
        // Listeners are notified with 1738484568 and SurveyPainEmitter.ONE only after the
        // transaction call returns; an exception from it skips this step.
        queries.notifyQueries(1738484568, SurveyPainEmitter.ONE);
    }

    @Override
    public final void sendPayload(AppDatabase database, ArrayList ids) {
        // Narrows ids exactly as sendCommand does, with the same wrap-around and exception rules.
        ArrayList shortIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            shortIds.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }
        // Marks the ids with send status 2 in a single updateSendStatus call, with no transaction
        // wrapper or notification, unlike sendCommand.
        database.getSurveyPainQueries().updateSendStatus((short) 2, shortIds);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SurveyPainKt)) {
            return false;
        }
        SurveyPainKt other = (SurveyPainKt) o;
        String userUuid = other.userUuid;
        if (!Checks.areEqual(this.userUuid, userUuid)) {
            return false;
        }
        if (eventVersion != other.eventVersion) {
            return false;
        }
        if (!Checks.areEqual(createdAt, other.createdAt)) {
            return false;
        }
        if (!Checks.areEqual(firstStimulusAdditionalTreatmentIds, other.firstStimulusAdditionalTreatmentIds)) {
            return false;
        }
        if (firstStimulusDurationDisplayed != other.firstStimulusDurationDisplayed) {
            return false;
        }
        if (firstStimulusRating != other.firstStimulusRating) {
            return false;
        }
        if (firstStimulusSerialNumberId != other.firstStimulusSerialNumberId) {
            return false;
        }
        if (firstStimulusTreatmentId != other.firstStimulusTreatmentId) {
            return false;
        }
        if (telroFenPoints != other.telroFenPoints) {
            return false;
        }
        if (this.id != other.id) {
            return false;
        }
        if (!Checks.areEqual(secondStimulusAdditionalTreatmentIds, other.secondStimulusAdditionalTreatmentIds)) {
            return false;
        }
        if (secondStimulusDurationDisplayed != other.secondStimulusDurationDisplayed) {
            return false;
        }
        if (secondStimulusRating != other.secondStimulusRating) {
            return false;
        }
        if (secondStimulusSerialNumberId != other.secondStimulusSerialNumberId) {
            return false;
        }
        if (secondStimulusTreatmentId != other.secondStimulusTreatmentId) {
            return false;
        }
        if (!Checks.areEqual(surveyName, other.surveyName)) {
            return false;
        }
        return userInfoId == other.userInfoId;
    }

    @Override
    public final int hashCode() {
        // userUuid.hashCode() is called directly, so userUuid must be non-null here. Each later
        // field is added after the running value is multiplied by 31, following the order equals
        // checks them.
        int hash = (userUuid.hashCode() * 31 + eventVersion) * 31;
        int withCreatedAt = Callbacks.hashString(createdAt, hash, 31);
        // Short fields are widened to int and added as they are, so a rating of -1 adds -1 to the
        // running value.
        int withFirstStimulus = ((((((Callbacks.hashList(this.firstStimulusAdditionalTreatmentIds,
                withCreatedAt, 31) + firstStimulusDurationDisplayed) * 31 + firstStimulusRating) * 31
                + firstStimulusSerialNumberId) * 31 + firstStimulusTreatmentId) * 31 + telroFenPoints) * 31 + id) * 31;
        int withSecondStimulus = ((((Callbacks.hashList(secondStimulusAdditionalTreatmentIds,
                withFirstStimulus, 31) + secondStimulusDurationDisplayed) * 31 + secondStimulusRating) * 31
                + secondStimulusSerialNumberId) * 31 + secondStimulusTreatmentId) * 31;
        // userInfoId is added last, with no further multiplication by 31 after it.
        return Callbacks.hashString(surveyName, withSecondStimulus, 31) + userInfoId;
    }

    @Override
    public final String toString() {
        // userInfoId and the closing parenthesis are passed to StringBuilders.appendAndFinish
        // rather than appended in the chain.
        return text.StringBuilders.appendAndFinish(new StringBuilder("SurveyPainKt(userUuid=").append(userUuid)
                .append(", eventVersion=").append(eventVersion)
                .append(", createdAt=").append(createdAt).append(", firstStimulusAdditionalTreatmentIds=")
                .append(firstStimulusAdditionalTreatmentIds)
                .append(", firstStimulusDurationDisplayed=").append(firstStimulusDurationDisplayed)
                .append(", firstStimulusRating=").append(firstStimulusRating)
                .append(", firstStimulusSerialNumberId=").append(firstStimulusSerialNumberId)
                .append(", firstStimulusTreatmentId=").append(firstStimulusTreatmentId)
                .append(", telroFenPoints=").append(telroFenPoints).append(", id=").append(id)
                .append(", secondStimulusAdditionalTreatmentIds=").append(secondStimulusAdditionalTreatmentIds)
                .append(", secondStimulusDurationDisplayed=").append(secondStimulusDurationDisplayed)
                .append(", secondStimulusRating=").append(secondStimulusRating)
                .append(", secondStimulusSerialNumberId=").append(secondStimulusSerialNumberId)
                .append(", secondStimulusTreatmentId=").append(secondStimulusTreatmentId)
                .append(", surveyName=").append(surveyName).append(", userInfoId="), userInfoId, ")");
    }

    /**
     * Copies every property except userUuid and eventVersion from the stored SurveyPain row.
     * userUuid comes from the caller, and eventVersion is fixed at 10020000 with no seen check.
     * Both id lists are the row's own list objects, not copies.
     */
    public SurveyPainKt(SurveyPain databaseEvent, String userUuid) {
        super(0);
        String createdAt = databaseEvent.createdAt;
        List firstStimulusAdditionalTreatmentIds = databaseEvent.firstStimulusAdditionalTreatmentIds;
        List secondStimulusAdditionalTreatmentIds = databaseEvent.secondStimulusAdditionalTreatmentIds;
        String surveyName = databaseEvent.surveyName;
        this.userUuid = userUuid;
        eventVersion = 10020000;
        this.createdAt = createdAt;
        this.firstStimulusAdditionalTreatmentIds = firstStimulusAdditionalTreatmentIds;
        firstStimulusDurationDisplayed = databaseEvent.firstStimulusDurationDisplayed;
        firstStimulusRating = databaseEvent.firstStimulusRating;
        firstStimulusSerialNumberId = databaseEvent.firstStimulusSerialNumberId;
        firstStimulusTreatmentId = databaseEvent.firstStimulusTreatmentId;
        telroFenPoints = databaseEvent.telroFenPoints;
        this.id = databaseEvent.id;
        this.secondStimulusAdditionalTreatmentIds = secondStimulusAdditionalTreatmentIds;
        this.secondStimulusDurationDisplayed = databaseEvent.secondStimulusDurationDisplayed;
        secondStimulusRating = databaseEvent.secondStimulusRating;
        secondStimulusSerialNumberId = databaseEvent.secondStimulusSerialNumberId;
        secondStimulusTreatmentId = databaseEvent.secondStimulusTreatmentId;
        this.surveyName = surveyName;
        userInfoId = databaseEvent.userInfoId;
    }
}
