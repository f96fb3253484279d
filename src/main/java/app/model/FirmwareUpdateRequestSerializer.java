/*
 * Converts FirmwareUpdateRequest values to and from kotlinx.serialization formats, using one
 * shared INSTANCE. The descriptor has a single int element, serial_number__id. serialize writes
 * that element, and deserialize reads it in an index loop. deserialize then passes a one-bit mask
 * with the value to the FirmwareUpdateRequest constructor.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class FirmwareUpdateRequestSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block, so the descriptor is built with this object
     * and not null.
     */
    public static final FirmwareUpdateRequestSerializer INSTANCE = new FirmwareUpdateRequestSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count is 1, matching the single addElement call.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.FirmwareUpdateRequest", INSTANCE, 1);
        // Marked not optional, so the element may not be missing from input.
        pluginDescriptor.addElement("serial_number__id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry, at index 0, matching the single element.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FirmwareUpdateRequest value = (FirmwareUpdateRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(pluginDescriptor);
        // The int is always written, including when it is 0.
        output.encodeIntElement(pluginDescriptor, 0, value.serialNumberId);
        output.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(pluginDescriptor);
        // The return value is ignored, so reading always uses the element-index loop.
        input.decodeSequentially();
        int seen = 0;
        int serialNumberId = 0;
        boolean running = true;
        while (running) {
            int index = input.decodeElementIndex(pluginDescriptor);
            // -1 means the decoder has no more elements for this structure.
            if (index == -1) {
                running = false;
            } else {
                // Only index 0 is known; any other index throws UnknownFieldException.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                serialNumberId = input.decodeIntElement(pluginDescriptor, 0);
                // Bit 1 records that serial_number__id was read. If the input lacks it, the mask
                // stays 0 and the constructor receives serialNumberId 0 with mask 0.
                seen |= 1;
            }
        }
        input.endStructure(pluginDescriptor);
        return new FirmwareUpdateRequest(seen, serialNumberId);
    }
}
