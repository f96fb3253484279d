package app.telrofen.storage;

import kotlinx.serialization.KSerializer;

/**
 * Gives access to the serializer through the class's Companion field.
 */
public final class Q0ResultsCompanion {
    /**
     * Returns the same serializer object on every call.
     */
    public final KSerializer serializer() {
        return Q0ResultsSerializer.INSTANCE;
    }
}
