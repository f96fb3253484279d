/*
 * Builds the skin-condition answer choices for a survey question once, when the class is
 * initialized. Each choice is a Pair of a stored key and display text from StringResolver.
 */
package app.model;
import survey.event.AppResources;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import text.StringResolver;

import java.util.List;

public abstract class SkinConditionOptions {
    public static final Pair noOption;
    public static final List options;
    public static final Pair wontSayOption;

    static {
        Pair neurodermatitis = new Pair("neurodermatitis", StringResolver.resolve(AppResources.stringSurveyQ0ComorbiditiesButtonsNeurodermatitis));
        Pair psoriasis = new Pair("psoriasis", StringResolver.resolve(AppResources.stringSurveyQ0ComorbiditiesButtonsPsoriasis));
        Pair urticaria = new Pair("urticaria", StringResolver.resolve(AppResources.stringSurveyQ0ComorbiditiesButtonsUrticaria));
        Pair chronicItch = new Pair("chronic_itch", StringResolver.resolve(AppResources.stringSurveyQ0ComorbiditiesButtonsChronicItch));
        Pair no = new Pair("no", StringResolver.resolve(AppResources.stringSurveyQ0ComorbiditiesButtonsNo));
        noOption = no;
        Pair wontSay = new Pair("wont_say", StringResolver.resolve(AppResources.stringSurveyGeneralWontsay));
        wontSayOption = wontSay;
        // options holds only the four named conditions. The no and wont_say choices stay outside
        // it and are reachable only through noOption and wontSayOption.
        options = CollectionsKt.listOf(new Pair[]{neurodermatitis, psoriasis, urticaria, chronicItch});
    }
}
