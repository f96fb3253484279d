/*
 * Hands out the shared LocalizedStringSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class GenericSelectionFollowUpCompanion {
    public final KSerializer serializer() {
        return LocalizedStringSerializer.INSTANCE;
    }
}
