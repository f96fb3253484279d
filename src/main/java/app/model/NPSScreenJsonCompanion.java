/*
 * Returns the shared NPSScreenJsonSerializer instance as a KSerializer.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class NPSScreenJsonCompanion {
    public final KSerializer serializer() {
        return NPSScreenJsonSerializer.INSTANCE;
    }
}
