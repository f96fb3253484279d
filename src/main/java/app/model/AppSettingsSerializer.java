package app.model;

/**
 * Serializer for the app settings record, whose element names are the snake_case column names.
 * Only event_version is optional. The element indices used in b, c and e must match the order in
 * the descriptor.
 */
public final class AppSettingsSerializer implements pe.g0_2 {
    public static final AppSettingsSerializer INSTANCE = new AppSettingsSerializer();
    public static final pe.j1_2 descriptor;

    static {
        pe.j1_2 pluginDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.AppSettingsKt", INSTANCE, 20);
        pluginDescriptor.k("user_uuid", false);
        pluginDescriptor.k("event_version", true);
        pluginDescriptor.k("allow_survey_participation", false);
        pluginDescriptor.k("created_at", false);
        pluginDescriptor.k("dropdown___dark_mode", false);
        pluginDescriptor.k("id", false);
        pluginDescriptor.k("most_recent", false);
        pluginDescriptor.k("special_offers_after_treatment_screen_interacted", false);
        pluginDescriptor.k("switch___coarse_location", false);
        pluginDescriptor.k("switch___interested_in_general_information", false);
        pluginDescriptor.k("switch___interested_in_special_offers", false);
        pluginDescriptor.k("switch___kids_mode", false);
        pluginDescriptor.k("switch___push_notifications", false);
        pluginDescriptor.k("switch___send_usage_data", false);
        pluginDescriptor.k("switch___sound", false);
        pluginDescriptor.k("switch___special_offers", false);
        pluginDescriptor.k("switch___start_with_volume_buttons", false);
        pluginDescriptor.k("switch___survey", false);
        pluginDescriptor.k("switch___vibration", false);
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
        me.c_2 nullableStringSerializer = gb.b_2.F0(stringSerializer);
        pe.g_2 booleanSerializer = pe.g_2.a;
        pe.t1_2 shortSerializer = pe.t1_2.a;
        me.c_2[] serializers = {stringSerializer, pe.n0_2.a, booleanSerializer, nullableStringSerializer, shortSerializer, shortSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer};
        // Slot 19 holds the nullable user_info__id, so it is replaced after the array is filled
        // with the short serializer.
        serializers[19] = gb.b_2.F0(shortSerializer);
        return serializers;
    }

    @Override
    public final void c(oe.d_2 encoder, Object obj) {
        AppSettings value = (AppSettings) obj;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", value);
        pe.j1_2 pluginDescriptor = descriptor;
        oe.b_2 output = encoder.d(pluginDescriptor);
        output.k(0, value.userUuid, pluginDescriptor);
        // eventVersion is always written, even though the descriptor marks it optional.
        output.g(1, value.eventVersion, pluginDescriptor);
        output.h(pluginDescriptor, 2, value.allowSurveyParticipation);
        output.s(pluginDescriptor, 3, pe.u1_2.a, value.createdAt);
        output.G(pluginDescriptor, 4, value.dropdownDarkMode);
        output.G(pluginDescriptor, 5, value.id);
        output.h(pluginDescriptor, 6, value.mostRecent);
        output.h(pluginDescriptor, 7, value.specialOffersAfterTreatmentScreenInteracted);
        output.h(pluginDescriptor, 8, value.switchCoarseLocation);
        output.h(pluginDescriptor, 9, value.switchInterestedInGeneralInformation);
        output.h(pluginDescriptor, 10, value.switchInterestedInSpecialOffers);
        output.h(pluginDescriptor, 11, value.switchKidsMode);
        output.h(pluginDescriptor, 12, value.switchPushNotifications);
        output.h(pluginDescriptor, 13, value.switchSendUsageData);
        output.h(pluginDescriptor, 14, value.switchSound);
        output.h(pluginDescriptor, 15, value.switchSpecialOffers);
        output.h(pluginDescriptor, 16, value.switchStartWithVolumeButtons);
        output.h(pluginDescriptor, 17, value.switchSurvey);
        output.h(pluginDescriptor, 18, value.switchVibration);
        output.s(pluginDescriptor, 19, pe.t1_2.a, value.userInfoId);
        output.a(pluginDescriptor);
    }

    @Override
    public final void d() {
    }

    @Override
    public final Object e(oe.c_2 decoder) {
        jb.b_2.p("decoder", decoder);
        pe.j1_2 pluginDescriptor = descriptor;
        oe.a input = decoder.d(pluginDescriptor);
        input.p();
        Short userInfoId = null;
        String userUuid = null;
        String createdAt = null;
        boolean running = true;
        // There are 20 presence bits, from 1 up to 524288 at bit 19. AppSettings checks these bits
        // for the required elements.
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
            int index = input.i(pluginDescriptor);
            switch (index) {
                case -1:
                    running = false;
                    break;
                case 0:
                    userUuid = input.r(pluginDescriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    eventVersion = input.n(pluginDescriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    allowSurveyParticipation = input.F(pluginDescriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    createdAt = (String) input.u(pluginDescriptor, 3, pe.u1_2.a, createdAt);
                    seen |= 8;
                    break;
                case 4:
                    dropdownDarkMode = input.k(pluginDescriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    id = input.k(pluginDescriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    mostRecent = input.F(pluginDescriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    specialOffersAfterTreatmentScreenInteracted = input.F(pluginDescriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    switchCoarseLocation = input.F(pluginDescriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    switchInterestedInGeneralInformation = input.F(pluginDescriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    switchInterestedInSpecialOffers = input.F(pluginDescriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    switchKidsMode = input.F(pluginDescriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    switchPushNotifications = input.F(pluginDescriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    switchSendUsageData = input.F(pluginDescriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    switchSound = input.F(pluginDescriptor, 14);
                    seen |= 16384;
                    break;
                case 15:
                    switchSpecialOffers = input.F(pluginDescriptor, 15);
                    seen |= 32768;
                    break;
                case 16:
                    switchStartWithVolumeButtons = input.F(pluginDescriptor, 16);
                    seen |= 65536;
                    break;
                case 17:
                    switchSurvey = input.F(pluginDescriptor, 17);
                    seen |= 131072;
                    break;
                case 18:
                    switchVibration = input.F(pluginDescriptor, 18);
                    seen |= 262144;
                    break;
                case 19:
                    userInfoId = (Short) input.u(pluginDescriptor, 19, pe.t1_2.a, userInfoId);
                    seen |= 524288;
                    break;
                default:
                    // Any unknown index aborts decoding rather than being skipped.
                    throw new me.p_2(index);
            }
        }
        input.a(pluginDescriptor);
        return new AppSettings(seen, userUuid, eventVersion, allowSurveyParticipation, createdAt, dropdownDarkMode, id, mostRecent, specialOffersAfterTreatmentScreenInteracted, switchCoarseLocation, switchInterestedInGeneralInformation, switchInterestedInSpecialOffers, switchKidsMode, switchPushNotifications, switchSendUsageData, switchSound, switchSpecialOffers, switchStartWithVolumeButtons, switchSurvey, switchVibration, userInfoId);
    }
}
