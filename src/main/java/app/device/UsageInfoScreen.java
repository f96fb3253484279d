/*
 * Offers one shared INSTANCE of a Voyager screen keyed USAGE_INFO that renders
 * ScreenBodiesKt.UsageInfoContent with a TreatmentStateMachine obtained from a
 * ServiceResolver-backed Lazy. It has no fields, so the skip test depends only on the changed
 * flags and on whether the composer reports the instance itself as changed.
 */
package app.device;

import app.device.notify.ServiceResolver;
import app.event.TreatmentStateMachine;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import cafe.adriel.voyager.core.screen.Screen;
import kotlin.Unit;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class UsageInfoScreen implements Screen, KoinComponent {
    public static final UsageInfoScreen INSTANCE = new UsageInfoScreen();

    @Override
    public final Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(332043627);
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(this) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The Lazy is created and read in the same expression, so a lookup happens each time
            // the body runs and nothing is cached between recompositions.
            ScreenBodiesKt.UsageInfoContent(
                (TreatmentStateMachine) LazyKt.lazy(
                    LazyThreadSafetyMode.SYNCHRONIZED,
                    new ServiceResolver(this, 15)
                ).getValue(),
                composerImpl,
                8
            );
        }
        // Registers the lambda that restarts this content on recomposition.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Restarts re-enter Content with bit 0 set, forcing the body to run.
            scope.updateScope((c, f) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    @Override
    public final String getKey() {
        return "USAGE_INFO";
    }
}
