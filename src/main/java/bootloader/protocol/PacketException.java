package bootloader.protocol;

// the int parameters only tell constructors with the same argument types apart
public final class PacketException extends IllegalArgumentException {
    public PacketException() {
    }

    public PacketException(Exception cause, int _adaptConstructorMarker) {
        super(cause);
    }

    public PacketException(String message, int _adaptConstructorMarker) {
        super(message);
    }

    /**
     * Keeps both the message and the original cause.
     */
    public PacketException(String message, Exception cause) {
        super(message, cause);
    }
}
