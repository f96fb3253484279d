/*
 * Hands out the single ResendItemSerializer instance for ResendItem.
 */
package app.telrofen.storage;




import kotlinx.serialization.KSerializer;

public final class ResendItemCompanion {
    public final KSerializer serializer() {
        return ResendItemSerializer.INSTANCE;
    }
}
