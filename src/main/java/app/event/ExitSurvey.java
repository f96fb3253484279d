/*
 * Stateless survey action, used through the shared INSTANCE.
 */
package app.event;



public final class ExitSurvey extends SurveyAction {
    public static final ExitSurvey INSTANCE = new ExitSurvey();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The implicit public constructor allows other instances, and equals accepts any of them.
        // All ExitSurvey objects are therefore equal and share the constant hash.
        if (!(other instanceof ExitSurvey)) return false;
        ExitSurvey that = (ExitSurvey) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1553623899;
    }

    @Override
    public String toString() {
        return "ExitSurvey";
    }
}
