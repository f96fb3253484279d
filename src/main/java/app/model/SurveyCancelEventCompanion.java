package app.model;

import kotlinx.serialization.KSerializer;

/** SurveyCancelEvent's companion: its serializer. */
public final class SurveyCancelEventCompanion {
    /**
     * Every call returns the one SurveyCancelSerializer instance.
     */
    public final KSerializer serializer() {
        return SurveyCancelSerializer.INSTANCE;
    }
}
