/*
 * Converts AfterTreatmentScreenShown objects to and from kotlinx.serialization formats through a
 * fixed seven-element descriptor. The static block builds the descriptor once and lists the serial
 * names in index order: 0 user_uuid, 1 event_version, then three strings and three shorts.
 * childSerializers, deserialize and serialize all rely on that same order. deserialize takes
 * elements in whatever order the decoder yields them and records each index it sees as a bit. It
 * hands those bits and the values to the AfterTreatmentScreenShown constructor, while serialize
 * writes every element by index from the object's fields.
 */
package app.model;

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

public final class AfterTreatmentScreenShownSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before descriptor, so it already exists when the static block passes it
     * to the descriptor. Swapping these two declarations would hand the descriptor a null
     * serializer.
     */
    public static final AfterTreatmentScreenShownSerializer INSTANCE = new AfterTreatmentScreenShownSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.AfterTreatmentScreenShownKt", INSTANCE, 7);
        pluginDescriptor.addElement("user_uuid", false);
        // The second argument marks event_version as optional, and it is the only element flagged
        // that way. Every other element is registered as required.
        pluginDescriptor.addElement("event_version", true);
        pluginDescriptor.addElement("after_treatment_screen_no_event__id", false);
        pluginDescriptor.addElement("created_at", false);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("interaction_type", false);
        pluginDescriptor.addElement("user_info__id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries line up with descriptor indices 0 to 6. Reordering either list without the other
        // would decode values into the wrong fields.
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, ShortSerializer.INSTANCE, ShortSerializer.INSTANCE, ShortSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginDescriptor);
        beginStructure.decodeSequentially();
        String str = null;
        String str2 = null;
        String str3 = null;
        short s = 0;
        short s2 = 0;
        short s3 = 0;
        int i = 0;
        int i2 = 0;
        boolean z2 = true;
        // Loops until decodeElementIndex returns -1, the library's end-of-structure marker. Each
        // index seen sets bit 1 << index in i2; reading everything except event_version leaves i2
        // = 127 - 2 = 125. Elements that never arrive keep null or 0 here.
        while (z2) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    z2 = false;
                    break;
                case 0:
                    i2 |= 1;
                    str = beginStructure.decodeStringElement(pluginDescriptor, 0);
                    break;
                case 1:
                    i = beginStructure.decodeIntElement(pluginDescriptor, 1);
                    i2 |= 2;
                    break;
                case 2:
                    i2 |= 4;
                    str2 = beginStructure.decodeStringElement(pluginDescriptor, 2);
                    break;
                case 3:
                    str3 = beginStructure.decodeStringElement(pluginDescriptor, 3);
                    i2 |= 8;
                    break;
                case 4:
                    s = beginStructure.decodeShortElement(pluginDescriptor, 4);
                    i2 |= 16;
                    break;
                case 5:
                    s2 = beginStructure.decodeShortElement(pluginDescriptor, 5);
                    i2 |= 32;
                    break;
                case 6:
                    s3 = beginStructure.decodeShortElement(pluginDescriptor, 6);
                    i2 |= 64;
                    break;
                // An index outside 0..6 means the decoder reported an element this descriptor does
                // not define.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginDescriptor);
        // The arguments are the seen-bits mask first, then event_version, then the remaining
        // fields in index order.
        return new AfterTreatmentScreenShown(i2, i, str, str2, str3, s, s2, s3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast runs before the null checks. A value of another type fails with
        // ClassCastException, while null passes the cast and is rejected by the check below.
        AfterTreatmentScreenShown afterTreatmentScreenShown = (AfterTreatmentScreenShown) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(afterTreatmentScreenShown, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginDescriptor);
        // All seven elements are written unconditionally, event_version included.
        beginStructure.encodeStringElement(pluginDescriptor, 0, afterTreatmentScreenShown.userUuid);
        beginStructure.encodeIntElement(pluginDescriptor, 1, afterTreatmentScreenShown.eventVersion);
        beginStructure.encodeStringElement(pluginDescriptor, 2, afterTreatmentScreenShown.afterTreatmentScreenNoEventId);
        beginStructure.encodeStringElement(pluginDescriptor, 3, afterTreatmentScreenShown.createdAt);
        beginStructure.encodeShortElement(pluginDescriptor, 4, afterTreatmentScreenShown.id);
        beginStructure.encodeShortElement(pluginDescriptor, 5, afterTreatmentScreenShown.interactionType);
        beginStructure.encodeShortElement(pluginDescriptor, 6, afterTreatmentScreenShown.userInfoId);
        beginStructure.endStructure(pluginDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Empty because the serialized type takes no type parameters.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
