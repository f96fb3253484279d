/*
 * A device event carrying one boolean result, with equality on that flag.
 */
package app.event;


public final class FilterOptions extends DeviceEvent {
    public final boolean result;

    public FilterOptions(boolean result) {
        super();
        this.result = result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterOptions)) {
            return false;
        }
        FilterOptions filterOptions = (FilterOptions) obj;
        if (this.result == filterOptions.result) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        return this.result ? 1231 : 1237;
    }

    @Override
    public final String toString() {
        return "SetLedScaleFailed(result=" + this.result + ")";
    }
}
