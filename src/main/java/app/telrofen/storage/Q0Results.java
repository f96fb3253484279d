/*
 * Holds one set of first-questionnaire answers as a mutable value object: a consent flag,
 * age/gender and comorbidity answers, a calibration flag, points and a survey name. equals,
 * hashCode and toString use every field, so two instances compare by content.
 */
package app.telrofen.storage;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

import app.model.Q0AgeGender;
import app.model.Q0Comorbidity;

@Serializable
public final class Q0Results {
    public static final Q0ResultsCompanion Companion = new Q0ResultsCompanion();
    public boolean consentAccepted;
    public Q0AgeGender age;
    public Q0Comorbidity comorbidity;
    public boolean painCalibrationAvailable;
    public int grantedPoints;
    public String surveyName;

    /**
     * Only the two answer objects come from the caller. The flags start false, points at 0 and the
     * survey name at "DEFAULT", so a fresh instance differs under equals from one whose fields
     * were later changed.
     */
    public Q0Results(Q0AgeGender q0AgeGender, Q0Comorbidity q0Comorbidity) {
        this.consentAccepted = false;
        this.age = q0AgeGender;
        this.comorbidity = q0Comorbidity;
        this.painCalibrationAvailable = false;
        this.grantedPoints = 0;
        this.surveyName = "DEFAULT";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Q0Results)) {
            return false;
        }
        Q0Results q0Results = (Q0Results) other;
        if (this.consentAccepted != q0Results.consentAccepted) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the left
        // value, so null answer objects do not throw here.
        if (!Intrinsics.areEqual(this.age, q0Results.age)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comorbidity, q0Results.comorbidity)) {
            return false;
        }
        if (this.painCalibrationAvailable != q0Results.painCalibrationAvailable) {
            return false;
        }
        return this.grantedPoints == q0Results.grantedPoints && Intrinsics.areEqual(this.surveyName, q0Results.surveyName);
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, as Boolean.hashCode does; accepted
        // consent starts the chain at 1231 * 31 = 38161.
        int consentHash = (this.consentAccepted ? 1231 : 1237) * 31;
        // Each field is added to the running value, which is then multiplied by 31. age and
        // comorbidity are dereferenced directly, so both must be non-null or this throws
        // NullPointerException, unlike surveyName below.
        int hashCode = (((((this.comorbidity.hashCode() + ((this.age.hashCode() + consentHash) * 31)) * 31) + (this.painCalibrationAvailable ? 1231 : 1237)) * 31) + this.grantedPoints) * 31;
        String str = this.surveyName;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        boolean accepted = this.consentAccepted;
        Q0AgeGender q0AgeGender = this.age;
        Q0Comorbidity q0Comorbidity = this.comorbidity;
        boolean calibrationAvailable = this.painCalibrationAvailable;
        int points = this.grantedPoints;
        String str = this.surveyName;
        StringBuilder sb = new StringBuilder("Q0Results(consentAccepted=");
        sb.append(accepted);
        sb.append(", age=");
        sb.append(q0AgeGender);
        sb.append(", comorbidity=");
        sb.append(q0Comorbidity);
        sb.append(", painCalibrationAvailable=");
        sb.append(calibrationAvailable);
        sb.append(", grantedPoints=");
        return sb.append(points).append(", surveyName=").append(str).append(")").toString();
    }

    /**
     * Leaves the reference fields null and the primitives at their Java defaults, without the
     * "DEFAULT" survey name the other constructor sets.
     */
    public Q0Results() {
    }
}
