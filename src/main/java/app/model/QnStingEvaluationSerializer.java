/*
 * Converts QnStingEvaluation to and from a kotlinx.serialization structure of 24 named elements.
 * The static initializer builds the shared INSTANCE and a descriptor whose element order fixes the
 * index used by childSerializers, serialize and deserialize. Encoding always writes elements 0 to
 * 8 and the two screen counters, 11 and 12. It writes each element that has a default only when
 * the value differs from that default or the format asks for defaults. Decoding accepts elements
 * in any order, tracks the ones that arrived in a 24-bit mask, and passes the mask with all 24
 * values to a QnStingEvaluation constructor.
 */
package app.model;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import java.util.List;
import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class QnStingEvaluationSerializer implements GeneratedSerializer {
    public static final QnStingEvaluationSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        QnStingEvaluationSerializer qnStingEvaluationSerializer = new QnStingEvaluationSerializer();
        INSTANCE = qnStingEvaluationSerializer;
        // The count of 24 must equal the number of addElement calls, and each call's position is
        // that element's index. The true flag marks the elements that have defaults and that
        // serialize may therefore skip: treatmentTimestamp, insect, and every element from
        // otherMethodsUsed (13) to isPreEvaluation (23).
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QnStingEvaluation", qnStingEvaluationSerializer, 24);
        pluginDescriptor.addElement("bottomBarVisible", false);
        pluginDescriptor.addElement("requestedTreatmentId", false);
        pluginDescriptor.addElement("locationsToEvaluate", false);
        pluginDescriptor.addElement("locationsEvaluated", false);
        pluginDescriptor.addElement("treatmentType", false);
        pluginDescriptor.addElement("currentLocation", false);
        pluginDescriptor.addElement("lastItch", false);
        pluginDescriptor.addElement("lastPain", false);
        pluginDescriptor.addElement("isPostX", false);
        pluginDescriptor.addElement("treatmentTimestamp", true);
        pluginDescriptor.addElement("insect", true);
        pluginDescriptor.addElement("numberOfScreens", false);
        pluginDescriptor.addElement("currentScreenNumber", false);
        pluginDescriptor.addElement("otherMethodsUsed", true);
        pluginDescriptor.addElement("sideEffects", true);
        pluginDescriptor.addElement("sideEffectFreeText", true);
        pluginDescriptor.addElement("itchValue", true);
        pluginDescriptor.addElement("painValue", true);
        pluginDescriptor.addElement("displayTime", true);
        pluginDescriptor.addElement("durationAfterItch", true);
        pluginDescriptor.addElement("durationAfterPain", true);
        pluginDescriptor.addElement("lastItchChangeTimestamp", true);
        pluginDescriptor.addElement("lastPainChangeTimestamp", true);
        pluginDescriptor.addElement("isPreEvaluation", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = QnStingEvaluation.childSerializers;
        // Entries must stay in descriptor order. The four list elements (2, 3, 13 and 14) reuse
        // QnStingEvaluation.childSerializers. The rest use built-in primitive serializers. Indices
        // 6, 7, 9, 10, 15, 16 and 17 are wrapped as nullable, because those fields may hold null.
        return new KSerializer[]{BooleanSerializer.INSTANCE, ShortSerializer.INSTANCE, kSerializerArr[2], kSerializerArr[3], StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), IntSerializer.INSTANCE, IntSerializer.INSTANCE, kSerializerArr[13], kSerializerArr[14], BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        QnStingEvaluation qnStingEvaluation = (QnStingEvaluation) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(qnStingEvaluation, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginDescriptor);
        QnStingEvaluationCompanion qnStingEvaluationCompanion = QnStingEvaluation.Companion;
        // Indices 0 to 8 have no default, so they are written on every call. The boolean, short
        // and string fields use the matching primitive calls rather than a serializer.
        beginStructure.encodeBooleanElement(pluginDescriptor, 0, qnStingEvaluation.bottomBarVisible);
        beginStructure.encodeShortElement(pluginDescriptor, 1, qnStingEvaluation.requestedTreatmentId);
        // The same childSerializers array supplies the list serializers for indices 2 and 3 here
        // and for 13 and 14 below, matching what deserialize uses.
        KSerializer[] kSerializerArr = QnStingEvaluation.childSerializers;
        beginStructure.encodeSerializableElement(pluginDescriptor, 2, kSerializerArr[2], qnStingEvaluation.locationsToEvaluate);
        beginStructure.encodeSerializableElement(pluginDescriptor, 3, kSerializerArr[3], qnStingEvaluation.locationsEvaluated);
        beginStructure.encodeStringElement(pluginDescriptor, 4, qnStingEvaluation.treatmentType);
        beginStructure.encodeStringElement(pluginDescriptor, 5, qnStingEvaluation.currentLocation);
        // lastItch and lastPain may be null. Because these elements have no default, a null is
        // written explicitly rather than skipped.
        beginStructure.encodeNullableSerializableElement(pluginDescriptor, 6, ShortSerializer.INSTANCE, qnStingEvaluation.lastItch);
        beginStructure.encodeNullableSerializableElement(pluginDescriptor, 7, ShortSerializer.INSTANCE, qnStingEvaluation.lastPain);
        beginStructure.encodeBooleanElement(pluginDescriptor, 8, qnStingEvaluation.isPostX);
        // Every optional element follows the same rule: it is written when
        // shouldEncodeElementDefault asks for defaults, or when the value differs from its
        // default, which is null here. For example, a null treatmentTimestamp with defaults turned
        // off writes nothing for index 9, while a non-null timestamp is always written.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 9) || qnStingEvaluation.treatmentTimestamp != null) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 9, LongSerializer.INSTANCE, qnStingEvaluation.treatmentTimestamp);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 10) || qnStingEvaluation.insect != null) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 10, StringSerializer.INSTANCE, qnStingEvaluation.insect);
        }
        // numberOfScreens and currentScreenNumber have no default and are always written, between
        // the two nullable optionals and the two lists.
        beginStructure.encodeIntElement(pluginDescriptor, 11, qnStingEvaluation.numberOfScreens);
        beginStructure.encodeIntElement(pluginDescriptor, 12, qnStingEvaluation.currentScreenNumber);
        // The default for the two list elements is an empty list. areEqual delegates to the
        // field's equals, and under the List contract any empty list equals EmptyList, so an empty
        // otherMethodsUsed or sideEffects is omitted unless defaults are requested.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 13) || !Intrinsics.areEqual(qnStingEvaluation.otherMethodsUsed, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(pluginDescriptor, 13, kSerializerArr[13], qnStingEvaluation.otherMethodsUsed);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 14) || !Intrinsics.areEqual(qnStingEvaluation.sideEffects, EmptyList.INSTANCE)) {
            beginStructure.encodeSerializableElement(pluginDescriptor, 14, kSerializerArr[14], qnStingEvaluation.sideEffects);
        }
        // sideEffectFreeText, itchValue and painValue all default to null and are left out when
        // null.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 15) || qnStingEvaluation.sideEffectFreeText != null) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 15, StringSerializer.INSTANCE, qnStingEvaluation.sideEffectFreeText);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 16) || qnStingEvaluation.itchValue != null) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 16, ShortSerializer.INSTANCE, qnStingEvaluation.itchValue);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 17) || qnStingEvaluation.painValue != null) {
            beginStructure.encodeNullableSerializableElement(pluginDescriptor, 17, ShortSerializer.INSTANCE, qnStingEvaluation.painValue);
        }
        // For the five long elements, indices 18 to 22, the default is 0. A zero duration or
        // timestamp is therefore omitted unless defaults are encoded, and any other value,
        // negative ones included, is written.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 18) || qnStingEvaluation.displayTime != 0) {
            beginStructure.encodeLongElement(pluginDescriptor, 18, qnStingEvaluation.displayTime);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 19) || qnStingEvaluation.durationAfterItch != 0) {
            beginStructure.encodeLongElement(pluginDescriptor, 19, qnStingEvaluation.durationAfterItch);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 20) || qnStingEvaluation.durationAfterPain != 0) {
            beginStructure.encodeLongElement(pluginDescriptor, 20, qnStingEvaluation.durationAfterPain);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 21) || qnStingEvaluation.lastItchChangeTimestamp != 0) {
            beginStructure.encodeLongElement(pluginDescriptor, 21, qnStingEvaluation.lastItchChangeTimestamp);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 22) || qnStingEvaluation.lastPainChangeTimestamp != 0) {
            beginStructure.encodeLongElement(pluginDescriptor, 22, qnStingEvaluation.lastPainChangeTimestamp);
        }
        // isPreEvaluation defaults to false, so with defaults turned off the element appears only
        // when it is true.
        if (beginStructure.shouldEncodeElementDefault(pluginDescriptor, 23) || qnStingEvaluation.isPreEvaluation) {
            beginStructure.encodeBooleanElement(pluginDescriptor, 23, qnStingEvaluation.isPreEvaluation);
        }
        beginStructure.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginDescriptor);
        KSerializer[] kSerializerArr = QnStingEvaluation.childSerializers;
        // The result is not used, so the index loop below handles every input the same way,
        // whether or not elements arrive in order.
        beginStructure.decodeSequentially();
        boolean z = true;
        // bit mask of the element indices that were read
        int i = 0;
        // Every local starts at its Java zero value, or null for objects. An element that never
        // arrives keeps that placeholder, and its bit in the mask stays clear, so the constructor
        // can tell it was absent.
        boolean z2 = false;
        short s = 0;
        List list = null;
        List list2 = null;
        String str = null;
        String str2 = null;
        Short sh = null;
        Short sh2 = null;
        boolean z4 = false;
        Long l = null;
        String str3 = null;
        List list3 = null;
        List list4 = null;
        String str4 = null;
        Short sh3 = null;
        Short sh4 = null;
        long j = 0;
        long j2 = 0;
        long j3 = 0;
        long j4 = 0;
        long j5 = 0;
        // i2 receives currentScreenNumber (index 12) and i3 receives numberOfScreens (index 11).
        // The constructor call at the end passes i3 before i2, which restores descriptor order.
        int i2 = 0;
        int i3 = 0;
        boolean z3 = false;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginDescriptor);
            // Each case stores its value and sets bit 1 << index. A payload containing only
            // indices 0 and 1 gives mask 3. A payload with all 24 elements gives 16777215, which
            // is 2^24 − 1.
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    z2 = beginStructure.decodeBooleanElement(pluginDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    s = beginStructure.decodeShortElement(pluginDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    // The previously decoded list is passed back, so if the same key appears twice
                    // the list serializer receives the earlier value as a starting point.
                    list = (List) beginStructure.decodeSerializableElement(pluginDescriptor, 2, kSerializerArr[2], list);
                    i |= 4;
                    break;
                case 3:
                    list2 = (List) beginStructure.decodeSerializableElement(pluginDescriptor, 3, kSerializerArr[3], list2);
                    i |= 8;
                    break;
                case 4:
                    str = beginStructure.decodeStringElement(pluginDescriptor, 4);
                    i |= 16;
                    break;
                case 5:
                    str2 = beginStructure.decodeStringElement(pluginDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    sh = (Short) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 6, ShortSerializer.INSTANCE, sh);
                    i |= 64;
                    break;
                case 7:
                    sh2 = (Short) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 7, ShortSerializer.INSTANCE, sh2);
                    i |= 128;
                    break;
                case 8:
                    z4 = beginStructure.decodeBooleanElement(pluginDescriptor, 8);
                    i |= 256;
                    break;
                case 9:
                    // Nullable elements are read through the nullable serializer, so an explicit
                    // null is accepted and still sets the element's bit.
                    l = (Long) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 9, LongSerializer.INSTANCE, l);
                    i |= 512;
                    break;
                case 10:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 10, StringSerializer.INSTANCE, str3);
                    i |= 1024;
                    break;
                case 11:
                    i3 = beginStructure.decodeIntElement(pluginDescriptor, 11);
                    i |= 2048;
                    break;
                case 12:
                    i2 = beginStructure.decodeIntElement(pluginDescriptor, 12);
                    i |= 4096;
                    break;
                case 13:
                    list3 = (List) beginStructure.decodeSerializableElement(pluginDescriptor, 13, kSerializerArr[13], list3);
                    i |= 8192;
                    break;
                case 14:
                    list4 = (List) beginStructure.decodeSerializableElement(pluginDescriptor, 14, kSerializerArr[14], list4);
                    i |= 16384;
                    break;
                case 15:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 15, StringSerializer.INSTANCE, str4);
                    i |= 32768;
                    break;
                case 16:
                    sh3 = (Short) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 16, ShortSerializer.INSTANCE, sh3);
                    i |= 65536;
                    break;
                case 17:
                    sh4 = (Short) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 17, ShortSerializer.INSTANCE, sh4);
                    i |= 131072;
                    break;
                case 18:
                    j = beginStructure.decodeLongElement(pluginDescriptor, 18);
                    i |= 262144;
                    break;
                case 19:
                    j2 = beginStructure.decodeLongElement(pluginDescriptor, 19);
                    i |= 524288;
                    break;
                case 20:
                    j3 = beginStructure.decodeLongElement(pluginDescriptor, 20);
                    i |= 1048576;
                    break;
                case 21:
                    j4 = beginStructure.decodeLongElement(pluginDescriptor, 21);
                    i |= 2097152;
                    break;
                case 22:
                    j5 = beginStructure.decodeLongElement(pluginDescriptor, 22);
                    i |= 4194304;
                    break;
                case 23:
                    z3 = beginStructure.decodeBooleanElement(pluginDescriptor, 23);
                    i |= 8388608;
                    break;
                default:
                    // An index outside 0 to 23 is not in this descriptor, so decoding stops with
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginDescriptor);
        // The mask comes first, followed by the 24 values in descriptor index order.
        return new QnStingEvaluation(i, z2, s, list, list2, str, str2, sh, sh2, z4, l, str3, i3, i2, list3, list4, str4, sh3, sh4, j, j2, j3, j4, j5, z3);
    }
}
