/*
 * Converts a Treatment to and from kotlinx.serialization formats through a 28-element descriptor,
 * which the static initializer builds once. The elements are strings, ints and shorts, some of
 * them nullable, plus nullable booleans. childSerializers, deserialize, serialize and the
 * descriptor all address each element by the same position, from 0 to 27. deserialize collects
 * elements in whatever order the decoder yields them, records each in a bit mask and hands the
 * mask and all values to the Treatment constructor. serialize writes all 28 elements in index
 * order on every call, nulls included.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import app.database.Checks;

public final class TreatmentSerializer implements GeneratedSerializer {

    /**
     * The single shared instance, created in the static block before the descriptor because the
     * descriptor's constructor receives it.
     */
    public static final TreatmentSerializer INSTANCE;
    /**
     * Holds the serial name and optional flag of each element; position n in it is the index n
     * used by every encode and decode call below.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // Treatment has no type parameters, so no serializers are supplied for them.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Entry n is the serializer for element n. getNullable wraps the serializers for elements
        // 3, 4, 5, 7, 8, 13 and 21 to 26, and the other elements use the plain serializer. Adding
        // an element means adding it at the same position here, in the descriptor and in both
        // switch and write sequences.
        KSerializer[] serializers = new KSerializer[]{
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE),
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE),
                ShortSerializer.INSTANCE,
                ShortSerializer.INSTANCE,
                ShortSerializer.INSTANCE,
                ShortSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE),
                ShortSerializer.INSTANCE,
                ShortSerializer.INSTANCE,
                ShortSerializer.INSTANCE,
                ShortSerializer.INSTANCE,
                ShortSerializer.INSTANCE,
                ShortSerializer.INSTANCE,
                ShortSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                ShortSerializer.INSTANCE,
        };
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Checks.checkNotNull("decoder", decoder);
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The result, which says whether the format guarantees in-order elements, is ignored; the
        // index loop below handles input in any order.
        composite.decodeSequentially();
        // Reference-typed elements start as null and stay null if they are absent. Primitive
        // elements, such as eventVersion, start at 0, which the input may also carry, so only the
        // mask tells an absent element from a zero.
        String userUuid = null;
        int eventVersion = 0;
        String createdAt = null;
        Integer geoLocationId = null;
        String geoLocationAddedAt = null;
        Short heatingSlope = null;
        int treatmentId = 0;
        Short idleVoltage = null;
        Short maxloadVoltage = null;
        short meanPwmTreat = 0;
        short preheatingTime = 0;
        short serialNumberId = 0;
        short tempMaxHeat = 0;
        Short tempMaxTreat = null;
        short tempMinTreat = 0;
        short tempPreheatingStart = 0;
        short tempRmse = 0;
        short temperatureId = 0;
        short timeId = 0;
        short treatTimeIs = 0;
        short treatmentCategory = 0;
        Short usageEvaluationAppliedTime = null;
        Boolean usageEvaluationAppliedToSkin = null;
        Boolean usageEvaluationAppliedTooEarly = null;
        Short usageEvaluationAverageAppliedTemperature = null;
        Boolean usageEvaluationDeviceWasAppliedToSkin = null;
        Boolean usageEvaluationRemovedTooEarly = null;
        short userInfoId = 0;
        // bit n is set once element n has been read
        int seenMask = 0;
        boolean reading = true;

        // Ends when decodeElementIndex returns -1 (DECODE_DONE). Element n sets bit n, so element
        // 27 alone sets 1 << 27 = 134217728, and input with all 28 elements gives a mask of 2^28 -
        // 1 = 268435455.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // decodeStringElement returns a non-null String, so userUuid and createdAt are
                    // null after the loop only when their elements never arrived.
                    userUuid = composite.decodeStringElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    eventVersion = composite.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    createdAt = composite.decodeStringElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    // Nullable elements are read with the current value passed as the previous
                    // value; the result is the decoded value or an explicit null, and the cast
                    // matches the serializer used.
                    geoLocationId = (Integer) composite.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, geoLocationId);
                    seenMask |= 8;
                    break;
                case 4:
                    geoLocationAddedAt = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, geoLocationAddedAt);
                    seenMask |= 16;
                    break;
                case 5:
                    heatingSlope = (Short) composite.decodeNullableSerializableElement(descriptor, 5, ShortSerializer.INSTANCE, heatingSlope);
                    seenMask |= 32;
                    break;
                case 6:
                    treatmentId = composite.decodeIntElement(descriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    idleVoltage = (Short) composite.decodeNullableSerializableElement(descriptor, 7, ShortSerializer.INSTANCE, idleVoltage);
                    seenMask |= 128;
                    break;
                case 8:
                    maxloadVoltage = (Short) composite.decodeNullableSerializableElement(descriptor, 8, ShortSerializer.INSTANCE, maxloadVoltage);
                    seenMask |= 256;
                    break;
                case 9:
                    // Plain short elements are decoded as primitives, so they cannot come back
                    // null; if one is absent it stays 0 and its mask bit stays clear.
                    meanPwmTreat = composite.decodeShortElement(descriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    preheatingTime = composite.decodeShortElement(descriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    serialNumberId = composite.decodeShortElement(descriptor, 11);
                    seenMask |= 2048;
                    break;
                case 12:
                    tempMaxHeat = composite.decodeShortElement(descriptor, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    tempMaxTreat = (Short) composite.decodeNullableSerializableElement(descriptor, 13, ShortSerializer.INSTANCE, tempMaxTreat);
                    seenMask |= 8192;
                    break;
                case 14:
                    tempMinTreat = composite.decodeShortElement(descriptor, 14);
                    seenMask |= 16384;
                    break;
                case 15:
                    tempPreheatingStart = composite.decodeShortElement(descriptor, 15);
                    seenMask |= 32768;
                    break;
                case 16:
                    tempRmse = composite.decodeShortElement(descriptor, 16);
                    seenMask |= 65536;
                    break;
                case 17:
                    temperatureId = composite.decodeShortElement(descriptor, 17);
                    seenMask |= 131072;
                    break;
                case 18:
                    timeId = composite.decodeShortElement(descriptor, 18);
                    seenMask |= 262144;
                    break;
                case 19:
                    treatTimeIs = composite.decodeShortElement(descriptor, 19);
                    seenMask |= 524288;
                    break;
                case 20:
                    treatmentCategory = composite.decodeShortElement(descriptor, 20);
                    seenMask |= 1048576;
                    break;
                case 21:
                    usageEvaluationAppliedTime = (Short) composite.decodeNullableSerializableElement(descriptor, 21, ShortSerializer.INSTANCE, usageEvaluationAppliedTime);
                    seenMask |= 2097152;
                    break;
                case 22:
                    // Boolean elements are three-state: null when the input holds an explicit null
                    // or omits the element, and otherwise true or false.
                    usageEvaluationAppliedToSkin = (Boolean) composite.decodeNullableSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, usageEvaluationAppliedToSkin);
                    seenMask |= 4194304;
                    break;
                case 23:
                    usageEvaluationAppliedTooEarly = (Boolean) composite.decodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, usageEvaluationAppliedTooEarly);
                    seenMask |= 8388608;
                    break;
                case 24:
                    usageEvaluationAverageAppliedTemperature = (Short) composite.decodeNullableSerializableElement(descriptor, 24, ShortSerializer.INSTANCE, usageEvaluationAverageAppliedTemperature);
                    seenMask |= 16777216;
                    break;
                case 25:
                    usageEvaluationDeviceWasAppliedToSkin = (Boolean) composite.decodeNullableSerializableElement(descriptor, 25, BooleanSerializer.INSTANCE, usageEvaluationDeviceWasAppliedToSkin);
                    seenMask |= 33554432;
                    break;
                case 26:
                    usageEvaluationRemovedTooEarly = (Boolean) composite.decodeNullableSerializableElement(descriptor, 26, BooleanSerializer.INSTANCE, usageEvaluationRemovedTooEarly);
                    seenMask |= 67108864;
                    break;
                case 27:
                    userInfoId = composite.decodeShortElement(descriptor, 27);
                    seenMask |= 134217728;
                    break;
                default:
                    // Any index other than -1 and 0 to 27 stops decoding and reports that index.
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure runs only after the loop ends, so the decoder finishes the structure before
        // the Treatment is built.
        composite.endStructure(descriptor);
        // The mask goes first, followed by the 28 values in element order, the same order as in
        // the descriptor.
        return new Treatment(
                seenMask,
                userUuid,
                eventVersion,
                createdAt,
                geoLocationId,
                geoLocationAddedAt,
                heatingSlope,
                treatmentId,
                idleVoltage,
                maxloadVoltage,
                meanPwmTreat,
                preheatingTime,
                serialNumberId,
                tempMaxHeat,
                tempMaxTreat,
                tempMinTreat,
                tempPreheatingStart,
                tempRmse,
                temperatureId,
                timeId,
                treatTimeIs,
                treatmentCategory,
                usageEvaluationAppliedTime,
                usageEvaluationAppliedToSkin,
                usageEvaluationAppliedTooEarly,
                usageEvaluationAverageAppliedTemperature,
                usageEvaluationDeviceWasAppliedToSkin,
                usageEvaluationRemovedTooEarly,
                userInfoId
        );
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value of another type fails here with ClassCastException, while null passes the cast
        // and reaches the check below.
        Treatment treatment = (Treatment) value;
        Checks.checkNotNull("encoder", encoder);
        Checks.checkNotNull("value", treatment);
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // userUuid and createdAt are written as plain strings, unlike the nullable elements, which
        // go through encodeNullableSerializableElement.
        composite.encodeStringElement(descriptor, 0, treatment.userUuid);
        // Written on every call; its optional flag in the descriptor only lets decoding accept
        // input that leaves it out.
        composite.encodeIntElement(descriptor, 1, treatment.eventVersion);
        composite.encodeStringElement(descriptor, 2, treatment.createdAt);
        // Nullable elements are written even when null, with no shouldEncodeElementDefault check,
        // so the output has an entry for each element, holding null where no value is set.
        composite.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, treatment.geoLocationId);
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, treatment.geoLocationAddedAt);
        composite.encodeNullableSerializableElement(descriptor, 5, ShortSerializer.INSTANCE, treatment.heatingSlope);
        composite.encodeIntElement(descriptor, 6, treatment.treatmentId);
        composite.encodeNullableSerializableElement(descriptor, 7, ShortSerializer.INSTANCE, treatment.idleVoltage);
        composite.encodeNullableSerializableElement(descriptor, 8, ShortSerializer.INSTANCE, treatment.maxloadVoltage);
        // Short elements are written as primitives, each at the same index it is read from in
        // deserialize.
        composite.encodeShortElement(descriptor, 9, treatment.meanPwmTreat);
        composite.encodeShortElement(descriptor, 10, treatment.preheatingTime);
        composite.encodeShortElement(descriptor, 11, treatment.serialNumberId);
        composite.encodeShortElement(descriptor, 12, treatment.tempMaxHeat);
        composite.encodeNullableSerializableElement(descriptor, 13, ShortSerializer.INSTANCE, treatment.tempMaxTreat);
        composite.encodeShortElement(descriptor, 14, treatment.tempMinTreat);
        composite.encodeShortElement(descriptor, 15, treatment.tempPreheatingStart);
        composite.encodeShortElement(descriptor, 16, treatment.tempRmse);
        composite.encodeShortElement(descriptor, 17, treatment.temperatureId);
        composite.encodeShortElement(descriptor, 18, treatment.timeId);
        composite.encodeShortElement(descriptor, 19, treatment.treatTimeIs);
        composite.encodeShortElement(descriptor, 20, treatment.treatmentCategory);
        composite.encodeNullableSerializableElement(descriptor, 21, ShortSerializer.INSTANCE, treatment.usageEvaluationAppliedTime);
        composite.encodeNullableSerializableElement(descriptor, 22, BooleanSerializer.INSTANCE, treatment.usageEvaluationAppliedToSkin);
        composite.encodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, treatment.usageEvaluationAppliedTooEarly);
        composite.encodeNullableSerializableElement(descriptor, 24, ShortSerializer.INSTANCE, treatment.usageEvaluationAverageAppliedTemperature);
        composite.encodeNullableSerializableElement(descriptor, 25, BooleanSerializer.INSTANCE, treatment.usageEvaluationDeviceWasAppliedToSkin);
        composite.encodeNullableSerializableElement(descriptor, 26, BooleanSerializer.INSTANCE, treatment.usageEvaluationRemovedTooEarly);
        composite.encodeShortElement(descriptor, 27, treatment.userInfoId);
        // Closes the structure opened by beginStructure once all 28 elements have been written.
        composite.endStructure(descriptor);
    }

    static {
        // The instance is created first so the descriptor can keep a reference to its serializer.
        TreatmentSerializer serializer = new TreatmentSerializer();
        INSTANCE = serializer;
        // The 28 is the element count and must equal the number of addElement calls below and the
        // number of childSerializers entries.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.TreatmentKt", serializer, 28);
        // false marks an element as required in the descriptor.
        pluginDescriptor.addElement("user_uuid", false);
        // event_version is the only element marked optional, so input may leave it out; decoding
        // then leaves eventVersion at 0 and mask bit 1 (value 2) clear.
        pluginDescriptor.addElement("event_version", true);
        pluginDescriptor.addElement("created_at", false);
        // Serial names are the keys in the encoded form and differ from the Java field names in
        // places: element 6, treatmentId, is keyed as id, and several keys use double or triple
        // underscores. They must be copied exactly for input to match.
        pluginDescriptor.addElement("geo_location__id", false);
        pluginDescriptor.addElement("geo_location_added_at", false);
        pluginDescriptor.addElement("heating_slope", false);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("idle_voltage", false);
        pluginDescriptor.addElement("maxload_voltage", false);
        pluginDescriptor.addElement("mean_pwm_treat", false);
        pluginDescriptor.addElement("preheating_time", false);
        pluginDescriptor.addElement("serial_number__id", false);
        pluginDescriptor.addElement("temp_max_heat", false);
        pluginDescriptor.addElement("temp_max_treat", false);
        pluginDescriptor.addElement("temp_min_treat", false);
        pluginDescriptor.addElement("temp_preheating_start", false);
        pluginDescriptor.addElement("temp_rmse", false);
        pluginDescriptor.addElement("temperature_id", false);
        pluginDescriptor.addElement("time_id", false);
        pluginDescriptor.addElement("treat_time_is", false);
        pluginDescriptor.addElement("treatment_category", false);
        // The six usage_evaluation keys, elements 21 to 26, all share one prefix with three
        // underscores and are all nullable in childSerializers.
        pluginDescriptor.addElement("usage_evaluation___applied_time", false);
        pluginDescriptor.addElement("usage_evaluation___applied_to_skin", false);
        pluginDescriptor.addElement("usage_evaluation___applied_too_early", false);
        pluginDescriptor.addElement("usage_evaluation___average_applied_temperature", false);
        pluginDescriptor.addElement("usage_evaluation___device_was_applied_to_skin", false);
        pluginDescriptor.addElement("usage_evaluation___removed_too_early", false);
        pluginDescriptor.addElement("user_info__id", false);
        // Assigned last, so the descriptor is published only after all 28 elements are added.
        descriptor = pluginDescriptor;
    }
}
