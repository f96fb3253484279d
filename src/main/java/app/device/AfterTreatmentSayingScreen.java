/*
 * Holds one after-treatment screen that passes a saying string to AfterTreatmentSayingBody inside
 * Voyager. Both strings are null-checked at construction, and the navigation key is fixed from
 * screenId. Content takes a TreatmentStateMachine from a ServiceResolver-backed Lazy and passes it
 * to the body with the id, advertisement flag, timeout and saying. It draws slideshow controls
 * when isSlideShow is set. equals and hashCode cover all seven fields and omit key.
 */
package app.device;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;
import helpers.Callbacks;

import app.device.notify.ServiceResolver;
import app.event.TreatmentStateMachine;
import cafe.adriel.voyager.core.screen.Screen;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class AfterTreatmentSayingScreen implements Screen, KoinComponent {
    public final String screenId;

    /**
     * Required text handed to the body; it takes part in equals, hashCode and toString.
     */
    public final String saying;

    public final int timeoutDuration;

    public final boolean isAdvertisement;

    public final boolean isSlideShow;

    public final boolean isFirstScreen;

    public final boolean isLastScreen;

    public final String key;

    public AfterTreatmentSayingScreen(
        String screenId, String saying, int timeoutDuration,
        boolean isAdvertisement, boolean isSlideShow, boolean isFirstScreen, boolean isLastScreen
    ) {
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        // Both checks throw at construction on null, so hashCode can read screenId.hashCode
        // without a guard.
        Intrinsics.checkNotNullParameter(saying, "saying");
        this.screenId = screenId;
        // For screenId "q" the key is "AFTER_TREATMENT_SAYING_q"; screens with different sayings
        // under one id still share that key.
        this.key = "AFTER_TREATMENT_SAYING_" + screenId;
        this.saying = saying;
        this.timeoutDuration = timeoutDuration;
        this.isAdvertisement = isAdvertisement;
        this.isSlideShow = isSlideShow;
        this.isFirstScreen = isFirstScreen;
        this.isLastScreen = isLastScreen;
    }

    @Override
    public final Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    /**
     * Compares screenId and saying with null-safe equality, then the timeout and the four flags,
     * returning false at the first mismatch.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AfterTreatmentSayingScreen)) {
            return false;
        }

        AfterTreatmentSayingScreen screen = (AfterTreatmentSayingScreen) other;

        if (!Intrinsics.areEqual(this.screenId, screen.screenId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.saying, screen.saying)) {
            return false;
        }
        if (this.timeoutDuration != screen.timeoutDuration) {
            return false;
        }
        if (this.isAdvertisement != screen.isAdvertisement) {
            return false;
        }
        if (this.isSlideShow != screen.isSlideShow) {
            return false;
        }
        if (this.isFirstScreen != screen.isFirstScreen) {
            return false;
        }
        if (this.isLastScreen != screen.isLastScreen) {
            return false;
        }

        return true;
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(883266103);
        // Only an unchanged, unforced screen in a skipping composer skips. Changed 0 plus
        // composer.changed false gives 2, and 2 & 0xb is 2; a set bit 0 or a 4 runs the body
        // instead.
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(this) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A new Lazy is built on each body run; both getValue calls in this pass share its one
            // resolved value.
            Lazy stateMachine = kotlin.LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceResolver(this, 9)
            );
            String screenId = this.screenId;
            String saying = this.saying;
            int timeoutDuration = this.timeoutDuration;
            // The argument order differs from the sibling bodies: isAdvertisement comes before
            // timeoutDuration, and saying follows them.
            AfterTreatmentBodiesKt.AfterTreatmentSayingBody(
                screenId, this.isAdvertisement, timeoutDuration, saying,
                (TreatmentStateMachine) stateMachine.getValue(), composerImpl, 0
            );
            // The first/last flags are consulted only when this is a slideshow screen.
            if (this.isSlideShow) {
                AfterTreatmentBodiesKt.AfterTreatmentSlideShowControls(
                    (TreatmentStateMachine) stateMachine.getValue(),
                    this.isFirstScreen,
                    this.isLastScreen,
                    composerImpl,
                    8
                );
            }
        }
        // Registers the lambda that restarts this content on recomposition.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ORs bit 0 into changed so that the restarted call is treated as forced.
            scope.updateScope((c, f) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Starts from screenId's hash times 31 and mixes in saying via Callbacks.hashString. It
        // then folds in the timeout and the four booleans (1231 for true, 1237 for false) with
        // multiplier 31, wrapping on overflow.
        int hash = this.screenId.hashCode() * 31;
        return ((((Callbacks.hashString(this.saying, hash, 31) + this.timeoutDuration) * 31 + (this.isAdvertisement ? 1231 : 1237)) * 31
                + (this.isSlideShow ? 1231 : 1237)) * 31 + (this.isFirstScreen ? 1231 : 1237)) * 31
                + (this.isLastScreen ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder b;
        b = new StringBuilder();
        b.append("ATSaying(screenId=");
        b.append(this.screenId);
        b.append(", saying=");
        b.append(this.saying);
        b.append(", timeoutDuration=");
        b.append(this.timeoutDuration);
        b.append(", isAdvertisement=");
        b.append(this.isAdvertisement);
        b.append(", isSlideShow=");
        b.append(this.isSlideShow);
        b.append(", isFirstScreen=");
        b.append(this.isFirstScreen);
        b.append(", isLastScreen=");
        b.append(this.isLastScreen);
        b.append(')');
        return b.toString();
    }
}
