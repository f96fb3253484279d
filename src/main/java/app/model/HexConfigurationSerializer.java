package app.model;

/**
 * Serializer for HexConfiguration, with 9 fields. Fields 3, 5, 6 and 7 are optional and nullable.
 */
public final class HexConfigurationSerializer implements pe.g0_2 {
    public static final HexConfigurationSerializer INSTANCE = new HexConfigurationSerializer();
    public static final pe.j1_2 descriptor;

    static {
        // The serial name and field keys define the stored format and must stay stable.
        pe.j1_2 pluginDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.HexConfiguration", INSTANCE, 9);
        pluginDescriptor.k("product_name", false);
        pluginDescriptor.k("product_id", false);
        pluginDescriptor.k("product_version", false);
        pluginDescriptor.k("product_model", true);
        pluginDescriptor.k("current_consumption_usb", false);
        pluginDescriptor.k("apple_product_plan", true);
        pluginDescriptor.k("current_consumption_iap", true);
        pluginDescriptor.k("p0skip_settings", true);
        pluginDescriptor.k("udi_di", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ne.g_2 a() {
        return descriptor;
    }

    @Override
    public final me.c_2[] b() {
        me.c_2[] serializers = new me.c_2[9];
        pe.u1_2 stringSerializer = pe.u1_2.a;
        serializers[0] = stringSerializer;
        pe.n0_2 intSerializer = pe.n0_2.a;
        serializers[1] = intSerializer;
        // product_version uses its own serializer and is not nullable.
        serializers[2] = FirmwareVersionSerializer.INSTANCE;
        serializers[3] = gb.b_2.F0(stringSerializer);
        serializers[4] = intSerializer;
        serializers[5] = gb.b_2.F0(stringSerializer);
        serializers[6] = gb.b_2.F0(intSerializer);
        serializers[7] = gb.b_2.F0(intSerializer);
        serializers[8] = stringSerializer;
        return serializers;
    }

    @Override
    public final void c(oe.d_2 encoder, Object value) {
        HexConfiguration hex = (HexConfiguration) value;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", hex);
        pe.j1_2 serialDescriptor = descriptor;
        oe.b_2 compositeEncoder = encoder.d(serialDescriptor);
        compositeEncoder.k(0, hex.productName, serialDescriptor);
        compositeEncoder.g(1, hex.productId, serialDescriptor);
        compositeEncoder.y(serialDescriptor, 2, FirmwareVersionSerializer.INSTANCE, hex.productVersion);
        // optional fields are written only when not null or when defaults must be encoded
        boolean encodeProductModel = compositeEncoder.E(serialDescriptor);
        String productModel = hex.productModel;
        if (encodeProductModel || productModel != null) {
            compositeEncoder.s(serialDescriptor, 3, pe.u1_2.a, productModel);
        }

        compositeEncoder.g(4, hex.currentConsumptionUsb, serialDescriptor);
        boolean encodeAppleProductPlan = compositeEncoder.E(serialDescriptor);
        String appleProductPlan = hex.appleProductPlan;
        if (encodeAppleProductPlan || appleProductPlan != null) {
            compositeEncoder.s(serialDescriptor, 5, pe.u1_2.a, appleProductPlan);
        }

        boolean encodeConsumptionIAP = compositeEncoder.E(serialDescriptor);
        Integer currentConsumptionIAP = hex.currentConsumptionIAP;
        if (encodeConsumptionIAP || currentConsumptionIAP != null) {
            compositeEncoder.s(serialDescriptor, 6, pe.n0_2.a, currentConsumptionIAP);
        }

        boolean encodeSkipSettings = compositeEncoder.E(serialDescriptor);
        Integer p0SkipSettings = hex.p0SkipSettings;
        if (encodeSkipSettings || p0SkipSettings != null) {
            compositeEncoder.s(serialDescriptor, 7, pe.n0_2.a, p0SkipSettings);
        }

        // udi_di is required and is always written last, at index 8.
        compositeEncoder.k(8, hex.udiDi, serialDescriptor);
        compositeEncoder.a(serialDescriptor);
    }

    @Override
    public final void d() {}

    @Override
    public final Object e(oe.c_2 decoder) {
        jb.b_2.p("decoder", decoder);
        pe.j1_2 serialDescriptor = descriptor;
        oe.a compositeDecoder = decoder.d(serialDescriptor);
        compositeDecoder.p();
        String productName = null;
        FirmwareVersion productVersion = null;
        String productModel = null;
        String appleProductPlan = null;
        Integer currentConsumptionIAP = null;
        Integer p0SkipSettings = null;
        String udiDi = null;
        boolean reading = true;
        int seenMask = 0;
        int productId = 0;
        int currentConsumptionUsb = 0;
        while (reading) {
            int index = compositeDecoder.i(serialDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    productName = compositeDecoder.r(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    productId = compositeDecoder.n(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    // product_version is decoded as non-null, unlike the optional fields.
                    productVersion = (FirmwareVersion) compositeDecoder.f(serialDescriptor, 2, FirmwareVersionSerializer.INSTANCE, productVersion);
                    seenMask |= 4;
                    continue;
                case 3:
                    productModel = (String) compositeDecoder.u(serialDescriptor, 3, pe.u1_2.a, productModel);
                    seenMask |= 8;
                    continue;
                case 4:
                    currentConsumptionUsb = compositeDecoder.n(serialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                case 5:
                    appleProductPlan = (String) compositeDecoder.u(serialDescriptor, 5, pe.u1_2.a, appleProductPlan);
                    seenMask |= 32;
                    continue;
                case 6:
                    currentConsumptionIAP = (Integer) compositeDecoder.u(serialDescriptor, 6, pe.n0_2.a, currentConsumptionIAP);
                    seenMask |= 64;
                    continue;
                case 7:
                    p0SkipSettings = (Integer) compositeDecoder.u(serialDescriptor, 7, pe.n0_2.a, p0SkipSettings);
                    seenMask |= 128;
                    continue;
                case 8:
                    udiDi = compositeDecoder.r(serialDescriptor, 8);
                    seenMask |= 256;
                    continue;
                default:
                    // An unknown index fails decoding.
                    throw new me.p_2(index);
            }
        }
        compositeDecoder.a(serialDescriptor);
        // The HexConfiguration constructor checks seenMask for the required fields.
        return new HexConfiguration(seenMask, productName, productId, productVersion, productModel, currentConsumptionUsb, appleProductPlan, currentConsumptionIAP, p0SkipSettings, udiDi);
    }
}
