/*
 * Converts SurveyStingEvaluation objects to and from any kotlinx.serialization format using a
 * 16-element descriptor built once in the static initializer. serialize writes every element in
 * index order, while deserialize reads elements in whatever order the decoder reports, records
 * each seen index as a bit in a mask and hands the mask to the SurveyStingEvaluation constructor.
 * Element indices, the descriptor's names, childSerializers and both methods must stay aligned,
 * and the two list elements use serializers taken from SurveyStingEvaluation.serializers at slots
 * 9 and 10.
 */
package app.model;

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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SurveyStingEvaluationSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer, created in the static block below.
     */
    public static final SurveyStingEvaluationSerializer INSTANCE;

    /**
     * Describes the 16 elements by serial name and optionality; built once and shared by every
     * call.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = SurveyStingEvaluation.serializers;
        // One serializer per element in index order; slot 11 is wrapped as nullable so a null
        // side-effects free text is allowed, and slots 9 and 10 reuse the class's own list
        // serializers.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, ShortSerializer.INSTANCE, ShortSerializer.INSTANCE, serializers[9], serializers[10], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), StringSerializer.INSTANCE, ShortSerializer.INSTANCE, ShortSerializer.INSTANCE, ShortSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SurveyStingEvaluation surveyStingEvaluation = (SurveyStingEvaluation) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(surveyStingEvaluation, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        // Every element is written between beginStructure and endStructure, as the Encoder API
        // requires.
        CompositeEncoder beginStructure = encoder.beginStructure(pluginDescriptor);
        beginStructure.encodeStringElement(pluginDescriptor, 0, surveyStingEvaluation.userUuid);
        beginStructure.encodeIntElement(pluginDescriptor, 1, surveyStingEvaluation.eventVersion);
        beginStructure.encodeStringElement(pluginDescriptor, 2, surveyStingEvaluation.createdAt);
        beginStructure.encodeIntElement(pluginDescriptor, 3, surveyStingEvaluation.durationDisplayed);
        beginStructure.encodeIntElement(pluginDescriptor, 4, surveyStingEvaluation.durationItch);
        beginStructure.encodeIntElement(pluginDescriptor, 5, surveyStingEvaluation.durationPain);
        beginStructure.encodeStringElement(pluginDescriptor, 6, surveyStingEvaluation.evaluationType);
        beginStructure.encodeShortElement(pluginDescriptor, 7, surveyStingEvaluation.recordId);
        beginStructure.encodeShortElement(pluginDescriptor, 8, surveyStingEvaluation.numberPreservedBiteInfo);
        // Fetches the class's serializer array for the two list elements at slots 9 and 10.
        KSerializer[] serializers = SurveyStingEvaluation.serializers;
        beginStructure.encodeSerializableElement(pluginDescriptor, 9, serializers[9], surveyStingEvaluation.otherMethods);
        beginStructure.encodeSerializableElement(pluginDescriptor, 10, serializers[10], surveyStingEvaluation.sideEffectsButtons);
        // Only this element may be null; it goes through the nullable path, so a null free text is
        // encoded rather than rejected.
        beginStructure.encodeNullableSerializableElement(pluginDescriptor, 11, StringSerializer.INSTANCE, surveyStingEvaluation.sideEffectsFreetext);
        beginStructure.encodeStringElement(pluginDescriptor, 12, surveyStingEvaluation.surveyName);
        beginStructure.encodeShortElement(pluginDescriptor, 13, surveyStingEvaluation.userInfoId);
        beginStructure.encodeShortElement(pluginDescriptor, 14, surveyStingEvaluation.valueItch);
        beginStructure.encodeShortElement(pluginDescriptor, 15, surveyStingEvaluation.valuePain);
        beginStructure.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so an empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginDescriptor);
        KSerializer[] serializers = SurveyStingEvaluation.serializers;
        // Its result is ignored: elements are always read through the index loop below, which also
        // works when the format reports them out of order.
        beginStructure.decodeSequentially();
        // Locals start at null or zero and keep those values only if the matching element never
        // arrives; the mask tells the constructor which ones those are.
        List otherMethods = null;
        String sideEffectsFreetext = null;
        List sideEffectsButtons = null;
        String userUuid = null;
        String createdAt = null;
        String evaluationType = null;
        String surveyName = null;
        // bit n is set once element n has been decoded
        int seenMask = 0;
        int eventVersion = 0;
        int durationDisplayed = 0;
        int durationItch = 0;
        int durationPain = 0;
        short recordId = 0;
        short numberPreservedBiteInfo = 0;
        boolean decoding = true;
        short userInfoId = 0;
        short valueItch = 0;
        short valuePain = 0;
        // Loops until the decoder reports that no elements remain; each case stores one element
        // and sets bit 1 << index, e.g. index 7 ("id") sets recordId and bit 128.
        while (decoding) {
            int index = beginStructure.decodeElementIndex(pluginDescriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    userUuid = beginStructure.decodeStringElement(pluginDescriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    eventVersion = beginStructure.decodeIntElement(pluginDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    createdAt = beginStructure.decodeStringElement(pluginDescriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    durationDisplayed = beginStructure.decodeIntElement(pluginDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    durationItch = beginStructure.decodeIntElement(pluginDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    durationPain = beginStructure.decodeIntElement(pluginDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    evaluationType = beginStructure.decodeStringElement(pluginDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    recordId = beginStructure.decodeShortElement(pluginDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    numberPreservedBiteInfo = beginStructure.decodeShortElement(pluginDescriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    // The previous value is passed in so a format that repeats the element can
                    // merge into it; on first sight it is null.
                    otherMethods = (List) beginStructure.decodeSerializableElement(pluginDescriptor, 9, serializers[9], otherMethods);
                    seenMask |= 512;
                    break;
                case 10:
                    sideEffectsButtons = (List) beginStructure.decodeSerializableElement(pluginDescriptor, 10, serializers[10], sideEffectsButtons);
                    seenMask |= 1024;
                    break;
                case 11:
                    // Decoded through the nullable path, so an explicit null still sets bit 2048
                    // and counts as present.
                    sideEffectsFreetext = (String) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 11, StringSerializer.INSTANCE, sideEffectsFreetext);
                    seenMask |= 2048;
                    break;
                case 12:
                    surveyName = beginStructure.decodeStringElement(pluginDescriptor, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    userInfoId = beginStructure.decodeShortElement(pluginDescriptor, 13);
                    seenMask |= 8192;
                    break;
                case 14:
                    valueItch = beginStructure.decodeShortElement(pluginDescriptor, 14);
                    seenMask |= 16384;
                    break;
                case 15:
                    valuePain = beginStructure.decodeShortElement(pluginDescriptor, 15);
                    seenMask |= 32768;
                    break;
                default:
                    // Any index outside 0..15 means the decoder met an element this descriptor
                    // does not declare.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the object is built, matching beginStructure above.
        beginStructure.endStructure(pluginDescriptor);
        // All values go to the SurveyStingEvaluation constructor that takes the seen mask first;
        // with every element present the mask is 65535.
        return new SurveyStingEvaluation(seenMask, userUuid, eventVersion, createdAt, durationDisplayed, durationItch, durationPain, evaluationType, recordId, numberPreservedBiteInfo, otherMethods, sideEffectsButtons, sideEffectsFreetext, surveyName, userInfoId, valueItch, valuePain);
    }

    static {
        SurveyStingEvaluationSerializer surveyStingEvaluationSerializer = new SurveyStingEvaluationSerializer();
        INSTANCE = surveyStingEvaluationSerializer;
        // Names the descriptor with a fixed serial name and declares 16 elements; each addElement
        // below must follow the index order used in serialize and deserialize.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyStingEvaluationKt", surveyStingEvaluationSerializer, 16);
        pluginDescriptor.addElement("user_uuid", false);
        // Only event_version is marked optional, so it is the one element a decoder may omit; all
        // others are required.
        pluginDescriptor.addElement("event_version", true);
        pluginDescriptor.addElement("created_at", false);
        pluginDescriptor.addElement("duration_displayed", false);
        pluginDescriptor.addElement("duration_itch", false);
        pluginDescriptor.addElement("duration_pain", false);
        pluginDescriptor.addElement("evaluation_type", false);
        // Element 7 is serialized as "id" although its field is recordId.
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("number_preserved_bite_info", false);
        pluginDescriptor.addElement("other_methods", false);
        // Keys such as side_effects___buttons use triple underscores and must match the serialized
        // data exactly to be decoded.
        pluginDescriptor.addElement("side_effects___buttons", false);
        pluginDescriptor.addElement("side_effects___freetext", false);
        pluginDescriptor.addElement("survey_name", false);
        pluginDescriptor.addElement("user_info__id", false);
        pluginDescriptor.addElement("value_itch", false);
        pluginDescriptor.addElement("value_pain", false);
        descriptor = pluginDescriptor;
    }
}
