/*
 * Returns the shared GenericRewardJsonSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder7 {
    public final KSerializer<?> serializer() {
        return GenericRewardJsonSerializer.INSTANCE;
    }
}
