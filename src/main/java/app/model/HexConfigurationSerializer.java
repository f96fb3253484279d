/*
 * Converts HexConfiguration to and from kotlinx.serialization's structured form as nine indexed
 * elements describing a product and its configuration values. The descriptor, childSerializers,
 * serialize and deserialize all share one index numbering, so a change to one must be repeated in
 * the others. Encoding always writes the five required elements and writes the four optional ones
 * conditionally. Decoding gathers values and a seen-element mask and passes both to the
 * HexConfiguration constructor.
 */
package app.model;

import app.semver.FirmwareVersion;
import app.semver.VersionSerializer;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class HexConfigurationSerializer implements GeneratedSerializer {
    public static final HexConfigurationSerializer INSTANCE = new HexConfigurationSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The four elements flagged optional are indices 3, 5, 6 and 7. They are exactly the ones
        // serialize may skip and the ones childSerializers wraps as nullable, so making another
        // element optional needs the same treatment in both places.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.HexConfiguration", INSTANCE, 9);
        pluginDescriptor.addElement("product_name", false);
        pluginDescriptor.addElement("product_id", false);
        pluginDescriptor.addElement("product_version", false);
        pluginDescriptor.addElement("product_model", true);
        pluginDescriptor.addElement("current_consumption_usb", false);
        pluginDescriptor.addElement("apple_product_plan", true);
        pluginDescriptor.addElement("current_consumption_iap", true);
        pluginDescriptor.addElement("p0skip_settings", true);
        pluginDescriptor.addElement("udi_di", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // product_version at slot 2 goes through VersionSerializer, whose decoded value is cast to
        // FirmwareVersion. The int slots 1 and 4 are plain, while the optional int slots 6 and 7
        // are nullable.
        KSerializer[] serializers = new KSerializer[9];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[1] = intSerializer;
        serializers[2] = VersionSerializer.INSTANCE;
        serializers[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[4] = intSerializer;
        serializers[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        serializers[6] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[7] = BuiltinSerializersKt.getNullable(intSerializer);
        serializers[8] = stringSerializer;
        return serializers;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        HexConfiguration hex = (HexConfiguration) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(hex, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, hex.productName);
        compositeEncoder.encodeIntElement(serialDescriptor, 1, hex.productId);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, VersionSerializer.INSTANCE, hex.productVersion);
        // optional fields are written only when not null or when defaults must be encoded
        boolean encodeProductModel = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3);
        String productModel = hex.productModel;
        // For example, suppose productModel is null and the encoder does not encode defaults.
        // Element 3 is then skipped entirely, so the output has no product_model key, and decoding
        // it later leaves bit 3 clear and productModel null. A non-null model is written whatever
        // the encoder setting.
        if (encodeProductModel || productModel != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, productModel);
        }

        // current_consumption_usb is required, so it is written unconditionally even though it
        // sits between optional elements.
        compositeEncoder.encodeIntElement(serialDescriptor, 4, hex.currentConsumptionUsb);
        boolean encodeAppleProductPlan = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5);
        String appleProductPlan = hex.appleProductPlan;
        if (encodeAppleProductPlan || appleProductPlan != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, appleProductPlan);
        }

        boolean encodeConsumptionIAP = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6);
        Integer currentConsumptionIAP = hex.currentConsumptionIAP;
        if (encodeConsumptionIAP || currentConsumptionIAP != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, currentConsumptionIAP);
        }

        boolean encodeSkipSettings = compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 7);
        Integer p0SkipSettings = hex.p0SkipSettings;
        if (encodeSkipSettings || p0SkipSettings != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, p0SkipSettings);
        }

        compositeEncoder.encodeStringElement(serialDescriptor, 8, hex.udiDi);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY; }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        compositeDecoder.decodeSequentially();
        // Unread elements keep null or 0 until they reach the constructor together with the mask.
        String productName = null;
        FirmwareVersion productVersion = null;
        String productModel = null;
        String appleProductPlan = null;
        Integer currentConsumptionIAP = null;
        Integer p0SkipSettings = null;
        String udiDi = null;
        boolean reading = true;
        // Bit i marks element i as read. A record with only the required elements gives 1 + 2 + 4
        // + 16 + 256 = 279. Adding product_model raises it to 287, and a full record gives 511.
        int seenMask = 0;
        int productId = 0;
        int currentConsumptionUsb = 0;
        while (reading) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    productName = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    productId = compositeDecoder.decodeIntElement(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    // The previous productVersion is passed as the old value. It is null on the
                    // first read and differs only if index 2 arrives twice.
                    productVersion = (FirmwareVersion) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, VersionSerializer.INSTANCE, productVersion);
                    seenMask |= 4;
                    continue;
                case 3:
                    productModel = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, productModel);
                    seenMask |= 8;
                    continue;
                case 4:
                    currentConsumptionUsb = compositeDecoder.decodeIntElement(serialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    appleProductPlan = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, appleProductPlan);
                    seenMask |= 32;
                    continue;
                case 6:
                    currentConsumptionIAP = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, currentConsumptionIAP);
                    seenMask |= 64;
                    continue;
                case 7:
                    p0SkipSettings = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, IntSerializer.INSTANCE, p0SkipSettings);
                    seenMask |= 128;
                    continue;
                case 8:
                    udiDi = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                    seenMask |= 256;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // Closing the structure first means the HexConfiguration constructor runs only after the
        // input structure has been fully consumed.
        compositeDecoder.endStructure(serialDescriptor);
        return new HexConfiguration(seenMask, productName, productId, productVersion, productModel, currentConsumptionUsb, appleProductPlan, currentConsumptionIAP, p0SkipSettings, udiDi);
    }
}
