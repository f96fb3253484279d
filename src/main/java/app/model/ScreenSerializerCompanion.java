package app.model;

import me.KSerializer;

public final class ScreenSerializerCompanion {
    public final KSerializer serializer() {
        // Returns the FlashState singleton as the serializer.
        return FlashState.INSTANCE;
    }
}
