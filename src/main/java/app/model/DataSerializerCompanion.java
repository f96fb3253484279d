/*
 * Supplies the single shared GenericMinisurveySerializer instance as a KSerializer.
 */
package app.model;

public final class DataSerializerCompanion {
    public final kotlinx.serialization.KSerializer serializer() {
        return GenericMinisurveySerializer.INSTANCE;
    }
}
