package hex;

/**
 * Byte formatting and reading used by the device protocol and its log lines.
 */
public final class HexKt {
    private HexKt() {
    }

    /** Two lower-case hex digits per byte, no separator: {0x0a, 0xff} gives "0aff". */
    public static String toHexString(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The mask turns the signed byte into 0..255. Without it a negative byte such as 0xff
            // would print as ffffffff.
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    /** Like toHexString, with a space between bytes; null gives "null". */
    public static String toHex(byte[] bytes) {
        if (bytes == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            // The separator goes before every byte but the first, and an empty array gives "".
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    public static String formatBytes(byte[] bytes) {
        return "[" + toHex(bytes) + "]";
    }

    /** One byte as 0x plus two hex digits, e.g. 0x0e. */
    public static String formatByte(byte b) {
        return String.format("0x%02x", b & 0xff);
    }

    public static String intToHex(int value) {
        // There is no zero padding: 14 gives 0xe and -1 gives 0xffffffff.
        return "0x" + Integer.toHexString(value);
    }

    /** Reads length bytes big-endian from offset as an unsigned number. */
    public static int readUnsigned(byte[] data, int offset, int length) {
        int value = 0;
        for (int i = 0; i < length; i++) {
            // Example: {0x01, 0x02} gives 258, and length 0 gives 0. Length 4 with the top bit set
            // gives a negative int, and beyond 4 the first bytes shift out.
            value = (value << 8) | (data[offset + i] & 0xff);
        }
        return value;
    }
}
