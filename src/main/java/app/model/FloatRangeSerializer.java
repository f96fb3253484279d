/*
 * Serializes FloatRange as a structure with one element, named list, whose serializer comes from
 * FloatRange.serializers[0]. deserialize tracks whether that element arrived in a one-bit mask and
 * passes it to the FloatRange constructor, and serialize always writes the element.
 */
package app.model;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Holds no instance state, so the single INSTANCE is shared by every caller.
 */
public final class FloatRangeSerializer implements GeneratedSerializer {
    public static final FloatRangeSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        FloatRangeSerializer floatRangeSerializer = new FloatRangeSerializer();
        INSTANCE = floatRangeSerializer;
        // The last argument declares one element, matching the single addElement call below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.FloatRange", floatRangeSerializer, 1);
        // false marks the list element as required.
        pluginGeneratedSerialDescriptor.addElement("list", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // The single child serializer is the same table entry used by both deserialize and
        // serialize.
        return new KSerializer[]{FloatRange.serializers[0]};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginDescriptor);
        KSerializer[] kSerializerArr = FloatRange.serializers;
        // The result is ignored, and the loop below reads elements by index.
        beginStructure.decodeSequentially();
        boolean decoding = true;
        int seen = 0;
        List list = null;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginDescriptor);
            // -1 signals the end of the structure. Any index other than 0 is rejected.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex != 0) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                // The previously decoded list is passed in, so a repeated element is decoded
                // against the earlier value.
                list = (List) beginStructure.decodeSerializableElement(pluginDescriptor, 0, kSerializerArr[0], list);
                // Bit 0 records that list arrived. A stream with no list element leaves seen at 0.
                seen |= 1;
            }
        }
        beginStructure.endStructure(pluginDescriptor);
        // FloatRange receives the mask, with list still null if the element was never read.
        return new FloatRange(seen, list);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FloatRange floatRange = (FloatRange) obj;
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginDescriptor);
        // The list is always written, even when it is null, using the serializer that deserialize
        // reads it with.
        KSerializer kSerializer = FloatRange.serializers[0];
        beginStructure.encodeSerializableElement(pluginDescriptor, 0, kSerializer, floatRange.list);
        beginStructure.endStructure(pluginDescriptor);
    }
}
