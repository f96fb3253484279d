/*
 * An action carrying one yes-or-no decision, with equality on that flag.
 */
package app.event;



public final class SurveyBoolean extends Action {
    public final boolean decision;

    public SurveyBoolean(boolean decision) {
        super();
        this.decision = decision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyBoolean)) {
            return false;
        }
        SurveyBoolean surveyBoolean = (SurveyBoolean) obj;
        if (this.decision == surveyBoolean.decision) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same hash values as Boolean.hashCode: 1231 for true and 1237 for false.
        return this.decision ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "SurveyBoolean(decision=" + this.decision + ")";
    }
}
