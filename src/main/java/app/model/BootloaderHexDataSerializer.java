package app.model;

import descriptors.SerialDescriptor;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;
import encoding.Decoder;
import encoding.Encoder;

import firmware.FirmwareVersion;
import firmware.FirmwareVersionSerializer;

import runtime.Checks;

import serialization.KSerializer;
import serialization.UnknownFieldException;

import serializers.ConfigSerializer;
import serializers.IntSerializer;
import serializers.PluginDescriptor;
import serializers.StringSerializer;

/**
 * Thirteen elements. Their indices must match in addElement, childSerializers, deserialize and
 * serialize.
 */
public final class BootloaderHexDataSerializer implements ConfigSerializer {
    public static final BootloaderHexDataSerializer INSTANCE;
    public static final PluginDescriptor descriptor;

    static {
        BootloaderHexDataSerializer bootloaderHexDataSerializer = new BootloaderHexDataSerializer();
        INSTANCE = bootloaderHexDataSerializer;
        PluginDescriptor pluginDescriptor = new PluginDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.BootloaderHexData", bootloaderHexDataSerializer, 13);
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
        // Both address dictionaries, at indices 5 and 8, use the same serializer. Index 1 holds a
        // FirmwareVersion.
        return new KSerializer[]{u1, FirmwareVersionSerializer.INSTANCE, u1, IntSerializer.INSTANCE, u1, BootloaderAddressDictSerializer.INSTANCE, IntSerializer.INSTANCE, u1, BootloaderAddressDictSerializer.INSTANCE, u1, u1, u1, u1};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkNotNull("decoder", decoder);
        PluginDescriptor serialDesc = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDesc);
        c.startDecoding();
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
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (z) {
            int i4 = c.decodeElementIndex(serialDesc);
            switch (i4) {
                case -1:
                    z = false;
                    break;
                case 0:
                    str = c.decodeString(serialDesc, 0);
                    // Bit 1 << index records that the element was read. If all 13 are present, the
                    // mask is 8191.
                    i |= 1;
                    break;
                case 1:
                    // The previous value is passed in so that a repeated element can be merged
                    // with or replace it.
                    firmwareVersion = (FirmwareVersion) c.decodeSerializable(serialDesc, 1, FirmwareVersionSerializer.INSTANCE, firmwareVersion);
                    i |= 2;
                    break;
                case 2:
                    str2 = c.decodeString(serialDesc, 2);
                    i |= 4;
                    break;
                case 3:
                    i2 = c.decodeInt(serialDesc, 3);
                    i |= 8;
                    break;
                case 4:
                    str3 = c.decodeString(serialDesc, 4);
                    i |= 16;
                    break;
                case 5:
                    bootloaderAddressDict = (BootloaderAddressDict) c.decodeSerializable(serialDesc, 5, BootloaderAddressDictSerializer.INSTANCE, bootloaderAddressDict);
                    i |= 32;
                    break;
                case 6:
                    i3 = c.decodeInt(serialDesc, 6);
                    i |= 64;
                    break;
                case 7:
                    str4 = c.decodeString(serialDesc, 7);
                    i |= 128;
                    break;
                case 8:
                    bootloaderAddressDict2 = (BootloaderAddressDict) c.decodeSerializable(serialDesc, 8, BootloaderAddressDictSerializer.INSTANCE, bootloaderAddressDict2);
                    i |= 256;
                    break;
                case 9:
                    str5 = c.decodeString(serialDesc, 9);
                    i |= 512;
                    break;
                case 10:
                    str6 = c.decodeString(serialDesc, 10);
                    i |= 1024;
                    break;
                case 11:
                    str7 = c.decodeString(serialDesc, 11);
                    i |= 2048;
                    break;
                case 12:
                    str8 = c.decodeString(serialDesc, 12);
                    i |= 4096;
                    break;
                default:
                    // An unexpected index aborts decoding rather than skipping the element.
                    throw new UnknownFieldException(i4);
            }
        }
        c.endStructure(serialDesc);
        // The mask is passed first so the constructor can detect missing required fields.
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
        PluginDescriptor serialDesc = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDesc);
        // Encoding follows descriptor order 0 to 12, and none of these values may be null.
        c.encodeString(0, bootloaderHexData.id, serialDesc);
        c.encodeSerializable(serialDesc, 1, FirmwareVersionSerializer.INSTANCE, bootloaderHexData.bootloaderSemanticVersion);
        c.encodeString(2, bootloaderHexData.ucId, serialDesc);
        c.encodeInt(3, bootloaderHexData.bootloaderLength, serialDesc);
        c.encodeString(4, bootloaderHexData.bootloaderHex, serialDesc);
        c.encodeSerializable(serialDesc, 5, BootloaderAddressDictSerializer.INSTANCE, bootloaderHexData.bootloaderAddressDict);
        c.encodeInt(6, bootloaderHexData.trojanLength, serialDesc);
        c.encodeString(7, bootloaderHexData.trojanHex, serialDesc);
        c.encodeSerializable(serialDesc, 8, BootloaderAddressDictSerializer.INSTANCE, bootloaderHexData.trojanAddressDict);
        c.encodeString(9, bootloaderHexData.name, serialDesc);
        c.encodeString(10, bootloaderHexData.createdAt, serialDesc);
        c.encodeString(11, bootloaderHexData.updatedAt, serialDesc);
        c.encodeString(12, bootloaderHexData.ucName, serialDesc);
        c.endStructure(serialDesc);
    }

    @Override
    public final void typeParameters() {
    }
}
