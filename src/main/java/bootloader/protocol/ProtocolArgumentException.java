/*
 * Unchecked IllegalArgumentException subtype that only forwards its message to the superclass.
 */
package bootloader.protocol;

public final class ProtocolArgumentException extends IllegalArgumentException {
    public ProtocolArgumentException(String message) {
        super(message);
    }
}
