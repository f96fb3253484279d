package app.model;

import me.KSerializer;

public final class SurveyQnCompanion {
    public final KSerializer serializer() {
        // Returns a separate serializer object, not SurveyQnSerializer.
        return SurveyQnCompanionSerializer.INSTANCE;
    }
}
