/*
 * Converts a SerialNumber record to and from an eighteen-element structure. It holds user and
 * record identifiers, creation and production timestamps, hardware, firmware and bootloader
 * version strings, product identifiers, a sales channel, a serial string and an udi_di string. The
 * descriptor fixes element names and indices 0 to 17, and childSerializers gives the value
 * serializer for each index. serialize writes every element in index order. deserialize reads
 * elements in whatever order the decoder reports them, tracks them in an eighteen-bit mask and
 * passes all values to the SerialNumber constructor.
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

/**
 * Dieses Objekt ist der Parser von der [SerialNumber]-Klasse.
 *
 **/
public final class SerialNumberSerializer implements GeneratedSerializer {

    // Singleton-Objekt des Parsers.
    public static final SerialNumberSerializer INSTANCE = new SerialNumberSerializer();
    // Meta-Deskription, was ein SerialNumber-Object enthält und wie das ganze aufgebaut ist.
    public static final PluginGeneratedSerialDescriptor descriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.SerialNumberKt", INSTANCE, 18);

    static {
        // Insertion order sets the element indices, so user_uuid is 0 and user_info__id is 17.
        // Reordering any line here shifts every later index used by serialize and deserialize.
        descriptor.addElement("user_uuid", false);
        // event_version at index 1 is the only element marked optional, yet serialize writes it on
        // every call.
        descriptor.addElement("event_version", true);
        descriptor.addElement("bootloader_version_semantic", false);
        descriptor.addElement("created_at", false);
        descriptor.addElement("efm8_uuid", false);
        descriptor.addElement("firmware_version", false);
        descriptor.addElement("firmware_version_semantic", false);
        descriptor.addElement("hardware_version", false);
        descriptor.addElement("id", false);
        descriptor.addElement("manufacturing_location", false);
        descriptor.addElement("product_id", false);
        descriptor.addElement("product_sub_id", false);
        descriptor.addElement("product_version_semantic", false);
        descriptor.addElement("production_timestamp", false);
        descriptor.addElement("sales_channel", false);
        descriptor.addElement("serial_string", false);
        descriptor.addElement("udi_di", false);
        descriptor.addElement("user_info__id", false);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Position by position this mirrors the field types. There are non-null strings at 0, 3,
        // 13 and 15, a non-null int at 1, non-null shorts at 8 and 17, a nullable int at 10 and a
        // nullable short at 11. Every other slot is a nullable string.
        return new KSerializer[]{
                StringSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                ShortSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ShortSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                ShortSerializer.INSTANCE,
        };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        // The cast is done before beginStructure, so a value of another type fails before anything
        // is written.
        final SerialNumber medi = (SerialNumber) value;
        final PluginGeneratedSerialDescriptor desc = descriptor;

        final CompositeEncoder composite = encoder.beginStructure(desc);
        // Non-null elements use the primitive encode calls. Nullable ones go through
        // encodeNullableSerializableElement with the plain serializer, which handles a null value
        // itself.
        composite.encodeStringElement(desc, 0, medi.userUuid);
        composite.encodeIntElement(desc, 1, medi.eventVersion);
        composite.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, medi.bootloaderVersionSemantic);
        composite.encodeStringElement(desc, 3, medi.createdAt);
        composite.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, medi.efm8Uuid);
        composite.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, medi.firmwareVersion);
        composite.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, medi.firmwareVersionSemantic);
        composite.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, medi.hardwareVersion);
        // id, and later userInfoId at index 17, are shorts written with encodeShortElement,
        // matching ShortSerializer at those positions.
        composite.encodeShortElement(desc, 8, medi.id);
        composite.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, medi.manufacturingLocation);
        // productId and productSubId may be null, so they use the nullable call with IntSerializer
        // and ShortSerializer instead of encodeIntElement and encodeShortElement.
        composite.encodeNullableSerializableElement(desc, 10, IntSerializer.INSTANCE, medi.productId);
        composite.encodeNullableSerializableElement(desc, 11, ShortSerializer.INSTANCE, medi.productSubId);
        composite.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, medi.productVersionSemantic);
        composite.encodeStringElement(desc, 13, medi.productionTimestamp);
        composite.encodeNullableSerializableElement(desc, 14, StringSerializer.INSTANCE, medi.salesChannel);
        composite.encodeStringElement(desc, 15, medi.serialString);
        composite.encodeNullableSerializableElement(desc, 16, StringSerializer.INSTANCE, medi.udiDi);
        composite.encodeShortElement(desc, 17, medi.userInfoId);
        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The record has no type parameters, so the shared empty serializer array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // This local shadows the static descriptor field but refers to the same object, so every
        // call below uses the shared descriptor.
        final PluginGeneratedSerialDescriptor descriptor = SerialNumberSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        int index;
        // Bit n marks element n, from 1 for userUuid up to 131072 for userInfoId. All eighteen
        // elements give 2^18 - 1 = 262143. Without event_version the mask is 262141 and
        // eventVersion stays 0.
        int bitFlag = 0;

        // Each local starts at null, or at 0 for the int and short primitives, and keeps that
        // value when its element is absent from the input.
        String userUuid = null;
        int eventVersion = 0;
        String bootloaderVersionSemantic = null;
        String createdAt = null;
        String efm8Uuid = null;
        String firmwareVersion = null;
        String firmwareVersionSemantic = null;
        String hardwareVersion = null;
        short id = 0;
        String manufacturingLocation = null;
        Integer productId = null;
        Short productSubId = null;
        String productVersionSemantic = null;
        String productionTimestamp = null;
        String salesChannel = null;
        String serialString = null;
        String udiDi = null;
        short userInfoId = 0;

        // The boolean result is ignored, so elements are always read through the index loop, which
        // accepts them in any order.
        composite.decodeSequentially();

        loop: while (true) {
            // -1 signals that the structure has no more elements and leaves the loop.
            index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    break loop;
                case 0://userUuid
                    userUuid = composite.decodeStringElement(descriptor, index);
                    bitFlag |= 1;
                    break;
                case 1:// eventVersion
                    eventVersion = composite.decodeIntElement(descriptor, index);
                    bitFlag |= 2;
                    break;
                case 2:// bootloaderVersionSemantic
                    // Nullable elements pass the current local as the previous value, which is
                    // null unless this index already appeared.
                    bootloaderVersionSemantic = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, bootloaderVersionSemantic);
                    bitFlag |= 4;
                    break;
                case 3: // createdAt
                    createdAt = composite.decodeStringElement(descriptor, index);
                    bitFlag |= 8;
                    break;
                case 4: // efm8Uuid
                    efm8Uuid = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, efm8Uuid);
                    bitFlag |= 16;
                    break;
                case 5: // firmwareVersion
                    firmwareVersion = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, firmwareVersion);
                    bitFlag |= 32;
                    break;
                case 6: // firmwareVersionSemantic
                    firmwareVersionSemantic = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, firmwareVersionSemantic);
                    bitFlag |= 64;
                    break;
                case 7: //hardwareVersion
                    hardwareVersion = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, hardwareVersion);
                    bitFlag |= 128;
                    break;
                case 8: // id
                    id = composite.decodeShortElement(descriptor, index);
                    bitFlag |= 256;
                    break;
                case 9: // manufacturingLocation
                    manufacturingLocation = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, manufacturingLocation);
                    bitFlag |= 512;
                    break;
                case 10: // productId
                    // productId and productSubId are read as boxed Integer and Short, so an
                    // explicit null in the input reaches the constructor as null rather than 0.
                    productId = (Integer) composite.decodeNullableSerializableElement(descriptor, index, IntSerializer.INSTANCE, productId);
                    bitFlag |= 1024;
                    break;
                case 11: // productSubId
                    productSubId = (Short) composite.decodeNullableSerializableElement(descriptor, index, ShortSerializer.INSTANCE, productSubId);
                    bitFlag |= 2048;
                    break;
                case 12: // productVersionSemantic
                    productVersionSemantic = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, productVersionSemantic);
                    bitFlag |= 4096;
                    break;
                case 13: // productionTimestamp
                    productionTimestamp = composite.decodeStringElement(descriptor, index);
                    bitFlag |= 8192;
                    break;
                case 14: // salesChannel
                    salesChannel = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, salesChannel);
                    bitFlag |= 16384;
                    break;
                case 15: // serialString
                    serialString = composite.decodeStringElement(descriptor, index);
                    bitFlag |= 32768;
                    break;
                case 16: // udiDi
                    udiDi = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, udiDi);
                    bitFlag |= 65536;
                    break;
                case 17: // userInfoId
                    userInfoId = composite.decodeShortElement(descriptor, index);
                    // userInfoId holds the highest bit, 131072 = 1 << 17, matching its index 17.
                    bitFlag |= 131072;
                    break;
                default:
                    // Any index outside 0 to 17 ends decoding with UnknownFieldException instead
                    // of skipping the element.
                    throw new UnknownFieldException(index);
            }
        }
        // The structure is closed before the record is built. The constructor gets bitFlag first,
        // then the eighteen values in element order, so argument order must follow the descriptor.
        composite.endStructure(descriptor);
        return new SerialNumber(
                bitFlag, userUuid, eventVersion, bootloaderVersionSemantic,
                createdAt, efm8Uuid, firmwareVersion, firmwareVersionSemantic,
                hardwareVersion, id, manufacturingLocation, productId, productSubId,
                productVersionSemantic, productionTimestamp, salesChannel, serialString,
                udiDi, userInfoId
        );
    }
}
