/*
 * Returns the shared RemoteConfigSerializer instance used to encode and decode RemoteConfig.
 */
package app.telrofen.storage;

import kotlinx.serialization.KSerializer;

public final class RemoteConfigCompanion {
    public final KSerializer serializer() {
        return RemoteConfigSerializer.INSTANCE;
    }
}
