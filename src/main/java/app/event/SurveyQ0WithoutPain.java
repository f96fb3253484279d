/*
 * Stateless action with a shared INSTANCE; every SurveyQ0WithoutPain compares equal to any other
 * and returns one fixed hash.
 */
package app.event;



public final class SurveyQ0WithoutPain extends Action {
    public static final SurveyQ0WithoutPain INSTANCE = new SurveyQ0WithoutPain();

    public SurveyQ0WithoutPain() {
    }

    @Override
    public boolean equals(Object object) {
        return this == object || (object instanceof SurveyQ0WithoutPain);
    }

    @Override
    public int hashCode() {
        return -782210307;
    }

    @Override
    public String toString() {
        return "SurveyQ0WithoutPain";
    }
}
