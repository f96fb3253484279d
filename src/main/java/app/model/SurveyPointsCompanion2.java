/*
 * Hands out the shared SurveyPoints serializer instance to callers.
 */
package app.model;





import kotlinx.serialization.KSerializer;

public final class SurveyPointsCompanion2 {
    public final KSerializer serializer() {
        return SurveyPointsSerializer.INSTANCE;
    }
}
