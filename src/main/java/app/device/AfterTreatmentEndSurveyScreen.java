package app.device;

import app.device.notify.ServiceResolver;
import app.event.TreatmentStateMachine;
import app.format.StringFormatting;
import app.strings.CursorColumns;
import app.survey5.RestartGroupCallback;

import e0.x1_2;

/**
 * Survey screen shown after a treatment ends. Its key includes screenId, so each survey id gets
 * its own key.
 */
public final class AfterTreatmentEndSurveyScreen implements p5.a, tf.a {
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
        jb.b_2.p("screenId", screenId);
        this.screenId = screenId;
        this.isActiveUser = isActiveUser;
        this.requestFeedback = requestFeedback;
        this.timeoutDuration = timeoutDuration;
        this.isAdvertisement = isAdvertisement;
        this.isSlideShow = isSlideShow;
        this.isFirstScreen = isFirstScreen;
        this.isLastScreen = isLastScreen;
        this.key = CursorColumns.l("AFTER_TREATMENT_END_SURVEY_", screenId);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfterTreatmentEndSurveyScreen)) {
            return false;
        }
        AfterTreatmentEndSurveyScreen afterTreatmentEndSurveyScreen = (AfterTreatmentEndSurveyScreen) obj;
        return jb.b_2.i(this.screenId, afterTreatmentEndSurveyScreen.screenId) && this.isActiveUser == afterTreatmentEndSurveyScreen.isActiveUser && this.requestFeedback == afterTreatmentEndSurveyScreen.requestFeedback && this.timeoutDuration == afterTreatmentEndSurveyScreen.timeoutDuration && this.isAdvertisement == afterTreatmentEndSurveyScreen.isAdvertisement && this.isSlideShow == afterTreatmentEndSurveyScreen.isSlideShow && this.isFirstScreen == afterTreatmentEndSurveyScreen.isFirstScreen && this.isLastScreen == afterTreatmentEndSurveyScreen.isLastScreen;
    }

    @Override // p5.a
    public void g(e0.n_2 composer, int changed) {
        int dirty;
        e0.r_2 composerImpl = (e0.r_2) composer;
        composerImpl.Y(-615490477);
        // No change bits known for this argument yet, so record whether the screen differs from
        // the previous composition (4) or not (2).
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Rendering is skipped only when the argument is unchanged and the composer allows
        // skipping.
        if ((dirty & 11) == 2 && composerImpl.E()) {
            composerImpl.S();
        } else {
            // The state machine is resolved lazily and under synchronization, so the shared
            // instance is fetched once even when used twice below.
            xa.f_2 lazyViewModel = v4.h0_2.b1(xa.g_2.SYNCHRONIZED, new ServiceResolver(this, 2));
            r4.s_2.g(this.requestFeedback, this.screenId, this.isActiveUser, this.timeoutDuration, this.isAdvertisement, (TreatmentStateMachine) lazyViewModel.getValue(), composerImpl, 262144, 0);
            // Slide-show navigation with first and last flags is drawn only for screens in a slide
            // show.
            if (this.isSlideShow) {
                p7.k_2.a((TreatmentStateMachine) lazyViewModel.getValue(), this.isFirstScreen, this.isLastScreen, composerImpl, 8);
            }
        }
        // Registers a restart callback so this group can recompose on its own with the same
        // changed bits.
        x1_2 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new RestartGroupCallback(changed, 9, this);
        }
    }

    @Override // p5.a
    public String getKey() {
        return this.key;
    }

    @Override // tf.a
    public w6.i_2 a() {
        return gb.b_2.D0();
    }

    public int hashCode() {
        // Uses the standard 31-multiplier scheme with 1231 and 1237 for true and false, matching
        // the fields compared in equals.
        return (((((((((((((this.screenId.hashCode() * 31) + (this.isActiveUser ? 1231 : 1237)) * 31) + (this.requestFeedback ? 1231 : 1237)) * 31) + this.timeoutDuration) * 31) + (this.isAdvertisement ? 1231 : 1237)) * 31) + (this.isSlideShow ? 1231 : 1237)) * 31) + (this.isFirstScreen ? 1231 : 1237)) * 31) + (this.isLastScreen ? 1231 : 1237);
    }

    public String toString() {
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
        return StringFormatting.D(sb2, this.isLastScreen, ")");
    }
}
