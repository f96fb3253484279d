/*
 * Describes one generic post-treatment feedback screen for Voyager navigation and draws it with
 * Compose. The constructor stores thirteen values and derives key. Content hands them, with a
 * lazily resolved TreatmentStateMachine, to AfterTreatmentFeedbackBody and, when isSlideShow is
 * set, also draws AfterTreatmentSlideShowControls. equals, hashCode and toString use all thirteen
 * constructor values, not key.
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
import helpers.Callbacks;
import cafe.adriel.voyager.core.screen.Screen;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Generic feedback screen. Its key includes screenId, so screens of this type with different
 * screenIds can be told apart by key.
 */
public final class AfterTreatmentGenericFeedbackScreen implements Screen, KoinComponent {
    public final String bottomText;
    public final String headlineDescriptionText;
    public final String headlinePicture;
    public final String headlineText;
    public final boolean isAdvertisement;
    public final boolean isFirstScreen;
    public final boolean isLastScreen;
    public final boolean isPositiveFeedback;
    public final boolean isSlideShow;
    public final String key;
    public final String ratingLink;
    public final String ratingString;
    public final String screenId;
    public final int timeoutDuration;

    /**
     * screenId, headlineDescriptionText, ratingString, ratingLink and bottomText must be non-null
     * or the Kotlin parameter check throws; headlineText and headlinePicture may be null.
     */
    public AfterTreatmentGenericFeedbackScreen(String screenId, String headlineDescriptionText, String headlineText, String ratingString, String ratingLink, int timeoutDuration, String bottomText, boolean isPositiveFeedback, String headlinePicture, boolean isAdvertisement, boolean isSlideShow, boolean isFirstScreen, boolean isLastScreen) {
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        Intrinsics.checkNotNullParameter(headlineDescriptionText, "headlineDescriptionText");
        Intrinsics.checkNotNullParameter(ratingString, "ratingString");
        Intrinsics.checkNotNullParameter(ratingLink, "ratingLink");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        this.screenId = screenId;
        this.headlineDescriptionText = headlineDescriptionText;
        this.headlineText = headlineText;
        this.ratingString = ratingString;
        this.ratingLink = ratingLink;
        this.timeoutDuration = timeoutDuration;
        this.bottomText = bottomText;
        this.isPositiveFeedback = isPositiveFeedback;
        this.headlinePicture = headlinePicture;
        this.isAdvertisement = isAdvertisement;
        this.isSlideShow = isSlideShow;
        this.isFirstScreen = isFirstScreen;
        this.isLastScreen = isLastScreen;
        // Example: screenId "fb2" gives key "AFTER_TREATMENT_GENERIC_FEEDBACK_fb2".
        this.key = "AFTER_TREATMENT_GENERIC_FEEDBACK_" + screenId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfterTreatmentGenericFeedbackScreen)) {
            return false;
        }
        AfterTreatmentGenericFeedbackScreen afterTreatmentGenericFeedbackScreen = (AfterTreatmentGenericFeedbackScreen) obj;
        // Nullable headlineText and headlinePicture go through Intrinsics.areEqual, so two nulls
        // compare equal; key is not compared because it follows from screenId.
        return Intrinsics.areEqual(this.screenId, afterTreatmentGenericFeedbackScreen.screenId) && Intrinsics.areEqual(this.headlineDescriptionText, afterTreatmentGenericFeedbackScreen.headlineDescriptionText) && Intrinsics.areEqual(this.headlineText, afterTreatmentGenericFeedbackScreen.headlineText) && Intrinsics.areEqual(this.ratingString, afterTreatmentGenericFeedbackScreen.ratingString) && Intrinsics.areEqual(this.ratingLink, afterTreatmentGenericFeedbackScreen.ratingLink) && this.timeoutDuration == afterTreatmentGenericFeedbackScreen.timeoutDuration && Intrinsics.areEqual(this.bottomText, afterTreatmentGenericFeedbackScreen.bottomText) && this.isPositiveFeedback == afterTreatmentGenericFeedbackScreen.isPositiveFeedback && Intrinsics.areEqual(this.headlinePicture, afterTreatmentGenericFeedbackScreen.headlinePicture) && this.isAdvertisement == afterTreatmentGenericFeedbackScreen.isAdvertisement && this.isSlideShow == afterTreatmentGenericFeedbackScreen.isSlideShow && this.isFirstScreen == afterTreatmentGenericFeedbackScreen.isFirstScreen && this.isLastScreen == afterTreatmentGenericFeedbackScreen.isLastScreen;
    }

    @Override // p5.a
    public void Content(Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1088758138);
        // Unset bits under mask 14 mean the caller did not say whether this screen changed, so
        // changed(this) supplies 4 (changed) or 2 (same).
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Masked with 11, only the value 2 (same, with no force flag) lets a skipping composer
        // jump past the body.
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // The Lazy resolves the state machine at the first getValue and returns that same
            // value again for the slide-show controls.
            kotlin.Lazy lazyViewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, 3));
            AfterTreatmentBodiesKt.AfterTreatmentFeedbackBody(this.screenId, this.headlineDescriptionText, this.headlineText, this.ratingString, this.ratingLink, this.timeoutDuration, this.bottomText, this.isPositiveFeedback, this.headlinePicture, this.isAdvertisement, (TreatmentStateMachine) lazyViewModel.getValue(), composerImpl, 0, 0);
            if (this.isSlideShow) {
                AfterTreatmentBodiesKt.AfterTreatmentSlideShowControls((TreatmentStateMachine) lazyViewModel.getValue(), this.isFirstScreen, this.isLastScreen, composerImpl, 8);
            }
        }
        // The registered lambda re-enters Content with changed | 1 after updateChangedFlags, so
        // Compose can redraw just this screen.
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
        // Koin comes from the global default context.
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    public int hashCode() {
        // Starts from screenId * 31 and folds the fields in declaration order through
        // Callbacks.hashString with multiplier 31.
        int descriptionHash = Callbacks.hashString(this.headlineDescriptionText, this.screenId.hashCode() * 31, 31);
        String str = this.headlineText;
        // A null headlineText adds 0 before the next multiply.
        int ratingStringHash = Callbacks.hashString(this.ratingString, (descriptionHash + (str == null ? 0 : str.hashCode())) * 31, 31);
        int timeoutHash = (Callbacks.hashString(this.ratingLink, ratingStringHash, 31) + this.timeoutDuration) * 31;
        // isPositiveFeedback adds 1231 when true and 1237 when false, the values Boolean.hashCode
        // uses; the later booleans follow the same rule.
        int hashCode = (Callbacks.hashString(this.bottomText, timeoutHash, 31) + (this.isPositiveFeedback ? 1231 : 1237)) * 31;
        String picture = this.headlinePicture;
        // headlinePicture adds 0 when null; then isAdvertisement, isSlideShow, isFirstScreen and
        // isLastScreen are folded in, with each step multiplying by 31.
        return ((((((((hashCode + (picture != null ? picture.hashCode() : 0)) * 31) + (this.isAdvertisement ? 1231 : 1237)) * 31) + (this.isSlideShow ? 1231 : 1237)) * 31) + (this.isFirstScreen ? 1231 : 1237)) * 31) + (this.isLastScreen ? 1231 : 1237);
    }

    public String toString() {
        // The text opens with "ATGenericFeedbackScreen(" rather than the class name and lists
        // every constructor value in order.
        StringBuilder sb2 = new StringBuilder("ATGenericFeedbackScreen(screenId=");
        sb2.append(this.screenId);
        sb2.append(", headlineDescriptionText=");
        sb2.append(this.headlineDescriptionText);
        sb2.append(", headlineText=");
        sb2.append(this.headlineText);
        sb2.append(", ratingString=");
        sb2.append(this.ratingString);
        sb2.append(", ratingLink=");
        sb2.append(this.ratingLink);
        sb2.append(", timeoutDuration=");
        sb2.append(this.timeoutDuration);
        sb2.append(", bottomText=");
        sb2.append(this.bottomText);
        sb2.append(", isPositiveFeedback=");
        sb2.append(this.isPositiveFeedback);
        sb2.append(", headlinePicture=");
        sb2.append(this.headlinePicture);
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
