/*
 * Converts QFInactive values to and from kotlinx.serialization formats. The descriptor has four
 * elements: bottomBarVisible is required, while selectedValues, freeText and displayTime are
 * optional. serialize always writes bottomBarVisible but writes an optional element only if the
 * format asks for defaults or the value is not its default. Those defaults are null for the list
 * and the text, and 0 for displayTime. deserialize reads indices in a loop and sets one mask bit
 * per element read. It then passes the mask and values to the QFInactive constructor.
 */
package app.model;





import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class QFInactiveScreenDefinitionSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block so the descriptor is built with this object.
     */
    public static final QFInactiveScreenDefinitionSerializer INSTANCE = new QFInactiveScreenDefinitionSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count is 4, matching the four addElement calls below.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QFInactive", INSTANCE, 4);
        pluginDescriptor.addElement("bottomBarVisible", false);
        // Elements 1 to 3 are marked optional, which is why serialize may leave them out.
        pluginDescriptor.addElement("selectedValues", true);
        pluginDescriptor.addElement("freeText", true);
        pluginDescriptor.addElement("displayTime", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses QFInactive's own serializer table. Only slot 1, the list serializer, is taken
        // from it, and it is wrapped so it accepts null.
        KSerializer[] childSerializers = QFInactive.CHILD_SERIALIZERS;
        // Order: boolean, nullable list, nullable string, long. This must match the indices used
        // in serialize and deserialize.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(childSerializers[1]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QFInactive value = (QFInactive) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(pluginDescriptor);
        QFInactiveCompanion companion = QFInactive.Companion;
        // bottomBarVisible is required and is always written.
        output.encodeBooleanElement(pluginDescriptor, 0, value.bottomBarVisible);
        // optional elements are written when the format asks for defaults or they differ from the default
        boolean encodeSelectedValues = output.shouldEncodeElementDefault(pluginDescriptor, 1);
        List selectedValues = value.selectedValues;
        if (encodeSelectedValues || selectedValues != null) {
            output.encodeNullableSerializableElement(pluginDescriptor, 1, QFInactive.CHILD_SERIALIZERS[1], selectedValues);
        }
        boolean encodeFreeText = output.shouldEncodeElementDefault(pluginDescriptor, 2);
        String freeText = value.freeText;
        if (encodeFreeText || freeText != null) {
            output.encodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, freeText);
        }
        // displayTime defaults to 0L. For example, a displayTime of 0 is left out unless the
        // format asks for defaults, while a displayTime of 1500 is always written.
        if (output.shouldEncodeElementDefault(pluginDescriptor, 3) || value.displayTime != 0L) {
            output.encodeLongElement(pluginDescriptor, 3, value.displayTime);
        }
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
        // The same table that serialize uses, so the list element reads and writes through the
        // same serializer.
        KSerializer[] childSerializers = QFInactive.CHILD_SERIALIZERS;
        input.decodeSequentially();
        // These start values match the defaults that serialize leaves out. An absent optional
        // element therefore comes back as null or 0, with its mask bit clear.
        long displayTime = 0;
        int seen = 0;
        List selectedValues = null;
        String freeText = null;
        boolean bottomBarVisible = false;
        boolean running = true;
        while (running) {
            int index = input.decodeElementIndex(pluginDescriptor);
            if (index != -1) {
                if (index == 0) {
                    bottomBarVisible = input.decodeBooleanElement(pluginDescriptor, 0);
                    seen |= 1;
                } else if (index == 1) {
                    // The old list is passed as the previous value, so a repeated selectedValues
                    // key replaces the earlier value.
                    selectedValues = (List) input.decodeNullableSerializableElement(pluginDescriptor, 1, childSerializers[1], selectedValues);
                    seen |= 2;
                } else if (index == 2) {
                    freeText = (String) input.decodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, freeText);
                    seen |= 4;
                } else {
                    if (index != 3) {
                        // Only indices 0 to 3 are known; anything else throws instead of being
                        // skipped.
                        throw new UnknownFieldException(index);
                    }
                    displayTime = input.decodeLongElement(pluginDescriptor, 3);
                    // The bits are 1, 2, 4 and 8 for indices 0 to 3. For example, input with
                    // bottomBarVisible and displayTime only gives seen = 9.
                    seen |= 8;
                }
            } else {
                running = false;
            }
        }
        input.endStructure(pluginDescriptor);
        // The mask lets the constructor tell an absent required bottomBarVisible (bit 1 clear)
        // from an explicit false.
        return new QFInactive(seen, bottomBarVisible, selectedValues, freeText, displayTime);
    }
}
