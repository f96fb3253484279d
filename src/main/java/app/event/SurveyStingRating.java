/*
 * Survey event with a shared INSTANCE keyed survey_sting_rating. Its title and body are string
 * resources wrapped by StringResolver.resolve and passed to the SurveyEvent constructor.
 */
package app.event;


import survey.event.AppResources;
import survey.event.AppResources;
import text.StringResolver;

public final class SurveyStingRating extends SurveyEvent {
    public static final SurveyStingRating INSTANCE = new SurveyStingRating("survey_sting_rating", StringResolver.resolve(AppResources.stringSurveyStingRatingNotificationTitle), StringResolver.resolve(AppResources.stringSurveyStingRatingNotificationText));

    public SurveyStingRating(String key, StringResolver title, StringResolver body) {
        super(key, title, body);
    }
}
