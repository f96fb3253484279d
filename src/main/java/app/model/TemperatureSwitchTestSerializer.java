/*
 * Encodes and decodes TemperatureSwitchTest records through kotlinx.serialization with an
 * eleven-element descriptor whose snake_case names are the keys in the encoded form. Encoding
 * writes every element in index order without skipping defaults. Decoding accepts elements in any
 * order, sets one mask bit per element index, and passes all values plus the mask to the
 * TemperatureSwitchTest constructor. The descriptor, childSerializers, serialize and deserialize
 * share one index layout, so adding or reordering an element means changing all four together.
 */
package app.model;

public final class TemperatureSwitchTestSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Initialized in the field initializer, which runs before the static block, so the descriptor
     * below can already refer to it.
     */
    public static final TemperatureSwitchTestSerializer INSTANCE = new TemperatureSwitchTestSerializer();
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.TemperatureSwitchTestKt", INSTANCE, 11);
        pluginDescriptor.addElement("user_uuid", false);
        // event_version is the only optional element; the other ten are marked required.
        pluginDescriptor.addElement("event_version", true);
        pluginDescriptor.addElement("created_at", false);
        // Element 3 is named id but is filled from the eventId property.
        pluginDescriptor.addElement("id", false);
        // internal_memory__id is the one nullable element, matching the nullable short serializer
        // in slot 4 of childSerializers.
        pluginDescriptor.addElement("internal_memory__id", false);
        pluginDescriptor.addElement("serial_number__id", false);
        pluginDescriptor.addElement("switch_release_duration", false);
        pluginDescriptor.addElement("switch_release_temperature", false);
        pluginDescriptor.addElement("switch_trigger_duration", false);
        pluginDescriptor.addElement("switch_trigger_temperature", false);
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
        // Slot order mirrors the descriptor: string, int, string, then eight shorts, with only
        // slot 4 nullable.
        return new kotlinx.serialization.KSerializer[]{stringSerializer, kotlinx.serialization.internal.IntSerializer.INSTANCE, stringSerializer, shortSerializer, kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(shortSerializer), shortSerializer, shortSerializer, shortSerializer, shortSerializer, shortSerializer, shortSerializer};
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        TemperatureSwitchTest temperatureSwitchTest = (TemperatureSwitchTest) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(temperatureSwitchTest, "value");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor serialDesc = descriptor;
        kotlinx.serialization.encoding.CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
        compositeEncoder.encodeStringElement(serialDesc, 0, temperatureSwitchTest.userUuid);
        // eventVersion is written even when it holds its default, because no
        // shouldEncodeElementDefault check is made here.
        compositeEncoder.encodeIntElement(serialDesc, 1, temperatureSwitchTest.eventVersion);
        compositeEncoder.encodeStringElement(serialDesc, 2, temperatureSwitchTest.createdAt);
        compositeEncoder.encodeShortElement(serialDesc, 3, temperatureSwitchTest.eventId);
        kotlinx.serialization.internal.ShortSerializer shortSerializer = kotlinx.serialization.internal.ShortSerializer.INSTANCE;
        // Goes through the nullable path, so a null internalMemoryId is encoded as null rather
        // than failing.
        compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, shortSerializer, temperatureSwitchTest.internalMemoryId);
        compositeEncoder.encodeShortElement(serialDesc, 5, temperatureSwitchTest.serialNumberId);
        compositeEncoder.encodeShortElement(serialDesc, 6, temperatureSwitchTest.switchReleaseDuration);
        compositeEncoder.encodeShortElement(serialDesc, 7, temperatureSwitchTest.switchReleaseTemperature);
        compositeEncoder.encodeShortElement(serialDesc, 8, temperatureSwitchTest.switchTriggerDuration);
        compositeEncoder.encodeShortElement(serialDesc, 9, temperatureSwitchTest.switchTriggerTemperature);
        compositeEncoder.encodeShortElement(serialDesc, 10, temperatureSwitchTest.userInfoId);
        compositeEncoder.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder compositeDecoder = decoder.beginStructure(pluginDescriptor);
        compositeDecoder.decodeSequentially();
        boolean reading = true;
        // Locals start at null or 0, so any element absent from the input reaches the constructor
        // with that value, and only its mask bit tells the two cases apart.
        String userUuid = null;
        String createdAt = null;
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
            int index = compositeDecoder.decodeElementIndex(pluginDescriptor);
            // Each case for index k sets bit 2^k; index 5, for instance, sets 32.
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
                    createdAt = compositeDecoder.decodeStringElement(pluginDescriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    eventId = compositeDecoder.decodeShortElement(pluginDescriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    // The previous value is passed as the old value, and the decoded result
                    // replaces it.
                    internalMemoryId = (Short) compositeDecoder.decodeNullableSerializableElement(pluginDescriptor, 4, kotlinx.serialization.internal.ShortSerializer.INSTANCE, internalMemoryId);
                    seenFields |= 16;
                    break;
                case 5:
                    serialNumberId = compositeDecoder.decodeShortElement(pluginDescriptor, 5);
                    seenFields |= 32;
                    break;
                case 6:
                    switchReleaseDuration = compositeDecoder.decodeShortElement(pluginDescriptor, 6);
                    seenFields |= 64;
                    break;
                case 7:
                    switchReleaseTemperature = compositeDecoder.decodeShortElement(pluginDescriptor, 7);
                    seenFields |= 128;
                    break;
                case 8:
                    switchTriggerDuration = compositeDecoder.decodeShortElement(pluginDescriptor, 8);
                    seenFields |= 256;
                    break;
                case 9:
                    switchTriggerTemperature = compositeDecoder.decodeShortElement(pluginDescriptor, 9);
                    seenFields |= 512;
                    break;
                case 10:
                    userInfoId = compositeDecoder.decodeShortElement(pluginDescriptor, 10);
                    seenFields |= 1024;
                    break;
                default:
                    // Indices outside 0 to 10 abort decoding with UnknownFieldException.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(pluginDescriptor);
        // Input with all eleven elements gives mask 2047; omitting only event_version gives 2045,
        // with eventVersion left at 0.
        return new TemperatureSwitchTest(seenFields, userUuid, eventVersion, createdAt, eventId, internalMemoryId, serialNumberId, switchReleaseDuration, switchReleaseTemperature, switchTriggerDuration, switchTriggerTemperature, userInfoId);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // No type-parameter serializers; the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
