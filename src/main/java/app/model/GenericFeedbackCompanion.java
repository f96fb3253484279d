package app.model;

import kotlinx.serialization.KSerializer;

/**
 * The companion of GenericFeedback, which hands out its shared JSON serializer.
 */
public final class GenericFeedbackCompanion {
    /**
     * Returns the serializer singleton used for this feedback type.
     */
    public final KSerializer serializer() {
        return GenericFeedbackJsonSerializer.INSTANCE;
    }
}
