/*
 * A data-free action used through its INSTANCE. equals tests only the type and hashCode returns a
 * constant, so every instance is the same value.
 */
package app.event;



public final class SurveyInfoPressed extends Action {
    public static final SurveyInfoPressed INSTANCE = new SurveyInfoPressed();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyInfoPressed)) {
            return false;
        }
        SurveyInfoPressed surveyInfoPressed = (SurveyInfoPressed) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 522034610;
    }

    @Override
    public final String toString() {
        return "SurveyInfoPressed";
    }
}
