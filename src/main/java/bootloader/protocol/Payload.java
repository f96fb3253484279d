/*
 * Base for protocol messages: a subclass supplies an ordered list of PayloadField objects, and
 * toBytes and parse walk that list to encode the fields into a frame or to fill them from one.
 * Both can prefix the frame with a one-byte command ID and append a one-byte additive checksum, as
 * set by the constructor flags. Fields are shared mutable state: parse overwrites each field's
 * value and data, and toBytes reads whatever the fields currently hold. The named field accessors
 * and getShortStatus are hooks whose base versions return null or throw.
 */
package bootloader.protocol;

import java.util.Collections;
import java.util.List;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import logging.Logger;
import kotlin.collections.ArraysKt;
import kotlin.ranges.IntRange;
import hex.HexKt;
import errors.DeviceException;

public abstract class Payload {
    public final String name;
    /**
     * Written as the first byte by toBytes and compared with the first byte by parse, but only
     * when hasCommandId is true.
     */
    private final byte commandId;
    /**
     * When true, toBytes appends one checksum byte and parse checks the byte right after the last
     * field.
     */
    private final boolean hasChecksum;
    private final boolean hasCommandId;

    /**
     * List order is wire order; with this empty base list a frame holds only the optional command
     * ID and checksum.
     */
    @NonNull
    public List<PayloadField> getFields() {
        return Collections.emptyList();
    }

    /**
     * All named field accessors return null in this base class.
     */
    @Nullable
    public PayloadField getHeaderField() {
        return null;
    }

    @Nullable
    public PayloadField getStatusField() {
        return null;
    }

    @Nullable
    public PayloadField getTemperatureField() {
        return null;
    }

    @Nullable
    public PayloadField getValueField() {
        return null;
    }

    @Nullable
    public PayloadField getPwmField() {
        return null;
    }

    @Nullable
    public PayloadField getVoltageField() {
        return null;
    }

    @Nullable
    public PayloadField getExtendedField() {
        return null;
    }

    @Nullable
    public PayloadField getLastField() {
        return null;
    }

    /**
     * Returns the short status of the payload.
     *
     * @return The short version of the status object.
     * @throws DeviceException if the payload has no short status
     */
    public ShortStatus getShortStatus() {
        // The base has no status to report and always throws, with code 0.
        throw new DeviceException("This payload has not shortStatusObject!", 0);
    }

    public Payload(
            @NonNull final String name,
            final byte commandId,
            final boolean hasChecksum,
            final boolean hasCommandId) {
        this.name = name;
        this.commandId = commandId;
        this.hasChecksum = hasChecksum;
        this.hasCommandId = hasCommandId;
    }

    /**
     * Converts an {@link Payload} to a byte array.
     *
     * @return Byte array representing the payload
     */
    @NonNull
    public final byte[] toBytes() {
        // The frame grows by concatenation: each ArraysKt.plus returns a new array with the old
        // bytes followed by the new ones.
        byte[] payload = new byte[0];

        if (hasCommandId) {
            payload = new byte[] {commandId};
        }

        for (PayloadField field : getFields()) {
            switch (field.getFormat()) {
                case "u8":
                    @Nullable Integer value = field.getValue();
                    if (value == null)
                        throw new IllegalArgumentException("Payload shall not be null!");
                    // The cast keeps only the low 8 bits, so 300 (0x12C) encodes as 0x2C.
                    final byte[] u8Field = new byte[] {(byte) value.intValue()};
                    payload = ArraysKt.plus(payload, u8Field);
                    break;
                case "u16":
                    @Nullable Integer value2 = field.getValue();
                    if (value2 == null)
                        throw new IllegalArgumentException("Payload shall not be null!");
                    final byte[] u16Field = new byte[2];
                    // Big-endian: the high byte goes first, so 0x1234 encodes as 0x12, 0x34, and
                    // bits above 16 are dropped.
                    u16Field[0] = (byte) ((value2 & 0xFF00) >> 8);
                    u16Field[1] = (byte) (field.getValue() & 0xFF);
                    payload = ArraysKt.plus(payload, u16Field);
                    break;
                // Raw formats copy the field's data array as it is, whatever its length.
                case "r72":
                    payload = ArraysKt.plus(payload, field.getData());
                    break;
                case "r56":
                    payload = ArraysKt.plus(payload, field.getData());
                    break;
                case "r48":
                    payload = ArraysKt.plus(payload, field.getData());
                    break;
                case "rDataLen":
                    payload = ArraysKt.plus(payload, field.getData());
                    break;
                default:
                    throw new IllegalArgumentException(
                            "The format " + field.getFormat() + " is not known!");
            }
        }

        // The checksum covers the command ID and all field bytes, summed in a byte so it wraps
        // modulo 256: 0x80 + 0x90 gives 0x10.
        if (hasChecksum) {
            byte checksum = 0;

            for (byte value : payload) {
                checksum += value;
            }

            checksum %= 256;

            final byte[] checksumArray = {checksum};

            payload = ArraysKt.plus(payload, checksumArray);
        }

        return payload;
    }

    /**
     * Parse a byte array and fill the payload fields with its corresponding data.
     *
     * @param rawData data that shall be parsed
     * @throws PacketException if rawData is empty
     * @throws IllegalMessageException if the command ID does not match
     */
    public final void parse(@NonNull final byte[] rawData) {
        /* Check if package is empty */
        if (rawData.length == 0) {
            throw new PacketException();
        }

        // Read cursor into rawData; each field case advances it by the bytes it consumed.
        int pos = 0;

        /* Check if the command ID in the first byte of raw data corresponds to the expected one */
        if (hasCommandId && commandId == rawData[0]) {
            /* Skip first byte containing the command ID */
            pos += 1;
        } else if (hasCommandId) {
            throw new IllegalMessageException(
                    "Got command ID "
                            + HexKt.formatByte(rawData[0])
                            + " while "
                            + HexKt.formatByte(commandId)
                            + " was expected");
        }

        /* For each field in the payload */
        for (PayloadField field : this.getFields()) {
            // Clearing both slots first means no field keeps a value from an earlier parse, and
            // only the slot matching its format is set afterwards.
            field.setValue(null);
            field.setData(null);
            switch (field.getFormat()) {
                case "u8":
                    field.setValue(HexKt.readUnsigned(rawData, pos, 1));
                    pos += 1;
                    break;
                case "u16":
                    field.setValue(HexKt.readUnsigned(rawData, pos, 2));
                    pos += 2;
                    break;
                case "s16":
                    // The two bytes are reinterpreted as a signed 16-bit number, so 0xFFFE becomes
                    // -2 where u16 would give 65534.
                    final int rawValue = (int) ((short) HexKt.readUnsigned(rawData, pos, 2));
                    field.setValue(rawValue);
                    pos += 2;
                    break;
                case "r72":
                    // IntRange is inclusive at both ends, so pos..pos+8 is 9 bytes, matching pos
                    // += 9; r56 and r48 likewise take 7 and 6 bytes.
                    field.setData(ArraysKt.sliceArray(rawData, new IntRange(pos, pos + 8)));
                    pos += 9;
                    break;
                case "r56":
                    field.setData(ArraysKt.sliceArray(rawData, new IntRange(pos, pos + 6)));
                    pos += 7;
                    break;
                case "r48":
                    field.setData(ArraysKt.sliceArray(rawData, new IntRange(pos, pos + 5)));
                    pos += 6;
                    break;
                case "rDataLen":
                    // Takes everything to the end, excluding the trailing checksum byte when
                    // hasChecksum is set.
                    field.setData(ArraysKt.sliceArray(rawData, new IntRange(pos, rawData.length - 1 - (hasChecksum ? 1 : 0))));
                    // This leaves pos on the checksum byte, or at the frame end without one.
                    pos = rawData.length - (hasChecksum ? 1 : 0);
                    break;
                default:
                    throw new IllegalArgumentException(
                            "The format " + field.getFormat() + " is not known!");
            }
        }

        if (this.hasChecksum) {
            byte checksum = 0;
            // Sums every byte before pos, that is the command ID plus field bytes, the same span
            // toBytes sums, so a frame built by toBytes passes this check.
            final byte[] rawDataFrame =
                    ArraysKt.sliceArray(rawData, new IntRange(0, pos - 1));

            for (byte value : rawDataFrame) {
                checksum += value;
            }

            checksum %= 256;
            // The field loop leaves pos on the byte right after the last field, which is where the
            // checksum sits.
            if (rawData[pos] == checksum) {
                return;
            }

            // A mismatch is only logged; parse still returns normally and the parsed field values
            // stay set.
            Logger.log(
                    Logger.INSTANCE,
                    "Package "
                            + HexKt.formatBytes(rawData)
                            + " has invalid checksum. Expected "
                            + HexKt.formatByte(checksum)
                            + ", got "
                            + rawData[pos]);
        }
    }
}
