/*
 * Action carrying an action string; equality and hashing depend only on that string.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class NotificationReceived extends Action {
    public final String action;

    public NotificationReceived(String action) {
        this.action = action;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NotificationReceived)) return false;
        NotificationReceived other = (NotificationReceived)o;
        if (!Intrinsics.areEqual(action, other.action)) return false;
        return true;
    }

    public final int hashCode() {
        // Uses action.hashCode() directly, so action must be non-null to hash, although equals
        // accepts null.
        return action.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("NotificationReceived(action=");
        sb.append(action);
        sb.append(')');
        return sb.toString();
    }
}
