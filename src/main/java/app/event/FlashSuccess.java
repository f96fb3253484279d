/*
 * Device event carrying a success string, compared and hashed by that string alone.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class FlashSuccess extends DeviceEvent {
    public final String success;

    public FlashSuccess(String success) {
        this.success = success;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FlashSuccess)) return false;
        FlashSuccess other = (FlashSuccess)o;
        if (!Intrinsics.areEqual(success, other.success)) return false;
        return true;
    }

    /**
     * Uses the string's own hash, so a null success would throw here.
     */
    public final int hashCode() {
        return success.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FlashSuccess(success=");
        sb.append(success);
        sb.append(')');
        return sb.toString();
    }
}
