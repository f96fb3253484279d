package app.model;

import kotlinx.serialization.KSerializer;

public final class ScreenSerializerCompanion {
    public final KSerializer serializer() {
        // Returns the Address serializer singleton.
        return AddressSerializer.INSTANCE;
    }
}
