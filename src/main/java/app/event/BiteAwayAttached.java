/*
 * Stateless device event exposed as INSTANCE. equals accepts any BiteAwayAttached, so all
 * instances compare equal, and the fixed hash constant keeps hashing consistent with that.
 */
package app.event;


public final class BiteAwayAttached extends DeviceEvent {
    public static final BiteAwayAttached INSTANCE = new BiteAwayAttached();

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BiteAwayAttached)) return false;
        return true;
    }

    public final int hashCode() {
        return 204911510;
    }

    public final String toString() {
        return "BiteAwayAttached";
    }
}
