/*
 * Converts FirmwareAddressDict to and from any kotlinx.serialization format through a fixed
 * descriptor of four integer address elements, the last one nullable and optional. serialize
 * writes the elements by index, and deserialize reads them in whatever order the decoder reports.
 * deserialize also records each element it reads in a bit mask and hands the mask and values to
 * the model constructor. Descriptor order, childSerializers order, the encode calls and the decode
 * branches must stay aligned, since indices 0 to 3 mean the same field in all of them.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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

public final class FirmwareAddressDictSerializer implements GeneratedSerializer {
    public static final FirmwareAddressDictSerializer INSTANCE = new FirmwareAddressDictSerializer();
    /**
     * Built once in the static block, where element order fixes the index each field uses when
     * encoding and decoding.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor plugin = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.FirmwareAddressDict", INSTANCE, 4);
        plugin.addElement("serial_number_address", false);
        plugin.addElement("version_info_address", false);
        plugin.addElement("parameter_address", false);
        // true marks udi_di_address as optional, so input may leave it out, while the other three
        // are declared required.
        plugin.addElement("udi_di_address", true);
        descriptor = plugin;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One serializer per descriptor index, and only index 3 is wrapped as nullable because
        // udiDiAddress is an Integer that can be null.
        return new KSerializer[]{intSerializer, intSerializer, intSerializer, BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FirmwareAddressDict value = (FirmwareAddressDict) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        beginStructure.encodeIntElement(desc, 0, value.serialNumberAddress);
        beginStructure.encodeIntElement(desc, 1, value.versionInfoAddress);
        beginStructure.encodeIntElement(desc, 2, value.parameterAddress);
        // Asks the output format whether an element at its default value should still be written.
        boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(desc, 3);
        Integer udiDiAddress = value.udiDiAddress;
        // the optional address is only written when set or when defaults are encoded
        if (encodeDefaults || udiDiAddress != null) {
            beginStructure.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, udiDiAddress);
        }
        beginStructure.endStructure(desc);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        beginStructure.decodeSequentially();
        int seen = 0;
        boolean reading = true;
        int serialNumberAddress = 0;
        int versionInfoAddress = 0;
        int parameterAddress = 0;
        Integer udiDiAddress = null;
        while (reading) {
            // -1 means no elements remain, and any index above 3 is rejected as an unknown field.
            int index = beginStructure.decodeElementIndex(desc);
            if (index != -1) {
                if (index == 0) {
                    serialNumberAddress = beginStructure.decodeIntElement(desc, 0);
                    // Each read sets bit 1<<index, so a full record ends with seen = 15 and one
                    // without udi_di_address ends with 7.
                    seen |= 1;
                } else if (index == 1) {
                    versionInfoAddress = beginStructure.decodeIntElement(desc, 1);
                    seen |= 2;
                } else if (index == 2) {
                    parameterAddress = beginStructure.decodeIntElement(desc, 2);
                    seen |= 4;
                } else if (index == 3) {
                    // The value read so far is handed back as previousValue in case the key
                    // appears more than once.
                    udiDiAddress = (Integer) beginStructure.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, udiDiAddress);
                    seen |= 8;
                } else {
                    throw new UnknownFieldException(index);
                }
            } else {
                reading = false;
            }
        }
        beginStructure.endStructure(desc);
        // Fields not read arrive as 0 or null, and the mask tells the constructor which ones were
        // actually present.
        return new FirmwareAddressDict(seen, serialNumberAddress, versionInfoAddress, parameterAddress, udiDiAddress);
    }
}
