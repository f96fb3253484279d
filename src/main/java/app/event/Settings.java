/*
 * A treatment-phase event that carries the settings state the treatment screens need. It holds
 * preference flags, a short dark-mode value, survey-participation flags, whether the device has a
 * flash-light feature, and three float bite-light color components. All fifteen fields are final
 * and set positionally by the constructor. equals, hashCode and toString each cover every field in
 * declaration order, so a new field must be added to all of them.
 */
package app.event;


public final class Settings extends TreatmentPhaseEvent {
    public final boolean allowSpecialOffers;
    public final boolean interestedInGeneralInformation;
    public final boolean interestedInSpecialOffers;
    public final boolean enableSound;
    public final boolean enableVibration;
    public final boolean enableKidsMode;
    public final boolean startTreatmentVolume;
    /**
     * A short, compared with != and hashed by its numeric value.
     */
    public final short darkModeSetting;
    public final boolean participateSurvey;
    /**
     * Kept apart from participateSurvey, and each is compared and hashed on its own, so the two
     * flags may differ.
     */
    public final boolean allowSurveyParticipation;
    public final boolean allowSendingUsageData;
    public final boolean deviceHasFlashLightFeature;
    /**
     * Red, green and blue are three independent floats. No range is enforced here, and any float
     * value, NaN included, is stored as given.
     */
    public final float biteLightRed;
    public final float biteLightGreen;
    public final float biteLightBlue;

    /**
     * Fifteen positional parameters, with the three color floats last in red, green, blue order.
     * Misordered booleans at a call site are not caught by the compiler.
     */
    public Settings(boolean allowSpecialOffers,
                    boolean interestedInGeneralInformation,
                    boolean interestedInSpecialOffers,
                    boolean enableSound,
                    boolean enableVibration,
                    boolean enableKidsMode,
                    boolean startTreatmentVolume,
                    short darkModeSetting,
                    boolean participateSurvey,
                    boolean allowSurveyParticipation,
                    boolean allowSendingUsageData,
                    boolean deviceHasFlashLightFeature,
                    float biteLightRed,
                    float biteLightGreen,
                    float biteLightBlue) {
        this.allowSpecialOffers = allowSpecialOffers;
        this.interestedInGeneralInformation = interestedInGeneralInformation;
        this.interestedInSpecialOffers = interestedInSpecialOffers;
        this.enableSound = enableSound;
        this.enableVibration = enableVibration;
        this.enableKidsMode = enableKidsMode;
        this.startTreatmentVolume = startTreatmentVolume;
        this.darkModeSetting = darkModeSetting;
        this.participateSurvey = participateSurvey;
        this.allowSurveyParticipation = allowSurveyParticipation;
        this.allowSendingUsageData = allowSendingUsageData;
        this.deviceHasFlashLightFeature = deviceHasFlashLightFeature;
        this.biteLightRed = biteLightRed;
        this.biteLightGreen = biteLightGreen;
        this.biteLightBlue = biteLightBlue;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Settings)) return false;
        Settings that = (Settings) other;
        if (this.allowSpecialOffers != that.allowSpecialOffers) return false;
        if (this.interestedInGeneralInformation != that.interestedInGeneralInformation) return false;
        if (this.interestedInSpecialOffers != that.interestedInSpecialOffers) return false;
        if (this.enableSound != that.enableSound) return false;
        if (this.enableVibration != that.enableVibration) return false;
        if (this.enableKidsMode != that.enableKidsMode) return false;
        if (this.startTreatmentVolume != that.startTreatmentVolume) return false;
        if (this.darkModeSetting != that.darkModeSetting) return false;
        if (this.participateSurvey != that.participateSurvey) return false;
        if (this.allowSurveyParticipation != that.allowSurveyParticipation) return false;
        if (this.allowSendingUsageData != that.allowSendingUsageData) return false;
        if (this.deviceHasFlashLightFeature != that.deviceHasFlashLightFeature) return false;
        // Floats are compared by Float.floatToIntBits rather than ==. This makes NaN equal to NaN,
        // because floatToIntBits collapses every NaN to one bit pattern. It also makes 0.0f differ
        // from -0.0f, because they have different bit patterns. The same rule is used in hashCode,
        // so equal objects always hash equally.
        if (!(Float.floatToIntBits(this.biteLightRed) == Float.floatToIntBits(that.biteLightRed))) return false;
        if (!(Float.floatToIntBits(this.biteLightGreen) == Float.floatToIntBits(that.biteLightGreen))) return false;
        if (!(Float.floatToIntBits(this.biteLightBlue) == Float.floatToIntBits(that.biteLightBlue))) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Booleans add 1231 or 1237 each, darkModeSetting adds its short value, and floats add
        // their bit patterns. Each step is combined as 31 * h + part, with int overflow wrapping.
        int h = allowSpecialOffers ? 1231 : 1237;
        h = 31 * h + (interestedInGeneralInformation ? 1231 : 1237);
        h = 31 * h + (interestedInSpecialOffers ? 1231 : 1237);
        h = 31 * h + (enableSound ? 1231 : 1237);
        h = 31 * h + (enableVibration ? 1231 : 1237);
        h = 31 * h + (enableKidsMode ? 1231 : 1237);
        h = 31 * h + (startTreatmentVolume ? 1231 : 1237);
        h = 31 * h + darkModeSetting;
        h = 31 * h + (participateSurvey ? 1231 : 1237);
        h = 31 * h + (allowSurveyParticipation ? 1231 : 1237);
        h = 31 * h + (allowSendingUsageData ? 1231 : 1237);
        h = 31 * h + (deviceHasFlashLightFeature ? 1231 : 1237);
        // For example, biteLightRed = 1.0f contributes Float.floatToIntBits(1.0f) = 1065353216 at
        // this step.
        h = 31 * h + Float.floatToIntBits(biteLightRed);
        h = 31 * h + Float.floatToIntBits(biteLightGreen);
        h = 31 * h + Float.floatToIntBits(biteLightBlue);
        return h;
    }

    @Override
    public String toString() {
        // Floats print through string concatenation, so 1.0f appears as 1.0 and NaN as NaN.
        return "Settings(" +
                "allowSpecialOffers=" + allowSpecialOffers +
                ", interestedInGeneralInformation=" + interestedInGeneralInformation +
                ", interestedInSpecialOffers=" + interestedInSpecialOffers +
                ", enableSound=" + enableSound +
                ", enableVibration=" + enableVibration +
                ", enableKidsMode=" + enableKidsMode +
                ", startTreatmentVolume=" + startTreatmentVolume +
                ", darkModeSetting=" + darkModeSetting +
                ", participateSurvey=" + participateSurvey +
                ", allowSurveyParticipation=" + allowSurveyParticipation +
                ", allowSendingUsageData=" + allowSendingUsageData +
                ", deviceHasFlashLightFeature=" + deviceHasFlashLightFeature +
                ", biteLightRed=" + biteLightRed +
                ", biteLightGreen=" + biteLightGreen +
                ", biteLightBlue=" + biteLightBlue +
                ')';
    }
}
