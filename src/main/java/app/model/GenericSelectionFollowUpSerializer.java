/*
 * Converts GenericSelectionFollowUp values to and from kotlinx serialization formats as a
 * structure of two required elements, result and screen_id. One instance and one descriptor are
 * built at class load. serialize writes both elements in index order. deserialize reads them in
 * whatever order the decoder reports and records each in a bit mask that goes to the class
 * constructor.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.internal.StringSerializer;

public final class GenericSelectionFollowUpSerializer implements GeneratedSerializer {
    public static final GenericSelectionFollowUpSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        GenericSelectionFollowUpSerializer genericSelectionFollowUpSerializer = new GenericSelectionFollowUpSerializer();
        INSTANCE = genericSelectionFollowUpSerializer;
        // Indices follow addElement order, with 0 for result and 1 for screen_id; false marks both
        // as required.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.GenericSelectionFollowUp", genericSelectionFollowUpSerializer, 2);
        pluginDescriptor.addElement("result", false);
        pluginDescriptor.addElement("screen_id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array order must match the element indices; slot 0 reuses the class's own serializer for
        // result.
        return new KSerializer[]{GenericSelectionFollowUp.childSerializers[0], StringSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GenericSelectionFollowUp genericSelectionFollowUp = (GenericSelectionFollowUp) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(genericSelectionFollowUp, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginDescriptor);
        // Both elements are written every time, since neither is optional.
        beginStructure.encodeSerializableElement(pluginDescriptor, 0, GenericSelectionFollowUp.childSerializers[0], genericSelectionFollowUp.result);
        beginStructure.encodeStringElement(pluginDescriptor, 1, genericSelectionFollowUp.screenId);
        beginStructure.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginDescriptor);
        KSerializer[] kSerializerArr = GenericSelectionFollowUp.childSerializers;
        beginStructure.decodeSequentially();
        List result = null;
        String screenId = null;
        boolean readElements = true;
        int bitMask = 0;
        // Loops until decodeElementIndex returns -1, the end marker; an index other than 0 or 1
        // raises UnknownFieldException.
        while (readElements) {
            int index = beginStructure.decodeElementIndex(pluginDescriptor);
            if (index == -1) {
                readElements = false;
            } else if (index == 0) {
                // The value read so far is passed back as previousValue, and bit 1 records that
                // result arrived.
                result = (List) beginStructure.decodeSerializableElement(pluginDescriptor, 0, kSerializerArr[0], result);
                bitMask |= 1;
            } else if (index == 1) {
                screenId = beginStructure.decodeStringElement(pluginDescriptor, 1);
                bitMask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(pluginDescriptor);
        // A mask of 3 means both fields were read; the constructor takes screenId before result,
        // unlike the element order.
        return new GenericSelectionFollowUp(bitMask, screenId, result);
    }
}
