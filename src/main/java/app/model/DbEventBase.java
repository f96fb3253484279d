package app.model;

import me.Serializable;
import v4.Chip2;
import xa.Lazy;
import xa.LazyThreadSafetyMode;

/**
 * Base for database events; enabled is always true, and the serializer is created lazily once it
 * is first needed.
 */
@Serializable
public abstract class DbEventBase {
    public final boolean enabled = true;
    public static final SerializerHolder2 Companion;
    public static final Lazy serializerLazy;

    static {
        Companion = new SerializerHolder2();
        // With PUBLICATION mode, concurrent first calls may each build a serializer, but only one
        // value is ever published.
        serializerLazy = Chip2.lazy(LazyThreadSafetyMode.PUBLICATION, DbEventBaseSerializerFactory.INSTANCE);
    }
}
