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
 * Screen that shows a saying after a treatment; the saying text takes part in equality and
 * hashing.
 */
public final class AfterTreatmentSayingScreen implements p5.a, tf.a {
    public final String screenId;

    public final String saying;

    public final int timeoutDuration;

    public final boolean isAdvertisement;

    public final boolean isSlideShow;

    public final boolean isFirstScreen;

    public final boolean isLastScreen;

    public final String key = "AFTER_TREATMENT_SAYING";

    public AfterTreatmentSayingScreen(
        String screenId, String saying, int timeoutDuration,
        boolean isAdvertisement, boolean isSlideShow, boolean isFirstScreen, boolean isLastScreen
    ) {
        // Both strings are required non-null; hashCode relies on this and has no null branches.
        jb.b_2.p("screenId", screenId);
        jb.b_2.p("saying", saying);
        this.screenId = screenId;
        this.saying = saying;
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

        if (!(other instanceof AfterTreatmentSayingScreen)) {
            return false;
        }

        AfterTreatmentSayingScreen screen = (AfterTreatmentSayingScreen) other;

        if (!jb.b_2.i(this.screenId, screen.screenId)) {
            return false;
        }
        if (!jb.b_2.i(this.saying, screen.saying)) {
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
    public final void g(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.Y(883266103);
        // Skips drawing only when the changed bits mark this unchanged and the composer can skip.
        if ((((changed & 0xe) == 0 ? (composerImpl.g(this) ? 4 : 2) | changed : changed) & 0xb) == 2 && composerImpl.E()) {
            composerImpl.S();
        } else {
            // Lazy synchronized lookup, read once for the content and again for the slideshow bar.
            Lazy stateMachine = v4.h0_2.b1(
                LazyThreadSafetyMode.SYNCHRONIZED,
                new ServiceResolver(this, 9)
            );
            String screenId = this.screenId;
            String saying = this.saying;
            int timeoutDuration = this.timeoutDuration;
            r4.s_2.m(
                screenId, this.isAdvertisement, timeoutDuration, saying,
                (TreatmentStateMachine) stateMachine.getValue(), composerImpl, 32768, 0
            );
            // Navigation for a slideshow appears only in slideshow mode.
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
            // Restarts reuse the original changed flags.
            scope.d = new QueryMapping(changed, 16, this);
        }
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final int hashCode() {
        // Hash grows by 31 per field in equals order: screenId, saying, timeout, then the four
        // flags as 1231 or 1237.
        int hash = this.screenId.hashCode() * 31;
        return ((((a0.i_2.j(this.saying, hash, 31) + this.timeoutDuration) * 31 + (this.isAdvertisement ? 1231 : 1237)) * 31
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
