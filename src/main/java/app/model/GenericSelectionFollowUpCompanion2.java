/*
 * Returns the shared GenericSelectionFollowUp serializer instance for callers.
 */
package app.model;


import kotlinx.serialization.KSerializer;

public final class GenericSelectionFollowUpCompanion2 {
    public final KSerializer serializer() {
        return GenericSelectionFollowUpSerializer.INSTANCE;
    }
}
