package app.model;

import kotlinx.serialization.KSerializer;

public final class QnSelectBodyPartCompanion {
    public final KSerializer serializer() {
        // Returns SeldeNorSerializer.INSTANCE, not QnSelectBodyPartSerializer.
        return SeldeNorSerializer.INSTANCE;
    }
}
