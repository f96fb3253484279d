/*
 * A survey action that wraps a TreatmentEvent to be launched. Equality, hashing and the text form
 * all delegate to the wrapped event.
 */
package app.event;
import kotlin.jvm.internal.Intrinsics;



public final class LaunchSideEffect extends SurveyAction {
    public final TreatmentEvent sideEffect;

    public LaunchSideEffect(TreatmentEvent sideEffect) {
        this.sideEffect = sideEffect;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LaunchSideEffect)) return false;
        LaunchSideEffect that = (LaunchSideEffect) other;
        // Equality depends entirely on the wrapped event's own equals. Two wrappers of the same
        // shared side-effect instance therefore compare equal.
        if (!Intrinsics.areEqual(sideEffect, that.sideEffect)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // sideEffect must be non-null when hashed, because it is dereferenced directly.
        return sideEffect.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LaunchSideEffect(");
        sb.append("sideEffect=");
        sb.append(this.sideEffect);
        sb.append(")");
        return sb.toString();
    }
}
