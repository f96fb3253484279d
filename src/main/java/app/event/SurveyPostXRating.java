/*
 * Survey event with a shared INSTANCE keyed survey_post_x_rating. Its title and body are string
 * resources wrapped by StringResolver.resolve and passed to the SurveyEvent constructor.
 */
package app.event;


import survey.event.AppResources;
import survey.event.AppResources;
import text.StringResolver;

public final class SurveyPostXRating extends SurveyEvent {
    public static final SurveyPostXRating INSTANCE = new SurveyPostXRating("survey_post_x_rating", StringResolver.resolve(AppResources.stringSurveyStingRatingNotificationTitle), StringResolver.resolve(AppResources.stringSurveyStingRatingNotificationText));

    public SurveyPostXRating(String key, StringResolver title, StringResolver body) {
        super(key, title, body);
    }
}
