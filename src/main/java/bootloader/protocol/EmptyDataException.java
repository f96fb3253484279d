package bootloader.protocol;

/**
 * Thrown when a flash block without any bytes is to be written.
 */
public final class EmptyDataException extends IllegalArgumentException {
    /**
     * A subtype of IllegalArgumentException, so handlers of that also catch it.
     */
    public EmptyDataException() {
        super("Data to flash must not be empty");
    }
}
