/*
 * Hands out the single SurveyStingEvaluationSerializer.INSTANCE as this type's serializer.
 */
package app.model;

public final class SurveyStingEvaluationCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return SurveyStingEvaluationSerializer.INSTANCE;
    }
}
