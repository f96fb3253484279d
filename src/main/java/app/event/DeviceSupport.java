/*
 * Task result holding one device-support string, compared by value through Intrinsics.areEqual and
 * hashed by that string's own hash.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class DeviceSupport extends TaskResult {
    public final String deviceSupport;

    public DeviceSupport(String deviceSupport) {
        super();
        this.deviceSupport = deviceSupport;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof app.event.DeviceSupport)) return false;

        return Intrinsics.areEqual(this.deviceSupport, ((DeviceSupport) object).deviceSupport);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the field directly, so hashing needs deviceSupport to be non-null; the
        // constructor does not check this.
        return this.deviceSupport.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceSupport(deviceSupport=" + this.deviceSupport + ')';
    }
}
