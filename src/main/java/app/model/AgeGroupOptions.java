package app.model;

import java.util.List;

/**
 * Age-bracket answers. Each key names a bracket, and the label is localized.
 */
public abstract class AgeGroupOptions {
    public static final List ageOptions;
    public static final xa.i_2 under12Option;
    public static final xa.i_2 under19Option;
    /**
     * wontSayOption is exposed on its own and deliberately left out of ageOptions.
     */
    public static final xa.i_2 wontSayOption;

    static {
        xa.i_2 under12 = new xa.i_2("under12", r4.s_2.L(AppResources.stringSurveyQ0AgeDropdownUnder12));
        under12Option = under12;
        xa.i_2 under19 = new xa.i_2("under19", r4.s_2.L(AppResources.stringSurveyQ0AgeDropdownUnder19));
        under19Option = under19;
        xa.i_2 under26 = new xa.i_2("under26", r4.s_2.L(AppResources.stringSurveyQ0AgeDropdownUnder26));
        xa.i_2 under36 = new xa.i_2("under36", r4.s_2.L(AppResources.stringSurveyQ0AgeDropdownUnder36));
        xa.i_2 under46 = new xa.i_2("under46", r4.s_2.L(AppResources.stringSurveyQ0AgeDropdownUnder46));
        xa.i_2 under56 = new xa.i_2("under56", r4.s_2.L(AppResources.stringSurveyQ0AgeDropdownUnder56));
        xa.i_2 under66 = new xa.i_2("under66", r4.s_2.L(AppResources.stringSurveyQ0AgeDropdownUnder66));
        xa.i_2 over65 = new xa.i_2("over65", r4.s_2.L(AppResources.stringSurveyQ0AgeDropdownOver65));
        xa.i_2 wontSay = new xa.i_2("wont_say", r4.s_2.L(AppResources.stringSurveyGeneralWontsay));
        wontSayOption = wontSay;
        // List order is youngest to oldest. wont_say is not included, so callers that want it must
        // append wontSayOption themselves.
        ageOptions = p7.k_2.w0(new xa.i_2[]{under12, under19, under26, under36, under46, under56, under66, over65});
    }
}
