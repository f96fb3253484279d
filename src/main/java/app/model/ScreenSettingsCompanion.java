package app.model;

public final class ScreenSettingsCompanion {
    /**
     * Returns whatever FlagBase caches, so every caller shares one serializer instance.
     */
    public final me.c_2 serializer() {
        return (me.c_2) FlagBase.cachedSerializer.getValue();
    }
}
