package app.model;





import kotlinx.serialization.KSerializer;

public final class SurveyQnCompanion {
    public final KSerializer serializer() {
        // Returns a separate serializer object, not SurveyQnSerializer.
        return QfGamificationConceptSerializer.INSTANCE;
    }
}
