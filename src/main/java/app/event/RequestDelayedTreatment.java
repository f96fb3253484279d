/*
 * Stateless survey action, used through the shared INSTANCE.
 */
package app.event;



public final class RequestDelayedTreatment extends SurveyAction {
    public static final RequestDelayedTreatment INSTANCE = new RequestDelayedTreatment();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Any RequestDelayedTreatment object equals any other, because only the type is checked.
        // This agrees with the constant hash.
        if (!(other instanceof RequestDelayedTreatment)) return false;
        RequestDelayedTreatment that = (RequestDelayedTreatment) other;
        return true;
    }

    @Override
    public int hashCode() {
        return 1390183544;
    }

    @Override
    public String toString() {
        return "RequestDelayedTreatment";
    }
}
