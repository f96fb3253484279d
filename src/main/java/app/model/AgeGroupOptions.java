/*
 * Builds the age-bracket answer choices for a survey dropdown once, when the class is initialized.
 * Each choice is a Pair of a stored key and display text fetched through StringResolver. Three
 * choices are also exposed as standalone fields, so callers can refer to them without searching
 * the list.
 */
package app.model;

import java.util.List;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import survey.event.AppResources;
import text.StringResolver;

public abstract class AgeGroupOptions {
    public static final List ageOptions;
    public static final Pair under12Option;
    public static final Pair under19Option;
    public static final Pair wontSayOption;

    static {
        Pair under12 = new Pair("under12", StringResolver.resolve(AppResources.stringSurveyQ0AgeDropdownUnder12));
        under12Option = under12;
        Pair under19 = new Pair("under19", StringResolver.resolve(AppResources.stringSurveyQ0AgeDropdownUnder19));
        under19Option = under19;
        Pair under26 = new Pair("under26", StringResolver.resolve(AppResources.stringSurveyQ0AgeDropdownUnder26));
        Pair under36 = new Pair("under36", StringResolver.resolve(AppResources.stringSurveyQ0AgeDropdownUnder36));
        Pair under46 = new Pair("under46", StringResolver.resolve(AppResources.stringSurveyQ0AgeDropdownUnder46));
        Pair under56 = new Pair("under56", StringResolver.resolve(AppResources.stringSurveyQ0AgeDropdownUnder56));
        Pair under66 = new Pair("under66", StringResolver.resolve(AppResources.stringSurveyQ0AgeDropdownUnder66));
        Pair over65 = new Pair("over65", StringResolver.resolve(AppResources.stringSurveyQ0AgeDropdownOver65));
        Pair wontSay = new Pair("wont_say", StringResolver.resolve(AppResources.stringSurveyGeneralWontsay));
        wontSayOption = wontSay;
        // The list holds the eight brackets from youngest to oldest. It leaves out the wont_say
        // choice, which is reachable only through wontSayOption.
        ageOptions = CollectionsKt.listOf(new Pair[]{under12, under19, under26, under36, under46, under56, under66, over65});
    }
}
