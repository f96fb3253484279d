/*
 * Task result holding a return-state string, compared by value through Intrinsics.areEqual and
 * hashed by the string's own hash.
 */
package app.event;

import kotlin.jvm.internal.Intrinsics;


public final class DeviceReturnState extends TaskResult {
    public final String returnState;

    public DeviceReturnState(String returnState) {
        super();
        this.returnState = returnState;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof app.event.DeviceReturnState)) return false;

        return Intrinsics.areEqual(this.returnState, ((DeviceReturnState) object).returnState);
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the field directly, so hashing needs returnState to be non-null; the
        // constructor does not check this.
        return this.returnState.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceReturnState(returnState=" + this.returnState + ')';
    }
}
