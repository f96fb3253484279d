/*
 * Stateless survey action exposed as INSTANCE. Every CancelStingNotification equals every other,
 * and a fixed hash constant keeps hashing in line with that.
 */
package app.event;



public final class CancelStingNotification extends SurveyAction {
    public static final CancelStingNotification INSTANCE = new CancelStingNotification();

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CancelStingNotification)) return false;
        return true;
    }

    public final int hashCode() {
        return -1541652315;
    }

    public final String toString() {
        return "CancelStingNotification";
    }
}
