/*
 * Stateless action with a shared INSTANCE; every SurveyRequestCancel compares equal to any other
 * and returns one fixed hash.
 */
package app.event;



public final class SurveyRequestCancel extends Action {
    public static final SurveyRequestCancel INSTANCE = new SurveyRequestCancel();

    public SurveyRequestCancel() {
    }

    @Override
    public boolean equals(Object object) {
        return this == object || (object instanceof SurveyRequestCancel);
    }

    @Override
    public int hashCode() {
        return 1664046215;
    }

    @Override
    public String toString() {
        return "SurveyRequestCancel";
    }
}
