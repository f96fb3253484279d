/*
 * Converts GenericMinisurveyEvent to and from kotlinx.serialization's structured form as twelve
 * named, indexed elements. The static descriptor fixes each element's index and name.
 * childSerializers, serialize and deserialize must all use the same indices, so adding or
 * reordering an element means changing all four together. Decoding collects values into locals and
 * records one bit per element seen, then passes the values and the mask to
 * GenericMinisurveyEvent's constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class GenericMinisurveySerializer implements GeneratedSerializer {
    public static final GenericMinisurveySerializer INSTANCE = new GenericMinisurveySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // Element indices come from the order of these addElement calls, and every switch case,
        // array slot and encode call below uses the same numbers. Inserting an element here
        // without renumbering them shifts every later field. The boolean argument marks an element
        // optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.GenericMinisurveyKt", INSTANCE, 12);
        pluginDescriptor.addElement("user_uuid", false);
        // event_version is the only element flagged optional, so input may omit it. Any element
        // absent from the input simply leaves its mask bit clear.
        pluginDescriptor.addElement("event_version", true);
        pluginDescriptor.addElement("after_treatment_screen_no_event__id", false);
        pluginDescriptor.addElement("boolean_rating", false);
        pluginDescriptor.addElement("created_at", false);
        pluginDescriptor.addElement("duration_interaction", false);
        pluginDescriptor.addElement("free_text", false);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("number_rating", false);
        pluginDescriptor.addElement("selected_fields", false);
        pluginDescriptor.addElement("survey_type", false);
        pluginDescriptor.addElement("user_info__id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] childSerializers = GenericMinisurveyEvent.childSerializers;
        // Slots 3, 6, 8 and 9 are wrapped with getNullable, matching the nullable encode and
        // decode calls for boolean_rating, free_text, number_rating and selected_fields. id and
        // user_info__id use ShortSerializer, so both are carried as 16-bit values.
        KSerializer[] serializers = new KSerializer[12];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[1] = intSerializer;
        serializers[2] = stringSerializer;
        serializers[3] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        serializers[4] = stringSerializer;
        serializers[5] = intSerializer;
        serializers[6] = BuiltinSerializersKt.getNullable(stringSerializer);
        ShortSerializer shortSerializer = ShortSerializer.INSTANCE;
        serializers[7] = shortSerializer;
        serializers[8] = BuiltinSerializersKt.getNullable(FloatSerializer.INSTANCE);
        // selected_fields reuses the list serializer cached in
        // GenericMinisurveyEvent.childSerializers at slot 9, so the list's element serializer is
        // defined in one place.
        serializers[9] = BuiltinSerializersKt.getNullable(childSerializers[9]);
        serializers[10] = stringSerializer;
        serializers[11] = shortSerializer;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        GenericMinisurveyEvent generic = (GenericMinisurveyEvent) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(generic, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, generic.userUuid);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, generic.eventVersion);
        compositeEncoder.encodeStringElement(serialDescriptor, 2, generic.afterTreatmentScreenNoEventId);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, generic.booleanRating);
        compositeEncoder.encodeStringElement(serialDescriptor, 4, generic.createdAt);
        compositeEncoder.encodeIntElement(serialDescriptor, 5, generic.durationInteraction);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, generic.freeText);
        compositeEncoder.encodeShortElement(serialDescriptor, 7, generic.id);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 8, FloatSerializer.INSTANCE, generic.numberRating);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 9, GenericMinisurveyEvent.childSerializers[9], generic.selectedFields);
        compositeEncoder.encodeStringElement(serialDescriptor, 10, generic.surveyType);
        compositeEncoder.encodeShortElement(serialDescriptor, 11, generic.userInfoId);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    /**
     * Mirrors serialize. It opens the structure, reads elements by index until the end marker,
     * closes it, and builds the event from the collected locals. The result of
     * decodeSequentially() is ignored, so the index loop below runs in every case.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] childSerializers = GenericMinisurveyEvent.childSerializers;
        compositeDecoder.decodeSequentially();
        // Unread elements keep these starting values, null for references and 0 for numbers. The
        // mask passed to the constructor shows which ones were actually read.
        Float numberRating = null;
        List selectedFields = null;
        String userUuid = null;
        String afterTreatmentScreenNoEventId = null;
        Boolean booleanRating = null;
        String createdAt = null;
        String freeText = null;
        String surveyType = null;
        // Bit i is set when element i is read. For input containing only user_uuid and id, the
        // mask ends as 1 | 128 = 129. A full record gives 4095.
        int seenMask = 0;
        int eventVersion = 0;
        int durationInteraction = 0;
        short id = 0;
        boolean reading = true;
        short userInfoId = 0;
        while (reading) {
            // decodeElementIndex returns -1 when no elements remain, and any other number outside
            // 0 to 11 throws UnknownFieldException. If an index comes back twice, the later value
            // overwrites the earlier one and the bit stays set. For nullable elements, the value
            // read so far is passed in as the previous value.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    userUuid = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    eventVersion = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    afterTreatmentScreenNoEventId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                case 3:
                    booleanRating = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, booleanRating);
                    seenMask |= 8;
                    continue;
                case 4:
                    createdAt = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    durationInteraction = compositeDecoder.decodeIntElement(serialDescriptor, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    freeText = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, freeText);
                    seenMask |= 64;
                    continue;
                case 7:
                    id = compositeDecoder.decodeShortElement(serialDescriptor, 7);
                    seenMask |= 128;
                    continue;
                case 8:
                    numberRating = (Float) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, FloatSerializer.INSTANCE, numberRating);
                    seenMask |= 256;
                    continue;
                case 9:
                    selectedFields = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, childSerializers[9], selectedFields);
                    seenMask |= 512;
                    continue;
                case 10:
                    surveyType = compositeDecoder.decodeStringElement(serialDescriptor, 10);
                    seenMask |= 1024;
                    continue;
                case 11:
                    userInfoId = compositeDecoder.decodeShortElement(serialDescriptor, 11);
                    seenMask |= 2048;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the constructor runs, so construction happens only after
        // the decoder has finished with the input structure.
        compositeDecoder.endStructure(serialDescriptor);
        return new GenericMinisurveyEvent(seenMask, userUuid, eventVersion, afterTreatmentScreenNoEventId, booleanRating, createdAt, durationInteraction, freeText, id, numberRating, selectedFields, surveyType, userInfoId);
    }
}
