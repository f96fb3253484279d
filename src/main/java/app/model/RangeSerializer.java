/*
 * Converts Range objects to and from a one-element structure whose only element, list at index 0,
 * is required. The list serializer comes from Range.childSerializers[0] and is shared by
 * childSerializers, deserialize and serialize, so all three stay in step. Decoding records the
 * element in a bit mask that goes to the Range constructor together with the list.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RangeSerializer implements GeneratedSerializer
{
    public static final RangeSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static
    {
        // INSTANCE is assigned in the argument list, so the descriptor gets a non-null serializer;
        // the count 1 matches the single addElement.
        descriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.Range", INSTANCE = new RangeSerializer(), 1);
        PluginGeneratedSerialDescriptor desc = descriptor;
        desc.addElement("list", false);
    }

    public RangeSerializer() {}

    @Override
    public SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers()
    {
        return new KSerializer[]{Range.childSerializers[0]};
    }

    @Override
    public KSerializer[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

    @Override
    public Object deserialize(Decoder decoder)
    {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor_1 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor_1);
        KSerializer[] childSerializers = Range.childSerializers;
        // Its result is unused; the index loop below does all the reading.
        composite.decodeSequentially();
        List list = null;

        int decodeElementIndex;
        // m ends as 1 when list was read and as 0 for an empty structure, in which case list stays
        // null.
        int m = 0;
        while ((decodeElementIndex = composite.decodeElementIndex(descriptor_1)) != -1)
        {
            switch (decodeElementIndex)
            {
                case 0:
                    list = (List) composite.decodeSerializableElement(descriptor_1, decodeElementIndex, childSerializers[0], list);
                    m |= 1;
                    break;
                default:
                    // Any index other than 0 aborts with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        composite.endStructure(descriptor_1);
        // The mask tells the constructor whether list was read at all.
        return new Range(m, list);
    }

    @Override
    public void serialize(Encoder encoder, Object obj)
    {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Range value = (Range) obj;
        PluginGeneratedSerialDescriptor descriptor_1 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor_1);
        // Writes the list even when it is empty, since the element is required.
        composite.encodeSerializableElement(descriptor_1, 0, Range.childSerializers[0], value.list);
        composite.endStructure(descriptor_1);
    }
}
