/*
 * Unchecked IllegalArgumentException subtype that only forwards its message to the superclass.
 */
package bootloader.protocol;

public final class InvalidArgumentException extends IllegalArgumentException {
    public InvalidArgumentException(String message) {
        super(message);
    }
}
