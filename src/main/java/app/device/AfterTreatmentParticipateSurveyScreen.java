/*
 * Describes one after-treatment screen drawn by AfterTreatmentParticipateSurveyBody, as an
 * immutable Voyager value holding a screen id, a timeout and four flags. Content gets a
 * TreatmentStateMachine from a ServiceResolver-backed Lazy and passes it to the body with the id,
 * timeout and advertisement flag. It appends slideshow controls for slideshow screens. equals,
 * hashCode and toString all cover the same six fields and leave out key.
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

public final class AfterTreatmentParticipateSurveyScreen implements Screen, KoinComponent {
    /**
     * The only field that is null-checked; key is built from it at construction.
     */
    public final String screenId;

    public final int timeoutDuration;

    public final boolean isAdvertisement;

    public final boolean isSlideShow;

    public final boolean isFirstScreen;

    public final boolean isLastScreen;

    public final String key;

    public AfterTreatmentParticipateSurveyScreen(
        String screenId, int timeoutDuration,
        boolean isAdvertisement, boolean isSlideShow, boolean isFirstScreen, boolean isLastScreen
    ) {
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        this.screenId = screenId;
        // For screenId "s1" the key is "AFTER_TREATMENT_PARTICIPATE_SURVEY_s1", so equal ids give
        // equal keys regardless of the flags.
        this.key = "AFTER_TREATMENT_PARTICIPATE_SURVEY_" + screenId;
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
     * Compares field by field and stops at the first difference; key is skipped because it follows
     * from screenId.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AfterTreatmentParticipateSurveyScreen)) {
            return false;
        }

        AfterTreatmentParticipateSurveyScreen screen = (AfterTreatmentParticipateSurveyScreen) other;

        if (!Intrinsics.areEqual(this.screenId, screen.screenId)) {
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
        composerImpl.startRestartGroup(280569750);
        // With changed 0 and an unchanged screen the composer reports 2, the 0xb mask leaves 2,
        // and a skipping composer skips. A 4 (changed) or a set bit 0 makes the body run.
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(this) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Built fresh each time the body runs; the SYNCHRONIZED Lazy makes the two getValue
            // calls share one resolved instance.
            Lazy stateMachine = kotlin.LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceResolver(this, 7)
            );
            String screenId = this.screenId;
            int timeoutDuration = this.timeoutDuration;
            boolean isAdvertisement = this.isAdvertisement;
            AfterTreatmentBodiesKt.AfterTreatmentParticipateSurveyBody(screenId, timeoutDuration, isAdvertisement, (TreatmentStateMachine) stateMachine.getValue(), composerImpl, 0);
            // isFirstScreen and isLastScreen are read only here, and only when isSlideShow is
            // true.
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
            // ORs bit 0 into changed before re-entering Content, so the restarted pass is treated
            // as forced.
            scope.updateScope((c, f) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Folds the six fields with multiplier 31 in equals order, wrapping on overflow. Example:
        // screenId "a" (hash 97), timeout 0 and all flags false give 90809878 before the last
        // step. Then 90809878 * 31 + 1237 wraps to -1479859841.
        return ((((this.screenId.hashCode() * 31 + this.timeoutDuration) * 31 + (this.isAdvertisement ? 1231 : 1237)) * 31
                + (this.isSlideShow ? 1231 : 1237)) * 31 + (this.isFirstScreen ? 1231 : 1237)) * 31
                + (this.isLastScreen ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder b;
        b = new StringBuilder();
        b.append("ATParticipateSurveyScreen(screenId=");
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
