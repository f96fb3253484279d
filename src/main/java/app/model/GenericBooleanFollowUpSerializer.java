/*
 * Encodes and decodes GenericBooleanFollowUp with kotlinx.serialization as a two-element
 * structure: a boolean result at index 0 and a string screen_id at index 1. The descriptor is
 * built once in the static block on the shared INSTANCE, and childSerializers lists the element
 * serializers in the same index order. deserialize loops over element indices, fills local values
 * and marks each one it reads in a bitmask. The bitmask and the values then go to the
 * GenericBooleanFollowUp constructor, and serialize writes both fields in index order.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class GenericBooleanFollowUpSerializer implements GeneratedSerializer
{
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final GenericBooleanFollowUpSerializer INSTANCE;
    static
    {
        // INSTANCE is created before the descriptor, which needs it as an argument.
        INSTANCE = new GenericBooleanFollowUpSerializer();
        // The count 2 must equal the number of addElement calls, and both elements are marked as
        // not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "de.ka.kamedi.heat_it.core.databaseInterface.constants.GenericBooleanFollowUp", INSTANCE, 2);
        serialDescriptor.addElement("result", false);
        serialDescriptor.addElement("screen_id", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers()
    {
        // Positions must match descriptor indices: boolean first, then string.
        return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
    }
    
    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }
    
    @Override
    public final KSerializer[] typeParametersSerializers()
    {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
    
    @Override
    public final Object deserialize(Decoder decoder)
    {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        // The return value is unused, so decoding always goes through the index loop.
        composite.decodeSequentially();
        boolean next = true;
        int seen = 0;
        // These defaults stay in place if an index never arrives; in that case its bit in seen
        // stays clear.
        boolean result = false;
        String screenId = null;
        while (next)
        {
            int index = composite.decodeElementIndex(desc);
            if (index == -1)
            {
                next = false;
            }
            else if (index == 0)
            {
                result = composite.decodeBooleanElement(desc, 0);
                // Bit 0 marks result and bit 1 (value 2) marks screen_id; when both are read, seen
                // is 3.
                seen |= 1;
            }
            else if (index == 1)
            {
                screenId = composite.decodeStringElement(desc, 1);
                seen |= 2;
            }
            else
            {
                // An index outside 0 and 1 means the input has an element the descriptor does not
                // declare.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(desc);
        // seen travels with the values, so a result that was absent can be told apart from a
        // decoded false.
        return new GenericBooleanFollowUp(seen, result, screenId);
    }
    
    @Override
    public final void serialize(Encoder encoder, Object obj)
    {
        GenericBooleanFollowUp genericBooleanFollowUp = (GenericBooleanFollowUp) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(genericBooleanFollowUp, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The write order follows the descriptor indices, boolean before string.
        composite.encodeBooleanElement(desc, 0, genericBooleanFollowUp.result);
        composite.encodeStringElement(desc, 1, genericBooleanFollowUp.screenId);
        composite.endStructure(desc);
    }
}
