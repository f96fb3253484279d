package app.model;

import java.util.List;

/**
 * Skin-condition answers. Keys are fixed strings; labels are localized.
 */
public abstract class SkinConditionOptions {
    public static final xa.i_2 noOption;
    public static final List options;
    public static final xa.i_2 wontSayOption;

    static {
        xa.i_2 neurodermatitis = new xa.i_2("neurodermatitis", r4.s_2.L(AppResources.stringSurveyQ0ComorbiditiesButtonsNeurodermatitis));
        xa.i_2 psoriasis = new xa.i_2("psoriasis", r4.s_2.L(AppResources.stringSurveyQ0ComorbiditiesButtonsPsoriasis));
        xa.i_2 urticaria = new xa.i_2("urticaria", r4.s_2.L(AppResources.stringSurveyQ0ComorbiditiesButtonsUrticaria));
        xa.i_2 chronicItch = new xa.i_2("chronic_itch", r4.s_2.L(AppResources.stringSurveyQ0ComorbiditiesButtonsChronicItch));
        // The "no" answer is exposed separately and kept out of options.
        xa.i_2 no = new xa.i_2("no", r4.s_2.L(AppResources.stringSurveyQ0ComorbiditiesButtonsNo));
        noOption = no;
        xa.i_2 wontSay = new xa.i_2("wont_say", r4.s_2.L(AppResources.stringSurveyGeneralWontsay));
        wontSayOption = wontSay;
        // options lists only the four named conditions. noOption and wontSayOption are left out
        // and must be added by callers that offer them.
        options = p7.k_2.w0(new xa.i_2[]{neurodermatitis, psoriasis, urticaria, chronicItch});
    }
}
