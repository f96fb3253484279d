/*
 * Converts SurveyQfActive objects to and from a 15-element structure fixed by the static
 * descriptor. Only event_version at index 1 is optional; all the others are required. Decoding
 * collects each element into a local and ORs bit 1 << index into the mask h. It then passes h and
 * all fields to the SurveyQfActive constructor. Encoding writes every element in index order
 * without skipping any. The two list elements, 3 and 13, use serializers taken from
 * SurveyQfActive.childSerializers, so both directions share them.
 */
package app.model;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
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

public final class SurveyQfActiveSerializer implements GeneratedSerializer
{
    public static final SurveyQfActiveSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static
    {
        // INSTANCE is assigned in the argument list, so the descriptor holds the non-null
        // serializer; 15 must equal the number of addElement calls.
        descriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyQfActiveKt", INSTANCE = new SurveyQfActiveSerializer(), 15);
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Call order sets the index each name gets, and the switch cases and encode calls rely on
        // it.
        desc.addElement("user_uuid", false);
        // The only optional element, so input may omit event_version.
        desc.addElement("event_version", true);
        desc.addElement("created_at", false);
        desc.addElement("duration_displayed", false);
        desc.addElement("gamification_concept___buttons", false);
        desc.addElement("gamification_concept___freetext", false);
        desc.addElement("id", false);
        desc.addElement("overall___freetext", false);
        desc.addElement("overall___rating", false);
        desc.addElement("statistics_concept___buttons", false);
        desc.addElement("statistics_concept___freetext", false);
        desc.addElement("survey_name", false);
        desc.addElement("user_info__id", false);
        desc.addElement("why_no_survey___buttons", false);
        desc.addElement("why_no_survey___freetext", false);
    }

    public SurveyQfActiveSerializer() {}

    @Override
    public SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers()
    {
        KSerializer[] childSerializers = SurveyQfActive.childSerializers;
        StringSerializer string = StringSerializer.INSTANCE;
        // Entries line up with the descriptor indices; 5, 7, 10 and 14 are nullable strings, and 3
        // and 13 come from SurveyQfActive so they match the ones used when decoding and encoding.
        return new KSerializer[]{string, IntSerializer.INSTANCE, string, childSerializers[3], string, BuiltinSerializersKt.getNullable(string), ShortSerializer.INSTANCE, BuiltinSerializersKt.getNullable(string), ShortSerializer.INSTANCE, string, BuiltinSerializersKt.getNullable(string), string, ShortSerializer.INSTANCE, childSerializers[13], BuiltinSerializersKt.getNullable(string)};
    }

    @Override
    public KSerializer[] typeParametersSerializers() { return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

    @Override
    public Object deserialize(Decoder decoder)
    {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor_1 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor_1);
        KSerializer[] childSerializers = SurveyQfActive.childSerializers;
        // Its result is unused; every element is read through the loop.
        composite.decodeSequentially();
        String userUuid = null;
        // Stays 0 when event_version is absent, with bit 2 of h left clear.
        int eventVersion = 0;
        String createdAt = null;
        List durationDisplayed = null;
        String gamificationConceptButtons = null;
        String gamificationConceptFreetext = null;
        short id = 0;
        String overallFreetext = null;
        short overallRating = 0;
        String statisticsConceptButtons = null;
        String statisticsConceptFreetext = null;
        String surveyName = null;
        short userInfoId = 0;
        List whyNoSurveyButtons = null;
        String whyNoSurveyFreetext = null;
        int decodeElementIndex;
        // h gets bit 1 << n when element n is read; all fifteen give 32767, and input lacking only
        // event_version gives 32767 - 2 = 32765.
        int h = 0;
        // Ends on -1; elements may come in any order.
        while ((decodeElementIndex = composite.decodeElementIndex(descriptor_1)) != -1)
        {
            switch (decodeElementIndex)
            {
                case 0:
                    userUuid = composite.decodeStringElement(descriptor_1, decodeElementIndex);
                    h |= 1;
                    break;
                case 1:
                    eventVersion = composite.decodeIntElement(descriptor_1, decodeElementIndex);
                    h |= 2;
                    break;
                case 2:
                    createdAt = composite.decodeStringElement(descriptor_1, decodeElementIndex);
                    h |= 4;
                    break;
                case 3:
                    durationDisplayed = (List) composite.decodeSerializableElement(descriptor_1, decodeElementIndex, childSerializers[3], durationDisplayed);
                    h |= 8;
                    break;
                case 4:
                    gamificationConceptButtons = composite.decodeStringElement(descriptor_1, decodeElementIndex);
                    h |= 16;
                    break;
                case 5:
                    // Nullable element: an explicit null is stored as null and still sets bit 32.
                    gamificationConceptFreetext = (String) composite.decodeNullableSerializableElement(descriptor_1, decodeElementIndex, StringSerializer.INSTANCE, gamificationConceptFreetext);
                    h |= 32;
                    break;
                case 6:
                    // Decoded as a short, like overall___rating and user_info__id.
                    id = composite.decodeShortElement(descriptor_1, decodeElementIndex);
                    h |= 64;
                    break;
                case 7:
                    overallFreetext = (String) composite.decodeNullableSerializableElement(descriptor_1, decodeElementIndex, StringSerializer.INSTANCE, overallFreetext);
                    h |= 128;
                    break;
                case 8:
                    overallRating = composite.decodeShortElement(descriptor_1, decodeElementIndex);
                    h |= 256;
                    break;
                case 9:
                    statisticsConceptButtons = composite.decodeStringElement(descriptor_1, decodeElementIndex);
                    h |= 512;
                    break;
                case 10:
                    statisticsConceptFreetext = (String) composite.decodeNullableSerializableElement(descriptor_1, decodeElementIndex, StringSerializer.INSTANCE, statisticsConceptFreetext);
                    h |= 1024;
                    break;
                case 11:
                    surveyName = composite.decodeStringElement(descriptor_1, decodeElementIndex);
                    h |= 2048;
                    break;
                case 12:
                    userInfoId = composite.decodeShortElement(descriptor_1, decodeElementIndex);
                    h |= 4096;
                    break;
                case 13:
                    // Passes the list read so far as the old value to the shared list serializer.
                    whyNoSurveyButtons = (List) composite.decodeSerializableElement(descriptor_1, decodeElementIndex, childSerializers[13], whyNoSurveyButtons);
                    h |= 8192;
                    break;
                case 14:
                    whyNoSurveyFreetext = (String) composite.decodeNullableSerializableElement(descriptor_1, decodeElementIndex, StringSerializer.INSTANCE, whyNoSurveyFreetext);
                    h |= 16384;
                    break;
                default:
                    // An index above 14 aborts decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        // Closes the structure before the object is built.
        composite.endStructure(descriptor_1);
        // Arguments follow the descriptor order, led by the mask.
        return new SurveyQfActive(h, userUuid, eventVersion, createdAt, durationDisplayed, gamificationConceptButtons, gamificationConceptFreetext, id, overallFreetext, overallRating, statisticsConceptButtons, statisticsConceptFreetext, surveyName, userInfoId, whyNoSurveyButtons, whyNoSurveyFreetext);
    }

    @Override
    public void serialize(Encoder encoder, Object obj)
    {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Throws ClassCastException for an object of any other type.
        SurveyQfActive value = (SurveyQfActive) obj;
        PluginGeneratedSerialDescriptor descriptor_1 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor_1);
        composite.encodeStringElement(descriptor_1, 0, value.userUuid);
        // Written every time, even though the descriptor marks it optional, so encoded output
        // always carries event_version.
        composite.encodeIntElement(descriptor_1, 1, value.eventVersion);
        composite.encodeStringElement(descriptor_1, 2, value.createdAt);

        // The same array used in deserialize, so lists 3 and 13 are written the way they are read.
        KSerializer[] childSerializers = SurveyQfActive.childSerializers;
        composite.encodeSerializableElement(descriptor_1, 3, childSerializers[3], value.durationDisplayed);
        composite.encodeStringElement(descriptor_1, 4, value.gamificationConceptButtons);
        StringSerializer string = StringSerializer.INSTANCE;
        // Nullable strings are handed over even when null; the format decides how a null is
        // written.
        composite.encodeNullableSerializableElement(descriptor_1, 5, string, value.gamificationConceptFreetext);
        composite.encodeShortElement(descriptor_1, 6, value.id);
        composite.encodeNullableSerializableElement(descriptor_1, 7, string, value.overallFreetext);
        composite.encodeShortElement(descriptor_1, 8, value.overallRating);
        composite.encodeStringElement(descriptor_1, 9, value.statisticsConceptButtons);
        composite.encodeNullableSerializableElement(descriptor_1, 10, string, value.statisticsConceptFreetext);
        composite.encodeStringElement(descriptor_1, 11, value.surveyName);
        composite.encodeShortElement(descriptor_1, 12, value.userInfoId);
        composite.encodeSerializableElement(descriptor_1, 13, childSerializers[13], value.whyNoSurveyButtons);
        composite.encodeNullableSerializableElement(descriptor_1, 14, string, value.whyNoSurveyFreetext);
        // Must follow the last element write to close the structure.
        composite.endStructure(descriptor_1);
    }
}
