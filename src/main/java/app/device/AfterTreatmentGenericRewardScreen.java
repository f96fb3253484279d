/*
 * Describes one after-treatment reward screen as an immutable value for Voyager navigation and
 * draws it with Compose. The constructor rejects null for the required strings, lets headlineText
 * be null, and fixes the navigation key from screenId. Content gets a TreatmentStateMachine from a
 * ServiceResolver-backed Lazy and hands the text, timeout, advertisement flag and gift fields to
 * AfterTreatmentRewardBody. It then adds slideshow controls when isSlideShow is set. equals and
 * hashCode cover the same eleven fields and skip key, so equal screens always hash alike.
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

public final class AfterTreatmentGenericRewardScreen implements Screen, KoinComponent {
    /**
     * Required identifier; key is built from it, so two instances with the same screenId report
     * the same key even when other fields differ.
     */
    public final String screenId;

    public final String headlineDescriptionText;

    /**
     * The only string the constructor does not null-check; equals compares it null-safely and
     * hashCode counts null as 0.
     */
    public final String headlineText;

    public final int timeoutDuration;

    public final String bottomText;

    public final String giftCode;

    public final boolean isAdvertisement;

    public final boolean isSlideShow;

    public final boolean isFirstScreen;

    public final boolean isLastScreen;

    public final String giftName;

    /**
     * Derived once at construction and returned by getKey; it takes no part in equals or hashCode.
     */
    public final String key;

    public AfterTreatmentGenericRewardScreen(
        String screenId, String headlineDescriptionText, String headlineText, int timeoutDuration, String bottomText, String giftCode,
        boolean isAdvertisement, boolean isSlideShow, boolean isFirstScreen, boolean isLastScreen, String giftName
    ) {
        // Each check throws at construction if its argument is null, so hashCode can call methods
        // on screenId and giftName without guards.
        Intrinsics.checkNotNullParameter(screenId, "screenId");
        Intrinsics.checkNotNullParameter(headlineDescriptionText, "headlineDescriptionText");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(giftCode, "giftCode");
        Intrinsics.checkNotNullParameter(giftName, "giftName");
        this.screenId = screenId;
        // For a screenId of "7" the key becomes "AFTER_TREATMENT_GENERIC_REWARD_7".
        this.key = "AFTER_TREATMENT_GENERIC_REWARD_" + screenId;
        this.headlineDescriptionText = headlineDescriptionText;
        this.headlineText = headlineText;
        this.timeoutDuration = timeoutDuration;
        this.bottomText = bottomText;
        this.giftCode = giftCode;
        this.isAdvertisement = isAdvertisement;
        this.isSlideShow = isSlideShow;
        this.isFirstScreen = isFirstScreen;
        this.isLastScreen = isLastScreen;
        this.giftName = giftName;
    }

    /**
     * Returns the global Koin instance from the default context, so Koin must be started before
     * anything is looked up through this screen.
     */
    @Override
    public final Koin getKoin() {
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // instanceof also rejects null, so equals(null) returns false.
        if (!(other instanceof AfterTreatmentGenericRewardScreen)) {
            return false;
        }

        AfterTreatmentGenericRewardScreen screen = (AfterTreatmentGenericRewardScreen) other;

        // Field comparisons go through Intrinsics.areEqual rather than String.equals, so a null headlineText
        // compares without throwing.
        if (!Intrinsics.areEqual(this.screenId, screen.screenId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineDescriptionText, screen.headlineDescriptionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.headlineText, screen.headlineText)) {
            return false;
        }
        if (this.timeoutDuration != screen.timeoutDuration) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bottomText, screen.bottomText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.giftCode, screen.giftCode)) {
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
        return Intrinsics.areEqual(this.giftName, screen.giftName);
    }

    @Override
    public final void Content(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(232901156);
        // Bits 1 to 3 of changed describe this screen; when they are 0 the composer is asked,
        // giving 4 if the screen changed and 2 if not. Masking with 0xb keeps that answer plus the
        // force bit 0. Only an unchanged, unforced screen in a skipping composer jumps to the
        // group end. Example: changed 0 with an unchanged screen gives 2, which skips; changed 1
        // gives 3, which runs the body.
        if ((((changed & 0xe) == 0 ? (composerImpl.changed(this) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A new Lazy is built on every run of the body, so the state machine is looked up
            // again on each recomposition; both getValue calls below return the same instance.
            Lazy stateMachine = kotlin.LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceResolver(this, 6)
            );
            String screenId = this.screenId;
            String headlineDescriptionText = this.headlineDescriptionText;
            String headlineText = this.headlineText;
            int timeoutDuration = this.timeoutDuration;
            String bottomText = this.bottomText;
            String giftCode = this.giftCode;
            boolean isAdvertisement = this.isAdvertisement;
            TreatmentStateMachine treatmentStateMachine = (TreatmentStateMachine) stateMachine.getValue();
            AfterTreatmentBodiesKt.AfterTreatmentRewardBody(screenId, headlineDescriptionText, headlineText, timeoutDuration, bottomText, giftCode, isAdvertisement, this.giftName, treatmentStateMachine, composerImpl, 0);
            // The first and last flags matter only here, and the controls are emitted after the
            // body.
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
            // The restart lambda ORs in bit 0, the force bit the skip test checks, so a scheduled
            // restart runs the body instead of skipping it.
            scope.updateScope((c, f) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(changed | 1)); return Unit.INSTANCE; });
        }
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in equals order with multiplier 31, letting int overflow wrap. A
        // null headlineText adds 0, and each boolean adds 1231 for true or 1237 for false, the
        // same values Boolean.hashCode uses.
        int hash = this.screenId.hashCode() * 31;
        int withDescription = Callbacks.hashString(this.headlineDescriptionText, hash, 31);
        String headlineText = this.headlineText;
        int withTimeout = ((withDescription + (headlineText == null ? 0 : headlineText.hashCode())) * 31 + this.timeoutDuration) * 31;
        int withBottomText = Callbacks.hashString(this.bottomText, withTimeout, 31);
        int withFlags = ((((Callbacks.hashString(this.giftCode, withBottomText, 31) + (this.isAdvertisement ? 1231 : 1237)) * 31
                + (this.isSlideShow ? 1231 : 1237)) * 31 + (this.isFirstScreen ? 1231 : 1237)) * 31
                + (this.isLastScreen ? 1231 : 1237)) * 31;
        return this.giftName.hashCode() + withFlags;
    }

    /**
     * Lists every field except key; a null headlineText appears as the text null.
     */
    @Override
    public final String toString() {
        StringBuilder b;
        b = new StringBuilder();
        b.append("ATGenericRewardScreen(screenId=");
        b.append(this.screenId);
        b.append(", headlineDescriptionText=");
        b.append(this.headlineDescriptionText);
        b.append(", headlineText=");
        b.append(this.headlineText);
        b.append(", timeoutDuration=");
        b.append(this.timeoutDuration);
        b.append(", bottomText=");
        b.append(this.bottomText);
        b.append(", giftCode=");
        b.append(this.giftCode);
        b.append(", isAdvertisement=");
        b.append(this.isAdvertisement);
        b.append(", isSlideShow=");
        b.append(this.isSlideShow);
        b.append(", isFirstScreen=");
        b.append(this.isFirstScreen);
        b.append(", isLastScreen=");
        b.append(this.isLastScreen);
        b.append(", giftName=");
        b.append(this.giftName);
        b.append(')');
        return b.toString();
    }
}
