package app.model;

import me.KSerializer;

public final class GenericSelectionFollowUpCompanion {
    /**
     * Returns LocalizedStringSerializer, not the GenericSelectionFollowUp serializer defined
     * above.
     */
    public final KSerializer serializer() {
        return LocalizedStringSerializer.INSTANCE;
    }
}
