package app.model;

public final class ValueSerializerCompanion2 {
    /**
     * Returns the shared HexConfigurationSerializer singleton.
     */
    public final me.c_2 serializer() {
        return HexConfigurationSerializer.INSTANCE;
    }
}
