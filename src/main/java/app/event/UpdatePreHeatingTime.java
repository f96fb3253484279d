/*
 * Device event carrying the remaining pre-heating time in milliseconds as a nullable Integer. Two
 * events are equal when both values are equal or both are null.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class UpdatePreHeatingTime extends DeviceEvent {
    public final Integer remainingPreHeatingTimeInMilliSeconds;

    public UpdatePreHeatingTime(Integer remainingPreHeatingTimeInMilliSeconds) {
        super();

        this.remainingPreHeatingTimeInMilliSeconds = remainingPreHeatingTimeInMilliSeconds;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof UpdatePreHeatingTime)) return false;

        return Intrinsics.areEqual(this.remainingPreHeatingTimeInMilliSeconds, ((UpdatePreHeatingTime) object).remainingPreHeatingTimeInMilliSeconds);
    }

    @Override
    public int hashCode() {
        Integer remaining = this.remainingPreHeatingTimeInMilliSeconds;
        // Null hashes to 0, the same as a remaining time of 0, because Integer.hashCode returns
        // the int itself; equals still tells those two cases apart.
        return remaining == null ? 0 : remaining.hashCode();
    }

    @Override
    public String toString() {
        return "UpdatePreHeatingTime(remainingPreHeatingTimeInMilliSeconds=" + this.remainingPreHeatingTimeInMilliSeconds + ')';
    }
}
