/*
 * Task result carrying an optional return-state string. Two results are equal when their strings
 * match, with null matching only null.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class DeviceOtgLink extends TaskResult {
    public final String returnState;

    public DeviceOtgLink(String returnState) {
        super();

        // The conditional stores the argument exactly as given, so a null argument stays null.
        this.returnState = returnState != null ? returnState : null;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof app.event.DeviceOtgLink)) return false;

        return Intrinsics.areEqual(this.returnState, ((DeviceOtgLink) object).returnState);
    }

    @Override
    public int hashCode() {
        String state = this.returnState;
        // Null maps to 0 so that hashCode agrees with the null-tolerant equals above.
        return state == null ? 0 : state.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceOtgLink(returnState=" + this.returnState + ')';
    }
}
