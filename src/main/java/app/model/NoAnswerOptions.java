/*
 * Keys for the no-answer choices, each paired with display text. Only explicit_no has a resolved
 * label; implicit_no and N_A carry empty text.
 */
package app.model;



import kotlin.Pair;
import text.StringResolver;
import survey.event.AppResources;
import text.TextWrapper;

public abstract class NoAnswerOptions {
    public static final Pair implicitNo = new Pair("implicit_no", new TextWrapper(""));
    public static final Pair explicitNo = new Pair("explicit_no", StringResolver.resolve(AppResources.stringSurveyGeneralQnOtherMethodsPopupNo));
    public static final Pair notApplicable = new Pair("N_A", new TextWrapper(""));
}
