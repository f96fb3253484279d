/*
 * Stateless action with a shared INSTANCE; every SurveyRequestPainCalibrationTreatment compares
 * equal to any other, and all of them return one fixed hash constant.
 */
package app.event;



public final class SurveyRequestPainCalibrationTreatment extends Action {
    public static final SurveyRequestPainCalibrationTreatment INSTANCE = new SurveyRequestPainCalibrationTreatment();

    public SurveyRequestPainCalibrationTreatment() {
    }

    @Override
    public boolean equals(Object object) {
        return this == object || (object instanceof SurveyRequestPainCalibrationTreatment);
    }

    @Override
    public int hashCode() {
        return 973206129;
    }

    @Override
    public String toString() {
        return "SurveyRequestPainCalibrationTreatment";
    }
}
