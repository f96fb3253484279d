/*
 * Describes one end-of-treatment survey screen for Voyager navigation and draws it with Compose.
 * The constructor stores eight settings and builds key from screenId. Content passes the settings
 * plus a lazily resolved TreatmentStateMachine to AfterTreatmentEndSurveyBody and, for slide
 * shows, adds AfterTreatmentSlideShowControls. equals, hashCode and toString cover the eight
 * constructor values, so two screens built from the same arguments are equal.
 */
package app.device;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import app.device.notify.ServiceResolver;
import app.event.TreatmentStateMachine;
import format.CursorColumns;
import format.CursorColumns;
import cafe.adriel.voyager.core.screen.Screen;

import androidx.compose.runtime.ScopeUpdateScope;

public final class AfterTreatmentEndSurveyScreen implements Screen, KoinComponent {
    public final boolean isActiveUser;
    public final boolean isAdvertisement;
    public final boolean isFirstScreen;
    public final boolean isLastScreen;
    public final boolean isSlideShow;
    public final String key;
    public final boolean requestFeedback;
    public final String screenId;
    public final int timeoutDuration;

    public AfterTreatmentEndSurveyScreen(String screenId, boolean isActiveUser, boolean requestFeedback, int timeoutDuration, boolean isAdvertisement, boolean isSlideShow, boolean isFirstScreen, boolean isLastScreen) {
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        this.screenId = screenId;
        this.isActiveUser = isActiveUser;
        this.requestFeedback = requestFeedback;
        this.timeoutDuration = timeoutDuration;
        this.isAdvertisement = isAdvertisement;
        this.isSlideShow = isSlideShow;
        this.isFirstScreen = isFirstScreen;
        this.isLastScreen = isLastScreen;
        // Example: screenId "s1" gives key "AFTER_TREATMENT_END_SURVEY_s1", so screens with
        // different screenIds get different keys.
        this.key = "AFTER_TREATMENT_END_SURVEY_" + screenId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfterTreatmentEndSurveyScreen)) {
            return false;
        }
        AfterTreatmentEndSurveyScreen afterTreatmentEndSurveyScreen = (AfterTreatmentEndSurveyScreen) obj;
        // key is left out because it is derived from screenId, which is compared first.
        return Intrinsics.areEqual(this.screenId, afterTreatmentEndSurveyScreen.screenId) && this.isActiveUser == afterTreatmentEndSurveyScreen.isActiveUser && this.requestFeedback == afterTreatmentEndSurveyScreen.requestFeedback && this.timeoutDuration == afterTreatmentEndSurveyScreen.timeoutDuration && this.isAdvertisement == afterTreatmentEndSurveyScreen.isAdvertisement && this.isSlideShow == afterTreatmentEndSurveyScreen.isSlideShow && this.isFirstScreen == afterTreatmentEndSurveyScreen.isFirstScreen && this.isLastScreen == afterTreatmentEndSurveyScreen.isLastScreen;
    }

    @Override // p5.a
    public void Content(Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-615490477);
        // When the caller's low bits carry no state for this screen, changed(this) decides it: 4
        // means the screen differs from the last composition, and 2 means it is the same.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Only the masked value 2 (same, with no force flag) lets a skipping composer reuse the
        // previous output without rebuilding the body.
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A new Lazy is built on each pass that draws; in SYNCHRONIZED mode it resolves the
            // state machine once, so the body and the slide-show controls share one instance.
            kotlin.Lazy lazyViewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, 2));
            AfterTreatmentBodiesKt.AfterTreatmentEndSurveyBody(this.requestFeedback, this.screenId, this.isActiveUser, this.timeoutDuration, this.isAdvertisement, (TreatmentStateMachine) lazyViewModel.getValue(), composerImpl, 0);
            if (this.isSlideShow) {
                AfterTreatmentBodiesKt.AfterTreatmentSlideShowControls((TreatmentStateMachine) lazyViewModel.getValue(), this.isFirstScreen, this.isLastScreen, composerImpl, 8);
            }
        }
        // A non-null scope lets Compose re-run Content on its own later, with changed | 1 passed
        // through updateChangedFlags.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope((c, f) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    @Override // p5.a
    public String getKey() {
        return this.key;
    }

    @Override // tf.a
    public Koin getKoin() {
        // Uses the process-wide default Koin context, not one held by the screen.
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    public int hashCode() {
        // Hash in the style of a Kotlin data class: each field is folded in declaration order with
        // multiplier 31, and booleans add 1231 for true and 1237 for false, the same values as
        // Boolean.hashCode.
        return (((((((((((((this.screenId.hashCode() * 31) + (this.isActiveUser ? 1231 : 1237)) * 31) + (this.requestFeedback ? 1231 : 1237)) * 31) + this.timeoutDuration) * 31) + (this.isAdvertisement ? 1231 : 1237)) * 31) + (this.isSlideShow ? 1231 : 1237)) * 31) + (this.isFirstScreen ? 1231 : 1237)) * 31) + (this.isLastScreen ? 1231 : 1237);
    }

    public String toString() {
        // The text opens with "ATEndSurveyScreen(" rather than the class name and lists the fields
        // in constructor order.
        StringBuilder sb2 = new StringBuilder("ATEndSurveyScreen(screenId=");
        sb2.append(this.screenId);
        sb2.append(", isActiveUser=");
        sb2.append(this.isActiveUser);
        sb2.append(", requestFeedback=");
        sb2.append(this.requestFeedback);
        sb2.append(", timeoutDuration=");
        sb2.append(this.timeoutDuration);
        sb2.append(", isAdvertisement=");
        sb2.append(this.isAdvertisement);
        sb2.append(", isSlideShow=");
        sb2.append(this.isSlideShow);
        sb2.append(", isFirstScreen=");
        sb2.append(this.isFirstScreen);
        sb2.append(", isLastScreen=");
        return CursorColumns.appendAndFinish(sb2, this.isLastScreen, ")");
    }
}
