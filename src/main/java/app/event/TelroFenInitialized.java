/*
 * Device event announcing an initialized TelroFenDevice; the device alone decides equality,
 * hashing and the text form.
 */
package app.event;

import app.telrofen.TelroFenDevice;
import kotlin.jvm.internal.Intrinsics;

/**
 * Value event carrying a device. telroFenDevice may be null; equality and hashing both handle that
 * case.
 */
public final class TelroFenInitialized extends DeviceEvent {
    public final TelroFenDevice telroFenDevice;

    public TelroFenInitialized(TelroFenDevice telroFenDevice) {
        this.telroFenDevice = telroFenDevice;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TelroFenInitialized)) return false;
        TelroFenInitialized other = (TelroFenInitialized)o;
        if (!Intrinsics.areEqual(telroFenDevice, other.telroFenDevice)) return false;
        return true;
    }

    /**
     * Returns the device's own hash, or 0 for a null device, consistent with equals treating two
     * null devices as equal.
     */
    public final int hashCode() {
        TelroFenDevice device = telroFenDevice;
        int i;
        if (device == null)
            i = 0;
        else
            i = device.hashCode();
        return i;
    }

    /**
     * StringBuilder.append prints a null device as "null", so toString never throws.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TelroFenInitialized(telroFenDevice=");
        sb.append(telroFenDevice);
        sb.append(')');
        return sb.toString();
    }
}
