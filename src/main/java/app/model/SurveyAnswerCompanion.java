/*
 * Supplies the TreatmentCurveSerializer singleton whenever a serializer is requested.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SurveyAnswerCompanion {
    public final KSerializer serializer() {
        return TreatmentCurveSerializer.INSTANCE;
    }
}
