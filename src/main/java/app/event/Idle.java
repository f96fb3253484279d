/*
 * Treatment-phase event that snapshots the idle state: the treatment id, the number of
 * after-treatment screens, and flags for device availability, survey mode and the flashlight
 * feature and setting. All six fields take part in equals and hashCode, and toString lists them in
 * declaration order.
 */
package app.event;


public final class Idle extends TreatmentPhaseEvent {
    public final int treatmentId;
    public final boolean telroFenAvailable;
    public final int numberOfAfterTreatmentScreens;
    public final boolean isSurveyModeEnabled;
    public final boolean deviceHasFlashLightFeature;
    public final boolean flashLightEnabled;

    public Idle(int treatmentId, boolean telroFenAvailable, int numberOfAfterTreatmentScreens, boolean isSurveyModeEnabled, boolean deviceHasFlashLightFeature, boolean flashLightEnabled) {
        this.treatmentId = treatmentId;
        this.telroFenAvailable = telroFenAvailable;
        this.numberOfAfterTreatmentScreens = numberOfAfterTreatmentScreens;
        this.isSurveyModeEnabled = isSurveyModeEnabled;
        this.deviceHasFlashLightFeature = deviceHasFlashLightFeature;
        this.flashLightEnabled = flashLightEnabled;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Idle)) return false;
        Idle idle = (Idle)o;
        if (treatmentId != idle.treatmentId) return false;
        if (telroFenAvailable != idle.telroFenAvailable) return false;
        if (numberOfAfterTreatmentScreens != idle.numberOfAfterTreatmentScreens) return false;
        if (isSurveyModeEnabled != idle.isSurveyModeEnabled) return false;
        if (deviceHasFlashLightFeature != idle.deviceHasFlashLightFeature) return false;
        if (flashLightEnabled != idle.flashLightEnabled) return false;
        return true;
    }

    public final int hashCode() {
        // Folds the first five fields in declaration order with multiplier 31. Each boolean counts
        // as 1231 for true or 1237 for false. The flashLightEnabled term is added below,
        // unmultiplied. Int arithmetic wraps silently on overflow.
        int hash = 31 * (31 * (31 * (31 * (31 * treatmentId + (telroFenAvailable ? 1231 : 1237)) + numberOfAfterTreatmentScreens) + (isSurveyModeEnabled ? 1231 : 1237)) + (deviceHasFlashLightFeature ? 1231 : 1237));
        // Example: treatmentId 2, zero screens and every flag false give 1200880883 from the fold,
        // and adding 1237 yields 1200882120.
        if(flashLightEnabled){
            return hash+1231;
        }else{
            return hash+1237;
        }
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Idle(treatmentId=");
        sb.append(treatmentId);
        sb.append(", telroFenAvailable=");
        sb.append(telroFenAvailable);
        sb.append(", numberOfAfterTreatmentScreens=");
        sb.append(numberOfAfterTreatmentScreens);
        sb.append(", isSurveyModeEnabled=");
        sb.append(isSurveyModeEnabled);
        sb.append(", deviceHasFlashLightFeature=");
        sb.append(deviceHasFlashLightFeature);
        sb.append(", flashLightEnabled=");
        sb.append(flashLightEnabled);
        sb.append(')');
        return sb.toString();
    }
}
