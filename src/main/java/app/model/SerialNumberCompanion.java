/*
 * Exposes the shared SerialNumberSerializer instance through serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerialNumberCompanion {
    public final KSerializer serializer() {
        return SerialNumberSerializer.INSTANCE;
    }
}
