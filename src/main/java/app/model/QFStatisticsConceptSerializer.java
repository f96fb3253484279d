/*
 * Converts QFStatisticsConcept objects to and from any kotlinx.serialization format, using a fixed
 * four-element descriptor: bottomBarVisible, selectedValues, freeText and displayTime. Encoding
 * always writes the flag and writes the three optional elements only when needed. Decoding reads
 * elements in whatever order the format reports them, records each in a bitmask and hands the
 * values and the mask to the QFStatisticsConcept constructor. Element indices 0 to 3 must match
 * across the descriptor, childSerializers, serialize and deserialize.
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

public final class QFStatisticsConceptSerializer implements GeneratedSerializer {
    /**
     * Single shared instance, created in the static block before the descriptor so that the
     * descriptor can refer to it.
     */
    public static final QFStatisticsConceptSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        QFStatisticsConceptSerializer qFStatisticsConceptSerializer = new QFStatisticsConceptSerializer();
        INSTANCE = qFStatisticsConceptSerializer;
        // The descriptor gets the serial name, this serializer and a count of four elements; the
        // boolean on each addElement marks whether that element is optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QFStatisticsConcept", qFStatisticsConceptSerializer, 4);
        // Not optional, unlike the three elements added after it.
        pluginDescriptor.addElement("bottomBarVisible", false);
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
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Element 1, selectedValues, is handled as a nullable string here, not as a list; index 3
        // is a plain long.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QFStatisticsConcept qFStatisticsConcept = (QFStatisticsConcept) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(qFStatisticsConcept, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        SerializerProvider4 serializerProvider4 = QFStatisticsConcept.Companion;
        // Element 0 has no default, so it is written every time.
        compositeEncoder.encodeBooleanElement(serialDesc, 0, qFStatisticsConcept.bottomBarVisible);
        // optional fields are written only when non-default or when the format asks for defaults
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || qFStatisticsConcept.selectedValues != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, qFStatisticsConcept.selectedValues);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || qFStatisticsConcept.freeText != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, qFStatisticsConcept.freeText);
        }
        // A displayTime of 0 counts as the default and is left out unless the format asks for
        // defaults; 1500 is always written.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 3) || qFStatisticsConcept.displayTime != 0) {
            compositeEncoder.encodeLongElement(serialDesc, 3, qFStatisticsConcept.displayTime);
        }
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginDescriptor);
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        // Locals start at the field defaults, so an element that is never read keeps false, null
        // or 0.
        long displayTime = 0;
        // one bit per field read from the input
        int seenFields = 0;
        boolean bottomBarVisible = false;
        String freeText = null;
        String selectedValues = null;
        while (reading) {
            // Returns -1 once the structure has no more elements, which ends the loop.
            int index = compositeDecoder.decodeElementIndex(pluginDescriptor);
            if (index != -1) {
                if (index == 0) {
                    bottomBarVisible = compositeDecoder.decodeBooleanElement(pluginDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    // The previous value is passed in and the decoded one replaces it, so a
                    // repeated element keeps the last value; the bit is set either way.
                    selectedValues = (String) compositeDecoder.decodeNullableSerializableElement(pluginDescriptor, 1, StringSerializer.INSTANCE, selectedValues);
                    seenFields |= 2;
                } else if (index == 2) {
                    freeText = (String) compositeDecoder.decodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, freeText);
                    seenFields |= 4;
                } else {
                    // Any index outside 0 to 3 aborts decoding with UnknownFieldException.
                    if (index != 3) {
                        throw new UnknownFieldException(index);
                    }
                    displayTime = compositeDecoder.decodeLongElement(pluginDescriptor, 3);
                    seenFields |= 8;
                }
            } else {
                reading = false;
            }
        }
        compositeDecoder.endStructure(pluginDescriptor);
        // Input carrying only bottomBarVisible and displayTime yields mask 1 | 8 = 9, with
        // selectedValues and freeText still null.
        return new QFStatisticsConcept(seenFields, bottomBarVisible, selectedValues, freeText, displayTime);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers are supplied; the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
