/*
 * Converts a FirmwareHexRequest to and from a structure with one required string element,
 * firmware_hex__id, through the kotlinx.serialization Encoder and Decoder APIs. The shared
 * INSTANCE and the static descriptor define that layout. serialize writes element 0 from
 * firmwareHexId. deserialize reads elements by index until the decoder reports the end, then
 * builds the request from the collected value and a bit mask of the elements that arrived.
 */
package app.model;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FirmwareHexRequestSerializer implements GeneratedSerializer {

    public static final FirmwareHexRequestSerializer INSTANCE = new FirmwareHexRequestSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.FirmwareHexRequest", INSTANCE, 1);

    static {
        // Element 0 is marked as not optional, and its index must match the position used in
        // childSerializers, serialize and deserialize.
        descriptor.addElement("firmware_hex__id", false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {
                StringSerializer.INSTANCE
        };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException before anything is written.
        final FirmwareHexRequest request = (FirmwareHexRequest) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(request, "value");
        final PluginGeneratedSerialDescriptor desc = descriptor;
        final CompositeEncoder composite = encoder.beginStructure(desc);
        composite.encodeStringElement(desc, 0, request.firmwareHexId);
        composite.endStructure(desc);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor desc = descriptor;
        final CompositeDecoder composite = decoder.beginStructure(desc);

        int index;
        int bitFlag = 0;

        String firmwareHexId = null;

        // The returned flag is not read, so elements are always taken through the index loop
        // below.
        composite.decodeSequentially();
        loop: while (true) {
            // -1 means no elements remain, and any index other than 0 throws
            // UnknownFieldException. Input with firmware_hex__id present yields bitFlag 1. An
            // empty structure yields 0 and leaves firmwareHexId null.
            index = composite.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    break loop;
                case 0: // firmwareHexId
                    firmwareHexId = composite.decodeStringElement(desc, index);
                    bitFlag |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        return new FirmwareHexRequest(bitFlag, firmwareHexId);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

}
