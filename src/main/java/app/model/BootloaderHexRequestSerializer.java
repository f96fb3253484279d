/*
 * Reads and writes BootloaderHexRequest through kotlinx.serialization as a structure with one
 * required string element, bootloader_hex__id. The shared INSTANCE owns a descriptor that is built
 * once in the static block and reused by deserialize and serialize. deserialize records the
 * elements it reads in a bitmask and passes that bitmask, together with the value, to the
 * BootloaderHexRequest constructor.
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

public final class BootloaderHexRequestSerializer implements GeneratedSerializer
{
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final BootloaderHexRequestSerializer INSTANCE;
    static
    {
        // INSTANCE must be assigned first, because the descriptor constructor below receives it.
        INSTANCE = new BootloaderHexRequestSerializer();
        // The element count 1 must match the single addElement call, and false marks that element
        // as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "de.ka.kamedi.heat_it.core.databaseInterface.constants.BootloaderHexRequest", INSTANCE, 1);
        serialDescriptor.addElement("bootloader_hex__id", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers()
    {
        // Element 0 is a plain string; this array follows descriptor index order.
        return new KSerializer[]{StringSerializer.INSTANCE};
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
        // The result of decodeSequentially is ignored, so the loop below always fetches element
        // indices one at a time.
        composite.decodeSequentially();
        boolean next = true;
        int seen = 0;
        String bootloaderHexId = null;
        while (next)
        {
            int index = composite.decodeElementIndex(desc);
            // -1 signals the end of the structure. If the input has no elements, seen stays 0 and
            // bootloaderHexId stays null.
            if (index == -1)
            {
                next = false;
            }
            else if (index == 0)
            {
                bootloaderHexId = composite.decodeStringElement(desc, 0);
                seen |= 1;
            }
            else
            {
                // Any index other than 0 is an element this descriptor does not declare.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure has to close the structure before the object is built.
        composite.endStructure(desc);
        return new BootloaderHexRequest(seen, bootloaderHexId);
    }
    
    @Override
    public final void serialize(Encoder encoder, Object obj)
    {
        BootloaderHexRequest bootloaderHexRequest = (BootloaderHexRequest) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(bootloaderHexRequest, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        // The id is always written, since this type has no default to skip.
        composite.encodeStringElement(desc, 0, bootloaderHexRequest.bootloaderHexId);
        composite.endStructure(desc);
    }
}
