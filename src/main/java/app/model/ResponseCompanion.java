/*
 * Exposes one serializer() accessor returning the shared SurveyQnSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ResponseCompanion {
    public final KSerializer serializer() {
        return SurveyQnSerializer.INSTANCE;
    }
}
