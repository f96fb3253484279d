/*
 * Converts BootloaderHexData objects to and from kotlinx.serialization formats through a
 * thirteen-element descriptor built once in the static block. The descriptor's element order fixes
 * the indices used by childSerializers, serialize and deserialize. Nested values delegate to
 * VersionSerializer for the semantic version and to BootloaderAddressDictSerializer for both
 * address dictionaries. deserialize gathers the elements in the order the decoder reports them,
 * tracks which ones it read in a bitmask, and hands mask and values to a BootloaderHexData
 * constructor; serialize writes all thirteen in index order.
 */
package app.model;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.semver.FirmwareVersion;
import app.semver.VersionSerializer;

import app.database.Checks;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class BootloaderHexDataSerializer implements GeneratedSerializer {
    public static final BootloaderHexDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BootloaderHexDataSerializer bootloaderHexDataSerializer = new BootloaderHexDataSerializer();
        INSTANCE = bootloaderHexDataSerializer;
        // Thirteen elements, and every addElement call below passes false, so none is flagged
        // optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.BootloaderHexData", bootloaderHexDataSerializer, 13);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("bootloader_semantic_version", false);
        pluginDescriptor.addElement("uc_id", false);
        pluginDescriptor.addElement("bootloader_length", false);
        pluginDescriptor.addElement("bootloader_hex", false);
        pluginDescriptor.addElement("bootloader_address_dict", false);
        pluginDescriptor.addElement("trojan_length", false);
        pluginDescriptor.addElement("trojan_hex", false);
        pluginDescriptor.addElement("trojan_address_dict", false);
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("created_at", false);
        pluginDescriptor.addElement("updated_at", false);
        pluginDescriptor.addElement("uc_name", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer u1 = StringSerializer.INSTANCE;
        // Index layout: 1 uses VersionSerializer, 5 and 8 use BootloaderAddressDictSerializer, 3
        // and 6 are ints, and the other eight are strings.
        return new KSerializer[]{u1, VersionSerializer.INSTANCE, u1, IntSerializer.INSTANCE, u1, BootloaderAddressDictSerializer.INSTANCE, IntSerializer.INSTANCE, u1, BootloaderAddressDictSerializer.INSTANCE, u1, u1, u1, u1};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNull("decoder", decoder);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDesc);
        // The result is ignored, so elements are always pulled one at a time through
        // decodeElementIndex.
        c.decodeSequentially();
        boolean z = true;
        FirmwareVersion firmwareVersion = null;
        BootloaderAddressDict bootloaderAddressDict = null;
        BootloaderAddressDict bootloaderAddressDict2 = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        // i collects bit 1<<n for each element n read. All thirteen read gives 8191; a missing
        // name (9) leaves bit 512 clear, so the value is 8191 - 512 = 7679.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (z) {
            // -1 ends the loop, and any index above 12 raises UnknownFieldException.
            int i4 = c.decodeElementIndex(serialDesc);
            switch (i4) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = c.decodeStringElement(serialDesc, 0);
                    i |= 1;
                    break;
                case 1:
                    // Nested objects are decoded with the local's current value as the old value,
                    // which stays null unless the same index repeats.
                    firmwareVersion = (FirmwareVersion) c.decodeSerializableElement(serialDesc, 1, VersionSerializer.INSTANCE, firmwareVersion);
                    i |= 2;
                    break;
                case 2:
                    str2 = c.decodeStringElement(serialDesc, 2);
                    i |= 4;
                    break;
                case 3:
                    i2 = c.decodeIntElement(serialDesc, 3);
                    i |= 8;
                    break;
                case 4:
                    str3 = c.decodeStringElement(serialDesc, 4);
                    i |= 16;
                    break;
                case 5:
                    // Indices 5 and 8 share one dictionary serializer but fill separate locals, so
                    // each keeps its own dictionary.
                    bootloaderAddressDict = (BootloaderAddressDict) c.decodeSerializableElement(serialDesc, 5, BootloaderAddressDictSerializer.INSTANCE, bootloaderAddressDict);
                    i |= 32;
                    break;
                case 6:
                    i3 = c.decodeIntElement(serialDesc, 6);
                    i |= 64;
                    break;
                case 7:
                    str4 = c.decodeStringElement(serialDesc, 7);
                    i |= 128;
                    break;
                case 8:
                    bootloaderAddressDict2 = (BootloaderAddressDict) c.decodeSerializableElement(serialDesc, 8, BootloaderAddressDictSerializer.INSTANCE, bootloaderAddressDict2);
                    i |= 256;
                    break;
                case 9:
                    str5 = c.decodeStringElement(serialDesc, 9);
                    i |= 512;
                    break;
                case 10:
                    str6 = c.decodeStringElement(serialDesc, 10);
                    i |= 1024;
                    break;
                case 11:
                    str7 = c.decodeStringElement(serialDesc, 11);
                    i |= 2048;
                    break;
                case 12:
                    str8 = c.decodeStringElement(serialDesc, 12);
                    i |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(i4);
            }
        }
        c.endStructure(serialDesc);
        // The mask goes first, followed by the values in descriptor index order. Elements that
        // were never read arrive as null or 0 for the constructor to judge.
        return new BootloaderHexData(i, str, firmwareVersion, str2, i2, str3, bootloaderAddressDict, i3, str4, bootloaderAddressDict2, str5, str6, str7, str8);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        BootloaderHexData bootloaderHexData = (BootloaderHexData) obj;
        Checks.checkNotNull("encoder", encoder);
        Checks.checkNotNull("value", bootloaderHexData);
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDesc);
        c.encodeStringElement(serialDesc, 0, bootloaderHexData.id);
        // The semantic version is written through the same VersionSerializer that childSerializers
        // lists at index 1; the two must stay in step.
        c.encodeSerializableElement(serialDesc, 1, VersionSerializer.INSTANCE, bootloaderHexData.bootloaderSemanticVersion);
        c.encodeStringElement(serialDesc, 2, bootloaderHexData.ucId);
        c.encodeIntElement(serialDesc, 3, bootloaderHexData.bootloaderLength);
        c.encodeStringElement(serialDesc, 4, bootloaderHexData.bootloaderHex);
        // The bootloader and second address dictionaries go through the same serializer, at
        // indices 5 and 8.
        c.encodeSerializableElement(serialDesc, 5, BootloaderAddressDictSerializer.INSTANCE, bootloaderHexData.bootloaderAddressDict);
        c.encodeIntElement(serialDesc, 6, bootloaderHexData.trojanLength);
        c.encodeStringElement(serialDesc, 7, bootloaderHexData.trojanHex);
        c.encodeSerializableElement(serialDesc, 8, BootloaderAddressDictSerializer.INSTANCE, bootloaderHexData.trojanAddressDict);
        c.encodeStringElement(serialDesc, 9, bootloaderHexData.name);
        c.encodeStringElement(serialDesc, 10, bootloaderHexData.createdAt);
        c.encodeStringElement(serialDesc, 11, bootloaderHexData.updatedAt);
        c.encodeStringElement(serialDesc, 12, bootloaderHexData.ucName);
        // endStructure closes the structure opened by beginStructure and must follow the last
        // element.
        c.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // BootloaderHexData has no type parameters, so this returns the shared empty array.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
