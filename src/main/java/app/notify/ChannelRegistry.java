package app.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import java.util.Map;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public final class ChannelRegistry {
    public final Map channels;
    public final Context context;

    public ChannelRegistry(Context c) {
        this.context = c;
        // The keys must match each spec's channelId, so renaming a channel id means changing both
        // places.
        channels = MapsKt.mapOf(new Pair[] {
                new Pair("advertisement_default", AdvertisementChannel.advertisementDefault),
                new Pair("survey_general", SurveyChannel.surveyGeneral)});
    }

    /**
     * Creates every channel of the map with the system, named and described in the current
     * language. Channels exist from API 26 only; creating one again updates its name and
     * description but keeps what the user set.
     */
    public void register() {
        if (Build.VERSION.SDK_INT < 26) {
            return;
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Object value : channels.values()) {
            ChannelSpec spec = (ChannelSpec) value;
            NotificationChannel channel = AndroidCompat.createChannel(spec.channelId, context.getString(spec.titleText.resourceId), spec.importance);
            channel.setDescription(context.getString(spec.descriptionText.resourceId));
            if (spec.vibrationPattern != null) {
                channel.enableVibration(true);
                channel.setVibrationPattern(spec.vibrationPattern);
            }
            manager.createNotificationChannel(channel);
        }
    }
}
