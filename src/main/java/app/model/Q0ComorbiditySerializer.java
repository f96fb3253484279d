/*
 * Encodes and decodes Q0Comorbidity as a four-element structure: bottomBarVisible, selectedValues,
 * freeText and displayTime, at indexes 0 to 3. The static block builds the descriptor once.
 * serialize, deserialize and childSerializers all address elements by these indexes, so the order
 * of the addElement calls fixes each element's index. Decoding collects the values plus a bitmask
 * of the indexes that arrived, and passes both to the Q0Comorbidity constructor.
 */
package app.model;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import java.util.List;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class Q0ComorbiditySerializer implements GeneratedSerializer {
    public static final Q0ComorbiditySerializer INSTANCE = new Q0ComorbiditySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.Q0Comorbidity",
                INSTANCE, 4);
        // The false argument registers each of the four elements as not optional.
        serialDescriptor.addElement("bottomBarVisible", false);
        serialDescriptor.addElement("selectedValues", false);
        serialDescriptor.addElement("freeText", false);
        serialDescriptor.addElement("displayTime", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = Q0Comorbidity.serializers;
        // Index 1 reuses the list serializer in slot 1 of Q0Comorbidity.serializers. freeText is
        // wrapped as nullable because the field may hold null. bottomBarVisible and displayTime
        // use primitive serializers.
        return new KSerializer[]{BooleanSerializer.INSTANCE, serializers[1],
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Q0Comorbidity comorbidity = (Q0Comorbidity) value;
        PluginGeneratedSerialDescriptor descriptor = Q0ComorbiditySerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Q0ComorbidityCompanion companion = Q0Comorbidity.Companion;
        // Element 0, bottomBarVisible, is not encoded in this method; that is left to
        // FlagBase.write$Self, which is called before elements 1 to 3 are written.
        FlagBase.write$Self(comorbidity, output, descriptor);
        output.encodeSerializableElement(descriptor, 1, Q0Comorbidity.serializers[1], comorbidity.selectedValues);
        // The nullable path lets a null freeText be encoded as null instead of failing.
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, comorbidity.freeText);
        output.encodeLongElement(descriptor, 3, comorbidity.displayTime);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

    @Override
    public final Object deserialize(Decoder decoder) {
        PluginGeneratedSerialDescriptor descriptor = Q0ComorbiditySerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] serializers = Q0Comorbidity.serializers;
        input.decodeSequentially();
        List selectedValues = null;
        String freeText = null;
        long displayTime = 0L;
        // reading stays 1 until the end marker arrives, and seen gathers bit 1<<index for each
        // element read. Elements that never arrive keep these starting values: null list and text,
        // displayTime 0, bottomBarVisible false.
        int reading = 1;
        int seen = 0;
        boolean bottomBarVisible = false;
        while (reading != 0) {
            int index = input.decodeElementIndex(descriptor);
            // -1 marks the end of the structure
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index outside 0..3 does not belong to this descriptor and
                                // aborts decoding with UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                            displayTime = input.decodeLongElement(descriptor, 3);
                            seen |= 8;
                            continue;
                        }
                        // The current freeText is passed as the previous value, so a repeated
                        // index hands the decoder the earlier result.
                        freeText = (String) input.decodeNullableSerializableElement(descriptor, 2,
                                StringSerializer.INSTANCE, freeText);
                        seen |= 4;
                        continue;
                    }
                    selectedValues = (List) input.decodeSerializableElement(descriptor, 1, serializers[1],
                            selectedValues);
                    seen |= 2;
                    continue;
                }
                bottomBarVisible = input.decodeBooleanElement(descriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        input.endStructure(descriptor);
        // Example: input with only bottomBarVisible, selectedValues and displayTime yields seen =
        // 1|2|8 = 11, leaving bit 4, freeText, clear. How a clear bit is treated is decided in the
        // Q0Comorbidity constructor.
        return new Q0Comorbidity(seen, bottomBarVisible, selectedValues, freeText, displayTime);
    }
}
