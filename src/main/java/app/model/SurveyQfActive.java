/*
 * Event carrying one answered survey, built from a queue row plus the user's UUID and serialized
 * with kotlinx.serialization. It reports its id and the fixed event type survey_qf_active. Its two
 * send hooks narrow the given ids to shorts and pass them to the survey queries object that
 * AppDatabase provides. Decoding requires every field except eventVersion, which then takes the
 * same 10020000 that the row-based constructor always sets. equals, hashCode and toString cover
 * all fifteen fields in declaration order.
 */
package app.model;

import app.di2.AppDatabase;
import app.survey.queue.SurveyEmitter;
import app.query.SendStatusUpdate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@kotlinx.serialization.Serializable
public final class SurveyQfActive extends BaseEvent {
    public static final SerializerHolder6 Companion = new SerializerHolder6();
    /**
     * Index 3 (durationDisplayed) decodes as a list of ints and index 13 (whyNoSurveyButtons) as a
     * list of strings. The other thirteen slots are null.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.IntSerializer.INSTANCE), null, null, null, null, null, null,
            null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), null};
    public final String userUuid;
    public final int eventVersion;
    public final String createdAt;
    public final List<Integer> durationDisplayed;
    public final String gamificationConceptButtons;
    public final String gamificationConceptFreetext;
    /**
     * id, overallRating and userInfoId are shorts, and getId widens id to int.
     */
    public final short id;
    public final String overallFreetext;
    public final short overallRating;
    public final String statisticsConceptButtons;
    public final String statisticsConceptFreetext;
    public final String surveyName;
    public final short userInfoId;
    public final List<String> whyNoSurveyButtons;
    public final String whyNoSurveyFreetext;

    // Deserialization constructor: seen has one bit per field that was present; eventVersion is optional.
    public SurveyQfActive(int seen, String userUuid, int eventVersion, String createdAt, List durationDisplayed, String gamificationConceptButtons, String gamificationConceptFreetext, short id, String overallFreetext, short overallRating, String statisticsConceptButtons, String statisticsConceptFreetext, String surveyName, short userInfoId, List whyNoSurveyButtons, String whyNoSurveyFreetext) {
        super();
        // 32765 sets all fifteen bits from 0 to 14 except bit 1, so every field but eventVersion
        // is required. For example, input that lacks only eventVersion gives seen 32765 and passes
        // the check.
        if (32765 != (seen & 32765)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 32765, SurveyQfActiveSerializer.descriptor);
            throw null;
        }
        this.userUuid = userUuid;
        if ((seen & 2) == 0) {
            // An absent eventVersion takes 10020000, the same value the row-based constructor
            // always writes.
            this.eventVersion = 10020000;
        } else {
            this.eventVersion = eventVersion;
        }
        this.createdAt = createdAt;
        this.durationDisplayed = durationDisplayed;
        this.gamificationConceptButtons = gamificationConceptButtons;
        this.gamificationConceptFreetext = gamificationConceptFreetext;
        this.id = id;
        this.overallFreetext = overallFreetext;
        this.overallRating = overallRating;
        this.statisticsConceptButtons = statisticsConceptButtons;
        this.statisticsConceptFreetext = statisticsConceptFreetext;
        this.surveyName = surveyName;
        this.userInfoId = userInfoId;
        this.whyNoSurveyButtons = whyNoSurveyButtons;
        this.whyNoSurveyFreetext = whyNoSurveyFreetext;
    }

    @Override
    public final int getId() {
        // The short widens to int with its sign kept, so a stored id of -1 comes back as -1.
        return this.id;
    }

    @Override
    public final String getEventType() {
        return "survey_qf_active";
    }

    @Override
    public final void sendCommand(AppDatabase appDatabase, ArrayList ids) {
        // Each id is narrowed to short by keeping its low 16 bits: 70000 becomes 4464 and 40000
        // becomes -25536. collectionSizeOrDefault gives the list's size as the capacity hint.
        ArrayList firstShortIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            firstShortIds.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }
        // A second, separate list is built from the same ids with the same narrowing, and both
        // lists go to SendStatusUpdate.
        ArrayList secondShortIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator2 = ids.iterator();
        while (iterator2.hasNext()) {
            secondShortIds.add(Short.valueOf((short) ((Number) iterator2.next()).intValue()));
        }
        app.db.mapping2.AfterTreatmentQueries afterTreatmentQueries = appDatabase.getSurveyQfActiveQueries();
        // Calling getClass on a null queries object throws NullPointerException here, before any
        // transaction starts.
        afterTreatmentQueries.getClass();
        afterTreatmentQueries.transaction(false, new SendStatusUpdate(afterTreatmentQueries, firstShortIds, secondShortIds, 12));
        // notifyQueries runs only after the transaction call returns, so it follows the
        // SendStatusUpdate body.
        afterTreatmentQueries.notifyQueries(5688280, SurveyEmitter.SECOND);
    }

    @Override
    public final void sendPayload(AppDatabase appDatabase, ArrayList ids) {
        // Uses the same short narrowing as sendCommand, then makes one updateSendStatus call with
        // status value 2 and all the ids. It has no transaction wrapper and no notifyQueries step.
        ArrayList shortIds = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator = ids.iterator();
        while (iterator.hasNext()) {
            shortIds.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }
        appDatabase.getSurveyQfActiveQueries().updateSendStatus((short) 2, shortIds);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyQfActive)) {
            return false;
        }
        SurveyQfActive surveyQfActive = (SurveyQfActive) obj;
        // Compares the fifteen fields in declaration order. The nullable freetext fields count as
        // equal when both are null.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userUuid, surveyQfActive.userUuid)) {
            return false;
        }
        if (this.eventVersion != surveyQfActive.eventVersion) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, surveyQfActive.createdAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.durationDisplayed, surveyQfActive.durationDisplayed)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gamificationConceptButtons, surveyQfActive.gamificationConceptButtons)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gamificationConceptFreetext, surveyQfActive.gamificationConceptFreetext)) {
            return false;
        }
        if (this.id != surveyQfActive.id) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.overallFreetext, surveyQfActive.overallFreetext)) {
            return false;
        }
        if (this.overallRating != surveyQfActive.overallRating) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.statisticsConceptButtons, surveyQfActive.statisticsConceptButtons)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.statisticsConceptFreetext, surveyQfActive.statisticsConceptFreetext)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.surveyName, surveyQfActive.surveyName)) {
            return false;
        }
        if (this.userInfoId != surveyQfActive.userInfoId) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.whyNoSurveyButtons, surveyQfActive.whyNoSurveyButtons)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.whyNoSurveyFreetext, surveyQfActive.whyNoSurveyFreetext);
    }

    @Override
    public final int hashCode() {
        // Starts from userUuid, which is dereferenced directly, and eventVersion. The four
        // freetext fields may be null and then contribute 0, and the two lists go through
        // Callbacks.hashList.
        int result = (this.userUuid.hashCode() * 31 + this.eventVersion) * 31;
        result = helpers.Callbacks.hashCombine(this.createdAt, result, 31);
        result = helpers.Callbacks.hashList(this.durationDisplayed, result, 31);
        result = helpers.Callbacks.hashCombine(this.gamificationConceptButtons, result, 31);
        String gamificationConceptFreetext = this.gamificationConceptFreetext;
        result = ((result + (gamificationConceptFreetext == null ? 0 : gamificationConceptFreetext.hashCode())) * 31 + this.id) * 31;
        String overallFreetext = this.overallFreetext;
        result = ((result + (overallFreetext == null ? 0 : overallFreetext.hashCode())) * 31 + this.overallRating) * 31;
        result = helpers.Callbacks.hashCombine(this.statisticsConceptButtons, result, 31);
        String statisticsConceptFreetext = this.statisticsConceptFreetext;
        result = (result + (statisticsConceptFreetext == null ? 0 : statisticsConceptFreetext.hashCode())) * 31;
        result = (helpers.Callbacks.hashCombine(this.surveyName, result, 31) + this.userInfoId) * 31;
        result = helpers.Callbacks.hashList(this.whyNoSurveyButtons, result, 31);
        String whyNoSurveyFreetext = this.whyNoSurveyFreetext;
        return result + (whyNoSurveyFreetext != null ? whyNoSurveyFreetext.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with SurveyQfActiveKt( rather than the class's own name, so log searches
        // must use that prefix.
        StringBuilder sb = new StringBuilder("SurveyQfActiveKt(userUuid=");
        sb.append(this.userUuid);
        sb.append(", eventVersion=");
        sb.append(this.eventVersion);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", durationDisplayed=");
        sb.append(this.durationDisplayed);
        sb.append(", gamificationConceptButtons=");
        sb.append(this.gamificationConceptButtons);
        sb.append(", gamificationConceptFreetext=");
        sb.append(this.gamificationConceptFreetext);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", overallFreetext=");
        sb.append(this.overallFreetext);
        sb.append(", overallRating=");
        sb.append(this.overallRating);
        sb.append(", statisticsConceptButtons=");
        sb.append(this.statisticsConceptButtons);
        sb.append(", statisticsConceptFreetext=");
        sb.append(this.statisticsConceptFreetext);
        sb.append(", surveyName=");
        sb.append(this.surveyName);
        sb.append(", userInfoId=");
        sb.append(this.userInfoId);
        sb.append(", whyNoSurveyButtons=");
        sb.append(this.whyNoSurveyButtons);
        sb.append(", whyNoSurveyFreetext=");
        return format.CursorColumns.appendAndFinish(sb, this.whyNoSurveyFreetext, ")");
    }

    /**
     * Row-based constructor. It takes a queue event and the user's UUID, passes 0 to BaseEvent and
     * always sets eventVersion to 10020000.
     */
    public SurveyQfActive(app.survey.queue.SurveyQfActive databaseEvent, String userUuid) {
        super(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseEvent, "databaseEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        // createdAt, durationDisplayed, both button texts, surveyName and whyNoSurveyButtons are
        // read from the row and checked for null, and any failure throws before a field is set.
        // The four freetext fields are copied without a check and may be null.
        String createdAt = databaseEvent.createdAt;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        List durationDisplayed = databaseEvent.durationDisplayed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(durationDisplayed, "durationDisplayed");
        String gamificationConceptButtons = databaseEvent.gamificationConceptButtons;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gamificationConceptButtons, "gamificationConceptButtons");
        String statisticsConceptButtons = databaseEvent.statisticsConceptButtons;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(statisticsConceptButtons, "statisticsConceptButtons");
        String surveyName = databaseEvent.surveyName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surveyName, "surveyName");
        List whyNoSurveyButtons = databaseEvent.whyNoSurveyButtons;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(whyNoSurveyButtons, "whyNoSurveyButtons");
        this.userUuid = userUuid;
        this.eventVersion = 10020000;
        this.createdAt = createdAt;
        this.durationDisplayed = durationDisplayed;
        this.gamificationConceptButtons = gamificationConceptButtons;
        this.gamificationConceptFreetext = databaseEvent.gamificationConceptFreetext;
        this.id = databaseEvent.id;
        this.overallFreetext = databaseEvent.overallFreetext;
        this.overallRating = databaseEvent.overallRating;
        this.statisticsConceptButtons = statisticsConceptButtons;
        this.statisticsConceptFreetext = databaseEvent.statisticsConceptFreetext;
        this.surveyName = surveyName;
        this.userInfoId = databaseEvent.userInfoId;
        this.whyNoSurveyButtons = whyNoSurveyButtons;
        this.whyNoSurveyFreetext = databaseEvent.whyNoSurveyFreetext;
    }
}
