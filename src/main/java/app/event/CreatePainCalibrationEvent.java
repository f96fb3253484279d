/*
 * Survey action carrying right and left pain evaluations and the name of the survey they belong
 * to. All three fields take part in equality and hashing.
 */
package app.event;

import app.model.PainEvaluation;
import app.database.Checks;

public final class CreatePainCalibrationEvent extends SurveyAction {
    public final PainEvaluation painRight;
    public final PainEvaluation painLeft;
    public final String surveyName;

    public CreatePainCalibrationEvent(PainEvaluation painRight, PainEvaluation painLeft, String surveyName) {
        this.painRight = painRight;
        this.painLeft = painLeft;
        this.surveyName = surveyName;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreatePainCalibrationEvent)) return false;
        CreatePainCalibrationEvent other = (CreatePainCalibrationEvent)o;
        if (!Checks.areEqual(painRight, other.painRight)) return false;
        if (!Checks.areEqual(painLeft, other.painLeft)) return false;
        if (!Checks.areEqual(surveyName, other.surveyName)) return false;
        return true;
    }

    public final int hashCode() {
        // This expands to 961*painRight + 31*painLeft + surveyName hashes, the same as the
        // standard 31-multiplier fold in field order. Example: hashes 1, 2 and 3 give 961+62+3 =
        // 1026. Every field must be non-null to hash.
        return surveyName.hashCode() + 31 * (painLeft.hashCode() + painRight.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CreatePainCalibrationEvent(painRight=");
        sb.append(painRight);
        sb.append(", painLeft=");
        sb.append(painLeft);
        sb.append(", surveyName=");
        sb.append(surveyName);
        sb.append(')');
        return sb.toString();
    }
}
