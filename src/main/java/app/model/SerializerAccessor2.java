/*
 * Gives callers the single GenericMiniSurveySelectionJsonSerializer instance as a KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor2 {
    public final KSerializer serializer() {
        return GenericMiniSurveySelectionJsonSerializer.INSTANCE;
    }
}
