package app.model;

import me.KSerializer;

public final class GenericRewardContentCompanion {
    /**
     * Always returns the shared QfDefinitionSerializer instance; no new serializer is created.
     */
    public final KSerializer serializer() {
        return QfDefinitionSerializer.INSTANCE;
    }
}
