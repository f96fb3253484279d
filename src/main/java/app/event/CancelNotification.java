/*
 * Treatment event naming a list of notifications to cancel. The constructor draws a random
 * ensureReEmit, and both equals and hashCode include it. Two events built from the same list
 * therefore differ unless the random draws happen to match.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import kotlin.random.Random;

public final class CancelNotification extends TreatmentEvent {
    public final List notifications;
    /**
     * Random per-instance value. It stays fixed after construction, so an instance still equals
     * itself.
     */
    public final int ensureReEmit;

    public CancelNotification(List notifications) {
        super();
        int val = Random.Default.nextInt();
        this.notifications = notifications;
        ensureReEmit = val;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CancelNotification)) return false;
        CancelNotification other = (CancelNotification)o;
        if (!Intrinsics.areEqual(notifications, other.notifications)) return false;
        if (ensureReEmit != other.ensureReEmit) return false;
        return true;
    }

    public final int hashCode() {
        // Example: a list hash of 10 and an ensureReEmit of 5 give 10*31+5 = 315.
        return notifications.hashCode() * 31 + ensureReEmit;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("CancelNotification(acmeNotification=");
        sb.append(notifications);
        sb.append(", ensureReEmit=");
        sb.append(ensureReEmit);
        sb.append(')');
        return sb.toString();
    }
}
