/*
 * Declares the survey channel spec: a high-importance channel with id survey_general that has a
 * vibration pattern.
 */
package app.notify;

import android.app.NotificationManager;

import app.resource.StringResource;
import survey.event.AppResources;

/// Notification channel for surveys.
public final class SurveyChannel extends ChannelSpec {
    /**
     * Forwards all five arguments to ChannelSpec; the pattern {0, 300} in surveyGeneral means no
     * delay, then one 300 ms vibration.
     */
    public SurveyChannel(StringResource titleText,
            StringResource descriptionText, int importance, String channelId, long[] vibrationPattern) {
        super(titleText, descriptionText, importance, channelId, vibrationPattern);
    }

    /// Notification channel for alerting users about surveys.
    public static final SurveyChannel surveyGeneral = new SurveyChannel(
            AppResources.stringSurveyNotificationChannelName,
            AppResources.stringSurveyNotificationChannelDescription,
            NotificationManager.IMPORTANCE_HIGH,
            "survey_general",
            new long[] { 0L, 300L });
}
