package app.model;

import me.KSerializer;

/**
 * Returns the single Blacklisting serializer instance.
 */
public final class BlacklistingSerializerProvider {
    public final KSerializer serializer() {
        return BlacklistingSerializer.INSTANCE;
    }
}
