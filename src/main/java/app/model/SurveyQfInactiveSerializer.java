/*
 * Reads and writes SurveyQfInactive objects for kotlinx.serialization under nine wire names. A
 * single instance and its descriptor are set up once in the static block. deserialize accepts
 * elements in whatever order the decoder reports them, records each one seen in a bit mask, and
 * passes all values plus the mask to the SurveyQfInactive constructor. serialize writes the nine
 * values in descriptor order. Both directions and childSerializers rely on the same index order, 0
 * to 8, and take the list serializers for elements 3 and 7 from
 * SurveyQfInactive.$childSerializers.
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

public final class SurveyQfInactiveSerializer implements GeneratedSerializer {
    public static final SurveyQfInactiveSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        SurveyQfInactiveSerializer surveyQfInactiveSerializer = new SurveyQfInactiveSerializer();
        INSTANCE = surveyQfInactiveSerializer;
        // The descriptor is created with 9 slots, and the addElement calls below fill them in
        // index order, which fixes each element's index for decoding and encoding. The second
        // addElement argument marks an element optional. Only event_version is optional, so input
        // may leave it out while the other eight must be present.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyQfInactiveKt", surveyQfInactiveSerializer, 9);
        pluginGeneratedSerialDescriptor.addElement("user_uuid", false);
        pluginGeneratedSerialDescriptor.addElement("event_version", true);
        pluginGeneratedSerialDescriptor.addElement("created_at", false);
        pluginGeneratedSerialDescriptor.addElement("duration_displayed", false);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("survey_name", false);
        pluginGeneratedSerialDescriptor.addElement("user_info__id", false);
        pluginGeneratedSerialDescriptor.addElement("why_inactive___buttons", false);
        pluginGeneratedSerialDescriptor.addElement("why_inactive___freetext", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        KSerializer[] childSerializers = SurveyQfInactive.$childSerializers;
        // Its result is ignored; elements are read only through the decodeElementIndex loop below,
        // in whatever order the decoder reports them.
        beginStructure.decodeSequentially();
        String whyInactiveFreetext = null;
        String userUuid = null;
        String createdAt = null;
        List durationDisplayed = null;
        String surveyName = null;
        List whyInactiveButtons = null;
        boolean decoding = true;
        // each decoded element sets its bit; the constructor checks the required ones
        int seen = 0;
        // Primitive locals start at 0 and reference locals at null. An element that never arrives
        // keeps that value, and its bit in seen stays clear.
        int eventVersion = 0;
        short id = 0;
        short userInfoId = 0;
        while (decoding) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            switch (index) {
                // -1 is the decoder's end-of-structure marker and is the only way the loop stops
                // without an exception.
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    userUuid = beginStructure.decodeStringElement(descriptor2, 0);
                    seen |= 1;
                    continue;
                case 1:
                    eventVersion = beginStructure.decodeIntElement(descriptor2, 1);
                    seen |= 2;
                    continue;
                case 2:
                    createdAt = beginStructure.decodeStringElement(descriptor2, 2);
                    seen |= 4;
                    continue;
                case 3:
                    durationDisplayed = (List) beginStructure.decodeSerializableElement(descriptor2, 3, childSerializers[3], durationDisplayed);
                    seen |= 8;
                    continue;
                case 4:
                    id = beginStructure.decodeShortElement(descriptor2, 4);
                    // The bit for element i is 1 << i: 0x10 for index 4, up to 0x100 for index 8,
                    // so input with all nine elements gives seen = 0x1FF.
                    seen |= 0x10;
                    continue;
                case 5:
                    surveyName = beginStructure.decodeStringElement(descriptor2, 5);
                    seen |= 0x20;
                    continue;
                case 6:
                    userInfoId = beginStructure.decodeShortElement(descriptor2, 6);
                    seen |= 0x40;
                    continue;
                case 7:
                    whyInactiveButtons = (List) beginStructure.decodeSerializableElement(descriptor2, 7, childSerializers[7], whyInactiveButtons);
                    seen |= 0x80;
                    continue;
                case 8:
                    // Decoded as a nullable string, so an explicit null in the input is accepted
                    // and stored; its bit is still set, so the element counts as present.
                    whyInactiveFreetext = (String) beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, whyInactiveFreetext);
                    seen |= 0x100;
                    continue;
                default:
                    // Any index outside 0 to 8 aborts decoding with UnknownFieldException; it is
                    // not skipped.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only when the loop ends normally; an exception from any case propagates without
        // endStructure being called.
        beginStructure.endStructure(descriptor2);
        // Arguments follow the constructor's parameter order, which differs from the order in
        // which the locals are declared above.
        return new SurveyQfInactive(seen, userUuid, eventVersion, createdAt, durationDisplayed, id, surveyName, userInfoId, whyInactiveButtons, whyInactiveFreetext);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SurveyQfInactive surveyQfInactive = (SurveyQfInactive) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(surveyQfInactive, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        // Writes every element in index order, including the optional event_version, with the same
        // list serializers deserialize uses, so output can be read back by deserialize.
        beginStructure.encodeStringElement(descriptor2, 0, surveyQfInactive.userUuid);
        beginStructure.encodeIntElement(descriptor2, 1, surveyQfInactive.eventVersion);
        beginStructure.encodeStringElement(descriptor2, 2, surveyQfInactive.createdAt);
        KSerializer[] childSerializers = SurveyQfInactive.$childSerializers;
        beginStructure.encodeSerializableElement(descriptor2, 3, childSerializers[3], surveyQfInactive.durationDisplayed);
        beginStructure.encodeShortElement(descriptor2, 4, surveyQfInactive.id);
        beginStructure.encodeStringElement(descriptor2, 5, surveyQfInactive.surveyName);
        beginStructure.encodeShortElement(descriptor2, 6, surveyQfInactive.userInfoId);
        beginStructure.encodeSerializableElement(descriptor2, 7, childSerializers[7], surveyQfInactive.whyInactiveButtons);
        // A null whyInactiveFreetext is written through the nullable element call, matching the
        // nullable read in deserialize.
        beginStructure.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, surveyQfInactive.whyInactiveFreetext);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = SurveyQfInactive.$childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor indices: string, int, string, list, short, string,
        // short, list, nullable string.
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, stringSerializer, childSerializers[3], ShortSerializer.INSTANCE, stringSerializer, ShortSerializer.INSTANCE, childSerializers[7], BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Returns an empty array, since this serializer takes no serializers for type arguments.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
