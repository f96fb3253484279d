/*
 * Hands out the GenericNumberRatingFollowUpSerializer singleton as this type's serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class GenericNumberRatingFollowUpCompanion {
    public final KSerializer serializer() {
        return GenericNumberRatingFollowUpSerializer.INSTANCE;
    }
}
