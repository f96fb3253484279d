/*
 * Converts SurveyQn objects to and from kotlinx.serialization formats as a 33-element structure
 * whose names and optional flags are registered in the static block. One int holds only 32 bits,
 * so presence is tracked in two masks: seen0 covers elements 0 to 31 and seen1 holds element 32.
 * deserialize fills one local per element as the decoder reports indices, then passes both masks
 * and every value to the SurveyQn constructor. serialize writes all 33 elements in index order.
 * The switch cases, encode calls, childSerializers array and addElement order must keep the same
 * index for each element.
 */
package app.model;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class SurveyQnSerializer implements GeneratedSerializer {
    public static final SurveyQnSerializer INSTANCE;
    /**
     * Built once in the static block; its element order defines the index of every field in both
     * directions.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position n serves element n. Slots 7, 8, 23 and 24 reuse SurveyQn's own table for the
        // list-valued elements. The nullable elements 5, 14, 18, 20, 22 and 30 wrap a plain
        // serializer with getNullable, and the remaining slots are string, int, short or boolean
        // serializers.
        KSerializer[] childSerializers = SurveyQn.childSerializers;
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, childSerializers[7], childSerializers[8], StringSerializer.INSTANCE, StringSerializer.INSTANCE, ShortSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), ShortSerializer.INSTANCE, ShortSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE), StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE), StringSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE), childSerializers[23], childSerializers[24], ShortSerializer.INSTANCE, StringSerializer.INSTANCE, ShortSerializer.INSTANCE, ShortSerializer.INSTANCE, ShortSerializer.INSTANCE, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), ShortSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        // Opens the structure; every decode call below must use this same descriptor.
        CompositeDecoder composite = decoder.beginStructure(pluginDescriptor);
        KSerializer[] childSerializers = SurveyQn.childSerializers;
        // The return value is ignored, so elements are always read through the index loop below.
        composite.decodeSequentially();
        // Reference locals start as null and primitives as 0 or false; an element missing from the
        // input reaches the constructor with this starting value and a clear mask bit.
        List generalExtraQnIds = null;
        Short post0SurveyStingEvaluationId = null;
        String generalWhyRetreated = null;
        List generalExtraTreatmentIds = null;
        String userUuid = null;
        Integer treatmentTreatmentId = null;
        List postXSurveyStingEvaluationIds = null;
        List postXCompletenessInfo = null;
        Short post2SurveyStingEvaluationId = null;
        Integer durationDisplayed = null;
        Short post1SurveyStingEvaluationId = null;
        String generalBodySite = null;
        String generalInsectSpecies = null;
        String generalNumberTreatments = null;
        String generalTimeSinceBite = null;
        String createdAt = null;
        String post0CompletenessInfo = null;
        String controlGroupUserAnticipatedRepeatedTreatment = null;
        String post1CompletenessInfo = null;
        String controlGroupTreatmentType = null;
        String post2CompletenessInfo = null;
        String surveyName = null;
        // bit masks of the elements that were present in the input
        int seen0 = 0;
        // seen1 exists only for element 32, because elements 0 to 31 already use all 32 bits of
        // seen0.
        int seen1 = 0;
        short generalSerialNumberId = 0;
        boolean generalTreatedMyself = false;
        short telroFenPoints = 0;
        short id = 0;
        int eventVersion = 0;
        // Set to false only when the decoder signals the end of the structure.
        boolean readNext = true;
        short preSurveyStingEvaluationId = 0;
        short treatmentRepeatedCountDueToUserError = 0;
        short treatmentRequestedTemperature = 0;
        short treatmentRequestedTime = 0;
        short userInfoId = 0;
        boolean validForPostX = false;
        while (readNext) {
            // -1 means the structure is done; any index not in 0 to 32 falls through to
            // UnknownFieldException.
            int index = composite.decodeElementIndex(pluginDescriptor);
            switch (index) {
                case -1:
                    readNext = false;
                    break;
                case 0:
                    userUuid = composite.decodeStringElement(pluginDescriptor, 0);
                    seen0 |= 1;
                    break;
                case 1:
                    // event_version is the only element registered as optional; when it is absent,
                    // eventVersion stays 0 and bit 2 stays clear, which tells the constructor it
                    // was not read.
                    eventVersion = composite.decodeIntElement(pluginDescriptor, 1);
                    seen0 |= 2;
                    break;
                case 2:
                    controlGroupTreatmentType = composite.decodeStringElement(pluginDescriptor, 2);
                    seen0 |= 4;
                    break;
                case 3:
                    controlGroupUserAnticipatedRepeatedTreatment = composite.decodeStringElement(pluginDescriptor, 3);
                    seen0 |= 8;
                    break;
                case 4:
                    createdAt = composite.decodeStringElement(pluginDescriptor, 4);
                    seen0 |= 16;
                    break;
                case 5:
                    // Nullable element: an explicit null is decoded as null but still sets bit 32,
                    // so it counts as present.
                    durationDisplayed = (Integer) composite.decodeNullableSerializableElement(pluginDescriptor, 5, IntSerializer.INSTANCE, durationDisplayed);
                    seen0 |= 32;
                    break;
                case 6:
                    generalBodySite = composite.decodeStringElement(pluginDescriptor, 6);
                    seen0 |= 64;
                    break;
                case 7:
                    // The list read so far is offered as previousValue, so a repeated key gives
                    // the child serializer the earlier value.
                    generalExtraQnIds = (List) composite.decodeSerializableElement(pluginDescriptor, 7, childSerializers[7], generalExtraQnIds);
                    seen0 |= 128;
                    break;
                case 8:
                    generalExtraTreatmentIds = (List) composite.decodeSerializableElement(pluginDescriptor, 8, childSerializers[8], generalExtraTreatmentIds);
                    seen0 |= 256;
                    break;
                case 9:
                    generalInsectSpecies = composite.decodeStringElement(pluginDescriptor, 9);
                    seen0 |= 512;
                    break;
                case 10:
                    generalNumberTreatments = composite.decodeStringElement(pluginDescriptor, 10);
                    seen0 |= 1024;
                    break;
                case 11:
                    // Short elements are read directly as shorts, so no conversion or range check
                    // happens in this loop.
                    generalSerialNumberId = composite.decodeShortElement(pluginDescriptor, 11);
                    seen0 |= 2048;
                    break;
                case 12:
                    generalTimeSinceBite = composite.decodeStringElement(pluginDescriptor, 12);
                    seen0 |= 4096;
                    break;
                case 13:
                    generalTreatedMyself = composite.decodeBooleanElement(pluginDescriptor, 13);
                    seen0 |= 8192;
                    break;
                case 14:
                    // A nullable string; a present null and a missing key both leave null, and
                    // only bit 16384 tells them apart.
                    generalWhyRetreated = (String) composite.decodeNullableSerializableElement(pluginDescriptor, 14, StringSerializer.INSTANCE, generalWhyRetreated);
                    seen0 |= 16384;
                    break;
                case 15:
                    telroFenPoints = composite.decodeShortElement(pluginDescriptor, 15);
                    // The input key for this element is the name registered at index 15, which
                    // differs from the field name telroFenPoints.
                    seen0 |= 32768;
                    break;
                case 16:
                    id = composite.decodeShortElement(pluginDescriptor, 16);
                    seen0 |= 65536;
                    break;
                case 17:
                    post0CompletenessInfo = composite.decodeStringElement(pluginDescriptor, 17);
                    seen0 |= 131072;
                    break;
                case 18:
                    // Elements 18, 20 and 22 are nullable shorts, boxed as Short so that null can
                    // be kept.
                    post0SurveyStingEvaluationId = (Short) composite.decodeNullableSerializableElement(pluginDescriptor, 18, ShortSerializer.INSTANCE, post0SurveyStingEvaluationId);
                    seen0 |= 262144;
                    break;
                case 19:
                    post1CompletenessInfo = composite.decodeStringElement(pluginDescriptor, 19);
                    seen0 |= 524288;
                    break;
                case 20:
                    post1SurveyStingEvaluationId = (Short) composite.decodeNullableSerializableElement(pluginDescriptor, 20, ShortSerializer.INSTANCE, post1SurveyStingEvaluationId);
                    seen0 |= 1048576;
                    break;
                case 21:
                    post2CompletenessInfo = composite.decodeStringElement(pluginDescriptor, 21);
                    seen0 |= 2097152;
                    break;
                case 22:
                    post2SurveyStingEvaluationId = (Short) composite.decodeNullableSerializableElement(pluginDescriptor, 22, ShortSerializer.INSTANCE, post2SurveyStingEvaluationId);
                    seen0 |= 4194304;
                    break;
                case 23:
                    // Element 23 uses the list serializer from SurveyQn's table slot 23, the same
                    // one serialize uses.
                    postXCompletenessInfo = (List) composite.decodeSerializableElement(pluginDescriptor, 23, childSerializers[23], postXCompletenessInfo);
                    seen0 |= 8388608;
                    break;
                case 24:
                    postXSurveyStingEvaluationIds = (List) composite.decodeSerializableElement(pluginDescriptor, 24, childSerializers[24], postXSurveyStingEvaluationIds);
                    seen0 |= 16777216;
                    break;
                case 25:
                    preSurveyStingEvaluationId = composite.decodeShortElement(pluginDescriptor, 25);
                    seen0 |= 33554432;
                    break;
                case 26:
                    surveyName = composite.decodeStringElement(pluginDescriptor, 26);
                    seen0 |= 67108864;
                    break;
                case 27:
                    treatmentRepeatedCountDueToUserError = composite.decodeShortElement(pluginDescriptor, 27);
                    seen0 |= 134217728;
                    break;
                case 28:
                    treatmentRequestedTemperature = composite.decodeShortElement(pluginDescriptor, 28);
                    seen0 |= 268435456;
                    break;
                case 29:
                    treatmentRequestedTime = composite.decodeShortElement(pluginDescriptor, 29);
                    seen0 |= 536870912;
                    break;
                case 30:
                    // Nullable int; the boxed Integer keeps null apart from 0.
                    treatmentTreatmentId = (Integer) composite.decodeNullableSerializableElement(pluginDescriptor, 30, IntSerializer.INSTANCE, treatmentTreatmentId);
                    seen0 |= 1073741824;
                    break;
                case 31:
                    userInfoId = composite.decodeShortElement(pluginDescriptor, 31);
                    // Element 31 takes the top bit of seen0, and 1 << 31 is Integer.MIN_VALUE, so
                    // a seen0 with all 32 elements present equals -1.
                    seen0 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    validForPostX = composite.decodeBooleanElement(pluginDescriptor, 32);
                    // Element 32 is bit 1 << (32 - 32) = 1 of the second mask.
                    seen1 |= 1;
                    break;
                default:
                    // Reached for indices the descriptor does not define, so extra keys in the
                    // input abort decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure only after the loop has consumed every element the decoder
        // reported.
        composite.endStructure(pluginDescriptor);
        // Both masks come first; the other arguments follow element index order 0 to 32, the same
        // order serialize writes in.
        return new SurveyQn(seen0, seen1, userUuid, eventVersion, controlGroupTreatmentType, controlGroupUserAnticipatedRepeatedTreatment, createdAt, durationDisplayed, generalBodySite, generalExtraQnIds, generalExtraTreatmentIds, generalInsectSpecies, generalNumberTreatments, generalSerialNumberId, generalTimeSinceBite, generalTreatedMyself, generalWhyRetreated, telroFenPoints, id, post0CompletenessInfo, post0SurveyStingEvaluationId, post1CompletenessInfo, post1SurveyStingEvaluationId, post2CompletenessInfo, post2SurveyStingEvaluationId, postXCompletenessInfo, postXSurveyStingEvaluationIds, preSurveyStingEvaluationId, surveyName, treatmentRepeatedCountDueToUserError, treatmentRequestedTemperature, treatmentRequestedTime, treatmentTreatmentId, userInfoId, validForPostX);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SurveyQn surveyQn = (SurveyQn) value;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(surveyQn, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(pluginDescriptor);
        // Every element, including the optional event_version, is handed to the encoder, and no
        // default check is made here.
        composite.encodeStringElement(pluginDescriptor, 0, surveyQn.userUuid);
        composite.encodeIntElement(pluginDescriptor, 1, surveyQn.eventVersion);
        composite.encodeStringElement(pluginDescriptor, 2, surveyQn.controlGroupTreatmentType);
        composite.encodeStringElement(pluginDescriptor, 3, surveyQn.controlGroupUserAnticipatedRepeatedTreatment);
        composite.encodeStringElement(pluginDescriptor, 4, surveyQn.createdAt);
        // Null passes through to the format through the nullable encode call; the element is not
        // left out here.
        composite.encodeNullableSerializableElement(pluginDescriptor, 5, IntSerializer.INSTANCE, surveyQn.durationDisplayed);
        composite.encodeStringElement(pluginDescriptor, 6, surveyQn.generalBodySite);
        // The table is fetched only now because the first element that needs it is index 7.
        KSerializer[] childSerializers = SurveyQn.childSerializers;
        composite.encodeSerializableElement(pluginDescriptor, 7, childSerializers[7], surveyQn.generalExtraQnIds);
        composite.encodeSerializableElement(pluginDescriptor, 8, childSerializers[8], surveyQn.generalExtraTreatmentIds);
        composite.encodeStringElement(pluginDescriptor, 9, surveyQn.generalInsectSpecies);
        composite.encodeStringElement(pluginDescriptor, 10, surveyQn.generalNumberTreatments);
        // Short fields are written with the short encoder, matching decodeShortElement on the read
        // side.
        composite.encodeShortElement(pluginDescriptor, 11, surveyQn.generalSerialNumberId);
        composite.encodeStringElement(pluginDescriptor, 12, surveyQn.generalTimeSinceBite);
        composite.encodeBooleanElement(pluginDescriptor, 13, surveyQn.generalTreatedMyself);
        // Nullable string at index 14; this must stay paired with
        // decodeNullableSerializableElement in deserialize.
        composite.encodeNullableSerializableElement(pluginDescriptor, 14, StringSerializer.INSTANCE, surveyQn.generalWhyRetreated);
        composite.encodeShortElement(pluginDescriptor, 15, surveyQn.telroFenPoints);
        composite.encodeShortElement(pluginDescriptor, 16, surveyQn.id);
        composite.encodeStringElement(pluginDescriptor, 17, surveyQn.post0CompletenessInfo);
        composite.encodeNullableSerializableElement(pluginDescriptor, 18, ShortSerializer.INSTANCE, surveyQn.post0SurveyStingEvaluationId);
        composite.encodeStringElement(pluginDescriptor, 19, surveyQn.post1CompletenessInfo);
        composite.encodeNullableSerializableElement(pluginDescriptor, 20, ShortSerializer.INSTANCE, surveyQn.post1SurveyStingEvaluationId);
        composite.encodeStringElement(pluginDescriptor, 21, surveyQn.post2CompletenessInfo);
        composite.encodeNullableSerializableElement(pluginDescriptor, 22, ShortSerializer.INSTANCE, surveyQn.post2SurveyStingEvaluationId);
        // The list elements 23 and 24 reuse SurveyQn's table slots, the same serializers
        // childSerializers reports.
        composite.encodeSerializableElement(pluginDescriptor, 23, childSerializers[23], surveyQn.postXCompletenessInfo);
        composite.encodeSerializableElement(pluginDescriptor, 24, childSerializers[24], surveyQn.postXSurveyStingEvaluationIds);
        composite.encodeShortElement(pluginDescriptor, 25, surveyQn.preSurveyStingEvaluationId);
        composite.encodeStringElement(pluginDescriptor, 26, surveyQn.surveyName);
        composite.encodeShortElement(pluginDescriptor, 27, surveyQn.treatmentRepeatedCountDueToUserError);
        composite.encodeShortElement(pluginDescriptor, 28, surveyQn.treatmentRequestedTemperature);
        composite.encodeShortElement(pluginDescriptor, 29, surveyQn.treatmentRequestedTime);
        composite.encodeNullableSerializableElement(pluginDescriptor, 30, IntSerializer.INSTANCE, surveyQn.treatmentTreatmentId);
        // Index 31 is the last element covered by seen0 when reading back.
        composite.encodeShortElement(pluginDescriptor, 31, surveyQn.userInfoId);
        // Index 32 is the element tracked by seen1 on the read side.
        composite.encodeBooleanElement(pluginDescriptor, 32, surveyQn.validForPostX);
        // Closes the structure after all 33 elements have been written.
        composite.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // SurveyQn takes no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    static {
        SurveyQnSerializer surveyQnSerializer = new SurveyQnSerializer();
        INSTANCE = surveyQnSerializer;
        // 33 is the element count; it must equal the number of addElement calls below, and it is
        // why the read side needs a second mask.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyQnKt", surveyQnSerializer, 33);
        pluginDescriptor.addElement("user_uuid", false);
        // The only element registered as optional (true); every other element is marked required.
        pluginDescriptor.addElement("event_version", true);
        pluginDescriptor.addElement("control_group___treatment_type", false);
        pluginDescriptor.addElement("control_group___user_anticipated_repeated_treatment", false);
        pluginDescriptor.addElement("created_at", false);
        pluginDescriptor.addElement("duration_displayed", false);
        pluginDescriptor.addElement("general___body_site", false);
        pluginDescriptor.addElement("general___extra_qn_ids", false);
        pluginDescriptor.addElement("general___extra_treatment_ids", false);
        pluginDescriptor.addElement("general___insect_species", false);
        pluginDescriptor.addElement("general___number_treatments", false);
        pluginDescriptor.addElement("general___serial_number__id", false);
        pluginDescriptor.addElement("general___time_since_bite", false);
        pluginDescriptor.addElement("general___treated_myself", false);
        pluginDescriptor.addElement("general___why_retreated", false);
        // Registered at index 15, which the read and write code use for the telroFenPoints field.
        pluginDescriptor.addElement("heat_it_points", false);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("post_0___completeness_info", false);
        pluginDescriptor.addElement("post_0___survey_sting_evaluation__id", false);
        pluginDescriptor.addElement("post_1___completeness_info", false);
        pluginDescriptor.addElement("post_1___survey_sting_evaluation__id", false);
        pluginDescriptor.addElement("post_2___completeness_info", false);
        pluginDescriptor.addElement("post_2___survey_sting_evaluation__id", false);
        pluginDescriptor.addElement("post_x___completeness_info", false);
        pluginDescriptor.addElement("post_x___survey_sting_evaluation_ids", false);
        pluginDescriptor.addElement("pre___survey_sting_evaluation__id", false);
        pluginDescriptor.addElement("survey_name", false);
        pluginDescriptor.addElement("treatment___repeated_count_due_to_user_error", false);
        pluginDescriptor.addElement("treatment___requested_temperature", false);
        pluginDescriptor.addElement("treatment___requested_time", false);
        pluginDescriptor.addElement("treatment___treatment__id", false);
        pluginDescriptor.addElement("user_info__id", false);
        // Last element, index 32; adding another element would need a further bit in seen1 and a
        // matching case in both directions.
        pluginDescriptor.addElement("valid_for_post_x", false);
        descriptor = pluginDescriptor;
    }
}
