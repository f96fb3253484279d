/*
 * Hands out the shared Q0ComorbiditySerializer instance.
 */
package app.model;



import kotlinx.serialization.KSerializer;

public final class Q0ComorbidityCompanion {
    public final KSerializer serializer() {
        return Q0ComorbiditySerializer.INSTANCE;
    }
}
