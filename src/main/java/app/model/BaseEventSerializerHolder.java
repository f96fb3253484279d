package app.model;

import me.KSerializer;

public final class BaseEventSerializerHolder {

    public final KSerializer serializer() {
        // Returns the Flash serializer instance.
        return FlashSerializer.INSTANCE;
    }

}
