package app.model;

import me.KSerializer;

public final class SurveyPointsCompanion {
    public final KSerializer serializer() {
        // Returns Q0ComorbiditySerializer.INSTANCE, not SurveyPointsSerializer.
        return Q0ComorbiditySerializer.INSTANCE;
    }
}
