package serializers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import values.DigitCountValue;

/**
 * A DigitCountValue is written as its plain number.
 */
public final class DigitCountValueSerializer implements KSerializer<DigitCountValue> {
    public static final DigitCountValueSerializer INSTANCE = new DigitCountValueSerializer();
    /**
     * The INT kind means stored data holds the bare number with no wrapping object.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("values.DigitCountValue", PrimitiveKind.INT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, DigitCountValue value) {
        // This must mirror deserialize: what is written here as an int is read back with
        // decodeInt.
        encoder.encodeInt(value.value);
    }

    @Override
    public DigitCountValue deserialize(Decoder decoder) {
        return new DigitCountValue(decoder.decodeInt());
    }
}
