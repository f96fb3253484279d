/*
 * Converts ZenbeRoEvent values to and from kotlinx.serialization formats using an eight-element
 * descriptor with snake_case keys. serialize writes all eight elements in index order. deserialize
 * reads them in any order, marks each in a bitmask, and builds the event from the values and the
 * mask.
 */
package app.model;

/**
 * Hand-written serializer for ZenbeRoEvent. The descriptor's element order, the b() array and
 * the indices passed in c() and e() must all stay aligned.
 */
public final class ZenbeRoSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Initialized before the static block runs, so the descriptor constructor receives a non-null
     * serializer.
     */
    public static final ZenbeRoSerializer INSTANCE = new ZenbeRoSerializer();
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.ZenbeRoKt", INSTANCE, 8);
        pluginDescriptor.addElement("user_uuid", false);
        // Only event_version is optional; the other seven elements are marked required.
        pluginDescriptor.addElement("event_version", true);
        pluginDescriptor.addElement("badge_name", false);
        pluginDescriptor.addElement("created_at", false);
        // Element 4 is filled from the telroFenPoints property.
        pluginDescriptor.addElement("heat_it_points", false);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("survey_name", false);
        pluginDescriptor.addElement("user_info__id", false);
        descriptor = pluginDescriptor;
    }

    @Override
    public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.internal.StringSerializer stringSerializer = kotlinx.serialization.internal.StringSerializer.INSTANCE;
        kotlinx.serialization.internal.ShortSerializer shortSerializer = kotlinx.serialization.internal.ShortSerializer.INSTANCE;
        // String slots sit at 0, 2, 3 and 6, an int at 1, and shorts at 4, 5 and 7; none of them
        // is nullable.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, kotlinx.serialization.internal.IntSerializer.INSTANCE, stringSerializer, stringSerializer, shortSerializer, shortSerializer, stringSerializer, shortSerializer};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        ZenbeRoEvent zenbeRoEvent = (ZenbeRoEvent) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(zenbeRoEvent, "value");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        compositeEncoder.encodeStringElement(serialDesc, 0, zenbeRoEvent.userUuid);
        // The event version is written even at its default value, since no default check is made
        // here.
        compositeEncoder.encodeIntElement(serialDesc, 1, zenbeRoEvent.eventVersion);
        compositeEncoder.encodeStringElement(serialDesc, 2, zenbeRoEvent.badgeName);
        compositeEncoder.encodeStringElement(serialDesc, 3, zenbeRoEvent.createdAt);
        compositeEncoder.encodeShortElement(serialDesc, 4, zenbeRoEvent.telroFenPoints);
        compositeEncoder.encodeShortElement(serialDesc, 5, zenbeRoEvent.id);
        compositeEncoder.encodeStringElement(serialDesc, 6, zenbeRoEvent.surveyName);
        compositeEncoder.encodeShortElement(serialDesc, 7, zenbeRoEvent.userInfoId);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(pluginDescriptor);
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        // Unread elements keep null or 0, and only the mask shows whether a value came from the
        // input.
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
            int index = compositeDecoder.decodeElementIndex(pluginDescriptor);
            // Each case for index k sets bit 2^k; index 6, for instance, sets 64.
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    userUuid = compositeDecoder.decodeStringElement(pluginDescriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    eventVersion = compositeDecoder.decodeIntElement(pluginDescriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    // Strings are decoded with decodeStringElement rather than the nullable path,
                    // so a decoded string is never null; a null local means the element was
                    // absent.
                    badgeName = compositeDecoder.decodeStringElement(pluginDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    createdAt = compositeDecoder.decodeStringElement(pluginDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    telroFenPoints = compositeDecoder.decodeShortElement(pluginDescriptor, 4);
                    seenFields |= 16;
                    break;
                case 5:
                    id = compositeDecoder.decodeShortElement(pluginDescriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    surveyName = compositeDecoder.decodeStringElement(pluginDescriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    userInfoId = compositeDecoder.decodeShortElement(pluginDescriptor, 7);
                    seenFields |= 128;
                    break;
                default:
                    // Unknown indices stop decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginDescriptor);
        // All eight elements give mask 255; omitting event_version gives 253, with eventVersion
        // left at 0.
        return new ZenbeRoEvent(seenFields, userUuid, eventVersion, badgeName, createdAt, telroFenPoints, id, surveyName, userInfoId);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers; the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
