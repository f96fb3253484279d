package app.model;

public final class ZenbeRoCompanion {
    /**
     * Returns the ZenbeRoSerializer singleton.
     */
    public final me.c_2 serializer() {
        return ZenbeRoSerializer.INSTANCE;
    }
}
