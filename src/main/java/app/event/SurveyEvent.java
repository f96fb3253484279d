/*
 * Abstract base for survey events. Subclasses supply the survey name and the primary and secondary
 * content, while every instance gets version 1 and category "survey_general".
 */
package app.event;


import text.OtgLink;
import text.StringResolver;

public abstract class SurveyEvent {
    public final String surveyName;
    public final int version;
    public final OtgLink primaryContent;
    public final OtgLink secondaryContent;
    public final String surveyCategory;

    public SurveyEvent(String surveyName, StringResolver primaryContent, StringResolver secondaryContent) {
        this.surveyName = surveyName;
        version = 1;
        this.primaryContent = primaryContent;
        this.secondaryContent = secondaryContent;
        surveyCategory = "survey_general";
    }
}
