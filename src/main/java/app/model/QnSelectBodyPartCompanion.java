package app.model;

import kotlinx.serialization.KSerializer;

public final class QnSelectBodyPartCompanion {
    public final KSerializer serializer() {
        // The companion of SeldeNor (QnSelectBodyPart has ValueSerializerCompanion), so SeldeNor's serializer.
        return SeldeNorSerializer.INSTANCE;
    }
}
