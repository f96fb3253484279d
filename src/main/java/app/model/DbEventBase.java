/*
 * Abstract serializable base with an enabled flag fixed to true, a companion, and a serializer
 * that is created lazily once in publication thread-safety mode.
 */
package app.model;

import kotlinx.serialization.Serializable;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

@Serializable
public abstract class DbEventBase {
    public final boolean enabled = true;
    public static final DbEventBaseCompanion Companion;
    public static final Lazy serializerLazy;

    static {
        Companion = new DbEventBaseCompanion();
        serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, CrmScreenDefinitionSerializer.INSTANCE);
    }
}
