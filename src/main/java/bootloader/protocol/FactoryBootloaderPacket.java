/*
 * A Packet variant that frames payloads with a length byte and reads answers as one-byte ACK or
 * NACK codes instead of parsing them.
 */
package bootloader.protocol;

public final class FactoryBootloaderPacket extends Packet {
    // header byte, then the payload length, then the payload
    @Override
    public byte[] encode(Payload payload) {
        byte[] bytes = payload.toBytes();
        // The length is cast to byte, so a 200-byte payload is written as -56, and a length above
        // 255 wraps.
        byte[] encoded = kotlin.collections.ArraysKt.plus(kotlin.collections.ArraysKt.plus(new byte[]{header}, new byte[]{(byte) bytes.length}), bytes);
        if (padded) {
            encoded = kotlin.collections.ArraysKt.plus(encoded, new byte[paddedLength - encoded.length]);
        }
        return encoded;
    }

    @Override
    public boolean decode(byte[] answer, Payload expectedPayload) {
        // Only the first byte is read; an empty answer throws ArrayIndexOutOfBoundsException, and
        // lastMessage is not updated here.
        byte firstByte = answer[0];
        if (firstByte == 0x40) {
            logging.Logger.info("Got factory bootloader ACK");
            return true;
        } else if (firstByte == 0x42) {
            logging.Logger.warn("Got factory bootloader NACK");
            return false;
        } else {
            throw new IllegalMessageException("Got unknown answer from factory bootloader!");
        }
    }

    public FactoryBootloaderPacket(byte datamatrixBits, Payload lastMessage, boolean singleStepTimeout, int padValue) {
        super(datamatrixBits, lastMessage, singleStepTimeout, padValue);
    }
}
