package app.telrofen.storage;

import java.util.List;

import pe.g0_2;
import pe.j1_2;
import pe.u1_2;

/**
 * Serializer for RemoteConfig, keyed by snake_case JSON names; only resend_list is declared
 * optional.
 */
public final class RemoteConfigSerializer implements g0_2 {
    public static final RemoteConfigSerializer INSTANCE = new RemoteConfigSerializer();
    public static final j1_2 descriptor;

    static {
        j1_2 pluginDescriptor = new j1_2("de.ka.kamedi.heat_it.core.storage.RemoteConfig", INSTANCE, 5);
        pluginDescriptor.k("config_ensemble_uuid", false);
        pluginDescriptor.k("survey", false);
        pluginDescriptor.k("after_treatment_screens", false);
        pluginDescriptor.k("general", false);
        // True marks resend_list as optional, so input without it still decodes.
        pluginDescriptor.k("resend_list", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final ne.g_2 a() {
        return descriptor;
    }

    @Override
    public final me.c_2[] b() {
        me.c_2[] serializers = RemoteConfig.childSerializers;
        // Fields 1 to 4 are wrapped as nullable, so an explicit null is accepted for them; only
        // the uuid must be a non-null string.
        return new me.c_2[]{u1_2.a, gb.b_2.F0(SurveyConfigSerializer.INSTANCE), gb.b_2.F0(serializers[2]), gb.b_2.F0(GeneralConfigSerializer.INSTANCE), gb.b_2.F0(serializers[4])};
    }

    @Override
    public final void c(oe.d_2 encoder, Object value) {
        RemoteConfig config = (RemoteConfig) value;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", config);
        j1_2 desc = descriptor;
        oe.b_2 compositeEncoder = encoder.d(desc);
        compositeEncoder.k(0, config.configEnsembleUuid, desc);
        compositeEncoder.s(desc, 1, SurveyConfigSerializer.INSTANCE, config.survey);
        // List serializers come from the shared childSerializers table so encode and decode use
        // the same instance.
        compositeEncoder.s(desc, 2, RemoteConfig.childSerializers[2], config.afterTreatmentScreens);
        compositeEncoder.s(desc, 3, GeneralConfigSerializer.INSTANCE, config.general);
        me.c_2 kSerializer = RemoteConfig.childSerializers[4];
        List list = config.resendList;
        // the optional resend list is written only when present or when defaults are encoded
        if (compositeEncoder.E(desc) || list != null) {
            compositeEncoder.s(desc, 4, kSerializer, list);
        }
        compositeEncoder.a(desc);
    }

    @Override
    public final void d() {
    }

    @Override
    public final Object e(oe.c_2 decoder) {
        jb.b_2.p("decoder", decoder);
        j1_2 desc = descriptor;
        oe.a compositeDecoder = decoder.d(desc);
        me.c_2[] serializers = RemoteConfig.childSerializers;
        compositeDecoder.p();
        String uuid = null;
        boolean decoding = true;
        int seen = 0;
        SurveyConfig surveyConfig = null;
        List list = null;
        GeneralConfig generalConfig = null;
        List resendList = null;
        while (decoding) {
            int index = compositeDecoder.i(desc);
            switch(index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    uuid = compositeDecoder.r(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    surveyConfig = (SurveyConfig) compositeDecoder.u(desc, 1, SurveyConfigSerializer.INSTANCE, surveyConfig);
                    seen |= 2;
                    break;
                case 2:
                    // Required fields may still hold null here; presence is checked by bits, not
                    // by value.
                    list = (List) compositeDecoder.u(desc, 2, serializers[2], list);
                    seen |= 4;
                    break;
                case 3:
                    generalConfig = (GeneralConfig) compositeDecoder.u(desc, 3, GeneralConfigSerializer.INSTANCE, generalConfig);
                    seen |= 8;
                    break;
                case 4:
                    resendList = (List) compositeDecoder.u(desc, 4, serializers[4], resendList);
                    seen |= 16;
                    break;
                default:
                    throw new me.p_2(index);
            }
        }
        compositeDecoder.a(desc);
        // The seen mask goes to the constructor, which does the required-field check and applies
        // the default for the optional field.
        return new RemoteConfig(seen, uuid, surveyConfig, list, generalConfig, resendList);
    }
}
