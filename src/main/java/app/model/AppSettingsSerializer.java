/*
 * Converts AppSettings values to and from kotlinx.serialization formats, using one shared
 * INSTANCE. The static descriptor fixes twenty elements in a set index order. childSerializers,
 * serialize and deserialize all reuse that index order, so the four must be changed together.
 * serialize writes every element by index between beginStructure and endStructure. deserialize
 * reads whatever indices the decoder reports and sets one bit per element read in an int mask. It
 * then passes the mask and the values to an AppSettings constructor, which sees which elements
 * were absent.
 */
package app.model;

public final class AppSettingsSerializer implements kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Static initializers run in textual order, so INSTANCE is assigned before the static block
     * hands it to the descriptor. If this field moved below the block, the descriptor would be
     * built with a null serializer.
     */
    public static final AppSettingsSerializer INSTANCE = new AppSettingsSerializer();
    /**
     * Assigned exactly once, in the static block, after all twenty elements have been added.
     */
    public static final kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor;

    static {
        // The 20 passed here is the element count. It must equal the number of addElement calls
        // below, which cover indices 0 to 19.
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = new kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("de.ka.kamedi.heat_it.core.databaseInterface.constants.AppSettingsKt", INSTANCE, 20);
        // The second addElement argument marks whether the element may be missing from input. Only
        // event_version at index 1 is marked true; every other element is marked false.
        pluginDescriptor.addElement("user_uuid", false);
        pluginDescriptor.addElement("event_version", true);
        pluginDescriptor.addElement("allow_survey_participation", false);
        pluginDescriptor.addElement("created_at", false);
        pluginDescriptor.addElement("dropdown___dark_mode", false);
        pluginDescriptor.addElement("id", false);
        pluginDescriptor.addElement("most_recent", false);
        pluginDescriptor.addElement("special_offers_after_treatment_screen_interacted", false);
        pluginDescriptor.addElement("switch___coarse_location", false);
        pluginDescriptor.addElement("switch___interested_in_general_information", false);
        pluginDescriptor.addElement("switch___interested_in_special_offers", false);
        pluginDescriptor.addElement("switch___kids_mode", false);
        pluginDescriptor.addElement("switch___push_notifications", false);
        pluginDescriptor.addElement("switch___send_usage_data", false);
        pluginDescriptor.addElement("switch___sound", false);
        pluginDescriptor.addElement("switch___special_offers", false);
        pluginDescriptor.addElement("switch___start_with_volume_buttons", false);
        pluginDescriptor.addElement("switch___survey", false);
        pluginDescriptor.addElement("switch___vibration", false);
        // Index 19 is the last element, and the deserialize mask bit for it is 524288 (1 shl 19).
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
        // Wrapping the string serializer makes created_at accept null, matching the nullable
        // encode and decode calls at index 3.
        kotlinx.serialization.KSerializer nullableStringSerializer = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(stringSerializer);
        kotlinx.serialization.internal.BooleanSerializer booleanSerializer = kotlinx.serialization.internal.BooleanSerializer.INSTANCE;
        kotlinx.serialization.internal.ShortSerializer shortSerializer = kotlinx.serialization.internal.ShortSerializer.INSTANCE;
        // The literal has twenty entries, one per element. Its last slot holds a boolean
        // serializer only as a placeholder, which the next line replaces.
        kotlinx.serialization.KSerializer[] serializers = {stringSerializer, kotlinx.serialization.internal.IntSerializer.INSTANCE, booleanSerializer, nullableStringSerializer, shortSerializer, shortSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        // Index 19 becomes a nullable short, so user_info__id can encode and decode null.
        serializers[19] = kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(shortSerializer);
        return serializers;
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object obj) {
        // The cast runs before the null check, so a null value passes the cast and is then
        // rejected by checkNotNullParameter on the next lines.
        AppSettings value = (AppSettings) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        // All element writes must happen on this composite encoder, after beginStructure and
        // before endStructure.
        kotlinx.serialization.encoding.CompositeEncoder output = encoder.beginStructure(pluginDescriptor);
        // Written unconditionally, even though index 1 is optional in the descriptor, so encoded
        // output always carries all twenty elements.
        output.encodeStringElement(pluginDescriptor, 0, value.userUuid);
        output.encodeIntElement(pluginDescriptor, 1, value.eventVersion);
        output.encodeBooleanElement(pluginDescriptor, 2, value.allowSurveyParticipation);
        // Going through a serializer, instead of encodeStringElement, lets a null createdAt be
        // written.
        output.encodeNullableSerializableElement(pluginDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, value.createdAt);
        // dropdownDarkMode and id are written as shorts at indices 4 and 5, matching the
        // ShortSerializer slots in childSerializers.
        output.encodeShortElement(pluginDescriptor, 4, value.dropdownDarkMode);
        output.encodeShortElement(pluginDescriptor, 5, value.id);
        output.encodeBooleanElement(pluginDescriptor, 6, value.mostRecent);
        output.encodeBooleanElement(pluginDescriptor, 7, value.specialOffersAfterTreatmentScreenInteracted);
        output.encodeBooleanElement(pluginDescriptor, 8, value.switchCoarseLocation);
        output.encodeBooleanElement(pluginDescriptor, 9, value.switchInterestedInGeneralInformation);
        output.encodeBooleanElement(pluginDescriptor, 10, value.switchInterestedInSpecialOffers);
        output.encodeBooleanElement(pluginDescriptor, 11, value.switchKidsMode);
        output.encodeBooleanElement(pluginDescriptor, 12, value.switchPushNotifications);
        output.encodeBooleanElement(pluginDescriptor, 13, value.switchSendUsageData);
        output.encodeBooleanElement(pluginDescriptor, 14, value.switchSound);
        output.encodeBooleanElement(pluginDescriptor, 15, value.switchSpecialOffers);
        output.encodeBooleanElement(pluginDescriptor, 16, value.switchStartWithVolumeButtons);
        output.encodeBooleanElement(pluginDescriptor, 17, value.switchSurvey);
        output.encodeBooleanElement(pluginDescriptor, 18, value.switchVibration);
        // userInfoId may be null, so it uses the nullable element path with ShortSerializer.
        output.encodeNullableSerializableElement(pluginDescriptor, 19, kotlinx.serialization.internal.ShortSerializer.INSTANCE, value.userInfoId);
        // Closes the structure that beginStructure opened; formats may rely on this call to finish
        // the object.
        output.endStructure(pluginDescriptor);
    }

    @Override
    public final kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        // AppSettings has no type parameters, so the shared empty array is returned.
        return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.internal.PluginGeneratedSerialDescriptor pluginDescriptor = descriptor;
        kotlinx.serialization.encoding.CompositeDecoder input = decoder.beginStructure(pluginDescriptor);
        // The return value is ignored, so decoding always goes through the element-index loop
        // below, even for formats that support sequential reading.
        input.decodeSequentially();
        // These locals start at Java defaults and keep them when their element is absent. The seen
        // mask tells the constructor which values were actually read.
        Short userInfoId = null;
        String userUuid = null;
        String createdAt = null;
        boolean running = true;
        // Bit i is set when element i is decoded. For example, input with only user_uuid and id
        // gives 1 | 32 = 33.
        int seen = 0;
        int eventVersion = 0;
        boolean allowSurveyParticipation = false;
        short dropdownDarkMode = 0;
        short id = 0;
        boolean mostRecent = false;
        boolean specialOffersAfterTreatmentScreenInteracted = false;
        boolean switchCoarseLocation = false;
        boolean switchInterestedInGeneralInformation = false;
        boolean switchInterestedInSpecialOffers = false;
        boolean switchKidsMode = false;
        boolean switchPushNotifications = false;
        boolean switchSendUsageData = false;
        boolean switchSound = false;
        boolean switchSpecialOffers = false;
        boolean switchStartWithVolumeButtons = false;
        boolean switchSurvey = false;
        boolean switchVibration = false;
        while (running) {
            // decodeElementIndex returns -1 when the structure has no more elements, which ends
            // the loop.
            int index = input.decodeElementIndex(pluginDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    userUuid = input.decodeStringElement(pluginDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    eventVersion = input.decodeIntElement(pluginDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    allowSurveyParticipation = input.decodeBooleanElement(pluginDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    // The previously decoded value is passed as the old value, so a repeated
                    // created_at key replaces the earlier one.
                    createdAt = (String) input.decodeNullableSerializableElement(pluginDescriptor, 3, kotlinx.serialization.internal.StringSerializer.INSTANCE, createdAt);
                    seen |= 8;
                    break;
                case 4:
                    dropdownDarkMode = input.decodeShortElement(pluginDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    id = input.decodeShortElement(pluginDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    mostRecent = input.decodeBooleanElement(pluginDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    specialOffersAfterTreatmentScreenInteracted = input.decodeBooleanElement(pluginDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    switchCoarseLocation = input.decodeBooleanElement(pluginDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    switchInterestedInGeneralInformation = input.decodeBooleanElement(pluginDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    switchInterestedInSpecialOffers = input.decodeBooleanElement(pluginDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    switchKidsMode = input.decodeBooleanElement(pluginDescriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    switchPushNotifications = input.decodeBooleanElement(pluginDescriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    switchSendUsageData = input.decodeBooleanElement(pluginDescriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    switchSound = input.decodeBooleanElement(pluginDescriptor, 14);
                    seen |= 16384;
                    break;
                case 15:
                    switchSpecialOffers = input.decodeBooleanElement(pluginDescriptor, 15);
                    seen |= 32768;
                    break;
                case 16:
                    switchStartWithVolumeButtons = input.decodeBooleanElement(pluginDescriptor, 16);
                    seen |= 65536;
                    break;
                case 17:
                    switchSurvey = input.decodeBooleanElement(pluginDescriptor, 17);
                    seen |= 131072;
                    break;
                case 18:
                    switchVibration = input.decodeBooleanElement(pluginDescriptor, 18);
                    seen |= 262144;
                    break;
                case 19:
                    // Like created_at, the current userInfoId is passed as the old value, and a
                    // null is kept as null.
                    userInfoId = (Short) input.decodeNullableSerializableElement(pluginDescriptor, 19, kotlinx.serialization.internal.ShortSerializer.INSTANCE, userInfoId);
                    seen |= 524288;
                    break;
                default:
                    // Any index outside 0 to 19 is an error instead of being skipped.
                    throw new kotlinx.serialization.UnknownFieldException(index);
            }
        }
        // endStructure is called only after the loop has seen -1, so the decoder has consumed the
        // whole structure.
        input.endStructure(pluginDescriptor);
        // The mask goes first so the constructor can tell absent elements from elements that were
        // read with a default-looking value such as false or 0.
        return new AppSettings(seen, userUuid, eventVersion, allowSurveyParticipation, createdAt, dropdownDarkMode, id, mostRecent, specialOffersAfterTreatmentScreenInteracted, switchCoarseLocation, switchInterestedInGeneralInformation, switchInterestedInSpecialOffers, switchKidsMode, switchPushNotifications, switchSendUsageData, switchSound, switchSpecialOffers, switchStartWithVolumeButtons, switchSurvey, switchVibration, userInfoId);
    }
}
