/*
 * Returns the single GenericMiniSurveyNumberRatingJsonSerializer instance from its serializer()
 * accessor.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class GenericMiniSurveyNumberRatingJsonCompanion {
    public final KSerializer serializer() {
        return GenericMiniSurveyNumberRatingJsonSerializer.INSTANCE;
    }
}
