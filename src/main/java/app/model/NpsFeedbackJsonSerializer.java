/*
 * Converts NpsFeedbackJson objects to and from a two-element structure: a boolean is_positive at
 * index 0 and follow_up_screens at index 1, both required. Decoding reads elements in whatever
 * order the decoder reports them and records each in a bit mask. It then hands the values and the
 * mask to the NpsFeedbackJson constructor. Encoding writes both elements in index order.
 */
package app.model;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class NpsFeedbackJsonSerializer implements GeneratedSerializer
{
    public static final NpsFeedbackJsonSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static
    {
        // INSTANCE is assigned inside the descriptor's argument list, so it is already set when
        // the descriptor stores it; 2 matches the two addElement calls.
        descriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.NpsFeedbackJson", INSTANCE = new NpsFeedbackJsonSerializer(), 2);
        PluginGeneratedSerialDescriptor desc = descriptor;
        desc.addElement("is_positive", false);
        desc.addElement("follow_up_screens", false);
    }

    public NpsFeedbackJsonSerializer() {}

    @Override
    public SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers()
    {
        // Order must match the descriptor indices; the list serializer is taken from
        // NpsFeedbackJson so decoding and encoding use the same one.
        return new KSerializer[]{BooleanSerializer.INSTANCE, NpsFeedbackJson.childSerializers[1]};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder)
    {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor_1 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor_1);
        KSerializer[] childSerializers = NpsFeedbackJson.childSerializers;
        boolean isPositive = false;
        // Its result is not used, so decoding always goes through the index loop below.
        composite.decodeSequentially();
        List followUpScreens = null;

        int decodeElementIndex;
        int m = 0;
        // Loops until the decoder returns -1, meaning no more elements; each index sets its own
        // mask bit, so input carrying only is_positive ends with m = 1.
        while ((decodeElementIndex = composite.decodeElementIndex(descriptor_1)) != -1)
        {
            switch (decodeElementIndex)
            {
                case 0:
                    isPositive = composite.decodeBooleanElement(descriptor_1, 0);
                    m |= 1;
                    break;
                case 1:
                    followUpScreens = (List) composite.decodeSerializableElement(descriptor_1, decodeElementIndex, childSerializers[1], followUpScreens);
                    m |= 2;
                    break;
                default:
                    // Any index other than 0 or 1 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        // Must follow the loop to close the structure opened by beginStructure.
        composite.endStructure(descriptor_1);
        return new NpsFeedbackJson(m, isPositive, followUpScreens);
    }

    @Override
    public void serialize(Encoder encoder, Object obj)
    {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // An argument of any other type fails here with ClassCastException.
        NpsFeedbackJson value = (NpsFeedbackJson) obj;
        PluginGeneratedSerialDescriptor descriptor_1 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor_1);
        composite.encodeBooleanElement(descriptor_1, 0, value.isPositive);
        composite.encodeSerializableElement(descriptor_1, 1, NpsFeedbackJson.childSerializers[1], value.followUpScreens);
        composite.endStructure(descriptor_1);
    }
}
