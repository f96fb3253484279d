package app.model;

/**
 * Hand-written serializer for ZenbeRoEvent. The descriptor's element order, the b() array and
 * the indices passed in c() and e() must all stay aligned.
 */
public final class ZenbeRoSerializer implements pe.g0_2 {
    public static final ZenbeRoSerializer INSTANCE = new ZenbeRoSerializer();
    public static final pe.j1_2 descriptor;

    static {
        // The serial name and the element count of 8 are part of the wire contract. Adding an
        // element means raising the count and appending a k() call in the same position.
        pe.j1_2 pluginDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.ZenbeRoKt", INSTANCE, 8);
        pluginDescriptor.k("user_uuid", false);
        // Only event_version is marked optional. Every other element is required when decoding.
        pluginDescriptor.k("event_version", true);
        pluginDescriptor.k("badge_name", false);
        pluginDescriptor.k("created_at", false);
        pluginDescriptor.k("heat_it_points", false);
        pluginDescriptor.k("id", false);
        pluginDescriptor.k("survey_name", false);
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
        // The order follows the descriptor: string, int, string, string, short, short, string,
        // short. Reordering this array without reordering the descriptor would pair elements with
        // the wrong serializer.
        return new me.c_2[]{stringSerializer, pe.n0_2.a, stringSerializer, stringSerializer, shortSerializer, shortSerializer, stringSerializer, shortSerializer};
    }

    @Override
    public final void c(oe.d_2 encoder, Object obj) {
        ZenbeRoEvent zenbeRoEvent = (ZenbeRoEvent) obj;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", zenbeRoEvent);
        pe.j1_2 serialDesc = descriptor;
        oe.b_2 compositeEncoder = encoder.d(serialDesc);
        compositeEncoder.k(0, zenbeRoEvent.userUuid, serialDesc);
        compositeEncoder.g(1, zenbeRoEvent.eventVersion, serialDesc);
        compositeEncoder.k(2, zenbeRoEvent.badgeName, serialDesc);
        compositeEncoder.k(3, zenbeRoEvent.createdAt, serialDesc);
        compositeEncoder.G(serialDesc, 4, zenbeRoEvent.telroFenPoints);
        compositeEncoder.G(serialDesc, 5, zenbeRoEvent.id);
        compositeEncoder.k(6, zenbeRoEvent.surveyName, serialDesc);
        compositeEncoder.G(serialDesc, 7, zenbeRoEvent.userInfoId);
        compositeEncoder.a(serialDesc);
    }

    @Override
    public final Object e(oe.c_2 decoder) {
        jb.b_2.p("decoder", decoder);
        pe.j1_2 pluginDescriptor = descriptor;
        oe.a compositeDecoder = decoder.d(pluginDescriptor);
        // The return value of p() is ignored, so decoding always goes through the indexed loop
        // below.
        compositeDecoder.p();
        boolean reading = true;
        String userUuid = null;
        String badgeName = null;
        String createdAt = null;
        String surveyName = null;
        // one bit per field read from the input
        int seenFields = 0;
        int eventVersion = 0;
        short telroFenPoints = 0;
        short id = 0;
        short userInfoId = 0;
        while (reading) {
            // Returns -1 at the end of the object. Any index outside 0..7 falls to the default
            // case and throws.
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
                    badgeName = compositeDecoder.r(pluginDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    createdAt = compositeDecoder.r(pluginDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    telroFenPoints = compositeDecoder.k(pluginDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    id = compositeDecoder.k(pluginDescriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    surveyName = compositeDecoder.r(pluginDescriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    userInfoId = compositeDecoder.k(pluginDescriptor, 7);
                    seenFields |= 128;
                    break;
                default:
                    throw new me.p_2(index);
            }
        }
        compositeDecoder.a(pluginDescriptor);
        // The bitmask lets the constructor tell missing required fields from defaults. For
        // example, 0xFD (every bit except 2) is a complete input with no event_version.
        return new ZenbeRoEvent(seenFields, userUuid, eventVersion, badgeName, createdAt, telroFenPoints, id, surveyName, userInfoId);
    }

    @Override
    public final void d() {
    }
}
