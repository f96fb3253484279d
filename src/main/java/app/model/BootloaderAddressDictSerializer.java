/*
 * Converts a BootloaderAddressDict to and from any kotlinx.serialization format through a fixed
 * descriptor of fifteen integer elements, which the static initializer builds once. The first six
 * elements are plain ints marked required, and the last nine are nullable Integers marked
 * optional. deserialize reads elements in whatever order the decoder reports them, records each
 * index in a bit mask and passes the mask and all values to the BootloaderAddressDict constructor.
 * serialize always writes the six required ints, and writes each nullable one only when it is
 * non-null or the encoder asks for defaults. The element index is the shared key between
 * descriptor, childSerializers, deserialize and serialize, so all four must keep the same order.
 */
package app.model;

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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import app.database.Checks;

public final class BootloaderAddressDictSerializer implements GeneratedSerializer {

    /**
     * The single shared instance, assigned in the static block before the descriptor is built
     * because the descriptor's constructor receives it.
     */
    public static final BootloaderAddressDictSerializer INSTANCE;
    /**
     * Holds the serial name and optional flag of each of the fifteen elements; position n in it is
     * the index n used in every encode and decode call below.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        // The dictionary has no type parameters, so no serializers are supplied for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Array position equals element index: entries 0 to 5 are the plain int serializer, and
        // entries 6 to 14 are wrapped with getNullable so that null can be represented. Reordering
        // this array without reordering the descriptor would pair elements with the wrong
        // serializer.
        KSerializer[] serializers = new KSerializer[]{
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                IntSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
        };
        return serializers;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Checks.checkNotNull("decoder", decoder);
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The boolean result, which says whether the format guarantees elements arrive strictly in
        // order, is ignored, so the index loop below handles both ordered and unordered input.
        composite.decodeSequentially();
        boolean reading = true;
        // Optional elements start as null, so one absent from the input stays null; each current
        // value is also passed back as the previous value when its element is decoded.
        Integer appleProductPlanAddress = null;
        Integer currentConsumptionIapAddress = null;
        Integer iapIdPar0ProductDescriptionLengthAddress = null;
        Integer iapIdPar1ModelDescriptionLengthAddress = null;
        Integer iapIdMsgTotalLengthAddress = null;
        Integer idMsgPartsProductDescriptionLengthAddress = null;
        Integer idMsgPartsModelDescriptionAddressAddress = null;
        Integer idMsgPartsModelDescriptionLengthAddress = null;
        Integer p0skipSettingsAddress = null;
        // Required elements start at 0, and because 0 is also a valid decoded value, only the bit
        // mask shows whether the input actually carried them.
        int usbProductIdAddress = 0;
        int usbProductDescriptionAddress = 0;
        int usbProductDescriptionLengthAddress = 0;
        int serialNumberAddress = 0;
        int versionInfoAddress = 0;
        int currentConsumptionUsbAddress = 0;
        // bit n is set once element n has been read
        int seenMask = 0;

        // Loops until decodeElementIndex returns -1 (DECODE_DONE). A repeated index overwrites the
        // earlier value and sets the same bit again. For example, input holding only elements 0
        // and 6 ends with a mask of 1 | 64 = 65.
        while (reading) {
            // Indexes come from the descriptor's element positions; a key that matches no element
            // arrives as a negative code other than -1, unless the format skips unknown keys
            // itself, and then reaches the default branch.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    usbProductIdAddress = composite.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    usbProductDescriptionAddress = composite.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    usbProductDescriptionLengthAddress = composite.decodeIntElement(descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    serialNumberAddress = composite.decodeIntElement(descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    versionInfoAddress = composite.decodeIntElement(descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    currentConsumptionUsbAddress = composite.decodeIntElement(descriptor, 5);
                    seenMask |= 32;
                    break;
                case 6:
                    // The decoded Integer, or null when the input holds an explicit null, replaces
                    // the previous value; the cast holds because the element is read with
                    // IntSerializer.
                    appleProductPlanAddress = (Integer) composite.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, appleProductPlanAddress);
                    seenMask |= 64;
                    break;
                case 7:
                    currentConsumptionIapAddress = (Integer) composite.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, currentConsumptionIapAddress);
                    seenMask |= 128;
                    break;
                case 8:
                    iapIdPar0ProductDescriptionLengthAddress = (Integer) composite.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, iapIdPar0ProductDescriptionLengthAddress);
                    seenMask |= 256;
                    break;
                case 9:
                    iapIdPar1ModelDescriptionLengthAddress = (Integer) composite.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, iapIdPar1ModelDescriptionLengthAddress);
                    seenMask |= 512;
                    break;
                case 10:
                    iapIdMsgTotalLengthAddress = (Integer) composite.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, iapIdMsgTotalLengthAddress);
                    seenMask |= 1024;
                    break;
                case 11:
                    idMsgPartsProductDescriptionLengthAddress = (Integer) composite.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, idMsgPartsProductDescriptionLengthAddress);
                    seenMask |= 2048;
                    break;
                case 12:
                    idMsgPartsModelDescriptionAddressAddress = (Integer) composite.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, idMsgPartsModelDescriptionAddressAddress);
                    seenMask |= 4096;
                    break;
                case 13:
                    idMsgPartsModelDescriptionLengthAddress = (Integer) composite.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, idMsgPartsModelDescriptionLengthAddress);
                    seenMask |= 8192;
                    break;
                case 14:
                    p0skipSettingsAddress = (Integer) composite.decodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, p0skipSettingsAddress);
                    seenMask |= 16384;
                    break;
                default:
                    // Any index other than -1 and 0 to 14 stops decoding and reports that index.
                    throw new UnknownFieldException(index);
            }
        }

        // endStructure runs only after the loop ends, so the decoder can finish the structure
        // before the object is built.
        composite.endStructure(descriptor);
        // The mask comes first, followed by the values in element order. Reading elements 0 to 5
        // only gives a mask of 63 (bits 0 to 5) and leaves all nine optional values null.
        return new BootloaderAddressDict(
                seenMask,
                usbProductIdAddress,
                usbProductDescriptionAddress,
                usbProductDescriptionLengthAddress,
                serialNumberAddress,
                versionInfoAddress,
                currentConsumptionUsbAddress,
                appleProductPlanAddress,
                currentConsumptionIapAddress,
                iapIdPar0ProductDescriptionLengthAddress,
                iapIdPar1ModelDescriptionLengthAddress,
                iapIdMsgTotalLengthAddress,
                idMsgPartsProductDescriptionLengthAddress,
                idMsgPartsModelDescriptionAddressAddress,
                idMsgPartsModelDescriptionLengthAddress,
                p0skipSettingsAddress
        );
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value of another type fails here with ClassCastException, while a null passes the cast
        // and reaches the check below.
        BootloaderAddressDict dict = (BootloaderAddressDict) value;
        Checks.checkNotNull("encoder", encoder);
        Checks.checkNotNull("value", dict);
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements 0 to 5 are written on every call, since they are primitive ints and are
        // required in the descriptor.
        composite.encodeIntElement(descriptor, 0, dict.usbProductIdAddress);
        composite.encodeIntElement(descriptor, 1, dict.usbProductDescriptionAddress);
        composite.encodeIntElement(descriptor, 2, dict.usbProductDescriptionLengthAddress);
        composite.encodeIntElement(descriptor, 3, dict.serialNumberAddress);
        composite.encodeIntElement(descriptor, 4, dict.versionInfoAddress);
        composite.encodeIntElement(descriptor, 5, dict.currentConsumptionUsbAddress);
        // Each optional element is written when it is non-null or when the format is set to emit
        // default values; otherwise it is left out, and decoding then restores it as null.
        if (composite.shouldEncodeElementDefault(descriptor, 6) || dict.appleProductPlanAddress != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, dict.appleProductPlanAddress);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 7) || dict.currentConsumptionIapAddress != null) {
            composite.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, dict.currentConsumptionIapAddress);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 8) || dict.iapIdPar0ProductDescriptionLengthAddress != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, dict.iapIdPar0ProductDescriptionLengthAddress);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 9) || dict.iapIdPar1ModelDescriptionLengthAddress != null) {
            composite.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, dict.iapIdPar1ModelDescriptionLengthAddress);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 10) || dict.iapIdMsgTotalLengthAddress != null) {
            composite.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, dict.iapIdMsgTotalLengthAddress);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 11) || dict.iapMsgPartsProductDescriptionLengthAddress != null) {
            composite.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, dict.iapMsgPartsProductDescriptionLengthAddress);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 12) || dict.idMsgPartsModelDescriptionAddressAddress != null) {
            composite.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, dict.idMsgPartsModelDescriptionAddressAddress);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 13) || dict.idMsgPartsModelDescriptionLengthAddress != null) {
            composite.encodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, dict.idMsgPartsModelDescriptionLengthAddress);
        }

        if (composite.shouldEncodeElementDefault(descriptor, 14) || dict.p0SkipSettingsAddress != null) {
            composite.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, dict.p0SkipSettingsAddress);
        }

        // Closes the structure opened by beginStructure, after all elements have been written.
        composite.endStructure(descriptor);
    }

    static {
        // The instance is created first so it can be handed to the descriptor, which keeps a
        // reference to its serializer.
        BootloaderAddressDictSerializer serializer = new BootloaderAddressDictSerializer();
        INSTANCE = serializer;
        // The 15 is the element count and must equal the number of addElement calls below, and
        // also the largest index handled by deserialize plus one.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.BootloaderAddressDict", serializer, 15);
        // The string is the key used for this element in the encoded form, such as a JSON property
        // name, and false marks the element as required.
        pluginDescriptor.addElement("usb_product_id_address", false);
        pluginDescriptor.addElement("usb_product_description_address", false);
        pluginDescriptor.addElement("usb_product_description_length_address", false);
        pluginDescriptor.addElement("serial_number_address", false);
        pluginDescriptor.addElement("version_info_address", false);
        pluginDescriptor.addElement("current_consumption_usb_address", false);
        // From this element on the flag is true, marking the nine nullable elements optional so
        // that input may omit them.
        pluginDescriptor.addElement("apple_product_plan_address", true);
        pluginDescriptor.addElement("current_consumption_iap_address", true);
        pluginDescriptor.addElement("iap_id_par0_product_description_length_address", true);
        pluginDescriptor.addElement("iap_id_par1_model_description_length_address", true);
        pluginDescriptor.addElement("iap_id_msg_total_length_address", true);
        pluginDescriptor.addElement("id_msg_parts_product_description_length_address", true);
        pluginDescriptor.addElement("id_msg_parts_model_description_address_address", true);
        pluginDescriptor.addElement("id_msg_parts_model_description_length_address", true);
        pluginDescriptor.addElement("p0skip_settings_address", true);
        // Assigned last, so the descriptor is published only after all fifteen elements are added.
        descriptor = pluginDescriptor;
    }
}
