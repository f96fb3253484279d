package app.model;

import java.util.List;

/**
 * Static option tables for the gender question. Each entry pairs a wire key with a display string.
 */
public abstract class GenderOptions {
    public static final xa.i_2 wontSayOption;
    public static final List genderOptions;

    static {
        xa.i_2 male = new xa.i_2("male", r4.s_2.L(app.resources.Strings.survey_q_0_gender_buttons_male));
        xa.i_2 female = new xa.i_2("female", r4.s_2.L(app.resources.Strings.survey_q_0_gender_buttons_female));
        xa.i_2 diverse = new xa.i_2("diverse", r4.s_2.L(app.resources.Strings.survey_q_0_gender_buttons_diverse));
        // "wont_say" is kept out of genderOptions and exposed separately. Callers must add it
        // themselves where it should appear.
        xa.i_2 wontSay = new xa.i_2("wont_say", r4.s_2.L(app.resources.Strings.survey_general_wontsay));
        wontSayOption = wontSay;
        genderOptions = p7.k_2.w0(new xa.i_2[]{male, female, diverse});
    }
}
