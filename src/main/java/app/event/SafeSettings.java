/*
 * An action that carries a full snapshot of the user's app preferences: nine boolean flags, a
 * short darkMode value and a volume-button start flag. All eleven fields are final and set only by
 * the constructor. equals, hashCode and toString each visit every field in declaration order, so
 * adding a field means updating all four places together. It is a different class from Settings,
 * so a SafeSettings never equals a Settings even when the values they share match.
 */
package app.event;



public final class SafeSettings extends Action {
    public final boolean allowSpecialOffers;
    public final boolean interestedInGeneralInformation;
    public final boolean interestedInSpecialOffers;
    public final boolean enableSound;
    public final boolean enableVibration;
    public final boolean enableKidsMode;
    public final boolean participateSurvey;
    public final boolean allowSendingUsageData;
    public final boolean enablePushNotifications;
    /**
     * Stored as a short rather than a boolean, so more than two dark-mode states can be held. Its
     * hash contribution is the short's numeric value, widened to int.
     */
    public final short darkMode;
    public final boolean startWithVolumeButtons;

    /**
     * Eleven positional parameters of mostly the same type. Arguments are mapped to fields purely
     * by position, so swapping two booleans at a call site compiles silently.
     */
    public SafeSettings(
            boolean allowSpecialOffers,
            boolean interestedInGeneralInformation,
            boolean interestedInSpecialOffers,
            boolean enableSound,
            boolean enableVibration,
            boolean enableKidsMode,
            boolean participateSurvey,
            boolean allowSendingUsageData,
            boolean enablePushNotifications,
            short darkMode,
            boolean startWithVolumeButtons) {
        this.allowSpecialOffers = allowSpecialOffers;
        this.interestedInGeneralInformation = interestedInGeneralInformation;
        this.interestedInSpecialOffers = interestedInSpecialOffers;
        this.enableSound = enableSound;
        this.enableVibration = enableVibration;
        this.enableKidsMode = enableKidsMode;
        this.participateSurvey = participateSurvey;
        this.allowSendingUsageData = allowSendingUsageData;
        this.enablePushNotifications = enablePushNotifications;
        this.darkMode = darkMode;
        this.startWithVolumeButtons = startWithVolumeButtons;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SafeSettings)) return false;
        SafeSettings that = (SafeSettings) other;
        // Every field is a primitive, so plain == comparisons suffice and there is no null case.
        if (this.allowSpecialOffers != that.allowSpecialOffers) return false;
        if (this.interestedInGeneralInformation != that.interestedInGeneralInformation) return false;
        if (this.interestedInSpecialOffers != that.interestedInSpecialOffers) return false;
        if (this.enableSound != that.enableSound) return false;
        if (this.enableVibration != that.enableVibration) return false;
        if (this.enableKidsMode != that.enableKidsMode) return false;
        if (this.participateSurvey != that.participateSurvey) return false;
        if (this.allowSendingUsageData != that.allowSendingUsageData) return false;
        if (this.enablePushNotifications != that.enablePushNotifications) return false;
        if (this.darkMode != that.darkMode) return false;
        if (this.startWithVolumeButtons != that.startWithVolumeButtons) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each boolean contributes 1231 or 1237, folded as 31 * h + value. For example, with the
        // first two flags true: h = 1231, then 31 * 1231 + 1231 = 39392. Overflow simply wraps, as
        // int arithmetic does in Java.
        int h = this.allowSpecialOffers ? 1231 : 1237;
        h = 31 * h + (this.interestedInGeneralInformation ? 1231 : 1237);
        h = 31 * h + (this.interestedInSpecialOffers ? 1231 : 1237);
        h = 31 * h + (this.enableSound ? 1231 : 1237);
        h = 31 * h + (this.enableVibration ? 1231 : 1237);
        h = 31 * h + (this.enableKidsMode ? 1231 : 1237);
        h = 31 * h + (this.participateSurvey ? 1231 : 1237);
        h = 31 * h + (this.allowSendingUsageData ? 1231 : 1237);
        h = 31 * h + (this.enablePushNotifications ? 1231 : 1237);
        // darkMode is added as its numeric value, so 0, 1 and 2 add 0, 1 and 2 at this step.
        h = 31 * h + this.darkMode;
        h = 31 * h + (this.startWithVolumeButtons ? 1231 : 1237);
        return h;
    }

    @Override
    public String toString() {
        // Field names appear exactly as declared, separated by ", ", in the same order as the
        // constructor parameters.
        return "SafeSettings("
                + "allowSpecialOffers=" + allowSpecialOffers + ", "
                + "interestedInGeneralInformation=" + interestedInGeneralInformation + ", "
                + "interestedInSpecialOffers=" + interestedInSpecialOffers + ", "
                + "enableSound=" + enableSound + ", "
                + "enableVibration=" + enableVibration + ", "
                + "enableKidsMode=" + enableKidsMode + ", "
                + "participateSurvey=" + participateSurvey + ", "
                + "allowSendingUsageData=" + allowSendingUsageData + ", "
                + "enablePushNotifications=" + enablePushNotifications + ", "
                + "darkMode=" + darkMode + ", "
                + "startWithVolumeButtons=" + startWithVolumeButtons
                + ")";
    }
}
