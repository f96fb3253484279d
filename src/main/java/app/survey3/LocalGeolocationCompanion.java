package app.survey3;

import me.KSerializer;

public final class LocalGeolocationCompanion {
    public LocalGeolocationCompanion() {
    }

    /**
     * Always returns the one shared serializer instance.
     */
    public final KSerializer serializer() {
        return LocalGeolocationSerializer.INSTANCE;
    }
}
