/*
 * Gives callers the shared TelroFenErrorSerializer instance through serializer().
 */
package app.model;

import kotlinx.serialization.KSerializer;

public final class TelroFenErrorCompanion {
    public final KSerializer serializer() {
        return TelroFenErrorSerializer.INSTANCE;
    }
}
