/*
 * Builds the gender answer choices once, at class load, as pairs of a fixed key and resolved
 * display text. The wont_say choice is kept in its own field and left out of the three-item list.
 */
package app.model;
import survey.event.AppResources;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import text.StringResolver;

import java.util.List;

public abstract class GenderOptions {
    public static final Pair wontSayOption;
    public static final List genderOptions;

    static {
        Pair male = new Pair("male", StringResolver.resolve(AppResources.stringSurveyQ0GenderButtonsMale));
        Pair female = new Pair("female", StringResolver.resolve(AppResources.stringSurveyQ0GenderButtonsFemale));
        Pair diverse = new Pair("diverse", StringResolver.resolve(AppResources.stringSurveyQ0GenderButtonsDiverse));
        Pair wontSay = new Pair("wont_say", StringResolver.resolve(AppResources.stringSurveyGeneralWontsay));
        wontSayOption = wontSay;
        // The list order is male, female, diverse, the order in which the pairs are given here.
        genderOptions = CollectionsKt.listOf(new Pair[]{male, female, diverse});
    }
}
