/*
 * Converts a CrashReportData to and from a kotlinx.serialization structure with two required
 * string elements: crash_type at index 0 and crash_message at index 1. The static block builds the
 * descriptor that getDescriptor, serialize and deserialize all share. The element names registered
 * there must keep the same order as the indices used in both methods. Deserialization records each
 * element it reads as a bit in a mask and passes that mask, together with the values, to the
 * CrashReportData constructor.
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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CrashReportDataSerializer implements GeneratedSerializer {
    public static final CrashReportDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order matches the descriptor, with one string serializer for each of the two
        // elements.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CrashReportData value = (CrashReportData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Both elements are written on every call, in index order.
        output.encodeStringElement(serialDesc, 0, value.crashType);
        output.encodeStringElement(serialDesc, 1, value.crashMessage);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        input.decodeSequentially();
        String crashType = null;
        String crashMessage = null;
        boolean running = true;
        int mask = 0;
        // Reads element indices in whatever order the input supplies them, until -1 marks the end
        // of the structure.
        while (running) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                crashType = input.decodeStringElement(desc, 0);
                mask |= 1;
            } else {
                if (index != 1) {
                    // Any index beyond the two registered elements stops decoding with an
                    // exception.
                    throw new UnknownFieldException(index);
                }
                crashMessage = input.decodeStringElement(desc, 1);
                mask |= 2;
            }
        }
        input.endStructure(desc);
        return new CrashReportData(mask, crashType, crashMessage);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        CrashReportDataSerializer crashReportData = new CrashReportDataSerializer();
        INSTANCE = crashReportData;
        // Registers two elements, and neither is marked optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.CrashReportData", crashReportData, 2);
        pluginDescriptor.addElement("crash_type", false);
        pluginDescriptor.addElement("crash_message", false);
        descriptor = pluginDescriptor;
    }
}
