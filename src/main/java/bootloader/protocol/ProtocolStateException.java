/*
 * Unchecked IllegalStateException subtype that only forwards its message to the superclass.
 */
package bootloader.protocol;

public final class ProtocolStateException extends IllegalStateException {
    public ProtocolStateException(String message) {
        super(message);
    }
}
