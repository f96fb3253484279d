/*
 * Returns the shared GenericMiniSurveySelectionJsonSerializer instance as this companion's
 * serializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class GenericMiniSurveySelectionJsonCompanion {
    public final KSerializer serializer() {
        return GenericMiniSurveySelectionJsonSerializer.INSTANCE;
    }
}
