/*
 * IllegalArgumentException subtype thrown by Packet.decode when an answer's first byte differs
 * from the header.
 */
package bootloader.protocol;

public final class UnexpectedHeaderException extends IllegalArgumentException {
    public UnexpectedHeaderException(String message) {
        super(message);
    }
}
