/*
 * Declares the single advertisement channel spec: a low-importance channel with id
 * advertisement_default and no vibration pattern.
 */
package app.notify;

import android.app.NotificationManager;

import app.resource.StringResource;
import survey.event.AppResources;

/// Notification channel for advertisements.
public final class AdvertisementChannel extends ChannelSpec {
    /**
     * Passes its arguments to ChannelSpec unchanged, so the null vibrationPattern of
     * advertisementDefault is stored as null.
     */
    public AdvertisementChannel(StringResource titleText,
            StringResource descriptionText, int importance, String channelId, long[] vibrationPattern) {
        super(titleText, descriptionText, importance, channelId, vibrationPattern);
    }

    /// Default channel for advertisement notifications, without vibration.
    public static final AdvertisementChannel advertisementDefault = new AdvertisementChannel(
            AppResources.stringNotificationChannelsSpecialOffersName,
            AppResources.stringNotificationChannelsSpecialOffersDescription,
            NotificationManager.IMPORTANCE_LOW,
            "advertisement_default",
            /* vibrationPattern */null);
}
