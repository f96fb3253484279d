/*
 * Device event recording a pair of ShortStatus values, the one before and the one after a
 * transition. Both fields decide equality and hashing.
 */
package app.event;

import bootloader.protocol.ShortStatus;
import runtime.Checks;

public final class StatusTransitionError extends DeviceEvent {
    public final ShortStatus statusBefore;
    public final ShortStatus statusAfter;

    public StatusTransitionError(ShortStatus statusBefore, ShortStatus statusAfter) {
        this.statusBefore = statusBefore;
        this.statusAfter = statusAfter;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StatusTransitionError)) return false;
        StatusTransitionError other = (StatusTransitionError)o;
        if (!Checks.areEqual(statusBefore, other.statusBefore)) return false;
        if (!Checks.areEqual(statusAfter, other.statusAfter)) return false;
        return true;
    }

    public final int hashCode() {
        // statusBefore may be null and then counts as 0, but statusAfter is hashed directly and
        // must be non-null. Example: a null before and an after hash of 5 give 0*31+5 = 5.
        ShortStatus before = statusBefore;
        int j;
        if (before == null)
            j = 0;
        else
            j = before.hashCode();
        return j * 31 + statusAfter.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ErrorOccurred(statusBefore=");
        sb.append(statusBefore);
        sb.append(", statusAfter=");
        sb.append(statusAfter);
        sb.append(')');
        return sb.toString();
    }
}
