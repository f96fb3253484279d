/*
 * Turns Q0AgeGender values to and from a four-element structure through kotlinx.serialization: a
 * Boolean, two nullable strings and a long. One shared instance and one descriptor are built once
 * in the static block, and both directions refer to that descriptor. Decoding reads elements in
 * whatever order the decoder gives them and records each one in a bit mask that goes to the
 * Q0AgeGender constructor. Encoding hands off to FlagBase.write$Self first and then writes
 * elements 1 to 3 itself.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class Q0AgeGenderSerializer implements GeneratedSerializer {
    public static final Q0AgeGenderSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        Q0AgeGenderSerializer q0AgeGenderSerializer = new Q0AgeGenderSerializer();
        INSTANCE = q0AgeGenderSerializer;
        // The descriptor is given the serializer itself and a count of 4, which must match the
        // four addElement calls below. Element indices follow the call order.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.Q0AgeGender", q0AgeGenderSerializer, 4);
        // The false argument marks each element as not optional in the descriptor.
        pluginDescriptor.addElement("bottomBarVisible", false);
        pluginDescriptor.addElement("selectedAge", false);
        pluginDescriptor.addElement("selectedGender", false);
        pluginDescriptor.addElement("displayTime", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The array order must match the descriptor's element indices 0 to 3; both strings are
        // wrapped as nullable so null values pass through.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginDescriptor);
        // The result is not used; the loop below always asks for each index, so elements in any
        // order are handled.
        compositeDecoder.decodeSequentially();
        boolean bottomBarVisible = false;
        boolean running = true;
        // bit n is set once element n has been read
        int seen = 0;
        String selectedAge = null;
        String selectedGender = null;
        long displayTime = 0;
        while (running) {
            int index = compositeDecoder.decodeElementIndex(pluginDescriptor);
            // An index of -1 is the library's signal that the structure has no more elements.
            if (index == -1) {
                running = false;
            } else if (index == 0) {
                bottomBarVisible = compositeDecoder.decodeBooleanElement(pluginDescriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                // The current value is passed as the previous one. A repeated element overwrites
                // it, and the mask bit stays set.
                selectedAge = (String) compositeDecoder.decodeNullableSerializableElement(pluginDescriptor, 1, StringSerializer.INSTANCE, selectedAge);
                seen |= 2;
            } else if (index == 2) {
                selectedGender = (String) compositeDecoder.decodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, selectedGender);
                seen |= 4;
            } else {
                if (index != 3) {
                    // Any index outside 0 to 3 stops decoding with an exception instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
                displayTime = compositeDecoder.decodeLongElement(pluginDescriptor, 3);
                seen |= 8;
            }
        }
        compositeDecoder.endStructure(pluginDescriptor);
        // For example, input holding only selectedGender and displayTime ends with seen = 4 | 8 =
        // 12, and the defaults stay in place for the other two fields.
        return new Q0AgeGender(seen, bottomBarVisible, selectedAge, selectedGender, displayTime);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any object that is not a Q0AgeGender.
        Q0AgeGender q0AgeGender = (Q0AgeGender) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(q0AgeGender, "value");

        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginDescriptor);
        SurveyPainCompanion surveyPainCompanion = Q0AgeGender.Companion;
        // Element 0 is not written in this method; this call comes before elements 1 to 3 are
        // encoded.
        FlagBase.write$Self(q0AgeGender, compositeEncoder, pluginDescriptor);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 1, stringSerializer, q0AgeGender.selectedAge);
        compositeEncoder.encodeNullableSerializableElement(pluginDescriptor, 2, stringSerializer, q0AgeGender.selectedGender);
        compositeEncoder.encodeLongElement(pluginDescriptor, 3, q0AgeGender.displayTime);
        compositeEncoder.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
       // The type has no type parameters, so an empty array is returned.
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
