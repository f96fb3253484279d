/*
 * Hands out the shared NpsRewardJsonSerializer instance through serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class NpsRewardJsonCompanion {
    public final KSerializer serializer() {
        return NpsRewardJsonSerializer.INSTANCE;
    }
}
