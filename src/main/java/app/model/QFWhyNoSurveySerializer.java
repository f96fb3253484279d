/*
 * Converts WhyNoSurveyAnswer to and from a structure of four elements: the required
 * bottomBarVisible and the optional selectedValues, freeText and displayTime. Writing always emits
 * element 0, and emits the others only when they are not null or 0, or when the format asks for
 * defaults. Reading accepts elements in any order and records each one found as a bit in a mask.
 * The mask goes with the values to the WhyNoSurveyAnswer constructor. The list serializer for
 * selectedValues is always taken from WhyNoSurveyAnswer.childSerializers at index 1.
 */
package app.model;




import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;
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
import kotlinx.serialization.internal.StringSerializer;

public final class QFWhyNoSurveySerializer implements GeneratedSerializer {
    public static final QFWhyNoSurveySerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        QFWhyNoSurveySerializer qFWhyNoSurveySerializer = new QFWhyNoSurveySerializer();
        INSTANCE = qFWhyNoSurveySerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QFWhyNoSurvey", qFWhyNoSurveySerializer, 4);
        // bottomBarVisible is the only element declared required.
        pluginDescriptor.addElement("bottomBarVisible", false);
        pluginDescriptor.addElement("selectedValues", true);
        pluginDescriptor.addElement("freeText", true);
        pluginDescriptor.addElement("displayTime", true);
        descriptor = pluginDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = WhyNoSurveyAnswer.childSerializers;
        // Wraps WhyNoSurveyAnswer's own list serializer at index 1 as nullable, so this entry and
        // both read and write use the same serializer.
        return new KSerializer[]{BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(kSerializerArr[1]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE};
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
       return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        WhyNoSurveyAnswer whyNoSurveyAnswer = (WhyNoSurveyAnswer) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(whyNoSurveyAnswer, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginDescriptor);
        PainIntroSerializerHolder painIntroSerializerHolder = WhyNoSurveyAnswer.Companion;
        beginStructure.encodeBooleanElement(pluginDescriptor, 0, whyNoSurveyAnswer.bottomBarVisible);
        // An element holding null, or 0 for displayTime, is skipped unless
        // shouldEncodeElementDefault says otherwise. For example, with selectedValues null,
        // freeText set and displayTime 0, only elements 0 and 2 are written.
        boolean shouldEncodeElementDefault = beginStructure.shouldEncodeElementDefault(pluginDescriptor, 1);
        List list = whyNoSurveyAnswer.selectedValues;
        if (shouldEncodeElementDefault || list != null) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 1, WhyNoSurveyAnswer.childSerializers[1], list);
        }
        boolean shouldEncodeElementDefault2 = beginStructure.shouldEncodeElementDefault(pluginDescriptor, 2);
        String freeText = whyNoSurveyAnswer.freeText;
        if (shouldEncodeElementDefault2 || freeText != null) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, freeText);
        }
        // displayTime is a primitive long, so it is compared against 0 rather than null.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 3) || whyNoSurveyAnswer.displayTime != 0) {
            beginStructure.encodeLongElement(pluginDescriptor, 3, whyNoSurveyAnswer.displayTime);
        }
        beginStructure.endStructure(pluginDescriptor);
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginDescriptor);
        KSerializer[] kSerializerArr = WhyNoSurveyAnswer.childSerializers;
        beginStructure.decodeSequentially();
        boolean bottomBarVisible = false;
        List selectedValues = null;
        long displayTime = 0;
        String freeText = null;
        boolean decoding = true;
        // Bits are 1 for bottomBarVisible, 2 for selectedValues, 4 for freeText and 8 for
        // displayTime; the example above therefore decodes to mask 5.
        int seenMask = 0;
        while (decoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginDescriptor);
            // -1 means the decoder has no more elements.
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                bottomBarVisible = beginStructure.decodeBooleanElement(pluginDescriptor, 0);
                seenMask |= 1;
            } else if (decodeElementIndex == 1) {
                selectedValues = (List) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 1, kSerializerArr[1], selectedValues);
                seenMask |= 2;
            } else if (decodeElementIndex == 2) {
                freeText = (String) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, freeText);
                seenMask |= 4;
            } else {
                // Any index past 3 is rejected with UnknownFieldException.
                if (decodeElementIndex != 3) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                displayTime = beginStructure.decodeLongElement(pluginDescriptor, 3);
                seenMask |= 8;
            }
        }
        beginStructure.endStructure(pluginDescriptor);
        // Omitted elements arrive as false, null or 0 with their bits clear.
        return new WhyNoSurveyAnswer(seenMask, bottomBarVisible, selectedValues, freeText, displayTime);
    }
}
