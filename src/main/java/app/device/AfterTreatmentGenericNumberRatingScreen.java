/*
 * Describes one generic number-rating survey screen for Voyager navigation and draws it with
 * Compose. Thirteen constructor values are stored, and key is derived from screenId. Content
 * passes them, with a lazily resolved TreatmentStateMachine, to AfterTreatmentNumberRatingBody
 * and, for slide shows, also draws AfterTreatmentSlideShowControls. equals, hashCode and toString
 * use all thirteen values but not key.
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
import helpers.Callbacks;
import format.CursorColumns;
import cafe.adriel.voyager.core.screen.Screen;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Generic number-rating survey screen. Its key includes screenId, so each survey id gets its
 * own key.
 */
public final class AfterTreatmentGenericNumberRatingScreen implements Screen, KoinComponent {
    public final String bottomText;
    public final String headlineDescriptionText;
    public final String headlineText;
    public final boolean isAdvertisement;
    public final boolean isFirstScreen;
    public final boolean isLastScreen;
    public final boolean isSlideShow;
    public final String key;
    public final int maximumRating;
    public final int numberCountInRatingBar;
    public final String screenId;
    public final String sendString;
    public final int timeoutDuration;
    public final String topImageName;

    public AfterTreatmentGenericNumberRatingScreen(String screenId, String topImageName, String headlineDescriptionText, String headlineText, String sendString, int timeoutDuration, boolean isAdvertisement, boolean isSlideShow, boolean isFirstScreen, boolean isLastScreen, int maximumRating, int numberCountInRatingBar, String bottomText) {
        // screenId, topImageName, headlineDescriptionText and bottomText are checked for null;
        // headlineText and sendString may be null.
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        Intrinsics.checkNotNullParameter(topImageName, "topImageName");
        Intrinsics.checkNotNullParameter(headlineDescriptionText, "headlineDescriptionText");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        this.screenId = screenId;
        this.topImageName = topImageName;
        this.headlineDescriptionText = headlineDescriptionText;
        this.headlineText = headlineText;
        this.sendString = sendString;
        this.timeoutDuration = timeoutDuration;
        this.isAdvertisement = isAdvertisement;
        this.isSlideShow = isSlideShow;
        this.isFirstScreen = isFirstScreen;
        this.isLastScreen = isLastScreen;
        // maximumRating and numberCountInRatingBar are stored as given, with no range check here,
        // so any int reaches the body.
        this.maximumRating = maximumRating;
        this.numberCountInRatingBar = numberCountInRatingBar;
        this.bottomText = bottomText;
        // Example: screenId "nr1" gives key "AFTER_TREATMENT_GENERIC_NUMBER_RATING_nr1".
        this.key = "AFTER_TREATMENT_GENERIC_NUMBER_RATING_" + screenId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfterTreatmentGenericNumberRatingScreen)) {
            return false;
        }
        AfterTreatmentGenericNumberRatingScreen afterTreatmentGenericNumberRatingScreen = (AfterTreatmentGenericNumberRatingScreen) obj;
        // Ints and booleans compare with ==, and strings with Intrinsics.areEqual, which also
        // treats two nulls as equal for headlineText and sendString.
        return Intrinsics.areEqual(this.screenId, afterTreatmentGenericNumberRatingScreen.screenId) && Intrinsics.areEqual(this.topImageName, afterTreatmentGenericNumberRatingScreen.topImageName) && Intrinsics.areEqual(this.headlineDescriptionText, afterTreatmentGenericNumberRatingScreen.headlineDescriptionText) && Intrinsics.areEqual(this.headlineText, afterTreatmentGenericNumberRatingScreen.headlineText) && Intrinsics.areEqual(this.sendString, afterTreatmentGenericNumberRatingScreen.sendString) && this.timeoutDuration == afterTreatmentGenericNumberRatingScreen.timeoutDuration && this.isAdvertisement == afterTreatmentGenericNumberRatingScreen.isAdvertisement && this.isSlideShow == afterTreatmentGenericNumberRatingScreen.isSlideShow && this.isFirstScreen == afterTreatmentGenericNumberRatingScreen.isFirstScreen && this.isLastScreen == afterTreatmentGenericNumberRatingScreen.isLastScreen && this.maximumRating == afterTreatmentGenericNumberRatingScreen.maximumRating && this.numberCountInRatingBar == afterTreatmentGenericNumberRatingScreen.numberCountInRatingBar && Intrinsics.areEqual(this.bottomText, afterTreatmentGenericNumberRatingScreen.bottomText);
    }

    @Override // p5.a
    public void Content(Composer composer, int changed) {
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1794774420);
        // If the caller left this screen's change bits unset, changed(this) fills them in: 4 when
        // the screen differs from the previous composition, 2 when it is equal.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A skipping composer skips the body only for the masked value 2, that is, an unchanged
        // screen with no force flag.
        if ((dirty & 11) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // One Lazy per drawing pass; its first getValue resolves the state machine, and the
            // slide-show controls receive that same instance.
            kotlin.Lazy lazyViewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, 4));
            AfterTreatmentBodiesKt.AfterTreatmentNumberRatingBody(this.screenId, this.topImageName, this.headlineDescriptionText, this.headlineText, this.sendString, this.timeoutDuration, this.isAdvertisement, this.maximumRating, this.numberCountInRatingBar, (TreatmentStateMachine) lazyViewModel.getValue(), this.bottomText, composerImpl, 0, 0);
            if (this.isSlideShow) {
                AfterTreatmentBodiesKt.AfterTreatmentSlideShowControls((TreatmentStateMachine) lazyViewModel.getValue(), this.isFirstScreen, this.isLastScreen, composerImpl, 8);
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls Content again with changed | 1 through updateChangedFlags
            // when Compose recomposes only this scope.
            scope.updateScope((c, f) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    @Override // p5.a
    public String getKey() {
        return this.key;
    }

    @Override // tf.a
    public Koin getKoin() {
        // Koin is taken from the global default context.
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    public int hashCode() {
        // The hash starts at screenId * 31; topImageName and then headlineDescriptionText go
        // through Callbacks.hashString with multiplier 31.
        int descriptionHash = Callbacks.hashString(this.headlineDescriptionText, Callbacks.hashString(this.topImageName, this.screenId.hashCode() * 31, 31), 31);
        String str = this.headlineText;
        // A null headlineText, and on the next line a null sendString, adds 0.
        int hashCode = (descriptionHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sendString;
        // bottomText's hash is added last without a further multiply: the folded earlier fields,
        // ending with numberCountInRatingBar * 31, plus bottomText.hashCode(). The booleans add
        // 1231 or 1237.
        return this.bottomText.hashCode() + ((((((((((((((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.timeoutDuration) * 31) + (this.isAdvertisement ? 1231 : 1237)) * 31) + (this.isSlideShow ? 1231 : 1237)) * 31) + (this.isFirstScreen ? 1231 : 1237)) * 31) + (this.isLastScreen ? 1231 : 1237)) * 31) + this.maximumRating) * 31) + this.numberCountInRatingBar) * 31);
    }

    public String toString() {
        // The text opens with "ATGenericMiniSurveyNumberRatingScreen(" and ends by passing
        // bottomText and ")" to CursorColumns.appendAndFinish.
        StringBuilder sb2 = new StringBuilder("ATGenericMiniSurveyNumberRatingScreen(screenId=");
        sb2.append(this.screenId);
        sb2.append(", topImageName=");
        sb2.append(this.topImageName);
        sb2.append(", headlineDescriptionText=");
        sb2.append(this.headlineDescriptionText);
        sb2.append(", headlineText=");
        sb2.append(this.headlineText);
        sb2.append(", sendString=");
        sb2.append(this.sendString);
        sb2.append(", timeoutDuration=");
        sb2.append(this.timeoutDuration);
        sb2.append(", isAdvertisement=");
        sb2.append(this.isAdvertisement);
        sb2.append(", isSlideShow=");
        sb2.append(this.isSlideShow);
        sb2.append(", isFirstScreen=");
        sb2.append(this.isFirstScreen);
        sb2.append(", isLastScreen=");
        sb2.append(this.isLastScreen);
        sb2.append(", maximumRating=");
        sb2.append(this.maximumRating);
        sb2.append(", numberCountInRatingBar=");
        sb2.append(this.numberCountInRatingBar);
        sb2.append(", bottomText=");
        return CursorColumns.appendAndFinish(sb2, this.bottomText, ")");
    }
}
