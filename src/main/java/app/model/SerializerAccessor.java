package app.model;

import kotlinx.serialization.KSerializer;

/**
 * Returns the serializer singleton registered as QFActiveOverallSerializer.INSTANCE.
 */
public final class SerializerAccessor
{
    public SerializerAccessor() {}

    public final KSerializer serializer()
    {
        return QFActiveOverallSerializer.INSTANCE;
    }
}
