/*
 * Returns the shared FirstTreatmentSerializer instance.
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class ShortSerializerProvider {
    public final KSerializer serializer() {
        return FirstTreatmentSerializer.INSTANCE;
    }
}
