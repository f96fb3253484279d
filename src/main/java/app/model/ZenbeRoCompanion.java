/*
 * Gives access to the serializer for ZenbeRoEvent through a companion-style method.
 */
package app.model;

public final class ZenbeRoCompanion {
    /**
     * Returns the ZenbeRoSerializer singleton.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return ZenbeRoSerializer.INSTANCE;
    }
}
