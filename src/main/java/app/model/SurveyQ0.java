/*
 * A survey answer event that kotlinx.serialization can rebuild from fourteen elements, and that
 * can also be built from a database row for a given user. Both constructors set eventVersion to
 * 10020000 unless the serialized input supplies one. The BaseEvent overrides convert the int ids
 * they receive to shorts before passing them to the survey queries of AppDatabase. One override
 * sets send status 2. The other runs a status-update transaction and then notifies listeners.
 */
package app.model;

import app.di2.AppDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.query.SendStatusUpdate;
import app.survey2.SurveyEmitter;
import app.survey2.SurveyQ0Row;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@kotlinx.serialization.Serializable
public final class SurveyQ0 extends BaseEvent {
    public static final SurveyQ0Companion Companion = new SurveyQ0Companion();
    /**
     * Has fourteen slots, one per element in field order. Only index 3 (the comorbidity buttons)
     * and index 6 (the displayed durations) hold serializers: a list of strings and a list of
     * ints.
     */
    public static final kotlinx.serialization.KSerializer[] childSerializers = {null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer.INSTANCE), null, null, new kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.IntSerializer.INSTANCE), null, null, null, null, null, null, null};
    public final String userUuid;
    public final int eventVersion;
    public final String age;
    public final List comorbiditiesButtons;
    public final String comorbiditiesFreetext;
    public final String createdAt;
    public final List durationDisplayed;
    public final String gender;
    public final short telroFenPoints;
    public final short id;
    public final String surveyName;
    public final Short surveyPainId;
    public final short treatmentCountBeforeJoin;
    public final short userInfoId;

    /**
     * seen has bit n set for the n-th field read, from userUuid at bit 0 to userInfoId at bit 13.
     */
    public SurveyQ0(int seen, String userUuid, int eventVersion, String age, List comorbiditiesButtons, String comorbiditiesFreetext, String createdAt, List durationDisplayed, String gender, short telroFenPoints, short id, String surveyName, Short surveyPainId, short treatmentCountBeforeJoin, short userInfoId) {
        super();
        // 16381 sets all fourteen bits except bit 1, so only eventVersion may be absent. For
        // example, seen 16380 lacks userUuid and throws.
        if (16381 != (seen & 16381)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 16381, SurveyQ0Serializer.descriptor);
            throw null;
        }
        this.userUuid = userUuid;
        // An absent eventVersion falls back to the same value the row constructor uses.
        if ((seen & 2) == 0) {
            this.eventVersion = 10020000;
        } else {
            this.eventVersion = eventVersion;
        }
        this.age = age;
        this.comorbiditiesButtons = comorbiditiesButtons;
        this.comorbiditiesFreetext = comorbiditiesFreetext;
        this.createdAt = createdAt;
        this.durationDisplayed = durationDisplayed;
        this.gender = gender;
        this.telroFenPoints = telroFenPoints;
        this.id = id;
        this.surveyName = surveyName;
        this.surveyPainId = surveyPainId;
        this.treatmentCountBeforeJoin = treatmentCountBeforeJoin;
        this.userInfoId = userInfoId;
    }

    @Override // app.model.BaseEvent
    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyQ0)) {
            return false;
        }
        SurveyQ0 surveyQ0 = (SurveyQ0) obj;
        // Lists are compared through their own equals. The nullable comorbiditiesFreetext and
        // surveyPainId compare equal when both are null.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.userUuid, surveyQ0.userUuid) && this.eventVersion == surveyQ0.eventVersion && kotlin.jvm.internal.Intrinsics.areEqual(this.age, surveyQ0.age) && kotlin.jvm.internal.Intrinsics.areEqual(this.comorbiditiesButtons, surveyQ0.comorbiditiesButtons) && kotlin.jvm.internal.Intrinsics.areEqual(this.comorbiditiesFreetext, surveyQ0.comorbiditiesFreetext) && kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, surveyQ0.createdAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.durationDisplayed, surveyQ0.durationDisplayed) && kotlin.jvm.internal.Intrinsics.areEqual(this.gender, surveyQ0.gender) && this.telroFenPoints == surveyQ0.telroFenPoints && this.id == surveyQ0.id && kotlin.jvm.internal.Intrinsics.areEqual(this.surveyName, surveyQ0.surveyName) && kotlin.jvm.internal.Intrinsics.areEqual(this.surveyPainId, surveyQ0.surveyPainId) && this.treatmentCountBeforeJoin == surveyQ0.treatmentCountBeforeJoin && this.userInfoId == surveyQ0.userInfoId;
    }

    @Override
    public final int hashCode() {
        // Only comorbiditiesFreetext and surveyPainId are null-checked in this hash. Every other
        // reference field is hashed directly and must be non-null.
        int result = ((this.userUuid.hashCode() * 31) + this.eventVersion) * 31;
        int ageHash = ((result + this.age.hashCode()) * 31);
        int buttonsHash = ((ageHash + this.comorbiditiesButtons.hashCode()) * 31);
        String freetext = this.comorbiditiesFreetext;
        int freetextHash = (buttonsHash + (freetext == null ? 0 : freetext.hashCode())) * 31;
        int createdAtHash = ((freetextHash + this.createdAt.hashCode()) * 31);
        int durationHash = ((createdAtHash + this.durationDisplayed.hashCode()) * 31);
        int idHash = ((((durationHash + this.gender.hashCode()) * 31) + this.telroFenPoints) * 31 + this.id) * 31;
        int surveyNameHash = ((idHash + this.surveyName.hashCode()) * 31);
        Short sh = this.surveyPainId;
        return ((((surveyNameHash + (sh != null ? sh.hashCode() : 0)) * 31) + this.treatmentCountBeforeJoin) * 31) + this.userInfoId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("SurveyQ0Kt(userUuid=").append(this.userUuid).append(", eventVersion=").append(this.eventVersion)
                .append(", age=").append(this.age).append(", comorbiditiesButtons=").append(this.comorbiditiesButtons)
                .append(", comorbiditiesFreetext=").append(this.comorbiditiesFreetext).append(", createdAt=").append(this.createdAt)
                .append(", durationDisplayed=").append(this.durationDisplayed).append(", gender=").append(this.gender).append(", telroFenPoints=")
                .append(this.telroFenPoints).append(", id=").append(this.id).append(", surveyName=").append(this.surveyName).append(", surveyPainId=")
                .append(this.surveyPainId).append(", treatmentCountBeforeJoin=").append(this.treatmentCountBeforeJoin).append(", userInfoId=").append(this.userInfoId).append(")").toString();
    }

    @Override // app.model.BaseEvent
    public final String getEventType() {
        return "survey_q0";
    }

    /**
     * Six row values are checked for null before any field is set. comorbidityFreetext and
     * surveyPainId are copied as they are and may be null.
     */
    public SurveyQ0(SurveyQ0Row databaseEvent, String userUuid) {
        super(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseEvent, "databaseEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        String age = databaseEvent.age;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(age, "age");
        List comorbiditiesButtons = databaseEvent.comorbidityButtons;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(comorbiditiesButtons, "comorbiditiesButtons");
        String createdAt = databaseEvent.createdAt;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        List durationDisplayed = databaseEvent.durationDisplayed;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(durationDisplayed, "durationDisplayed");
        String gender = databaseEvent.gender;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gender, "gender");
        String surveyName = databaseEvent.surveyName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surveyName, "surveyName");
        this.userUuid = userUuid;
        this.eventVersion = 10020000;
        this.age = age;
        this.comorbiditiesButtons = comorbiditiesButtons;
        this.comorbiditiesFreetext = databaseEvent.comorbidityFreetext;
        this.createdAt = createdAt;
        this.durationDisplayed = durationDisplayed;
        this.gender = gender;
        this.telroFenPoints = databaseEvent.telroFenPoints;
        this.id = databaseEvent.id;
        this.surveyName = surveyName;
        this.surveyPainId = databaseEvent.surveyPainId;
        this.treatmentCountBeforeJoin = databaseEvent.treatmentCountBeforeJoin;
        this.userInfoId = databaseEvent.userInfoId;
    }

    @Override // app.model.BaseEvent
    public final void sendPayload(AppDatabase appDatabase, ArrayList ids) {
        // ids is a collection, so collectionSizeOrDefault returns its size and the new list is
        // sized exactly.
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            // Each id is narrowed to a short, and values outside the short range wrap around. For
            // example, 70000 becomes 70000 - 65536 = 4464.
            arrayList.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        // The ids reach the queries as shorts, matching the short id field of this event, and go
        // out with status 2.
        appDatabase.getSurveyQ0Queries().updateSendStatus((short) 2, arrayList);
    }

    @Override // app.model.BaseEvent
    public final void sendCommand(AppDatabase database, ArrayList ids) {
        ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            arrayList.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        // Builds a second list with the same ids, so SendStatusUpdate receives two separate list
        // objects.
        ArrayList arrayList2 = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it2 = ids.iterator();
        while (it2.hasNext()) {
            arrayList2.add(Short.valueOf((short) ((Number) it2.next()).intValue()));
        }
        AfterTreatmentQueries afterTreatmentQueries = database.getSurveyQ0Queries();
        // getClass() throws a NullPointerException here if the queries object is null, before the
        // transaction starts.
        afterTreatmentQueries.getClass();
        // The transaction runs the status update with both short lists and the value 11. Listeners
        // are notified only after this call returns.
        afterTreatmentQueries.transaction(false, new SendStatusUpdate(afterTreatmentQueries, arrayList, arrayList2, 11));
        // After updating the status, SURVEY_Q1 notifies the SurveyQ0 listeners (every kind but 3 emits that key).
        afterTreatmentQueries.notifyQueries(-268184520, SurveyEmitter.Companion.getSURVEY_Q1());
    }
}
