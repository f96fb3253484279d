/*
 * IllegalArgumentException subtype thrown by FactoryBootloaderPacket.decode for an unrecognized
 * answer byte.
 */
package bootloader.protocol;

public final class IllegalMessageException extends IllegalArgumentException {
    public IllegalMessageException(String msg) {
        super(msg);
    }
}
