package app.model;

import survey.event.AppResources;
import app.texts.ResourceTexts;
import kotlin.Pair;

/**
 * Each pair holds a stored key and the display text resource for that choice.
 */
public abstract class SelfOtherKeys {
    public static final Pair SELF = new Pair("self", ResourceTexts.from(AppResources.stringSurveyQnPreTreatedMyselfTrue));
    public static final Pair OTHER = new Pair("other", ResourceTexts.from(AppResources.stringSurveyQnPreTreatedMyselfFalse));
}
