package app.model;

import kotlinx.serialization.KSerializer;

/** TreatmentCurveEvent's companion: its serializer. */
public final class TreatmentCurveEventCompanion {
    /**
     * Every call returns the one TreatmentCurveSerializer instance.
     */
    public final KSerializer serializer() {
        return TreatmentCurveSerializer.INSTANCE;
    }
}
