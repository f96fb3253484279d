/*
 * Provides one shared INSTANCE of a Voyager screen keyed INIT whose Content emits nothing; with no
 * equals override it compares by identity.
 */
package app.device;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import cafe.adriel.voyager.core.screen.Screen;
import kotlin.Unit;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

public final class InitScreen implements Screen, KoinComponent {
    public static final InitScreen INSTANCE = new InitScreen();

    @Override
    public final Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(385809205);
        // With no parameters, only the force bit 0 is checked: an unforced call in a skipping
        // composer jumps to the group end, and otherwise the group stays empty because there is no
        // body.
        if (((changed & 1) == 0) && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        }
        // Registers the lambda that restarts this content on recomposition.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    @Override
    public final String getKey() {
        return "INIT";
    }
}
