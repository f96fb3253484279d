/*
 * Hands out the single shared TemperatureSwitchTestSerializer instance as a KSerializer.
 */
package app.model;

public final class TemperatureSwitchTestCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return TemperatureSwitchTestSerializer.INSTANCE;
    }
}
