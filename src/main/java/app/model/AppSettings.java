/*
 * Holds one snapshot of the user's app settings as an immutable, serializable event. It carries a
 * user uuid, an event version, a creation time, a short id, a dark-mode dropdown value, a nullable
 * user-info id and a set of boolean switches. Instances come either from the serialization
 * constructor, which checks a bitmask of decoded fields, or from a database row plus a user uuid,
 * which always stamps the default event version. The two send methods turn a list of numeric ids
 * into short ids and push send-status changes through the app-settings query object that the
 * database hands out. Equality, hashing and text form all cover the same twenty own fields.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;

@kotlinx.serialization.Serializable
public final class AppSettings extends BaseEvent {
    public static final ChoiceSerializerHolder Companion = new ChoiceSerializerHolder();
    public final String createdAt;
    public final boolean mostRecent;
    public final boolean switchSound;
    public final boolean switchVibration;
    public final String userUuid;
    /**
     * Boxed so it can be null; equals and hashCode handle null explicitly, with null hashing to 0.
     */
    public final Short userInfoId;
    /**
     * Plain int; when absent from decoded input it falls back to 10030000, the same value the
     * database constructor writes.
     */
    public final int eventVersion;
    /**
     * Stored as a short and returned widened to int by getId.
     */
    public final short id;
    public final short dropdownDarkMode;
    public final boolean allowSurveyParticipation;
    public final boolean specialOffersAfterTreatmentScreenInteracted;
    public final boolean switchCoarseLocation;
    public final boolean switchInterestedInGeneralInformation;
    public final boolean switchInterestedInSpecialOffers;
    public final boolean switchKidsMode;
    public final boolean switchPushNotifications;
    public final boolean switchSendUsageData;
    public final boolean switchSpecialOffers;
    public final boolean switchStartWithVolumeButtons;
    public final boolean switchSurvey;

    /**
     * Takes one argument per serialized field plus seenFields, a bitmask with bit i set when field
     * i was read; in that order userUuid is bit 0, eventVersion bit 1 and userInfoId bit 19.
     */
    public AppSettings(int seenFields, String userUuid, int eventVersion, boolean allowSurveyParticipation, String createdAt, short dropdownDarkMode, short id, boolean mostRecent, boolean specialOffersAfterTreatmentScreenInteracted, boolean switchCoarseLocation, boolean switchInterestedInGeneralInformation, boolean switchInterestedInSpecialOffers, boolean switchKidsMode, boolean switchPushNotifications, boolean switchSendUsageData, boolean switchSound, boolean switchSpecialOffers, boolean switchStartWithVolumeButtons, boolean switchSurvey, boolean switchVibration, Short userInfoId) {
        super();
        // every field except eventVersion is required
        if (1048573 != (seenFields & 1048573)) {
            // The helper throws, so construction stops before any field is assigned when a
            // required bit is missing.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1048573, AppSettingsSerializer.descriptor);
            throw null;
        }
        this.userUuid = userUuid;
        // Bit 1 tells whether eventVersion was read; when it was not, the passed int is ignored.
        if ((seenFields & 2) == 0) {
            this.eventVersion = 10030000;
        } else {
            this.eventVersion = eventVersion;
        }
        this.allowSurveyParticipation = allowSurveyParticipation;
        this.createdAt = createdAt;
        this.dropdownDarkMode = dropdownDarkMode;
        this.id = id;
        this.mostRecent = mostRecent;
        this.specialOffersAfterTreatmentScreenInteracted = specialOffersAfterTreatmentScreenInteracted;
        this.switchCoarseLocation = switchCoarseLocation;
        this.switchInterestedInGeneralInformation = switchInterestedInGeneralInformation;
        this.switchInterestedInSpecialOffers = switchInterestedInSpecialOffers;
        this.switchKidsMode = switchKidsMode;
        this.switchPushNotifications = switchPushNotifications;
        this.switchSendUsageData = switchSendUsageData;
        this.switchSound = switchSound;
        this.switchSpecialOffers = switchSpecialOffers;
        this.switchStartWithVolumeButtons = switchStartWithVolumeButtons;
        this.switchSurvey = switchSurvey;
        this.switchVibration = switchVibration;
        this.userInfoId = userInfoId;
    }

    @Override
    public final int getId() {
        // Widens the short id to int with its sign kept, so a stored id of -1 comes back as -1,
        // not 65535.
        return this.id;
    }

    @Override
    public final String getEventType() {
        // Fixed type key, the same for every instance whatever its field values.
        return "app_settings";
    }

    @Override
    public final void sendCommand(app.di2.AppDatabase appDatabase, ArrayList ids) {
        // collectionSizeOrDefault returns the size of a collection, so the list is presized
        // exactly.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            arrayList.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        // A second, separate list with the same contents is built, so SendStatusUpdate receives
        // two distinct list objects.
        ArrayList arrayList2 = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it2 = ids.iterator();
        while (it2.hasNext()) {
            arrayList2.add(Short.valueOf((short) ((Number) it2.next()).intValue()));
        }
        // The object comes from getAppSettingsQueries; both the transaction and the notification
        // below go to this same instance.
        app.db.mapping2.AfterTreatmentQueries afterTreatmentQueries = appDatabase.getAppSettingsQueries();
        // Runs SendStatusUpdate on afterTreatmentQueries with both id lists and the selector 27.
        // After that, a notification is sent under the fixed key with the alternate emitter.
        afterTreatmentQueries.transaction(false, new app.query.SendStatusUpdate(afterTreatmentQueries, arrayList, arrayList2, 27));
        afterTreatmentQueries.notifyQueries(-1227663612, app.settings.AppSettingsEmitter.first);
    }

    @Override
    public final void sendPayload(app.di2.AppDatabase appDatabase, ArrayList ids) {
        // Same narrowing as in sendCommand: each Number is cut to 16 bits.
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            arrayList.add(Short.valueOf((short) ((Number) it.next()).intValue()));
        }
        appDatabase.getAppSettingsQueries().updateSendStatus((short) 2, arrayList);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppSettings)) {
            return false;
        }
        AppSettings appSettings = (AppSettings) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.userUuid, appSettings.userUuid) && this.eventVersion == appSettings.eventVersion && this.allowSurveyParticipation == appSettings.allowSurveyParticipation && kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, appSettings.createdAt) && this.dropdownDarkMode == appSettings.dropdownDarkMode && this.id == appSettings.id && this.mostRecent == appSettings.mostRecent && this.specialOffersAfterTreatmentScreenInteracted == appSettings.specialOffersAfterTreatmentScreenInteracted && this.switchCoarseLocation == appSettings.switchCoarseLocation && this.switchInterestedInGeneralInformation == appSettings.switchInterestedInGeneralInformation && this.switchInterestedInSpecialOffers == appSettings.switchInterestedInSpecialOffers && this.switchKidsMode == appSettings.switchKidsMode && this.switchPushNotifications == appSettings.switchPushNotifications && this.switchSendUsageData == appSettings.switchSendUsageData && this.switchSound == appSettings.switchSound && this.switchSpecialOffers == appSettings.switchSpecialOffers && this.switchStartWithVolumeButtons == appSettings.switchStartWithVolumeButtons && this.switchSurvey == appSettings.switchSurvey && this.switchVibration == appSettings.switchVibration && kotlin.jvm.internal.Intrinsics.areEqual(this.userInfoId, appSettings.userInfoId);
    }

    @Override
    public int hashCode() {
        // Worked start: for userUuid hash h, eventVersion v and allowSurveyParticipation true,
        // this is ((h*31 + v)*31 + 1231)*31, with int overflow wrapping around.
        int hashCode = ((((this.userUuid.hashCode() * 31) + this.eventVersion) * 31) + (this.allowSurveyParticipation ? 1231 : 1237)) * 31;
        String str = this.createdAt;
        int hashCode2 = (((((((((((((((((((((((((((((((hashCode + (str == null ? 0 : str.hashCode())) * 31) + this.dropdownDarkMode) * 31) + this.id) * 31) + (this.mostRecent ? 1231 : 1237)) * 31) + (this.specialOffersAfterTreatmentScreenInteracted ? 1231 : 1237)) * 31) + (this.switchCoarseLocation ? 1231 : 1237)) * 31) + (this.switchInterestedInGeneralInformation ? 1231 : 1237)) * 31) + (this.switchInterestedInSpecialOffers ? 1231 : 1237)) * 31) + (this.switchKidsMode ? 1231 : 1237)) * 31) + (this.switchPushNotifications ? 1231 : 1237)) * 31) + (this.switchSendUsageData ? 1231 : 1237)) * 31) + (this.switchSound ? 1231 : 1237)) * 31) + (this.switchSpecialOffers ? 1231 : 1237)) * 31) + (this.switchStartWithVolumeButtons ? 1231 : 1237)) * 31) + (this.switchSurvey ? 1231 : 1237)) * 31) + (this.switchVibration ? 1231 : 1237)) * 31;
        Short sh = this.userInfoId;
        return hashCode2 + (sh != null ? sh.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The output starts with the label AppSettingsKt and lists the fields in the same order
        // that equals compares them.
        StringBuilder sb = new StringBuilder("AppSettingsKt(userUuid=");
        sb.append(this.userUuid);
        sb.append(", eventVersion=");
        sb.append(this.eventVersion);
        sb.append(", allowSurveyParticipation=");
        sb.append(this.allowSurveyParticipation);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", dropdownDarkMode=");
        // Short fields are cast to int so they print as plain numbers.
        sb.append((int) this.dropdownDarkMode);
        sb.append(", id=");
        sb.append((int) this.id);
        sb.append(", mostRecent=");
        sb.append(this.mostRecent);
        sb.append(", specialOffersAfterTreatmentScreenInteracted=");
        sb.append(this.specialOffersAfterTreatmentScreenInteracted);
        sb.append(", switchCoarseLocation=");
        sb.append(this.switchCoarseLocation);
        sb.append(", switchInterestedInGeneralInformation=");
        sb.append(this.switchInterestedInGeneralInformation);
        sb.append(", switchInterestedInSpecialOffers=");
        sb.append(this.switchInterestedInSpecialOffers);
        sb.append(", switchKidsMode=");
        sb.append(this.switchKidsMode);
        sb.append(", switchPushNotifications=");
        sb.append(this.switchPushNotifications);
        sb.append(", switchSendUsageData=");
        sb.append(this.switchSendUsageData);
        sb.append(", switchSound=");
        sb.append(this.switchSound);
        sb.append(", switchSpecialOffers=");
        sb.append(this.switchSpecialOffers);
        sb.append(", switchStartWithVolumeButtons=");
        sb.append(this.switchStartWithVolumeButtons);
        sb.append(", switchSurvey=");
        sb.append(this.switchSurvey);
        sb.append(", switchVibration=");
        sb.append(this.switchVibration);
        sb.append(", userInfoId=");
        sb.append(this.userInfoId);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Builds an event from a database row of type app.settings.AppSettings and the given user
     * uuid; both must be non-null, and the null checks report them as databaseEvent and userUuid.
     */
    public AppSettings(app.settings.AppSettings appSettings, String userUuid) {
        super(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appSettings, "databaseEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        this.userUuid = userUuid;
        // Always the default version here, never a value taken from the row.
        this.eventVersion = 10030000;
        this.allowSurveyParticipation = appSettings.allowSurveyParticipation;
        this.createdAt = appSettings.createdAt;
        this.dropdownDarkMode = appSettings.dropdownDarkMode;
        // The id and every setting are copied straight from the row; userInfoId keeps the row's
        // value, including null.
        this.id = appSettings.id;
        this.mostRecent = appSettings.mostRecent;
        this.specialOffersAfterTreatmentScreenInteracted = appSettings.specialOffersAfterTreatmentScreenInteracted;
        this.switchCoarseLocation = appSettings.switchCoarseLocation;
        this.switchInterestedInGeneralInformation = appSettings.switchInterestedInGeneralInformation;
        this.switchInterestedInSpecialOffers = appSettings.switchInterestedInSpecialOffers;
        this.switchKidsMode = appSettings.switchKidsMode;
        this.switchPushNotifications = appSettings.switchPushNotifications;
        this.switchSendUsageData = appSettings.switchSendUsageData;
        this.switchSound = appSettings.switchSound;
        this.switchSpecialOffers = appSettings.switchSpecialOffers;
        this.switchStartWithVolumeButtons = appSettings.switchStartWithVolumeButtons;
        this.switchSurvey = appSettings.switchSurvey;
        this.switchVibration = appSettings.switchVibration;
        this.userInfoId = appSettings.userInfoId;
    }
}
