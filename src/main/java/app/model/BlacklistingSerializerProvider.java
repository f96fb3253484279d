/*
 * Hands out the single shared BlacklistingSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class BlacklistingSerializerProvider {
    public final KSerializer serializer() {
        return BlacklistingSerializer.INSTANCE;
    }
}
