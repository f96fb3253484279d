package app.device;

import app.device.notify.ServiceResolver;
import app.event.TreatmentStateMachine;
import app.format.StringFormatting;
import app.hashing.Callbacks;
import app.survey5.RestartGroupCallback;

import e0.x1_2;

/**
 * Generic feedback screen. Its key is the same for every instance, whatever screenId is, so
 * screens of this type cannot be told apart by key.
 */
public final class AfterTreatmentGenericFeedbackScreen implements p5.a, tf.a {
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

    public AfterTreatmentGenericFeedbackScreen(String screenId, String headlineDescriptionText, String headlineText, String ratingString, String ratingLink, int timeoutDuration, String bottomText, boolean isPositiveFeedback, String headlinePicture, boolean isAdvertisement, boolean isSlideShow, boolean isFirstScreen, boolean isLastScreen) {
        // Null checks on the required strings; headlineText and headlinePicture may be null.
        jb.b_2.p("screenId", screenId);
        jb.b_2.p("headlineDescriptionText", headlineDescriptionText);
        jb.b_2.p("ratingString", ratingString);
        jb.b_2.p("ratingLink", ratingLink);
        jb.b_2.p("bottomText", bottomText);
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
        this.key = "AFTER_TREATMENT_GENERIC_FEEDBACK";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfterTreatmentGenericFeedbackScreen)) {
            return false;
        }
        AfterTreatmentGenericFeedbackScreen afterTreatmentGenericFeedbackScreen = (AfterTreatmentGenericFeedbackScreen) obj;
        return jb.b_2.i(this.screenId, afterTreatmentGenericFeedbackScreen.screenId) && jb.b_2.i(this.headlineDescriptionText, afterTreatmentGenericFeedbackScreen.headlineDescriptionText) && jb.b_2.i(this.headlineText, afterTreatmentGenericFeedbackScreen.headlineText) && jb.b_2.i(this.ratingString, afterTreatmentGenericFeedbackScreen.ratingString) && jb.b_2.i(this.ratingLink, afterTreatmentGenericFeedbackScreen.ratingLink) && this.timeoutDuration == afterTreatmentGenericFeedbackScreen.timeoutDuration && jb.b_2.i(this.bottomText, afterTreatmentGenericFeedbackScreen.bottomText) && this.isPositiveFeedback == afterTreatmentGenericFeedbackScreen.isPositiveFeedback && jb.b_2.i(this.headlinePicture, afterTreatmentGenericFeedbackScreen.headlinePicture) && this.isAdvertisement == afterTreatmentGenericFeedbackScreen.isAdvertisement && this.isSlideShow == afterTreatmentGenericFeedbackScreen.isSlideShow && this.isFirstScreen == afterTreatmentGenericFeedbackScreen.isFirstScreen && this.isLastScreen == afterTreatmentGenericFeedbackScreen.isLastScreen;
    }

    @Override // p5.a
    public void g(e0.n_2 composer, int changed) {
        int dirty;
        e0.r_2 composerImpl = (e0.r_2) composer;
        composerImpl.Y(1088758138);
        // Change bits for this argument are unknown, so compute them from whether the screen is
        // different from the previous composition.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skips rendering only when nothing changed and the composer permits skipping.
        if ((dirty & 11) == 2 && composerImpl.E()) {
            composerImpl.S();
        } else {
            // The state machine is resolved once under synchronization and shared by the screen
            // and the slide-show controls.
            xa.f_2 lazyViewModel = v4.h0_2.b1(xa.g_2.SYNCHRONIZED, new ServiceResolver(this, 3));
            r4.s_2.h(this.screenId, this.headlineDescriptionText, this.headlineText, this.ratingString, this.ratingLink, this.timeoutDuration, this.bottomText, this.isPositiveFeedback, this.headlinePicture, this.isAdvertisement, (TreatmentStateMachine) lazyViewModel.getValue(), composerImpl, 0, 8, 0);
            // Navigation controls appear only for screens in a slide show.
            if (this.isSlideShow) {
                p7.k_2.a((TreatmentStateMachine) lazyViewModel.getValue(), this.isFirstScreen, this.isLastScreen, composerImpl, 8);
            }
        }
        // Registers a restart callback so this group can recompose by itself.
        x1_2 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new RestartGroupCallback(changed, 10, this);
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
        // The hash chains through the fields in the same order equals compares them; null
        // headlineText and headlinePicture contribute 0.
        int descriptionHash = Callbacks.j(this.headlineDescriptionText, this.screenId.hashCode() * 31, 31);
        String str = this.headlineText;
        int ratingStringHash = Callbacks.j(this.ratingString, (descriptionHash + (str == null ? 0 : str.hashCode())) * 31, 31);
        int timeoutHash = (Callbacks.j(this.ratingLink, ratingStringHash, 31) + this.timeoutDuration) * 31;
        int hashCode = (Callbacks.j(this.bottomText, timeoutHash, 31) + (this.isPositiveFeedback ? 1231 : 1237)) * 31;
        String picture = this.headlinePicture;
        return ((((((((hashCode + (picture != null ? picture.hashCode() : 0)) * 31) + (this.isAdvertisement ? 1231 : 1237)) * 31) + (this.isSlideShow ? 1231 : 1237)) * 31) + (this.isFirstScreen ? 1231 : 1237)) * 31) + (this.isLastScreen ? 1231 : 1237);
    }

    public String toString() {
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
        return StringFormatting.D(sb2, this.isLastScreen, ")");
    }
}
