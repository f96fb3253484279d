/*
 * A stateless action reached through INSTANCE. Any SurveyExit equals any other, and all share one
 * fixed hash.
 */
package app.event;



public final class SurveyExit extends Action {
    public static final SurveyExit INSTANCE = new SurveyExit();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SurveyExit)) {
            return false;
        }
        SurveyExit surveyExit = (SurveyExit) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 995459264;
    }

    @Override
    public final String toString() {
        return "SurveyExit";
    }
}
