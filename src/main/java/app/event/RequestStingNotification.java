/*
 * Stateless survey action with a shared instance; it has no fields, so every
 * RequestStingNotification equals every other and all share one fixed hash.
 */
package app.event;



public final class RequestStingNotification extends SurveyAction {

    public final static RequestStingNotification instance = new RequestStingNotification();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RequestStingNotification)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1732186518;
    }

    @Override
    public String toString() {
        return "RequestStingNotification";
    }

}
