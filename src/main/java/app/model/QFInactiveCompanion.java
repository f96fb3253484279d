/*
 * Returns the shared QFInactiveScreenDefinitionSerializer instance as this type's serializer.
 */
package app.model;




import kotlinx.serialization.KSerializer;

public final class QFInactiveCompanion {
    public final KSerializer serializer() {
        return QFInactiveScreenDefinitionSerializer.INSTANCE;
    }
}
