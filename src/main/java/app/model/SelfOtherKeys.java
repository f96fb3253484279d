/*
 * Pairs a fixed key, self or other, with a display string obtained from StringResolver.resolve
 * once, when the class is initialized.
 */
package app.model;
import text.StringResolver;

import survey.event.AppResources;
import kotlin.Pair;

public abstract class SelfOtherKeys {
    public static final Pair SELF = new Pair("self", StringResolver.resolve(AppResources.stringSurveyQnPreTreatedMyselfTrue));
    public static final Pair OTHER = new Pair("other", StringResolver.resolve(AppResources.stringSurveyQnPreTreatedMyselfFalse));
}
