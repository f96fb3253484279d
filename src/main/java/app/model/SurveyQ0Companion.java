/*
 * Returns the shared SurveyQ0Serializer instance as a KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SurveyQ0Companion {
    public final KSerializer serializer() {
        return SurveyQ0Serializer.INSTANCE;
    }
}
