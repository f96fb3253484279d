/*
 * Singleton Voyager screen keyed "CONTACT" that looks up the treatment state machine through
 * Koin's default context and renders the contact content with it. Content follows Compose's
 * restart-group pattern: it skips its body when nothing changed, and it registers itself so that
 * recomposition runs it again.
 */
package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import cafe.adriel.voyager.core.screen.Screen;
import kotlin.Unit;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import app.device.notify.ServiceResolver;
import app.event.TreatmentStateMachine;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import tb.ComposeHelpers;

public final class ContactScreen implements Screen, KoinComponent {
    public static final ContactScreen INSTANCE = new ContactScreen();

    @Override
    public Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    @Override
    public String getKey() {
        return "CONTACT";
    }

    @Override
    public void Content(Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1128864887);
        // When the caller passed no change info (bits 14 clear), the code asks the composer
        // whether this instance changed, giving 4 for changed and 2 for unchanged. If the result
        // is 2 and the composer is skipping, the body is bypassed.
        if ((((i & 14) == 0 ? (impl.changed(this) ? 4 : 2) | i : i) & 11) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // A new synchronized Lazy is built on each run and read at once, so the store is
            // resolved on every execution of this branch.
            ComposeHelpers.ContactContent((TreatmentStateMachine) LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, 10)).getValue(), impl, 8);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // On recomposition, Content is called again with the same flags and bit 1 forced on.
            scope.updateScope((c, f) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
