package app.model;

import me.KSerializer;

public final class ResponseCompanion {
    /**
     * Supplies the serializer for the response type.
     */
    public final KSerializer serializer() {
        return SurveyQnSerializer.INSTANCE;
    }
}
