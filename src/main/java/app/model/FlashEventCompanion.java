package app.model;

import kotlinx.serialization.KSerializer;

/** FlashEvent's companion: its serializer. */
public final class FlashEventCompanion {
    /**
     * Every call returns the one FlashSerializer instance and never builds a new one.
     */
    public final KSerializer serializer() {
        return FlashSerializer.INSTANCE;
    }
}
