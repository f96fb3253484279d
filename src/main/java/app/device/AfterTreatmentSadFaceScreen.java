package app.device;

import app.device.notify.ServiceResolver;
import app.event.TreatmentStateMachine;
import app.survey5.QueryMapping;
import e0.Composer;
import e0.ComposerImpl;
import e0.x1_2;
import xa.Lazy;
import xa.LazyThreadSafetyMode;

/**
 * Sad-face screen shown after a treatment; it has the same fields as the survey screen, and only
 * its key and content differ.
 */
public final class AfterTreatmentSadFaceScreen implements p5.a, tf.a {
    public final String screenId;

    public final int timeoutDuration;

    public final boolean isAdvertisement;

    public final boolean isSlideShow;

    public final boolean isFirstScreen;

    public final boolean isLastScreen;

    public final String key = "AFTER_TREATMENT_SAD_FACE";

    public AfterTreatmentSadFaceScreen(
        String screenId, int timeoutDuration,
        boolean isAdvertisement, boolean isSlideShow, boolean isFirstScreen, boolean isLastScreen
    ) {
        // screenId must be non-null, because hashCode dereferences it directly.
        jb.b_2.p("screenId", screenId);
        this.screenId = screenId;
        this.timeoutDuration = timeoutDuration;
        this.isAdvertisement = isAdvertisement;
        this.isSlideShow = isSlideShow;
        this.isFirstScreen = isFirstScreen;
        this.isLastScreen = isLastScreen;
    }

@Override
    public final w6.i_2 a() {
        return gb.b_2.D0();
    }

@Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AfterTreatmentSadFaceScreen)) {
            return false;
        }

        AfterTreatmentSadFaceScreen screen = (AfterTreatmentSadFaceScreen) other;

        if (!jb.b_2.i(this.screenId, screen.screenId)) {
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
    public final void g(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(-542990127);
        // Recomposition is skipped only when this instance is unchanged and skipping is allowed.
        if ((((changed & 0xe) == 0 ? (composerImpl.g(this) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.E()) {
            composerImpl.S();
        } else {
            // The lazy lookup is shared, so the screen and the slideshow bar see the same state
            // machine.
            Lazy stateMachine = v4.h0_2.b1(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceResolver(this, 8)
            );
            String screenId = this.screenId;
            int timeoutDuration = this.timeoutDuration;
            boolean isAdvertisement = this.isAdvertisement;
            r4.s_2.l(timeoutDuration, 4096, 0, composerImpl, (TreatmentStateMachine) stateMachine.getValue(), screenId, isAdvertisement);
            // Slideshow controls are drawn only when isSlideShow is set; the first and last flags
            // have no effect otherwise.
            if (this.isSlideShow) {
                p7.k_2.a(
                    (TreatmentStateMachine) stateMachine.getValue(),
                    this.isFirstScreen,
                    this.isLastScreen,
                    composerImpl,
                    8
                );
            }
        }
        // Registers the lambda that restarts this content on recomposition.
        x1_2 scope = composerImpl.w();
        if (scope != null) {
            // The restart lambda captures the same changed flags and this instance.
            scope.d = new QueryMapping(changed, 15, this);
        }
    }

@Override
    public final String getKey() {
        return this.key;
    }

@Override
    public final int hashCode() {
        // Uses the same field order as equals; 1231 and 1237 are the Boolean.hashCode values for
        // true and false.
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
