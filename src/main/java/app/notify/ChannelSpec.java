/*
 * Holds the five values a notification channel is built from: the title and description resources,
 * the importance, the id and an optional vibration pattern. Subclasses only pass these through,
 * and the final fields are never reassigned.
 */
package app.notify;

import app.resource.StringResource;

public abstract class ChannelSpec {
    public final StringResource titleText;
    public final StringResource descriptionText;
    public final int importance;
    public final String channelId;
    public final long[] vibrationPattern;

    public ChannelSpec(StringResource titleText,
            StringResource descriptionText, int importance, String channelId, long[] vibrationPattern) {
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.importance = importance;
        this.channelId = channelId;
        this.vibrationPattern = vibrationPattern;
    }

    public final String getChannelId() {
        return channelId;
    }
}
