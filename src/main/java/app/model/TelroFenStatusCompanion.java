package app.model;

import kotlinx.serialization.KSerializer;

/**
 * The companion of TelroFenStatus, which hands out that type's shared serializer.
 */
public final class TelroFenStatusCompanion {
    /**
     * Returns the TelroFenStatusSerializer singleton.
     */
    public final KSerializer serializer() {
        return TelroFenStatusSerializer.INSTANCE;
    }
}
