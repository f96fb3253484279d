/*
 * Returns the shared AppSettingsSerializer instance as this type's serializer.
 */
package app.model;

public final class ChoiceSerializerHolder {
    public final kotlinx.serialization.KSerializer serializer() {
        return AppSettingsSerializer.INSTANCE;
    }
}
