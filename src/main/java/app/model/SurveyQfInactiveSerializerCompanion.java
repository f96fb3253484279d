/*
 * Exposes the SurveyQfInactiveSerializer singleton through serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SurveyQfInactiveSerializerCompanion {
    public final KSerializer serializer() {
        return SurveyQfInactiveSerializer.INSTANCE;
    }
}
