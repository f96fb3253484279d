/*
 * Returns the single shared HexConfigurationSerializer instance as a KSerializer.
 */
package app.model;

public final class ValueSerializerCompanion2 {
    public final kotlinx.serialization.KSerializer serializer() {
        return HexConfigurationSerializer.INSTANCE;
    }
}
