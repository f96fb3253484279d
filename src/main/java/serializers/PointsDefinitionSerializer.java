package serializers;

import device.DeviceVersion;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * A DeviceVersion is written as its plain text.
 */
public final class PointsDefinitionSerializer implements KSerializer<DeviceVersion> {
    public static final PointsDefinitionSerializer INSTANCE = new PointsDefinitionSerializer();
    /**
     * The STRING kind means stored data holds the bare text with no wrapping object.
     */
    private static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("device.DeviceVersion", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, DeviceVersion value) {
        // This must mirror deserialize: what is written here as a string is read back with
        // decodeString.
        encoder.encodeString(value.value);
    }

    @Override
    public DeviceVersion deserialize(Decoder decoder) {
        return new DeviceVersion(decoder.decodeString());
    }
}
