/*
 * A device event carrying an optional pre-heating time in milliseconds. Two events are equal when
 * both values match or both are null.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class SetupOptions extends DeviceEvent {
    public final Integer preHeatingTimeInMilliSeconds;

    public SetupOptions(Integer preHeatingTimeInMilliSeconds) {
        super();
        this.preHeatingTimeInMilliSeconds = preHeatingTimeInMilliSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupOptions)) {
            return false;
        }
        SetupOptions setupOptions = (SetupOptions) obj;
        if (!Intrinsics.areEqual(this.preHeatingTimeInMilliSeconds, setupOptions.preHeatingTimeInMilliSeconds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer preHeatingTime = this.preHeatingTimeInMilliSeconds;
        // Null hashes to 0, while a value such as 1500 hashes to 1500, since Integer.hashCode
        // returns the value itself.
        return preHeatingTime == null ? 0 : preHeatingTime.hashCode();
    }

    @Override
    public final String toString() {
        return "StartTreatmentSuccess(preHeatingTimeInMilliSeconds=" + this.preHeatingTimeInMilliSeconds + ")";
    }
}
