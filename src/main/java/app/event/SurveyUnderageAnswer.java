/*
 * Action holding one flag, continueSurvey. Instances are equal when the flags match, and the hash
 * follows Boolean.hashCode: 1231 for true and 1237 for false.
 */
package app.event;



public final class SurveyUnderageAnswer extends Action {
    public final boolean continueSurvey;

    public SurveyUnderageAnswer(boolean continueSurvey) {
        this.continueSurvey = continueSurvey;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof SurveyUnderageAnswer)) return false;

        return this.continueSurvey == ((SurveyUnderageAnswer) object).continueSurvey;
    }

    @Override
    public int hashCode() {
        return this.continueSurvey ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "SurveyUnderageAnswer(continueSurvey=" + this.continueSurvey + ')';
    }
}
