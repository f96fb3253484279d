/*
 * Converts ResendItem to and from kotlinx.serialization formats using two required elements, name
 * and missing_ids. serialize writes them at indices 0 and 1. deserialize reads them in any order,
 * marks each one in a bit mask, and lets the ResendItem constructor reject an incomplete mask.
 */
package app.telrofen.storage;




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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;


public final class ResendItemSerializer implements GeneratedSerializer {
    public static final ResendItemSerializer INSTANCE = new ResendItemSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Neither element is optional, so an absent key is caught only by the mask check in the
        // ResendItem constructor.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.storage.ResendItem", INSTANCE, 2);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("missing_ids", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The list serializer comes from ResendItem.childSerializers, so encoding, decoding and
        // this report share one instance.
        return new KSerializer[]{StringSerializer.INSTANCE, ResendItem.childSerializers[1]};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ResendItem item = (ResendItem) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(item, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
        // Both elements are always written, in index order, before endStructure closes the object.
        compositeEncoder.encodeStringElement(desc, 0, item.name);
        compositeEncoder.encodeSerializableElement(desc, 1, ResendItem.childSerializers[1], item.missingIds);
        compositeEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
        KSerializer[] serializers = ResendItem.childSerializers;
        compositeDecoder.decodeSequentially();
        String name = null;
        boolean decoding = true;
        int seen = 0;
        List list = null;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(desc);
            // Works like a switch: -1 ends the loop, 0 reads the name and sets bit 1, 1 reads the
            // id list and sets bit 2, and anything else throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    // The previous list is passed in, so a repeated missing_ids key reaches the
                    // list serializer with the earlier result.
                    list = (List) compositeDecoder.decodeSerializableElement(desc, 1, serializers[1], list);
                    seen |= 2;
                } else {
                    name = compositeDecoder.decodeStringElement(desc, 0);
                    seen |= 1;
                }
            } else {
                decoding = false;
            }
        }
        compositeDecoder.endStructure(desc);
        // Example: input with only a name gives seen = 1, and the constructor throws
        // MissingFieldException naming missing_ids.
        return new ResendItem(seen, name, list);
    }
}
