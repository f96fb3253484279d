package app.model;

/**
 * Serializer for TemperatureSwitchTest with 11 elements. The descriptor order, the b() array and
 * the indices in c() and e() must match one to one.
 */
public final class TemperatureSwitchTestSerializer implements pe.g0_2 {
    public static final TemperatureSwitchTestSerializer INSTANCE = new TemperatureSwitchTestSerializer();
    public static final pe.j1_2 descriptor;

    static {
        pe.j1_2 pluginDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.TemperatureSwitchTestKt", INSTANCE, 11);
        pluginDescriptor.k("user_uuid", false);
        pluginDescriptor.k("event_version", true);
        pluginDescriptor.k("created_at", false);
        pluginDescriptor.k("id", false);
        // internal_memory__id is the only nullable element. It is still marked non-optional, so
        // its key must be present even when its value is null.
        pluginDescriptor.k("internal_memory__id", false);
        pluginDescriptor.k("serial_number__id", false);
        pluginDescriptor.k("switch_release_duration", false);
        pluginDescriptor.k("switch_release_temperature", false);
        pluginDescriptor.k("switch_trigger_duration", false);
        pluginDescriptor.k("switch_trigger_temperature", false);
        pluginDescriptor.k("user_info__id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ne.g_2 a() {
        return descriptor;
    }

    @Override
    public final me.c_2[] b() {
        pe.u1_2 stringSerializer = pe.u1_2.a;
        pe.t1_2 shortSerializer = pe.t1_2.a;
        // Index 4 wraps the short serializer with F0, which matches the nullable Short that encode
        // and decode use there. Every other numeric element is a plain short.
        return new me.c_2[]{stringSerializer, pe.n0_2.a, stringSerializer, shortSerializer, gb.b_2.F0(shortSerializer), shortSerializer, shortSerializer, shortSerializer, shortSerializer, shortSerializer, shortSerializer};
    }

    @Override
    public final void c(oe.d_2 encoder, Object obj) {
        TemperatureSwitchTest temperatureSwitchTest = (TemperatureSwitchTest) obj;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", temperatureSwitchTest);
        pe.j1_2 serialDesc = descriptor;
        oe.b_2 compositeEncoder = encoder.d(serialDesc);
        compositeEncoder.k(0, temperatureSwitchTest.userUuid, serialDesc);
        compositeEncoder.g(1, temperatureSwitchTest.eventVersion, serialDesc);
        compositeEncoder.k(2, temperatureSwitchTest.createdAt, serialDesc);
        // The Kotlin-side property is eventId, but it goes out under the wire name "id".
        compositeEncoder.G(serialDesc, 3, temperatureSwitchTest.eventId);
        pe.t1_2 shortSerializer = pe.t1_2.a;
        // Nullable elements go through s() with an explicit serializer instead of G(), so null can
        // be written.
        compositeEncoder.s(serialDesc, 4, shortSerializer, temperatureSwitchTest.internalMemoryId);
        compositeEncoder.G(serialDesc, 5, temperatureSwitchTest.serialNumberId);
        compositeEncoder.G(serialDesc, 6, temperatureSwitchTest.switchReleaseDuration);
        compositeEncoder.G(serialDesc, 7, temperatureSwitchTest.switchReleaseTemperature);
        compositeEncoder.G(serialDesc, 8, temperatureSwitchTest.switchTriggerDuration);
        compositeEncoder.G(serialDesc, 9, temperatureSwitchTest.switchTriggerTemperature);
        compositeEncoder.G(serialDesc, 10, temperatureSwitchTest.userInfoId);
        compositeEncoder.a(serialDesc);
    }

    @Override
    public final Object e(oe.c_2 decoder) {
        jb.b_2.p("decoder", decoder);
        pe.j1_2 pluginDescriptor = descriptor;
        oe.a compositeDecoder = decoder.d(pluginDescriptor);
        compositeDecoder.p();
        boolean reading = true;
        String userUuid = null;
        String createdAt = null;
        // This is a boxed Short that starts as null, so an input without index 4 leaves it null.
        Short internalMemoryId = null;
        short eventId = 0;
        // one bit per field read from the input
        int seenFields = 0;
        short serialNumberId = 0;
        short switchReleaseDuration = 0;
        int eventVersion = 0;
        short switchReleaseTemperature = 0;
        short switchTriggerDuration = 0;
        short switchTriggerTemperature = 0;
        short userInfoId = 0;
        while (reading) {
            int index = compositeDecoder.i(pluginDescriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    userUuid = compositeDecoder.r(pluginDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    eventVersion = compositeDecoder.n(pluginDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    createdAt = compositeDecoder.r(pluginDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    eventId = compositeDecoder.k(pluginDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    // The previous value is passed to u() so that a repeated key can be merged by
                    // the decoder.
                    internalMemoryId = (Short) compositeDecoder.u(pluginDescriptor, 4, pe.t1_2.a, internalMemoryId);
                    seenFields |= 16;
                    break;
                case 5:
                    serialNumberId = compositeDecoder.k(pluginDescriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    switchReleaseDuration = compositeDecoder.k(pluginDescriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    switchReleaseTemperature = compositeDecoder.k(pluginDescriptor, 7);
                    seenFields |= 128;
                    break;
                case 8:
                    switchTriggerDuration = compositeDecoder.k(pluginDescriptor, 8);
                    seenFields |= 256;
                    break;
                case 9:
                    switchTriggerTemperature = compositeDecoder.k(pluginDescriptor, 9);
                    seenFields |= 512;
                    break;
                case 10:
                    userInfoId = compositeDecoder.k(pluginDescriptor, 10);
                    seenFields |= 1024;
                    break;
                default:
                    // Unknown indices abort decoding rather than being skipped.
                    throw new me.p_2(index);
            }
        }
        compositeDecoder.a(pluginDescriptor);
        // The constructor validates seenFields. Eleven elements give masks up to 0x7FF.
        return new TemperatureSwitchTest(seenFields, userUuid, eventVersion, createdAt, eventId, internalMemoryId, serialNumberId, switchReleaseDuration, switchReleaseTemperature, switchTriggerDuration, switchTriggerTemperature, userInfoId);
    }

    @Override
    public final void d() {
    }
}
