/*
 * Serializable abstract base that holds one boolean, stored as bottomBarVisible. write$Self writes
 * that boolean as element 0 of the given descriptor. A lazily built serializer is cached in a
 * static field.
 */
package app.model;






import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

@Serializable
public abstract class FlagBase {
    public static final ScreenSettingsCompanion Companion = new ScreenSettingsCompanion();
    /**
     * In PUBLICATION mode, concurrent first accesses may each build a value, but all callers see
     * the first one published.
     */
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, SurveyScreenDefinitionSerializer.INSTANCE);
    public final boolean bottomBarVisible;

    public FlagBase(boolean enabled) {
        this.bottomBarVisible = enabled;
    }

    /**
     * The seen0 mask is accepted but not checked, so this constructor behaves exactly like the
     * one-argument form.
     */
    public FlagBase(boolean enabled, int seen0) {
        this.bottomBarVisible = enabled;
    }

    public static final void write$Self(FlagBase self, CompositeEncoder output, SerialDescriptor serialDesc) {
        output.encodeBooleanElement(serialDesc, 0, self.bottomBarVisible);
    }
}
