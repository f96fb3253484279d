package app.model;





import kotlinx.serialization.KSerializer;

public final class SurveyQnCompanion {
    public final KSerializer serializer() {
        // The companion of GamificationConcept (SurveyQn has ResponseCompanion), so its serializer.
        return QfGamificationConceptSerializer.INSTANCE;
    }
}
