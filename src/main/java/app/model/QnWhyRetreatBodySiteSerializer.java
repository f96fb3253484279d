/*
 * Converts QnWhyRetreatBodySite objects to and from a 17-element structure fixed by the static
 * descriptor, where elements 0 to 8 are required and 9 to 16 optional. Decoding collects each
 * element into a local and sets bit 1 << index in a seen mask. It then passes all values plus the
 * mask to the QnWhyRetreatBodySite constructor. Encoding always writes the required elements, but
 * writes an optional one only when it is non-null or non-zero, or when the encoder asks for
 * defaults. The descriptor, childSerializers and both methods must keep the same index order.
 */
package app.model;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.ShortSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class QnWhyRetreatBodySiteSerializer implements GeneratedSerializer
{
    public static final QnWhyRetreatBodySiteSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static
    {
        // INSTANCE is set within the argument list, so the descriptor receives the non-null
        // serializer; 17 is the element count and must match the addElement calls below.
        descriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition.QnWhyRetreatBodySite", INSTANCE = new QnWhyRetreatBodySiteSerializer(), 17);
        PluginGeneratedSerialDescriptor desc = descriptor;
        // Each addElement call takes the next index, so this order defines the index used by every
        // switch case and encode call; false marks the element required.
        desc.addElement("bottomBarVisible", false);
        desc.addElement("treatmentType", false);
        desc.addElement("requestedTreatmentId", false);
        desc.addElement("currentLocation", false);
        desc.addElement("lastItch", false);
        desc.addElement("lastPain", false);
        desc.addElement("treatmentTimestamp", false);
        desc.addElement("requestTimestamp", false);
        desc.addElement("insect", false);
        // From here on the flag is true, so itchValue through lastPainChangeTimestamp may be
        // absent from the input.
        desc.addElement("itchValue", true);
        desc.addElement("painValue", true);
        desc.addElement("reasonForReTreatment", true);
        desc.addElement("displayTime", true);
        desc.addElement("durationAfterItch", true);
        desc.addElement("durationAfterPain", true);
        desc.addElement("lastItchChangeTimestamp", true);
        desc.addElement("lastPainChangeTimestamp", true);
    }

    public QnWhyRetreatBodySiteSerializer() {}

    @Override
    public SerialDescriptor getDescriptor()
    {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers()
    {
        // One entry per index in descriptor order; entries 9 to 11 are wrapped to accept null,
        // matching the nullable element calls in deserialize and serialize.
        return new KSerializer[] {
        BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, ShortSerializer.INSTANCE, StringSerializer.INSTANCE,
        ShortSerializer.INSTANCE, ShortSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE), BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

    @Override
    public Object deserialize(Decoder decoder)
    {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor_1 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor_1);
        // Its result is unused, so elements are always read through the index loop.
        composite.decodeSequentially();
        // Bit n is set once element n is read; reading treatmentType and lastItch gives 2 | 16 =
        // 18, and reading all required elements 0 to 8 sets the low nine bits, 511.
        int seen = 0;

        // These starting values (false, null or 0) stand for every element not found in the input.
        boolean bottomBarVisible = false;
        java.lang.String treatmentType = null;
        short requestedTreatmentId = 0;
        java.lang.String currentLocation = null;
        short lastItch = 0;
        short lastPain = 0;
        long treatmentTimestamp = 0L;
        long requestTimestamp = 0L;
        java.lang.String insect = null;
        // Boxed Short, so these nullable elements can hold null.
        java.lang.Short itchValue = null;
        java.lang.Short painValue = null;
        java.lang.String reasonForReTreatment = null;
        long displayTime = 0L;
        long durationAfterItch = 0L;
        long durationAfterPain = 0L;
        long lastItchChangeTimestamp = 0L;
        long lastPainChangeTimestamp = 0L;

        int decodeElementIndex;
        // -1 signals the end of the structure; elements may arrive in any order.
        while ((decodeElementIndex = composite.decodeElementIndex(descriptor_1)) != -1)
        {
            switch (decodeElementIndex)
            {
                case 0:
                    bottomBarVisible = composite.decodeBooleanElement(descriptor_1, decodeElementIndex);
                    seen |= 1;
                    break;
                case 1:
                    treatmentType = composite.decodeStringElement(descriptor_1, decodeElementIndex);
                    seen |= 2;
                    break;
                case 2:
                    requestedTreatmentId = composite.decodeShortElement(descriptor_1, decodeElementIndex);
                    seen |= 4;
                    break;
                case 3:
                    currentLocation = composite.decodeStringElement(descriptor_1, decodeElementIndex);
                    seen |= 8;
                    break;
                case 4:
                    lastItch = composite.decodeShortElement(descriptor_1, decodeElementIndex);
                    seen |= 16;
                    break;
                case 5:
                    lastPain = composite.decodeShortElement(descriptor_1, decodeElementIndex);
                    seen |= 32;
                    break;
                case 6:
                    treatmentTimestamp = composite.decodeLongElement(descriptor_1, decodeElementIndex);
                    seen |= 64;
                    break;
                case 7:
                    requestTimestamp = composite.decodeLongElement(descriptor_1, decodeElementIndex);
                    seen |= 128;
                    break;
                case 8:
                    insect = composite.decodeStringElement(descriptor_1, decodeElementIndex);
                    seen |= 256;
                    break;
                case 9:
                    // The value so far is passed as the old value; an explicit null leaves
                    // itchValue null but still sets bit 512.
                    itchValue = (java.lang.Short) composite.decodeNullableSerializableElement(descriptor_1, decodeElementIndex, ShortSerializer.INSTANCE, itchValue);
                    seen |= 512;
                    break;
                case 10:
                    painValue = (java.lang.Short) composite.decodeNullableSerializableElement(descriptor_1, decodeElementIndex, ShortSerializer.INSTANCE, painValue);
                    seen |= 1024;
                    break;
                case 11:
                    reasonForReTreatment = (java.lang.String) composite.decodeNullableSerializableElement(descriptor_1, decodeElementIndex, StringSerializer.INSTANCE, reasonForReTreatment);
                    seen |= 2048;
                    break;
                case 12:
                    displayTime = composite.decodeLongElement(descriptor_1, decodeElementIndex);
                    seen |= 4096;
                    break;
                case 13:
                    durationAfterItch = composite.decodeLongElement(descriptor_1, decodeElementIndex);
                    seen |= 8192;
                    break;
                case 14:
                    durationAfterPain = composite.decodeLongElement(descriptor_1, decodeElementIndex);
                    seen |= 16384;
                    break;
                case 15:
                    lastItchChangeTimestamp = composite.decodeLongElement(descriptor_1, decodeElementIndex);
                    seen |= 32768;
                    break;
                case 16:
                    lastPainChangeTimestamp = composite.decodeLongElement(descriptor_1, decodeElementIndex);
                    seen |= 65536;
                    break;
                default:
                    // An index beyond 16 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }

        // Closes the structure opened above before the object is built.
        composite.endStructure(descriptor_1);
        // The mask travels with the values, since a local still at false, null or 0 may be either
        // unread or read with that value.
        return new QnWhyRetreatBodySite(seen, bottomBarVisible, treatmentType, requestedTreatmentId, currentLocation, lastItch, lastPain, treatmentTimestamp, requestTimestamp, insect, itchValue, painValue, reasonForReTreatment, displayTime, durationAfterItch, durationAfterPain, lastItchChangeTimestamp, lastPainChangeTimestamp);
    }

    @Override
    public void serialize(Encoder encoder, Object obj)
    {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Throws ClassCastException for an object of any other type.
        QnWhyRetreatBodySite value = (QnWhyRetreatBodySite) obj;
        PluginGeneratedSerialDescriptor descriptor_1 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor_1);
        // Required elements 0 to 8 are written unconditionally, in index order.
        composite.encodeBooleanElement(descriptor_1, 0, value.bottomBarVisible);
        composite.encodeStringElement(descriptor_1, 1, value.treatmentType);
        composite.encodeShortElement(descriptor_1, 2, value.requestedTreatmentId);
        composite.encodeStringElement(descriptor_1, 3, value.currentLocation);
        composite.encodeShortElement(descriptor_1, 4, value.lastItch);
        composite.encodeShortElement(descriptor_1, 5, value.lastPain);
        composite.encodeLongElement(descriptor_1, 6, value.treatmentTimestamp);
        composite.encodeLongElement(descriptor_1, 7, value.requestTimestamp);
        composite.encodeStringElement(descriptor_1, 8, value.insect);
        // A null optional is left out unless shouldEncodeElementDefault asks for it; an omitted
        // element decodes back to null with its seen bit clear.
        if ((composite.shouldEncodeElementDefault(descriptor_1, 9) || value.itchValue != null))
            composite.encodeNullableSerializableElement(descriptor_1, 9, ShortSerializer.INSTANCE, value.itchValue);
        if ((composite.shouldEncodeElementDefault(descriptor_1, 10) || value.painValue != null))
            composite.encodeNullableSerializableElement(descriptor_1, 10, ShortSerializer.INSTANCE, value.painValue);
        if ((composite.shouldEncodeElementDefault(descriptor_1, 11) || value.reasonForReTreatment != null))
            composite.encodeNullableSerializableElement(descriptor_1, 11, StringSerializer.INSTANCE, value.reasonForReTreatment);
        // Long optionals are left out when 0, the same starting value deserialize uses, so a
        // displayTime of 0 comes back as absent while 1500 is written.
        if ((composite.shouldEncodeElementDefault(descriptor_1, 12) || value.displayTime != 0L))
            composite.encodeLongElement(descriptor_1, 12, value.displayTime);
        if ((composite.shouldEncodeElementDefault(descriptor_1, 13) || value.durationAfterItch != 0L))
            composite.encodeLongElement(descriptor_1, 13, value.durationAfterItch);
        if ((composite.shouldEncodeElementDefault(descriptor_1, 14) || value.durationAfterPain != 0L))
            composite.encodeLongElement(descriptor_1, 14, value.durationAfterPain);
        if ((composite.shouldEncodeElementDefault(descriptor_1, 15) || value.lastItchChangeTimestamp != 0L))
            composite.encodeLongElement(descriptor_1, 15, value.lastItchChangeTimestamp);
        if ((composite.shouldEncodeElementDefault(descriptor_1, 16) || value.lastPainChangeTimestamp != 0L))
            composite.encodeLongElement(descriptor_1, 16, value.lastPainChangeTimestamp);
        // Closes the structure; it must follow every element write.
        composite.endStructure(descriptor_1);
    }
}
