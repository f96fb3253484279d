/*
 * Supplies the shared QfDefinitionSerializer instance as the serializer this companion exposes.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class GenericRewardContentCompanion {
    public final KSerializer serializer() {
        return QfDefinitionSerializer.INSTANCE;
    }
}
