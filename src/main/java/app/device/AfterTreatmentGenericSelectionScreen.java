/*
 * Describes one generic selection survey screen for Voyager navigation and draws it with Compose.
 * The constructor stores thirteen values, including the textAnswerMapping list, and derives key
 * from screenId. Content hands them, with a lazily resolved TreatmentStateMachine, to
 * AfterTreatmentSelectionBody and, for slide shows, adds AfterTreatmentSlideShowControls. equals,
 * hashCode and toString use all thirteen constructor values, not key.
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

import java.util.List;

import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Generic selection survey screen. Its key includes screenId, so each survey id gets its own key.
 */
public final class AfterTreatmentGenericSelectionScreen implements Screen, KoinComponent {
    public final int elementsPerRow;
    public final String headlineDescriptionText;
    public final String headlineText;
    public final boolean isAdvertisement;
    public final boolean isFirstScreen;
    public final boolean isLastScreen;
    public final boolean isMultipleChoice;
    public final boolean isSlideShow;
    public final String key;
    public final String screenId;
    public final List textAnswerMapping;
    public final int timeoutDuration;
    public final String topImageName;
    public final boolean withFreeText;

    public AfterTreatmentGenericSelectionScreen(String screenId, String topImageName, String headlineDescriptionText, String headlineText, int timeoutDuration, boolean isAdvertisement, List textAnswerMapping, boolean isMultipleChoice, int elementsPerRow, boolean withFreeText, boolean isSlideShow, boolean isFirstScreen, boolean isLastScreen) {
        // Only screenId, headlineDescriptionText and textAnswerMapping are checked for null;
        // topImageName and headlineText may be null.
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        Intrinsics.checkNotNullParameter(headlineDescriptionText, "headlineDescriptionText");
        Intrinsics.checkNotNullParameter(textAnswerMapping, "textAnswerMapping");
        this.screenId = screenId;
        this.topImageName = topImageName;
        this.headlineDescriptionText = headlineDescriptionText;
        this.headlineText = headlineText;
        this.timeoutDuration = timeoutDuration;
        this.isAdvertisement = isAdvertisement;
        // The list reference is kept as passed, and equals compares its contents through
        // Intrinsics.areEqual, which calls List.equals.
        this.textAnswerMapping = textAnswerMapping;
        this.isMultipleChoice = isMultipleChoice;
        this.elementsPerRow = elementsPerRow;
        this.withFreeText = withFreeText;
        this.isSlideShow = isSlideShow;
        this.isFirstScreen = isFirstScreen;
        this.isLastScreen = isLastScreen;
        // Example: screenId "sel1" gives key "AFTER_TREATMENT_GENERIC_SELECTION_SCREEN_sel1".
        this.key = "AFTER_TREATMENT_GENERIC_SELECTION_SCREEN_" + screenId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfterTreatmentGenericSelectionScreen)) {
            return false;
        }
        AfterTreatmentGenericSelectionScreen afterTreatmentGenericSelectionScreen = (AfterTreatmentGenericSelectionScreen) obj;
        // Nullable topImageName and headlineText compare equal when both are null; key is not
        // compared because it follows from screenId.
        return Intrinsics.areEqual(this.screenId, afterTreatmentGenericSelectionScreen.screenId) && Intrinsics.areEqual(this.topImageName, afterTreatmentGenericSelectionScreen.topImageName) && Intrinsics.areEqual(this.headlineDescriptionText, afterTreatmentGenericSelectionScreen.headlineDescriptionText) && Intrinsics.areEqual(this.headlineText, afterTreatmentGenericSelectionScreen.headlineText) && this.timeoutDuration == afterTreatmentGenericSelectionScreen.timeoutDuration && this.isAdvertisement == afterTreatmentGenericSelectionScreen.isAdvertisement && Intrinsics.areEqual(this.textAnswerMapping, afterTreatmentGenericSelectionScreen.textAnswerMapping) && this.isMultipleChoice == afterTreatmentGenericSelectionScreen.isMultipleChoice && this.elementsPerRow == afterTreatmentGenericSelectionScreen.elementsPerRow && this.withFreeText == afterTreatmentGenericSelectionScreen.withFreeText && this.isSlideShow == afterTreatmentGenericSelectionScreen.isSlideShow && this.isFirstScreen == afterTreatmentGenericSelectionScreen.isFirstScreen && this.isLastScreen == afterTreatmentGenericSelectionScreen.isLastScreen;
    }

    @Override // p5.a
    public void Content(Composer composer, int changed) {
        // Unlike the other survey screens in this package, this Content has no changed or skipping
        // check, so the body runs on every call, and changed is used only by the restart lambda.
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1947652912);
        // The Lazy resolves the state machine at the first getValue, and the slide-show controls
        // get that same instance.
        kotlin.Lazy lazyViewModel = kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, 5));
        AfterTreatmentBodiesKt.AfterTreatmentSelectionBody(this.screenId, this.headlineDescriptionText, this.headlineText, this.topImageName, this.textAnswerMapping, this.timeoutDuration, this.isAdvertisement, this.isMultipleChoice, this.elementsPerRow, (TreatmentStateMachine) lazyViewModel.getValue(), this.withFreeText, composerImpl, 0, 0);
        if (this.isSlideShow) {
            AfterTreatmentBodiesKt.AfterTreatmentSlideShowControls((TreatmentStateMachine) lazyViewModel.getValue(), this.isFirstScreen, this.isLastScreen, composerImpl, 8);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda calls Content again with changed | 1 through updateChangedFlags
            // so Compose can redraw this scope alone.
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
        int hashCode = this.screenId.hashCode() * 31;
        String str = this.topImageName;
        // A null topImageName adds 0 before the multiply by 31.
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        // headlineDescriptionText is folded in through Callbacks.hashString with multiplier 31.
        int descriptionHash = Callbacks.hashString(this.headlineDescriptionText, hashCode2, 31);
        String str2 = this.headlineText;
        // A null headlineText adds 0. textAnswerMapping enters through Callbacks.hashList after
        // timeoutDuration and isAdvertisement; isMultipleChoice, elementsPerRow, withFreeText and
        // the three slide-show flags follow, each folded with multiplier 31, with booleans adding
        // 1231 or 1237.
        return ((((((((((Callbacks.hashList(this.textAnswerMapping, (((((descriptionHash + (str2 != null ? str2.hashCode() : 0)) * 31) + this.timeoutDuration) * 31) + (this.isAdvertisement ? 1231 : 1237)) * 31, 31) + (this.isMultipleChoice ? 1231 : 1237)) * 31) + this.elementsPerRow) * 31) + (this.withFreeText ? 1231 : 1237)) * 31) + (this.isSlideShow ? 1231 : 1237)) * 31) + (this.isFirstScreen ? 1231 : 1237)) * 31) + (this.isLastScreen ? 1231 : 1237);
    }

    public String toString() {
        // The text opens with "ATGenericMiniSurveySelectionScreen(" rather than the class name and
        // lists every constructor value in order.
        StringBuilder sb2 = new StringBuilder("ATGenericMiniSurveySelectionScreen(screenId=");
        sb2.append(this.screenId);
        sb2.append(", topImageName=");
        sb2.append(this.topImageName);
        sb2.append(", headlineDescriptionText=");
        sb2.append(this.headlineDescriptionText);
        sb2.append(", headlineText=");
        sb2.append(this.headlineText);
        sb2.append(", timeoutDuration=");
        sb2.append(this.timeoutDuration);
        sb2.append(", isAdvertisement=");
        sb2.append(this.isAdvertisement);
        sb2.append(", textAnswerMapping=");
        sb2.append(this.textAnswerMapping);
        sb2.append(", isMultipleChoice=");
        sb2.append(this.isMultipleChoice);
        sb2.append(", elementsPerRow=");
        sb2.append(this.elementsPerRow);
        sb2.append(", withFreeText=");
        sb2.append(this.withFreeText);
        sb2.append(", isSlideShow=");
        sb2.append(this.isSlideShow);
        sb2.append(", isFirstScreen=");
        sb2.append(this.isFirstScreen);
        sb2.append(", isLastScreen=");
        return CursorColumns.appendAndFinish(sb2, this.isLastScreen, ")");
    }
}
