/*
 * Treatment event carrying a firmware Progress snapshot. It overrides TreatmentEvent's never-equal
 * rule with value equality on currentProgress, so two events with equal progress compare equal.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;

import firmware.Progress;

public final class FirmwareUpdateStatus extends TreatmentEvent {
    public final Progress currentProgress;

    public FirmwareUpdateStatus(Progress currentProgress) {
        super();
        this.currentProgress = currentProgress;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FirmwareUpdateStatus)) return false;
        FirmwareUpdateStatus other = (FirmwareUpdateStatus)o;
        if (!Intrinsics.areEqual(currentProgress, other.currentProgress)) return false;
        return true;
    }

    /**
     * Delegates to currentProgress, which must be non-null to hash.
     */
    public final int hashCode() {
        return currentProgress.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FirmwareUpdateStatus(currentProgress=");
        sb.append(currentProgress);
        sb.append(')');
        return sb.toString();
    }
}
