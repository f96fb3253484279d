package app.model;

import me.Serializable;
import ne.SerialDescriptor;
import oe.CompositeEncoder;
import xa.Lazy;
import xa.LazyThreadSafetyMode;

@Serializable
public abstract class FlagBase {
    public static final FlagBaseCompanion Companion = new FlagBaseCompanion();
    /**
     * The serializer is created lazily in PUBLICATION mode: concurrent first calls may each build
     * one, but only one is kept.
     */
    public static final Lazy serializerLazy = v4.h0_2.b1(LazyThreadSafetyMode.PUBLICATION, FlagBaseSerializerFactory.INSTANCE);
    public final boolean enabled;

    public FlagBase(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Deserialization constructor. The presence mask is accepted but not checked, so a missing
     * enabled arrives as whatever the caller passed.
     */
    public FlagBase(boolean enabled, int seen0) {
        this.enabled = enabled;
    }

    public static final void writeSelf$tech_10024001_allRelease(FlagBase self, CompositeEncoder output, SerialDescriptor serialDesc) {
        // Writes only element 0. Subclasses must write their own elements after it.
        output.encodeBooleanElement(serialDesc, 0, self.enabled);
    }
}
