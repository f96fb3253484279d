/*
 * Returns the shared QnSelectBodyPartSerializer instance when a serializer is requested.
 */
package app.model;



import kotlinx.serialization.KSerializer;

public final class ValueSerializerCompanion {
    public final KSerializer serializer() {
        return QnSelectBodyPartSerializer.INSTANCE;
    }
}
