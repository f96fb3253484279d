/*
 * Converts NPSScreenJson to and from kotlinx.serialization formats as a structure with one
 * required element, the list of follow-up screens. The list serializer comes from
 * NPSScreenJson.childSerializers, so childSerializers, serialize and deserialize all use the same
 * instance. deserialize records whether the list was read in a one-bit mask handed to the model
 * constructor along with the list.
 */
package app.model;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

import app.database.Checks;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import java.util.List;

public final class NPSScreenJsonSerializer implements GeneratedSerializer {
    public static final NPSScreenJsonSerializer INSTANCE = new NPSScreenJsonSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.NPSScreenJson", INSTANCE, 1);
        plugin.addElement("follow_up_screens", false);
        descriptor = plugin;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Reuses the model's serializer table rather than building a new list serializer, which
        // keeps index 0 identical across all three methods.
        return new KSerializer[]{NPSScreenJson.childSerializers[0]};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        NPSScreenJson value = (NPSScreenJson) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        KSerializer[] serializers = NPSScreenJson.childSerializers;
        beginStructure.encodeSerializableElement(desc, 0, serializers[0], value.followUpScreens);
        beginStructure.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        KSerializer[] serializers = NPSScreenJson.childSerializers;
        beginStructure.decodeSequentially();
        boolean reading = true;
        int seen = 0;
        // Stays null if the input has no follow_up_screens element, and seen then remains 0.
        List list = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(desc);
            if (index != -1) {
                if (index != 0) {
                    // Only index 0 exists, so any other index is an unknown field.
                    throw new UnknownFieldException(index);
                }
                // The current list is passed as previousValue for the case where the key appears
                // more than once.
                list = (List) beginStructure.decodeSerializableElement(desc, 0, serializers[0], list);
                seen |= 1;
            } else {
                reading = false;
            }
        }
        // endStructure must follow the loop so the decoder can close the structure before the
        // model is built.
        beginStructure.endStructure(desc);
        return new NPSScreenJson(seen, list);
    }
}
