package app.model;

import kotlinx.serialization.KSerializer;

/** InternalMemory's companion: its serializer. */
public final class InternalMemoryCompanion {
    /**
     * Every call returns the one InternalMemorySerializer instance.
     */
    public final KSerializer serializer() {
        return InternalMemorySerializer.INSTANCE;
    }
}
