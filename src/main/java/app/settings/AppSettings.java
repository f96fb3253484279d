/*
 * Immutable record of one AppSettings row, with twenty public final fields that are set only
 * through the constructor. copy builds a new record from an existing one: it keeps each field
 * whose mask bit is set, and takes an argument or a fixed default for the rest. equals and
 * hashCode cover the same twenty fields, so records that compare equal also hash equal. toString
 * labels each value with its database column name.
 */
package app.settings;

public final class AppSettings {
    /**
     * Row key; copy keeps it only when mask bit 1 is set, otherwise it takes newId.
     */
    public final short id;
    public final boolean allowSurveyParticipation;
    /**
     * May be null; equals, hashCode and toString all handle a null value without throwing.
     */
    public final String createdAt;
    public final boolean mostRecent;
    public final boolean specialOffersAfterTreatmentScreenInteracted;
    public final boolean switchCoarseLocation;
    public final boolean switchKidsMode;
    public final boolean switchPushNotifications;
    public final boolean switchSendUsageData;
    public final boolean switchSound;
    public final boolean switchSpecialOffers;
    public final boolean switchSurvey;
    public final boolean switchVibration;
    /**
     * Boxed so it can be null; equals compares it by value with Objects.equals, and hashCode
     * counts null as 0.
     */
    public final Short userInfoId;
    /**
     * copy resets this to 1 when bit 16384 is clear; AppSettingsSendQuery selects rows with status
     * 1 for type 0 and status 4 for any other type.
     */
    public final short sendStatus;
    /**
     * copy resets this to 0 when bit 32768 is clear.
     */
    public final short tryToSendCount;
    public final short dropdownDarkMode;
    public final boolean switchStartWithVolumeButtons;
    public final boolean switchInterestedInGeneralInformation;
    public final boolean switchInterestedInSpecialOffers;

    /**
     * Stores each argument unchecked, in the same order as the SELECT column list in
     * AppSettingsSendQuery; createdAt and userInfoId may be null.
     */
    public AppSettings(short id, boolean allowSurveyParticipation, String created_at, boolean mostRecent, boolean specialOffersAfterTreatmentScreenInteracted, boolean switchCoarseLocation, boolean switchKidsMode, boolean switchPushNotifications, boolean switchSendUsageData, boolean switchSound, boolean switchSpecialOffers, boolean switchSurvey, boolean switchVibration, Short userInfo_Id, short send_status, short try_to_send_count, short dropdown__dark_mode, boolean switch___start_with_volume_buttons, boolean switch___interested_in_general_information, boolean switch___interested_in_special_offers) {
        this.id = id;
        this.allowSurveyParticipation = allowSurveyParticipation;
        this.createdAt = created_at;
        this.mostRecent = mostRecent;
        this.specialOffersAfterTreatmentScreenInteracted = specialOffersAfterTreatmentScreenInteracted;
        this.switchCoarseLocation = switchCoarseLocation;
        this.switchKidsMode = switchKidsMode;
        this.switchPushNotifications = switchPushNotifications;
        this.switchSendUsageData = switchSendUsageData;
        this.switchSound = switchSound;
        this.switchSpecialOffers = switchSpecialOffers;
        this.switchSurvey = switchSurvey;
        this.switchVibration = switchVibration;
        this.userInfoId = userInfo_Id;
        this.sendStatus = send_status;
        this.tryToSendCount = try_to_send_count;
        this.dropdownDarkMode = dropdown__dark_mode;
        this.switchStartWithVolumeButtons = switch___start_with_volume_buttons;
        this.switchInterestedInGeneralInformation = switch___interested_in_general_information;
        this.switchInterestedInSpecialOffers = switch___interested_in_special_offers;
    }

    // A set bit in mask keeps the existing value; a cleared bit takes the argument or the default.
    public static AppSettings copy(AppSettings appSettings, short newId, boolean newAllowSurveyParticipation, String newCreatedAt, boolean newMostRecent, boolean newSwitchSurvey, Short newUserInfoId, int mask) {
        // Bit values double from 1 (id) to 524288 (interestedInSpecialOffers), one per field in
        // constructor order; higher bits are ignored. Only id, allowSurveyParticipation,
        // createdAt, mostRecent, switchSurvey and userInfoId have arguments, and every other
        // cleared field falls to false or 0, or to 1 for sendStatus. Example: mask 1048575 (all
        // twenty bits) returns a record equal to appSettings. Mask 9 (1 + 8) keeps id and
        // mostRecent, takes the four other arguments and resets everything else.
        short id = (mask & 1) != 0 ? appSettings.id : newId;
        boolean allowSurveyParticipation = (mask & 2) != 0 ? appSettings.allowSurveyParticipation : newAllowSurveyParticipation;
        String created_at = (mask & 4) != 0 ? appSettings.createdAt : newCreatedAt;
        boolean mostRecent = (mask & 8) != 0 ? appSettings.mostRecent : newMostRecent;
        boolean specialOffersAfterTreatmentScreenInteracted = (mask & 16) != 0 ? appSettings.specialOffersAfterTreatmentScreenInteracted : false;
        boolean switchCoarseLocation = (mask & 32) != 0 ? appSettings.switchCoarseLocation : false;
        boolean switchKidsMode = (mask & 64) != 0 ? appSettings.switchKidsMode : false;
        boolean switchPushNotifications = (mask & 128) != 0 ? appSettings.switchPushNotifications : false;
        boolean switchSendUsageData = (mask & 256) != 0 ? appSettings.switchSendUsageData : false;
        boolean switchSound = (mask & 512) != 0 ? appSettings.switchSound : false;
        boolean switchSpecialOffers = (mask & 1024) != 0 ? appSettings.switchSpecialOffers : false;
        boolean switchSurvey = (mask & 2048) != 0 ? appSettings.switchSurvey : newSwitchSurvey;
        boolean switchVibration = (mask & 4096) != 0 ? appSettings.switchVibration : false;
        Short userInfoId = (mask & 8192) != 0 ? appSettings.userInfoId : newUserInfoId;
        // A cleared bit sets send_status to 1, so the copy matches the send_status = 1 filter used
        // by getElementsToSendOut.
        short sendStatus = (mask & 16384) != 0 ? appSettings.sendStatus : (short) 1;
        short tryToSendCount = (mask & 32768) != 0 ? appSettings.tryToSendCount : (short) 0;
        short dropdownDarkMode = (65536 & mask) != 0 ? appSettings.dropdownDarkMode : (short) 0;
        boolean startWithVolumeButtons = (131072 & mask) != 0 ? appSettings.switchStartWithVolumeButtons : false;
        boolean interestedInGeneralInformation = (262144 & mask) != 0 ? appSettings.switchInterestedInGeneralInformation : false;
        boolean interestedInSpecialOffers = (mask & 524288) != 0 ? appSettings.switchInterestedInSpecialOffers : false;
        // Arguments go in constructor order. Adding a field needs a new mask bit and a new line
        // here, plus matching steps in equals, hashCode and toString.
        return new AppSettings(
                id,
                allowSurveyParticipation,
                created_at,
                mostRecent,
                specialOffersAfterTreatmentScreenInteracted,
                switchCoarseLocation,
                switchKidsMode,
                switchPushNotifications,
                switchSendUsageData,
                switchSound,
                switchSpecialOffers,
                switchSurvey,
                switchVibration,
                userInfoId,
                sendStatus,
                tryToSendCount,
                dropdownDarkMode,
                startWithVolumeButtons,
                interestedInGeneralInformation,
                interestedInSpecialOffers
        );
    }

    @Override
    public final boolean equals(Object o) {
        // Checks the fields in declaration order and returns false at the first difference.
        if (this == o) return true;
        // instanceof is false for null, so a null argument returns false.
        if (!(o instanceof AppSettings)) return false;
        AppSettings other = (AppSettings) o;
        if (this.id != other.id) return false;
        if (this.allowSurveyParticipation != other.allowSurveyParticipation) return false;
        // Objects.equals treats two null createdAt values as equal and never dereferences null.
        if (!java.util.Objects.equals(this.createdAt, other.createdAt)) return false;
        if (this.mostRecent != other.mostRecent) return false;
        if (this.specialOffersAfterTreatmentScreenInteracted != other.specialOffersAfterTreatmentScreenInteracted) return false;
        if (this.switchCoarseLocation != other.switchCoarseLocation) return false;
        if (this.switchKidsMode != other.switchKidsMode) return false;
        if (this.switchPushNotifications != other.switchPushNotifications) return false;
        if (this.switchSendUsageData != other.switchSendUsageData) return false;
        if (this.switchSound != other.switchSound) return false;
        if (this.switchSpecialOffers != other.switchSpecialOffers) return false;
        if (this.switchSurvey != other.switchSurvey) return false;
        if (this.switchVibration != other.switchVibration) return false;
        // The boxed Short is compared by value, not by reference, so two separately boxed equal
        // ids still match.
        if (!java.util.Objects.equals(this.userInfoId, other.userInfoId)) return false;
        if (this.sendStatus != other.sendStatus) return false;
        if (this.tryToSendCount != other.tryToSendCount) return false;
        if (this.dropdownDarkMode != other.dropdownDarkMode) return false;
        if (this.switchStartWithVolumeButtons != other.switchStartWithVolumeButtons) return false;
        if (this.switchInterestedInGeneralInformation != other.switchInterestedInGeneralInformation) return false;
        return this.switchInterestedInSpecialOffers == other.switchInterestedInSpecialOffers;
    }

    @Override
    public final int hashCode() {
        // Folds each field in with multiplier 31, in the same order that equals checks them; int
        // overflow simply wraps. Example: for id 2 and allowSurveyParticipation true, the first
        // two steps give 2 × 31 + 1231 = 1293.
        int result = this.id;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = (result * 31) + (this.allowSurveyParticipation ? 1231 : 1237);
        String str = this.createdAt;
        result = (result * 31) + (str == null ? 0 : str.hashCode());
        result = (result * 31) + (this.mostRecent ? 1231 : 1237);
        result = (result * 31) + (this.specialOffersAfterTreatmentScreenInteracted ? 1231 : 1237);
        result = (result * 31) + (this.switchCoarseLocation ? 1231 : 1237);
        result = (result * 31) + (this.switchKidsMode ? 1231 : 1237);
        result = (result * 31) + (this.switchPushNotifications ? 1231 : 1237);
        result = (result * 31) + (this.switchSendUsageData ? 1231 : 1237);
        result = (result * 31) + (this.switchSound ? 1231 : 1237);
        result = (result * 31) + (this.switchSpecialOffers ? 1231 : 1237);
        result = (result * 31) + (this.switchSurvey ? 1231 : 1237);
        result = (result * 31) + (this.switchVibration ? 1231 : 1237);
        Short s = this.userInfoId;
        // A null userInfoId adds 0, in line with equals treating two nulls as equal.
        result = (result * 31) + (s == null ? 0 : s.hashCode());
        // Short fields are widened and added directly, which is the same value Short.hashCode
        // would give.
        result = (result * 31) + this.sendStatus;
        result = (result * 31) + this.tryToSendCount;
        result = (result * 31) + this.dropdownDarkMode;
        result = (result * 31) + (this.switchStartWithVolumeButtons ? 1231 : 1237);
        result = (result * 31) + (this.switchInterestedInGeneralInformation ? 1231 : 1237);
        result = (result * 31) + (this.switchInterestedInSpecialOffers ? 1231 : 1237);
        return result;
    }

    @Override
    public final String toString() {
        // Labels use the snake_case column names, not the Java field names. A null createdAt or
        // userInfoId is appended as the text "null".
        StringBuilder sb = new StringBuilder("AppSettings(id=");
        sb.append(this.id);
        sb.append(", allow_survey_participation=");
        sb.append(this.allowSurveyParticipation);
        sb.append(", created_at=");
        sb.append(this.createdAt);
        sb.append(", most_recent=");
        sb.append(this.mostRecent);
        sb.append(", special_offers_after_treatment_screen_interacted=");
        sb.append(this.specialOffersAfterTreatmentScreenInteracted);
        sb.append(", switch___coarse_location=");
        sb.append(this.switchCoarseLocation);
        sb.append(", switch___kids_mode=");
        sb.append(this.switchKidsMode);
        sb.append(", switch___push_notifications=");
        sb.append(this.switchPushNotifications);
        sb.append(", switch___send_usage_data=");
        sb.append(this.switchSendUsageData);
        sb.append(", switch___sound=");
        sb.append(this.switchSound);
        sb.append(", switch___special_offers=");
        sb.append(this.switchSpecialOffers);
        sb.append(", switch___survey=");
        sb.append(this.switchSurvey);
        sb.append(", switch___vibration=");
        sb.append(this.switchVibration);
        sb.append(", user_info__id=");
        sb.append(this.userInfoId);
        sb.append(", send_status=");
        sb.append(this.sendStatus);
        sb.append(", try_to_send_count=");
        sb.append(this.tryToSendCount);
        sb.append(", dropdown___dark_mode=");
        sb.append(this.dropdownDarkMode);
        sb.append(", switch___start_with_volume_buttons=");
        sb.append(this.switchStartWithVolumeButtons);
        sb.append(", switch___interested_in_general_information=");
        sb.append(this.switchInterestedInGeneralInformation);
        sb.append(", switch___interested_in_special_offers=");
        return sb.append(this.switchInterestedInSpecialOffers).append(")").toString();
    }
}
