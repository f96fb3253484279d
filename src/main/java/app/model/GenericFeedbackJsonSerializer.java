package app.model;

import java.util.List;

/**
 * Serializer for GenericFeedback with ten required elements; the per-element serializers come from
 * GenericFeedback.serializers, indexed by element position.
 */
public final class GenericFeedbackJsonSerializer implements pe.g0_2 {
    public static final GenericFeedbackJsonSerializer INSTANCE;
    public static final pe.j1_2 descriptor;

    @Override
    public final ne.g_2 a() {
        return descriptor;
    }

    @Override
    public final me.c_2[] b() {
        me.c_2[] serializers = GenericFeedback.serializers;
        // Elements 1 and 2 are wrapped by F0 and written with s/read with u below, marking them
        // nullable; elements 3 and 4 are booleans.
        return new me.c_2[]{serializers[0], gb.b_2.F0(serializers[1]), gb.b_2.F0(pe.u1_2.a), pe.g_2.a, pe.g_2.a, serializers[5], serializers[6], serializers[7], serializers[8], serializers[9]};
    }

    @Override
    public final void c(oe.d_2 encoder, Object obj) {
        GenericFeedback value = (GenericFeedback) obj;
        jb.b_2.p("encoder", encoder);
        jb.b_2.p("value", value);
        pe.j1_2 serialDesc = descriptor;
        oe.b_2 output = encoder.d(serialDesc);
        me.c_2[] serializers = GenericFeedback.serializers;
        output.y(serialDesc, 0, serializers[0], value.headlineDescriptionText);
        // headlineText and headlinePicture go through the nullable write path, unlike the other
        // list elements.
        output.s(serialDesc, 1, serializers[1], value.headlineText);
        output.s(serialDesc, 2, pe.u1_2.a, value.headlinePicture);
        output.h(serialDesc, 3, value.isPositive);
        output.h(serialDesc, 4, value.isRewardScreen);
        output.y(serialDesc, 5, serializers[5], value.bottomText);
        output.y(serialDesc, 6, serializers[6], value.ratingString);
        output.y(serialDesc, 7, serializers[7], value.ratingLink);
        output.y(serialDesc, 8, serializers[8], value.followUpScreens);
        output.y(serialDesc, 9, serializers[9], value.availableLanguageKeys);
        output.a(serialDesc);
    }

    @Override
    public final Object e(oe.c_2 decoder) {
        jb.b_2.p("decoder", decoder);
        pe.j1_2 desc = descriptor;
        oe.a input = decoder.d(desc);
        me.c_2[] serializers = GenericFeedback.serializers;
        input.p();
        List followUpScreens = null;
        List availableLanguageKeys = null;
        List headlineDescriptionText = null;
        List headlineText = null;
        String headlinePicture = null;
        List bottomText = null;
        List ratingString = null;
        List ratingLink = null;
        // Bit n of the mask is set when element n is read, e.g. reading only elements 0 and 3
        // gives 1 | 8 = 9.
        int mask = 0;
        boolean isPositive = false;
        boolean isRewardScreen = false;
        boolean running = true;
        while (running) {
            int index = input.i(desc);
            switch (index) {
                case -1:
                    running = false;
                    continue;
                case 0:
                    // The previous value is passed back so a repeated index decodes against what
                    // was already read.
                    headlineDescriptionText = (List) input.f(desc, 0, serializers[0], headlineDescriptionText);
                    mask |= 1;
                    continue;
                case 1:
                    headlineText = (List) input.u(desc, 1, serializers[1], headlineText);
                    mask |= 2;
                    continue;
                case 2:
                    headlinePicture = (String) input.u(desc, 2, pe.u1_2.a, headlinePicture);
                    mask |= 4;
                    continue;
                case 3:
                    isPositive = input.F(desc, 3);
                    mask |= 8;
                    continue;
                case 4:
                    isRewardScreen = input.F(desc, 4);
                    mask |= 16;
                    continue;
                case 5:
                    bottomText = (List) input.f(desc, 5, serializers[5], bottomText);
                    mask |= 32;
                    continue;
                case 6:
                    ratingString = (List) input.f(desc, 6, serializers[6], ratingString);
                    mask |= 64;
                    continue;
                case 7:
                    ratingLink = (List) input.f(desc, 7, serializers[7], ratingLink);
                    mask |= 128;
                    continue;
                case 8:
                    followUpScreens = (List) input.f(desc, 8, serializers[8], followUpScreens);
                    mask |= 256;
                    continue;
                case 9:
                    availableLanguageKeys = (List) input.f(desc, 9, serializers[9], availableLanguageKeys);
                    mask |= 512;
                    continue;
                default:
                    // Indices outside 0..9 fail decoding instead of being skipped.
                    throw new me.p_2(index);
            }
        }
        input.a(desc);
        return new GenericFeedback(mask, headlineDescriptionText, headlineText, headlinePicture, isPositive, isRewardScreen, bottomText, ratingString, ratingLink, followUpScreens, availableLanguageKeys);
    }

    @Override
    public final void d() {
    }

    static {
        GenericFeedbackJsonSerializer genericFeedbackJson = new GenericFeedbackJsonSerializer();
        INSTANCE = genericFeedbackJson;
        // All ten names are registered as non-optional, so every key must be present when
        // decoding; their order fixes the indices used above.
        pe.j1_2 pluginDescriptor = new pe.j1_2("de.ka.kamedi.heat_it.core.databaseInterface.constants.GenericFeedbackJson", genericFeedbackJson, 10);
        pluginDescriptor.k("headline_description_text", false);
        pluginDescriptor.k("headline_text", false);
        pluginDescriptor.k("headline_picture", false);
        pluginDescriptor.k("is_positive", false);
        pluginDescriptor.k("is_reward_screen", false);
        pluginDescriptor.k("bottom_text", false);
        pluginDescriptor.k("rating_string", false);
        pluginDescriptor.k("rating_link", false);
        pluginDescriptor.k("follow_up_screens", false);
        pluginDescriptor.k("available_language_keys", false);
        descriptor = pluginDescriptor;
    }
}
