package app.model;

import kotlinx.serialization.KSerializer;

/**
 * AfterTreatmentScreenNoEvent's companion. Every call returns the same serializer instance.
 */
public final class AfterTreatmentScreenNoEventCompanion {
    public final KSerializer serializer() {
        return AfterTreatmentScreenNoEventSerializer.INSTANCE;
    }
}
