/*
 * Holds the settings of one after-treatment screen rendered by AfterTreatmentSadFaceBody and draws
 * it inside a Voyager navigator. Content takes a TreatmentStateMachine from a
 * ServiceResolver-backed Lazy and gives the body the id, timeout and advertisement flag. For
 * slideshow screens it adds controls that are told whether this is the first or last slide. Value
 * equality covers screenId, timeoutDuration and the four flags, but not key.
 */
package app.device;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import app.device.notify.ServiceResolver;
import app.event.TreatmentStateMachine;
import cafe.adriel.voyager.core.screen.Screen;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class AfterTreatmentSadFaceScreen implements Screen, KoinComponent {
    /**
     * Must be non-null (checked below); the other fields are primitives.
     */
    public final String screenId;

    public final int timeoutDuration;

    public final boolean isAdvertisement;

    public final boolean isSlideShow;

    public final boolean isFirstScreen;

    public final boolean isLastScreen;

    public final String key;

    public AfterTreatmentSadFaceScreen(
        String screenId, int timeoutDuration,
        boolean isAdvertisement, boolean isSlideShow, boolean isFirstScreen, boolean isLastScreen
    ) {
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        this.screenId = screenId;
        // The key is this fixed prefix plus screenId, e.g. "AFTER_TREATMENT_SAD_FACE_s1" for id
        // "s1"; getKey returns it unchanged.
        this.key = "AFTER_TREATMENT_SAD_FACE_" + screenId;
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
 * Identity short-circuits first; any other object must be this exact final class and match on all
 * six compared fields.
 */
@Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AfterTreatmentSadFaceScreen)) {
            return false;
        }

        AfterTreatmentSadFaceScreen screen = (AfterTreatmentSadFaceScreen) other;

        if (!Intrinsics.areEqual(this.screenId, screen.screenId)) {
            return false;
        }
        if (!(this.timeoutDuration == screen.timeoutDuration)) {
            return false;
        }
        if (!(this.isAdvertisement == screen.isAdvertisement)) {
            return false;
        }
        if (!(this.isSlideShow == screen.isSlideShow)) {
            return false;
        }
        if (!(this.isFirstScreen == screen.isFirstScreen)) {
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
        composerImpl.startRestartGroup(-542990127);
        // Skips only when the resolved flags for this screen read 2 (unchanged, not forced) and
        // the composer is skipping. A 4 from composer.changed, or bit 0 in changed, sends control
        // to the else branch.
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(this) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Rebuilt on each body run, so every recomposition repeats the lookup; the
            // SYNCHRONIZED mode only guards this one Lazy.
            Lazy stateMachine = kotlin.LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceResolver(this, 8)
            );
            String screenId = this.screenId;
            int timeoutDuration = this.timeoutDuration;
            boolean isAdvertisement = this.isAdvertisement;
            // Only the id, timeout, advertisement flag and state machine reach the body; the
            // first/last flags go solely to the controls.
            AfterTreatmentBodiesKt.AfterTreatmentSadFaceBody(screenId, timeoutDuration, isAdvertisement, (TreatmentStateMachine) stateMachine.getValue(), composerImpl, 0);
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
            // A null scope registers no restart; otherwise the lambda re-runs Content on the same
            // receiver with bit 0 of changed set.
            scope.updateScope((c, f) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

@Override
    public final String getKey() {
        return this.key;
    }

@Override
    public final int hashCode() {
        // Uses the same six-field, multiplier-31 fold as equals, so equal screens give equal
        // hashes; booleans contribute 1231 or 1237 as Boolean.hashCode does.
        return ((((this.screenId.hashCode() * 31 + this.timeoutDuration) * 31 + (this.isAdvertisement ? 1231 : 1237)) * 31
                + (this.isSlideShow ? 1231 : 1237)) * 31 + (this.isFirstScreen ? 1231 : 1237)) * 31
                + (this.isLastScreen ? 1231 : 1237);
    }

@Override
    public final String toString() {
        StringBuilder b;
        b = new StringBuilder();
        b.append("ATSadFaceScreen(screenId=");
        b.append(this.screenId);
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
