package app.model;

public final class SurveyStingEvaluationCompanion {
    public final me.c_2 serializer() {
        return SurveyStingEvaluationSerializer.INSTANCE;
    }
}
