package app.notify;

import android.content.Context;

import java.util.Map;

import app.base.Holder;
import app.tuple.Pair;

import app.collection.MapUtils;

public final class ChannelRegistry extends Holder {
    public final Map channels;
    public final Context context;

    public ChannelRegistry(Context c) {
        this.context = c;
        // The keys must match each spec's channelId, so renaming a channel id means changing both
        // places.
        channels = MapUtils.mapOf(new Pair[] {
                new Pair("advertisement_default", AdvertisementChannel.advertisementDefault),
                new Pair("survey_general", SurveyChannel.surveyGeneral)});
    }
}
