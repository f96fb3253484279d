package device;

/**
 * A device version as its text (e.g. the serial prefix a firmware build targets); equal when the
 * text is equal.
 */
public final class DeviceVersion {
    public final String value;

    public DeviceVersion(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        // Case-sensitive text comparison. value must not be null, or equals and hashCode throw.
        return other instanceof DeviceVersion && value.equals(((DeviceVersion) other).value);
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceVersion(value=" + value + ")";
    }
}
