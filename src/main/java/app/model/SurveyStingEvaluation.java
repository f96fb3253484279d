/*
 * Immutable sting-evaluation survey event with two ways in: a mask-checked constructor for
 * kotlinx.serialization input, and a constructor that copies a stored database row and attaches a
 * user UUID. It identifies itself to BaseEvent through getId, which returns the record id, and
 * getEventType, which returns a fixed type string. sendCommand and sendPayload take a batch of
 * ids, narrow them to shorts, and update their send status through the AfterTreatmentQueries that
 * the AppDatabase returns for this event type. equals, hashCode and toString each cover all
 * sixteen fields.
 */
package app.model;

import app.query.SendStatusUpdate;
import app.db.mapping2.AfterTreatmentQueries;
import app.survey6.SurveyEventEmitter;

import app.di2.AppDatabase;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@kotlinx.serialization.Serializable
public final class SurveyStingEvaluation extends BaseEvent {

    public static final SurveyStingEvaluationCompanion Companion = new SurveyStingEvaluationCompanion();
    /**
     * One slot per serial element, following the constructor's parameter order after seen. Only
     * slots 9 and 10, which line up with otherMethods and sideEffectsButtons, hold serializers,
     * both for lists of strings. Every other slot is null.
     */
    public static final kotlinx.serialization.KSerializer[] serializers;
    public final String createdAt;
    public final String evaluationType;
    public final List otherMethods;
    public final List sideEffectsButtons;
    public final String sideEffectsFreetext;
    public final String surveyName;
    public final String userUuid;
    public final int durationDisplayed;
    public final int durationItch;
    public final int durationPain;
    public final int eventVersion;
    public final short numberPreservedBiteInfo;
    public final short recordId;
    public final short userInfoId;
    public final short valueItch;
    public final short valuePain;

    static {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        serializers = new kotlinx.serialization.KSerializer[]{null, null, null, null, null, null, null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(stringSerializer),
                new kotlinx.serialization.internal.ArrayListSerializer(stringSerializer), null, null, null, null, null};
    }

    /**
     * seen carries one bit per parameter after it, from bit 0 for userUuid to bit 15 for
     * valuePain. 65533 is every bit from 0 to 15 except bit 1. For example, 65535 keeps the
     * decoded eventVersion, and 65533 passes with eventVersion set to 10030000. 65529, where bit 2
     * (createdAt) is missing, throws.
     */
    public SurveyStingEvaluation(int seen, String userUuid, int eventVersion, String createdAt, int durationDisplayed, int durationItch, int durationPain, String evaluationType, short id, short numberPreservedBiteInfo, List otherMethods, List sideEffectsButtons, String sideEffectsFreetext, String surveyName, short userInfoId, short valueItch, short valuePain) {
        // every field except event_version (bit 1) is required
        if (65533 != (seen & 65533)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 65533, SurveyStingEvaluationSerializer.descriptor);
            // throw null ends this branch for the compiler, so the final fields need not be
            // assigned here. If reached, it raises NullPointerException.
            throw null;
        } else {
            this.userUuid = userUuid;
            if ((seen & 2) == 0) {
                // This is the same 10030000 the database constructor writes, so both creation
                // paths agree when the version is absent.
                this.eventVersion = 10030000;
            } else {
                this.eventVersion = eventVersion;
            }

            this.createdAt = createdAt;
            this.durationDisplayed = durationDisplayed;
            this.durationItch = durationItch;
            this.durationPain = durationPain;
            this.evaluationType = evaluationType;
            // The parameter named id becomes recordId, which getId returns and toString prints
            // under the name id.
            this.recordId = id;
            this.numberPreservedBiteInfo = numberPreservedBiteInfo;
            this.otherMethods = otherMethods;
            this.sideEffectsButtons = sideEffectsButtons;
            this.sideEffectsFreetext = sideEffectsFreetext;
            this.surveyName = surveyName;
            this.userInfoId = userInfoId;
            this.valueItch = valueItch;
            this.valuePain = valuePain;
        }
    }

    /**
     * equal starts true and turns false at the first field that differs. userUuid, createdAt and
     * eventVersion are checked first and valuePain last. Strings and lists go through
     * Intrinsics.areEqual, which treats two nulls as equal, and numbers are compared with !=.
     */
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            equal = true;
        } else if (!(obj instanceof SurveyStingEvaluation)) {
            equal = false;
        } else {
            SurveyStingEvaluation that = (SurveyStingEvaluation)obj;
            String other = that.userUuid;
            if (!kotlin.jvm.internal.Intrinsics.areEqual(userUuid, other)) {
                equal = false;
            } else {
                other = that.createdAt;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(createdAt, other)) {
                    equal = false;
                } else {
                    int otherInt = that.eventVersion;
                    if (eventVersion != otherInt) {
                        equal = false;
                    } else {
                        otherInt = that.durationDisplayed;
                        if (durationDisplayed != otherInt) {
                            equal = false;
                        } else {
                            otherInt = that.durationItch;
                            if (durationItch != otherInt) {
                                equal = false;
                            } else {
                                otherInt = that.durationPain;
                                if (durationPain != otherInt) {
                                    equal = false;
                                } else {
                                    other = that.evaluationType;
                                    if (!kotlin.jvm.internal.Intrinsics.areEqual(evaluationType, other)) {
                                        equal = false;
                                    } else {
                                        short otherShort = that.recordId;
                                        if (recordId != otherShort) {
                                            equal = false;
                                        } else {
                                            otherShort = that.numberPreservedBiteInfo;
                                            if (numberPreservedBiteInfo != otherShort) {
                                                equal = false;
                                            } else {
                                                List otherList = that.otherMethods;
                                                if (!kotlin.jvm.internal.Intrinsics.areEqual(otherMethods, otherList)) {
                                                    equal = false;
                                                } else {
                                                    otherList = that.sideEffectsButtons;
                                                    if (!kotlin.jvm.internal.Intrinsics.areEqual(sideEffectsButtons, otherList)) {
                                                        equal = false;
                                                    } else {
                                                        other = that.sideEffectsFreetext;
                                                        if (!kotlin.jvm.internal.Intrinsics.areEqual(sideEffectsFreetext, other)) {
                                                            equal = false;
                                                        } else {
                                                            other = that.surveyName;
                                                            if (!kotlin.jvm.internal.Intrinsics.areEqual(surveyName, other)) {
                                                                equal = false;
                                                            } else {
                                                                otherShort = that.userInfoId;
                                                                if (userInfoId != otherShort) {
                                                                    equal = false;
                                                                } else {
                                                                    otherShort = that.valueItch;
                                                                    if (valueItch != otherShort) {
                                                                        equal = false;
                                                                    } else {
                                                                        otherShort = that.valuePain;
                                                                        if (valuePain != otherShort) {
                                                                            equal = false;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        return equal;
    }

    @Override
    public final int getId() {
        return this.recordId;
    }

    @Override
    public final String getEventType() {
        // Returns the same type string for every instance, whatever its surveyName or
        // evaluationType.
        return "survey_sting_evaluation";
    }

    /**
     * Folds the same sixteen fields as equals with multiplier 31, in a different order but over
     * the same fields, so equal objects still hash equally. createdAt, evaluationType and
     * surveyName pass through Callbacks.hashString, and both lists through Callbacks.hashList. A
     * null sideEffectsFreetext contributes 0.
     */
    public final int hashCode() {
        int hash = (userUuid.hashCode() * 31 + eventVersion) * 31;
        hash = (((helpers.Callbacks.hashString(createdAt, hash, 31) + durationDisplayed) * 31 + durationItch) * 31 + durationPain) * 31;
        hash = ((helpers.Callbacks.hashString(evaluationType, hash, 31) + recordId) * 31 + numberPreservedBiteInfo) * 31;
        hash = helpers.Callbacks.hashList(otherMethods, hash, 31);
        hash = helpers.Callbacks.hashList(sideEffectsButtons, hash, 31);
        hash = (hash + (sideEffectsFreetext == null ? 0 : sideEffectsFreetext.hashCode())) * 31;
        return ((helpers.Callbacks.hashString(surveyName, hash, 31) + userInfoId) * 31 + valueItch) * 31 + valuePain;
    }

    /**
     * Labels the output SurveyStingEvaluationKt and prints recordId under the name id.
     */
    public final String toString() {
        return "SurveyStingEvaluationKt(userUuid=" + this.userUuid + ", eventVersion=" + this.eventVersion + ", createdAt=" + this.createdAt + ", durationDisplayed=" + this.durationDisplayed + ", durationItch=" + this.durationItch + ", durationPain=" + this.durationPain + ", evaluationType=" + this.evaluationType + ", id=" + this.recordId + ", numberPreservedBiteInfo=" + this.numberPreservedBiteInfo + ", otherMethods=" + this.otherMethods + ", sideEffectsButtons=" + this.sideEffectsButtons + ", sideEffectsFreetext=" + this.sideEffectsFreetext + ", surveyName=" + this.surveyName + ", userInfoId=" + this.userInfoId + ", valueItch=" + this.valueItch + ", valuePain=" + this.valuePain + ")";
    }

    @Override
    public final void sendCommand(AppDatabase database, ArrayList list) {
        ArrayList firstValues = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();

        while(iterator.hasNext()) {
            Number number = (Number)iterator.next();
            firstValues.add(number.shortValue());
        }

        ArrayList secondValues = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        iterator = list.iterator();

        while(iterator.hasNext()) {
            Number number = (Number)iterator.next();
            secondValues.add(number.shortValue());
        }

        AfterTreatmentQueries queries = database.getSurveyStingEvaluationQueries();
        // The result is discarded. Calling getClass() throws NullPointerException when queries is
        // null, before the transaction starts.
        queries.getClass();
        queries.transaction(false, new SendStatusUpdate(queries, firstValues, secondValues, 15));
        // notifyQueries is reached only if transaction returns normally; if the transaction
        // throws, no notification is sent.
        queries.notifyQueries(-785806554, SurveyEventEmitter.Companion.getEmitter1());
    }

    @Override
    public final void sendPayload(AppDatabase database, ArrayList list) {
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        database.getSurveyStingEvaluationQueries().updateSendStatus((short) 2, arrayList);
    }

    /**
     * Builds the event from a stored row for the given user. Each non-null reference field is
     * checked with Intrinsics.checkNotNullParameter, which throws an exception naming the field.
     * sideEffectsFreetext is copied without a check and may be null. eventVersion is always
     * 10030000 here, recordId comes from the row's rowId, and super(0) passes 0 to BaseEvent.
     */
    public SurveyStingEvaluation(app.survey6.SurveyStingEvaluation databaseEvent, String userUuid) {
        super(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseEvent, "databaseEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        String createdAt = databaseEvent.createdAt;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        String evaluationType = databaseEvent.evaluationType;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(evaluationType, "evaluationType");
        List otherMethods = databaseEvent.otherMethods;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(otherMethods, "otherMethods");
        List sideEffectsButtons = databaseEvent.sideEffectsButtons;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sideEffectsButtons, "sideEffectsButtons");
        String surveyName = databaseEvent.surveyName;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surveyName, "surveyName");
        this.userUuid = userUuid;
        this.eventVersion = 10030000;
        this.createdAt = createdAt;
        this.durationDisplayed = databaseEvent.durationDisplayed;
        this.durationItch = databaseEvent.durationItch;
        this.durationPain = databaseEvent.durationPain;
        this.evaluationType = evaluationType;
        this.recordId = databaseEvent.rowId;
        this.numberPreservedBiteInfo = databaseEvent.numberPreservedBiteInfo;
        this.otherMethods = otherMethods;
        this.sideEffectsButtons = sideEffectsButtons;
        this.sideEffectsFreetext = databaseEvent.sideEffectsFreetext;
        this.surveyName = surveyName;
        this.userInfoId = databaseEvent.userInfoId;
        this.valueItch = databaseEvent.valueItch;
        this.valuePain = databaseEvent.valuePain;
    }
}
