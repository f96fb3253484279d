/*
 * Option keys for other pain-relief methods, each paired with its display text. The text is
 * resolved from app resources when the class initializes, while implicit_no and N_A get empty
 * text.
 */
package app.model;



import kotlin.Pair;
import text.StringResolver;
import survey.event.AppResources;
import text.TextWrapper;

public abstract class PainTypeOptions {
    public static final Pair creme = new Pair("creme", StringResolver.resolve(AppResources.stringSurveyGeneralQnOtherMethodsPopupCreme));
    public static final Pair scratch = new Pair("scratch", StringResolver.resolve(AppResources.stringSurveyGeneralQnOtherMethodsPopupScratch));
    public static final Pair cooling = new Pair("cooling", StringResolver.resolve(AppResources.stringSurveyGeneralQnOtherMethodsPopupCooling));
    public static final Pair other = new Pair("other", StringResolver.resolve(AppResources.stringSurveyGeneralQnOtherMethodsPopupOther));
    /**
     * Uses the same key and resource as NoAnswerOptions.explicitNo.
     */
    public static final Pair explicitNo = new Pair("explicit_no", StringResolver.resolve(AppResources.stringSurveyGeneralQnOtherMethodsPopupNo));
    public static final Pair implicitNo = new Pair("implicit_no", new TextWrapper(""));
    public static final Pair notApplicable = new Pair("N_A", new TextWrapper(""));
}
