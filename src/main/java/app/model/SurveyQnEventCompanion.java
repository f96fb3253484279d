package app.model;

import kotlinx.serialization.KSerializer;

/** SurveyQn's companion: its serializer. */
public final class SurveyQnEventCompanion {
    public final KSerializer serializer() {
        return SurveyQnSerializer.INSTANCE;
    }
}
