/*
 * Event record with thirty final fields whose only constructor takes a bit mask of the fields that
 * were present, in the shape kotlinx.serialization uses for generated deserialization. getId
 * parses the string screenId into the numeric id, and getEventType returns a fixed type key.
 * sendCommand and sendPayload both take integer row ids, turn them into strings and work through
 * the AfterTreatmentQueries object from getAfterTreatmentScreenNoEventQueries. The first runs a
 * CommandBlock inside a transaction, and the second runs a direct UPDATE of send_status. Each then
 * calls notifyQueries with its own emitter list, and equals, hashCode and toString cover the same
 * thirty fields.
 */
package app.model;


import address.db.StatementBinder;
import app.database.SqlDatabase;
import app.di2.AppDatabase;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;
import app.db.mapping2.AfterTreatmentQueries;
import app.survey7.AfterTreatmentEmitter;

@Serializable
public final class AfterTreatmentScreenNoEvent extends BaseEvent {
    public static final AfterTreatmentScreenNoEventCompanion Companion = new AfterTreatmentScreenNoEventCompanion();
    /**
     * One slot per element, in the same order as the constructor parameters after seen. Slots for
     * list-typed fields hold a list serializer of the element type: short for the range lists,
     * float for npsValueRange at slot 13 and string for salesChannel at slot 14. The other slots
     * are null because those fields need no list serializer. Adding, removing or reordering a
     * field means shifting every later slot, or the indices that serializers read would point at
     * the wrong element.
     */
    public static final KSerializer[] $childSerializers = {null, null, null, null, null, new ArrayListSerializer(ShortSerializer.INSTANCE), new ArrayListSerializer(ShortSerializer.INSTANCE), null, null, null, null, null, null, new ArrayListSerializer(FloatSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, new ArrayListSerializer(ShortSerializer.INSTANCE), null, new ArrayListSerializer(ShortSerializer.INSTANCE), new ArrayListSerializer(ShortSerializer.INSTANCE), null, new ArrayListSerializer(ShortSerializer.INSTANCE), null, new ArrayListSerializer(ShortSerializer.INSTANCE), new ArrayListSerializer(ShortSerializer.INSTANCE), null};
    /**
     * Typed as a raw List; the matching slot in $childSerializers shows its elements are Short
     * values, as for the other range lists apart from npsValueRange, which holds Float values.
     */
    public final List installationTimeInDaysRange;
    public final List interactionRateRange;
    public final boolean isActive;
    public final boolean isAdvertisement;
    public final boolean isPrimary;
    public final boolean keepAfterInteraction;
    public final short maximumReplayCount;
    public final short maximumReplayTimeInHours;
    public final List npsValueRange;
    /**
     * May be null: hashCode adds 0 for a null salesChannel instead of calling its hashCode, and
     * equals accepts two nulls as equal.
     */
    public final List salesChannel;
    public final boolean showAfterSurveyTreatment;
    public final boolean showIfCountryCodeNotInScreenContent;
    public final boolean showInShownScreenSlide;
    public final List surveyModeRangeSurveyTreatments;
    /**
     * Boxed and nullable, unlike the other flags; a null compares equal only to another null and
     * contributes 0 to hashCode.
     */
    public final Boolean surveyModeShowIfActive;
    public final List surveyModeSurveyTreatmentsRangeToLastEvent;
    public final List timeDistanceToLastScreenRange;
    public final int timeoutDuration;
    public final List treatmentCounterDelayToLastAfterTreatmentScreenRange;
    public final short treatmentCounterNDays;
    public final List treatmentCounterRange;
    public final List treatmentCounterTreatmentsInLastNDaysRange;
    public final String updatedAt;
    public final String userUuid;
    public final int eventVersion;
    public final String contentType;
    public final String screenId;
    public final short importanceFactor;
    public final String screenContent;
    public final String screenType;

    /**
     * seen is a bit set in which bit i means the i-th parameter after seen was present in the
     * input. All values, including the lists, are stored as given, with no copying or range
     * checks.
     */
    public AfterTreatmentScreenNoEvent(int seen, String userUuid, int eventVersion, String contentType, String screenId, short importanceFactor, List installationTimeInDaysRange, List interactionRateRange, boolean isActive, boolean isAdvertisement, boolean isPrimary, boolean keepAfterInteraction, short maximumReplayCount, short maximumReplayTimeInHours, List npsValueRange, List salesChannel, String screenContent, String screenType, boolean showAfterSurveyTreatment, boolean showIfCountryCodeNotInScreenContent, boolean showInShownScreenSlide, List surveyModeRangeSurveyTreatments, Boolean surveyModeShowIfActive, List surveyModeSurveyTreatmentsRangeToLastEvent, List timeDistanceToLastScreenRange, int timeoutDuration, List treatmentCounterDelayToLastAfterTreatmentScreenRange, short treatmentCounterNDays, List treatmentCounterRange, List treatmentCounterTreatmentsInLastNDaysRange, String updatedAt) {
        // 1073741821 is 0x3FFFFFFD: bits 0 to 29 are set except bit 1, so every field is required
        // except eventVersion. For example, input lacking only eventVersion gives seen =
        // 0x3FFFFFFD, the check passes and the default below is used. Input lacking userUuid
        // clears bit 0, and the missing-field exception is raised before any field is assigned.
        if (1073741821 != (seen & 1073741821)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1073741821, AfterTreatmentScreenNoEventSerializer.descriptor);
            throw null;
        }
        this.userUuid = userUuid;
        // Bit 1 clear means eventVersion was absent, so the fixed default 10030000 is stored and
        // the eventVersion argument is ignored.
        if ((seen & 2) == 0) {
            this.eventVersion = 10030000;
        } else {
            this.eventVersion = eventVersion;
        }
        this.contentType = contentType;
        this.screenId = screenId;
        this.importanceFactor = importanceFactor;
        this.installationTimeInDaysRange = installationTimeInDaysRange;
        this.interactionRateRange = interactionRateRange;
        this.isActive = isActive;
        this.isAdvertisement = isAdvertisement;
        this.isPrimary = isPrimary;
        this.keepAfterInteraction = keepAfterInteraction;
        this.maximumReplayCount = maximumReplayCount;
        this.maximumReplayTimeInHours = maximumReplayTimeInHours;
        this.npsValueRange = npsValueRange;
        this.salesChannel = salesChannel;
        this.screenContent = screenContent;
        this.screenType = screenType;
        this.showAfterSurveyTreatment = showAfterSurveyTreatment;
        this.showIfCountryCodeNotInScreenContent = showIfCountryCodeNotInScreenContent;
        this.showInShownScreenSlide = showInShownScreenSlide;
        this.surveyModeRangeSurveyTreatments = surveyModeRangeSurveyTreatments;
        this.surveyModeShowIfActive = surveyModeShowIfActive;
        this.surveyModeSurveyTreatmentsRangeToLastEvent = surveyModeSurveyTreatmentsRangeToLastEvent;
        this.timeDistanceToLastScreenRange = timeDistanceToLastScreenRange;
        this.timeoutDuration = timeoutDuration;
        this.treatmentCounterDelayToLastAfterTreatmentScreenRange = treatmentCounterDelayToLastAfterTreatmentScreenRange;
        this.treatmentCounterNDays = treatmentCounterNDays;
        this.treatmentCounterRange = treatmentCounterRange;
        this.treatmentCounterTreatmentsInLastNDaysRange = treatmentCounterTreatmentsInLastNDaysRange;
        this.updatedAt = updatedAt;
    }

    @Override
    public int getId() {
        // Integer.parseInt throws NumberFormatException when screenId is null or not a decimal
        // int: "42" gives 42, but "4a" throws. Callers of getId therefore depend on screenId being
        // numeric.
        return Integer.parseInt(this.screenId);
    }

    @Override
    public String getEventType() {
        return "after_treatment_screen_no_event";
    }

    @Override
    public void sendCommand(AppDatabase db, ArrayList idsToSend) {
        // collectionSizeOrDefault returns the real size here because idsToSend is a Collection, so
        // the list is presized to the number of ids. Each element is cast to Number and written as
        // its decimal string: ids [7, 12] become ["7", "12"]. An element that is not a Number
        // throws ClassCastException.
        ArrayList data = new ArrayList(CollectionsKt.collectionSizeOrDefault(idsToSend, 10));
        Iterator<Integer> iterator = idsToSend.iterator();
        while (iterator.hasNext()) {
            data.add(String.valueOf(((Number) iterator.next()).intValue()));
        }
        // Built by the same conversion as data, so both lists hold equal strings in the same
        // order; CommandBlock receives them as two separate list objects.
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(idsToSend, 10));
        Iterator<Integer> idIterator = idsToSend.iterator();
        while (idIterator.hasNext()) {
            ids.add(String.valueOf(((Number) idIterator.next()).intValue()));
        }
        AfterTreatmentQueries afterTreatmentEventQueries = db.getAfterTreatmentScreenNoEventQueries();
        // getClass() here only forces a NullPointerException if the getter returned null, before
        // any transaction starts.
        afterTreatmentEventQueries.getClass();
        afterTreatmentEventQueries.transaction(false, new CommandBlock(afterTreatmentEventQueries, data, ids, 25));
        // notifyQueries runs only after transaction returns. Listeners reached through
        // AfterTreatmentEmitter.Companion.getSecondary() are therefore told only once the block
        // has finished, and if the transaction throws, no notification is sent.
        afterTreatmentEventQueries.notifyQueries(-36483382, AfterTreatmentEmitter.Companion.getSecondary());
    }

    @Override
    public void sendPayload(AppDatabase db, ArrayList idsToSend) {
        // Same Integer-to-String conversion as in sendCommand: [3, 5] becomes ["3", "5"].
        ArrayList ids = new ArrayList(CollectionsKt.collectionSizeOrDefault(idsToSend, 10));
        Iterator<Integer> iterator = idsToSend.iterator();
        while (iterator.hasNext()) {
            ids.add(String.valueOf(((Number) iterator.next()).intValue()));
        }
        AfterTreatmentQueries afterTreatmentQueries = db.getAfterTreatmentScreenNoEventQueries();
        afterTreatmentQueries.getClass();
        // The statement text is rebuilt on each call because the IN list length depends on
        // ids.size(). The first ? is send_status, and the placeholders after IN are sized for the
        // ids.
        String sql = "UPDATE AfterTreatmentScreenNoEvent SET send_status = ? WHERE id IN ".concat(AfterTreatmentQueries.placeholders(ids.size()));
        ids.size();
        // The binder carries the status value 2 and the id strings into the driver execute call
        // below.
        StatementBinder binder = new StatementBinder(afterTreatmentQueries, (short) 2, ids, 1);
        ((SqlDatabase) afterTreatmentQueries.driver).execute(null, sql, binder);
        // Runs only if execute returned. It uses a different query key and the primary emitter
        // list, where sendCommand uses the secondary one.
        afterTreatmentQueries.notifyQueries(-1402045386, AfterTreatmentEmitter.Companion.getPrimary());
    }

    @Override
    public String toString() {
        // Output starts with the label AfterTreatmentScreenNoEventKt and prints screenId under the
        // key id, so log text does not match the class and field names exactly. Short fields are
        // cast to int so they print as plain numbers, and null lists or Booleans print as "null".
        StringBuilder sb = new StringBuilder("AfterTreatmentScreenNoEventKt(userUuid=");
        sb.append(this.userUuid);
        sb.append(", eventVersion=");
        sb.append(this.eventVersion);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", id=");
        sb.append(this.screenId);
        sb.append(", importanceFactor=");
        sb.append((int) this.importanceFactor);
        sb.append(", installationTimeInDaysRange=");
        sb.append(this.installationTimeInDaysRange);
        sb.append(", interactionRateRange=");
        sb.append(this.interactionRateRange);
        sb.append(", isActive=");
        sb.append(this.isActive);
        sb.append(", isAdvertisement=");
        sb.append(this.isAdvertisement);
        sb.append(", isPrimary=");
        sb.append(this.isPrimary);
        sb.append(", keepAfterInteraction=");
        sb.append(this.keepAfterInteraction);
        sb.append(", maximumReplayCount=");
        sb.append((int) this.maximumReplayCount);
        sb.append(", maximumReplayTimeInHours=");
        sb.append((int) this.maximumReplayTimeInHours);
        sb.append(", npsValueRange=");
        sb.append(this.npsValueRange);
        sb.append(", salesChannel=");
        sb.append(this.salesChannel);
        sb.append(", screenContent=");
        sb.append(this.screenContent);
        sb.append(", screenType=");
        sb.append(this.screenType);
        sb.append(", showAfterSurveyTreatment=");
        sb.append(this.showAfterSurveyTreatment);
        sb.append(", showIfCountryCodeNotInScreenContent=");
        sb.append(this.showIfCountryCodeNotInScreenContent);
        sb.append(", showInShownScreenSlide=");
        sb.append(this.showInShownScreenSlide);
        sb.append(", surveyModeRangeSurveyTreatments=");
        sb.append(this.surveyModeRangeSurveyTreatments);
        sb.append(", surveyModeShowIfActive=");
        sb.append(this.surveyModeShowIfActive);
        sb.append(", surveyModeSurveyTreatmentsRangeToLastEvent=");
        sb.append(this.surveyModeSurveyTreatmentsRangeToLastEvent);
        sb.append(", timeDistanceToLastScreenRange=");
        sb.append(this.timeDistanceToLastScreenRange);
        sb.append(", timeoutDuration=");
        sb.append(this.timeoutDuration);
        sb.append(", treatmentCounterDelayToLastAfterTreatmentScreenRange=");
        sb.append(this.treatmentCounterDelayToLastAfterTreatmentScreenRange);
        sb.append(", treatmentCounterNDays=");
        sb.append((int) this.treatmentCounterNDays);
        sb.append(", treatmentCounterRange=");
        sb.append(this.treatmentCounterRange);
        sb.append(", treatmentCounterTreatmentsInLastNDaysRange=");
        sb.append(this.treatmentCounterTreatmentsInLastNDaysRange);
        sb.append(", updatedAt=");
        sb.append(this.updatedAt);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfterTreatmentScreenNoEvent)) {
            return false;
        }
        AfterTreatmentScreenNoEvent afterTreatmentScreenNoEvent = (AfterTreatmentScreenNoEvent) obj;
        // Every one of the thirty fields must match. Reference fields go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals, so
        // lists are compared element by element in order. Primitives use ==, so two events that
        // differ only in updatedAt are unequal.
        if (!Intrinsics.areEqual(this.userUuid, afterTreatmentScreenNoEvent.userUuid) || this.eventVersion != afterTreatmentScreenNoEvent.eventVersion || !Intrinsics.areEqual(this.contentType, afterTreatmentScreenNoEvent.contentType) || !Intrinsics.areEqual(this.screenId, afterTreatmentScreenNoEvent.screenId) || this.importanceFactor != afterTreatmentScreenNoEvent.importanceFactor || !Intrinsics.areEqual(this.installationTimeInDaysRange, afterTreatmentScreenNoEvent.installationTimeInDaysRange) || !Intrinsics.areEqual(this.interactionRateRange, afterTreatmentScreenNoEvent.interactionRateRange) || this.isActive != afterTreatmentScreenNoEvent.isActive || this.isAdvertisement != afterTreatmentScreenNoEvent.isAdvertisement || this.isPrimary != afterTreatmentScreenNoEvent.isPrimary || this.keepAfterInteraction != afterTreatmentScreenNoEvent.keepAfterInteraction || this.maximumReplayCount != afterTreatmentScreenNoEvent.maximumReplayCount || this.maximumReplayTimeInHours != afterTreatmentScreenNoEvent.maximumReplayTimeInHours || !Intrinsics.areEqual(this.npsValueRange, afterTreatmentScreenNoEvent.npsValueRange) || !Intrinsics.areEqual(this.salesChannel, afterTreatmentScreenNoEvent.salesChannel) || !Intrinsics.areEqual(this.screenContent, afterTreatmentScreenNoEvent.screenContent) || !Intrinsics.areEqual(this.screenType, afterTreatmentScreenNoEvent.screenType) || this.showAfterSurveyTreatment != afterTreatmentScreenNoEvent.showAfterSurveyTreatment || this.showIfCountryCodeNotInScreenContent != afterTreatmentScreenNoEvent.showIfCountryCodeNotInScreenContent || this.showInShownScreenSlide != afterTreatmentScreenNoEvent.showInShownScreenSlide || !Intrinsics.areEqual(this.surveyModeRangeSurveyTreatments, afterTreatmentScreenNoEvent.surveyModeRangeSurveyTreatments) || !Intrinsics.areEqual(this.surveyModeShowIfActive, afterTreatmentScreenNoEvent.surveyModeShowIfActive) || !Intrinsics.areEqual(this.surveyModeSurveyTreatmentsRangeToLastEvent, afterTreatmentScreenNoEvent.surveyModeSurveyTreatmentsRangeToLastEvent) || !Intrinsics.areEqual(this.timeDistanceToLastScreenRange, afterTreatmentScreenNoEvent.timeDistanceToLastScreenRange) || this.timeoutDuration != afterTreatmentScreenNoEvent.timeoutDuration || !Intrinsics.areEqual(this.treatmentCounterDelayToLastAfterTreatmentScreenRange, afterTreatmentScreenNoEvent.treatmentCounterDelayToLastAfterTreatmentScreenRange) || this.treatmentCounterNDays != afterTreatmentScreenNoEvent.treatmentCounterNDays || !Intrinsics.areEqual(this.treatmentCounterRange, afterTreatmentScreenNoEvent.treatmentCounterRange) || !Intrinsics.areEqual(this.treatmentCounterTreatmentsInLastNDaysRange, afterTreatmentScreenNoEvent.treatmentCounterTreatmentsInLastNDaysRange) || !Intrinsics.areEqual(this.updatedAt, afterTreatmentScreenNoEvent.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals with a multiplier of 31, letting int
        // arithmetic wrap on overflow. Only salesChannel and surveyModeShowIfActive are
        // null-checked; a null in any other reference field throws NullPointerException here.
        int result = (this.userUuid.hashCode() * 31 + this.eventVersion) * 31;
        result = (this.contentType.hashCode() + result) * 31;
        result = ((this.screenId.hashCode() + result) * 31 + this.importanceFactor) * 31;
        result = (this.installationTimeInDaysRange.hashCode() + result) * 31;
        // Booleans add 1231 for true and 1237 for false, and shorts add their numeric value. For
        // example, isActive true with the other three flags false contributes 1231, 1237, 1237 and
        // 1237 in turn, each added after the running value is multiplied by 31.
        result = ((((((this.interactionRateRange.hashCode() + result) * 31 + (this.isActive ? 1231 : 1237)) * 31 + (this.isAdvertisement ? 1231 : 1237)) * 31 + (this.isPrimary ? 1231 : 1237)) * 31 + (this.keepAfterInteraction ? 1231 : 1237)) * 31 + this.maximumReplayCount) * 31;
        result = (result + this.maximumReplayTimeInHours) * 31;
        result = (this.npsValueRange.hashCode() + result) * 31;
        List salesChannel = this.salesChannel;
        result = (result + (salesChannel == null ? 0 : salesChannel.hashCode())) * 31;
        result = (this.screenContent.hashCode() + result) * 31;
        result = (((this.screenType.hashCode() + result) * 31 + (this.showAfterSurveyTreatment ? 1231 : 1237)) * 31 + (this.showIfCountryCodeNotInScreenContent ? 1231 : 1237)) * 31;
        result = (result + (this.showInShownScreenSlide ? 1231 : 1237)) * 31;
        result = (this.surveyModeRangeSurveyTreatments.hashCode() + result) * 31;
        Boolean surveyModeShowIfActive = this.surveyModeShowIfActive;
        result = (result + (surveyModeShowIfActive != null ? surveyModeShowIfActive.hashCode() : 0)) * 31;
        result = (this.surveyModeSurveyTreatmentsRangeToLastEvent.hashCode() + result) * 31;
        result = ((this.timeDistanceToLastScreenRange.hashCode() + result) * 31 + this.timeoutDuration) * 31;
        result = ((this.treatmentCounterDelayToLastAfterTreatmentScreenRange.hashCode() + result) * 31 + this.treatmentCounterNDays) * 31;
        result = (this.treatmentCounterRange.hashCode() + result) * 31;
        result = (this.treatmentCounterTreatmentsInLastNDaysRange.hashCode() + result) * 31;
        return this.updatedAt.hashCode() + result;
    }
}
