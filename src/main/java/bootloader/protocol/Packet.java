/*
 * Frames payloads with a one-byte header, optionally zero-padded to a fixed length. On answers it
 * checks that header before handing the remaining bytes to the expected payload. decode records
 * the last parsed payload in lastMessage.
 */
package bootloader.protocol;

import hex.HexKt;

public class Packet {
    public final byte header;
    public final boolean padded;
    public final int paddedLength;
    public Payload lastMessage;

    public Packet(byte header, Payload lastMessage, boolean padded, int paddedLength) {
        this.header = header;
        this.lastMessage = lastMessage;
        this.padded = padded;
        this.paddedLength = paddedLength;
    }

    // set bits in _mask pick the default value for the matching argument
    public Packet(boolean padded, int _mask) {
        // Example: _mask 9 gives header 0xff, padding as passed and a padded length of 12; the
        // last message always starts null.
        this((_mask & 1) != 0 ? (byte) 0xff : (byte) 0,
                null,
                (_mask & 4) != 0 ? false : padded,
                (_mask & 8) != 0 ? 12 : 0);
    }

    public byte[] encode(Payload message) {
        byte[] data = kotlin.collections.ArraysKt.plus(new byte[]{this.header}, message.toBytes());
        if (this.padded) {
            // paddedLength must be at least the framed size: a header plus a 4-byte payload with
            // length 12 gets 7 zero bytes, while a larger frame makes the array size negative and
            // throws.
            data = kotlin.collections.ArraysKt.plus(data, new byte[this.paddedLength - data.length]);
        }
        return data;
    }

    public boolean decode(byte[] raw, Payload expectedPayload) {
        if (raw.length == 0) {
            throw new PacketException();
        } else if (raw[0] != this.header) {
            String msg = "Got header " + HexKt.formatByte(raw[0]) + " while " + HexKt.formatByte(this.header) + " was expected.";
            throw new UnexpectedHeaderException(msg);
        } else {
            // drop returns a boxed list, which toByteArray turns back into the payload bytes after
            // the header.
            expectedPayload.parse(kotlin.collections.CollectionsKt.toByteArray(kotlin.collections.ArraysKt.drop(raw, 1)));
            this.lastMessage = expectedPayload;
            return true;
        }
    }
}
