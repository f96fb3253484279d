/*
 * Converts FlashEvent to and from a structure of nine indexed elements described by a single
 * shared descriptor. serialize writes all nine elements in index order. deserialize reads elements
 * in whatever order the input gives, storing each value in a local and setting one bit per element
 * in a mask. The values and the mask then go to the FlashEvent constructor, so missing elements
 * reach it as cleared bits with null or 0 values.
 */
package app.model;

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

public final class FlashSerializer implements GeneratedSerializer {

    public static final FlashSerializer INSTANCE;
    /**
     * Created together with INSTANCE in the static block; its element order is the index order
     * that childSerializers, serialize and deserialize all rely on.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;
    static {
        FlashSerializer flashSerializer = new FlashSerializer();
        INSTANCE = flashSerializer;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.FlashKt", flashSerializer, 9);
        pluginDescriptor.addElement("user_uuid", false);
        // event_version is the only element marked optional; the other eight are declared
        // required.
        pluginDescriptor.addElement("event_version", true);
        pluginDescriptor.addElement("_update_bootloader_hex__id", false);
        pluginDescriptor.addElement("_update_firmware_hex__id", false);
        pluginDescriptor.addElement("created_at", false);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("result", false);
        pluginDescriptor.addElement("serial_number__id", false);
        pluginDescriptor.addElement("user_info__id", false);
        descriptor = pluginDescriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the descriptor: the int is at 1, the shorts are at 5, 7 and 8, and index 2
        // is the only nullable element.
        return new KSerializer[]{stringSerializer, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), stringSerializer, stringSerializer, ShortSerializer.INSTANCE, stringSerializer, ShortSerializer.INSTANCE, ShortSerializer.INSTANCE};
    }

    @Override // KSerializer
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override // GeneratedSerializer
    public final KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override // SerializationStrategy
    public final void serialize(Encoder encoder, Object obj) {
        FlashEvent flashEvent = (FlashEvent) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(flashEvent, "value");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        // Writes every element, event_version included, from index 0 to 8.
        CompositeEncoder beginStructure = encoder.beginStructure(pluginDescriptor);
        beginStructure.encodeStringElement(pluginDescriptor, 0, flashEvent.userUuid);
        beginStructure.encodeIntElement(pluginDescriptor, 1, flashEvent.eventVersion);
        // updateBootloaderHexId may be null and is encoded as a null value.
        beginStructure.encodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, flashEvent.updateBootloaderHexId);
        beginStructure.encodeStringElement(pluginDescriptor, 3, flashEvent.updateFirmwareHexId);
        beginStructure.encodeStringElement(pluginDescriptor, 4, flashEvent.createdAt);
        beginStructure.encodeShortElement(pluginDescriptor, 5, flashEvent.flashId);
        beginStructure.encodeStringElement(pluginDescriptor, 6, flashEvent.result);
        beginStructure.encodeShortElement(pluginDescriptor, 7, flashEvent.serialNumberId);
        beginStructure.encodeShortElement(pluginDescriptor, 8, flashEvent.userInfoId);
        beginStructure.endStructure(pluginDescriptor);
    }

    @Override // DeserializationStrategy
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginDescriptor);
        beginStructure.decodeSequentially();
        // Each local starts at null or 0 and is overwritten only if its element appears in the
        // input.
        String userUuid = null;
        String bootloaderHexId = null;
        String firmwareHexId = null;
        String createdAt = null;
        String result = null;
        int eventVersion = 0;
        int seenMask = 0;
        short flashId = 0;
        short serialNumberId = 0;
        short userInfoId = 0;
        boolean decoding = true;
        while (decoding) {
            // Indexes follow the input order rather than 0 to 8; -1 marks the end of the
            // structure.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    userUuid = beginStructure.decodeStringElement(pluginDescriptor, 0);
                    // Each element sets bit 1 << index, so a complete record yields seenMask =
                    // 511.
                    seenMask |= 1;
                    break;
                case 1:
                    eventVersion = beginStructure.decodeIntElement(pluginDescriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    // The previous value is passed in as the old value for the nullable decode.
                    bootloaderHexId = (String) beginStructure.decodeNullableSerializableElement(pluginDescriptor, 2, StringSerializer.INSTANCE, bootloaderHexId);
                    seenMask |= 4;
                    break;
                case 3:
                    firmwareHexId = beginStructure.decodeStringElement(pluginDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    createdAt = beginStructure.decodeStringElement(pluginDescriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    flashId = beginStructure.decodeShortElement(pluginDescriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    result = beginStructure.decodeStringElement(pluginDescriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    serialNumberId = beginStructure.decodeShortElement(pluginDescriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    userInfoId = beginStructure.decodeShortElement(pluginDescriptor, 8);
                    seenMask |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(pluginDescriptor);
        // Values for absent elements are still null or 0 here, with their mask bits clear.
        return new FlashEvent(seenMask, userUuid, eventVersion, bootloaderHexId, firmwareHexId, createdAt, flashId, result, serialNumberId, userInfoId);
    }
}
