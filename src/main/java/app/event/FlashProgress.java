/*
 * Device event carrying a firmware Progress snapshot; two events are equal exactly when their
 * progress values are equal.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import firmware.Progress;

public final class FlashProgress extends DeviceEvent {
    public final Progress currentProgress;

    public FlashProgress(Progress currentProgress) {
        this.currentProgress = currentProgress;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlashProgress)) return false;
        FlashProgress other = (FlashProgress)o;
        if (!Intrinsics.areEqual(currentProgress, other.currentProgress)) return false;
        return true;
    }

    /**
     * Delegates to currentProgress.hashCode(), so hashing needs a non-null progress even though
     * equals tolerates null.
     */
    public final int hashCode() {
        return currentProgress.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FlashProgress(currentProgress=");
        sb.append(currentProgress);
        sb.append(')');
        return sb.toString();
    }
}
