package errors;

/**
 * Raised when a device operation is not possible for this device or payload type.
 */
public final class DeviceException extends IllegalStateException {
    /**
     * A subtype of IllegalStateException, so handlers of that also catch it.
     */
    public DeviceException(String message) {
        super(message);
    }

    // the int only tells this form apart; callers pass 0
    public DeviceException(String message, int unused) {
        super(message);
    }
}
