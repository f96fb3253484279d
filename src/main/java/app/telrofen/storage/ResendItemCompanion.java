package app.telrofen.storage;

/**
 * Gives access to the generated serializer through the class's Companion field.
 */
public final class ResendItemCompanion {
    public final me.c_2 serializer() {
        return ResendItemSerializer.INSTANCE;
    }
}
