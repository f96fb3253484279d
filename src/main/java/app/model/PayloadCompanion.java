/*
 * Exposes one serializer() accessor returning the shared SerialRelatedRequestSerializer instance.
 */
package app.model;


import kotlinx.serialization.KSerializer;

public final class PayloadCompanion {
    public final KSerializer serializer() {
        return SerialRelatedRequestSerializer.INSTANCE;
    }
}
