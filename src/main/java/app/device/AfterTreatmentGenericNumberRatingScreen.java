package app.device;

import app.device.notify.ServiceResolver;
import app.event.TreatmentStateMachine;
import app.hashing.Callbacks;
import app.strings.CursorColumns;
import app.survey5.RestartGroupCallback;

import e0.x1_2;

/**
 * Generic number-rating survey screen. Its key is fixed for every instance, regardless of
 * screenId.
 */
public final class AfterTreatmentGenericNumberRatingScreen implements p5.a, tf.a {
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
        // Null checks on the required strings; headlineText and sendString may be null.
        jb.b_2.p("screenId", screenId);
        jb.b_2.p("topImageName", topImageName);
        jb.b_2.p("headlineDescriptionText", headlineDescriptionText);
        jb.b_2.p("bottomText", bottomText);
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
        this.maximumRating = maximumRating;
        this.numberCountInRatingBar = numberCountInRatingBar;
        this.bottomText = bottomText;
        this.key = "AFTER_TREATMENT_GENERIC_NUMBER_RATING";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AfterTreatmentGenericNumberRatingScreen)) {
            return false;
        }
        AfterTreatmentGenericNumberRatingScreen afterTreatmentGenericNumberRatingScreen = (AfterTreatmentGenericNumberRatingScreen) obj;
        return jb.b_2.i(this.screenId, afterTreatmentGenericNumberRatingScreen.screenId) && jb.b_2.i(this.topImageName, afterTreatmentGenericNumberRatingScreen.topImageName) && jb.b_2.i(this.headlineDescriptionText, afterTreatmentGenericNumberRatingScreen.headlineDescriptionText) && jb.b_2.i(this.headlineText, afterTreatmentGenericNumberRatingScreen.headlineText) && jb.b_2.i(this.sendString, afterTreatmentGenericNumberRatingScreen.sendString) && this.timeoutDuration == afterTreatmentGenericNumberRatingScreen.timeoutDuration && this.isAdvertisement == afterTreatmentGenericNumberRatingScreen.isAdvertisement && this.isSlideShow == afterTreatmentGenericNumberRatingScreen.isSlideShow && this.isFirstScreen == afterTreatmentGenericNumberRatingScreen.isFirstScreen && this.isLastScreen == afterTreatmentGenericNumberRatingScreen.isLastScreen && this.maximumRating == afterTreatmentGenericNumberRatingScreen.maximumRating && this.numberCountInRatingBar == afterTreatmentGenericNumberRatingScreen.numberCountInRatingBar && jb.b_2.i(this.bottomText, afterTreatmentGenericNumberRatingScreen.bottomText);
    }

    @Override // p5.a
    public void g(e0.n_2 composer, int changed) {
        int dirty;
        e0.r_2 composerImpl = (e0.r_2) composer;
        composerImpl.Y(-1794774420);
        // No change bits have been supplied yet, so derive them by comparing this screen with the
        // previous composition.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(this) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipped only when the argument is unchanged and the composer allows it.
        if ((dirty & 11) == 2 && composerImpl.E()) {
            composerImpl.S();
        } else {
            // Shared state machine passed to both the rating body and the slide-show controls.
            xa.f_2 lazyViewModel = v4.h0_2.b1(xa.g_2.SYNCHRONIZED, new ServiceResolver(this, 4));
            r4.s_2.i(this.screenId, this.topImageName, this.headlineDescriptionText, this.headlineText, this.sendString, this.timeoutDuration, this.isAdvertisement, this.maximumRating, this.numberCountInRatingBar, (TreatmentStateMachine) lazyViewModel.getValue(), this.bottomText, composerImpl, 1073741824, 0);
            if (this.isSlideShow) {
                p7.k_2.a((TreatmentStateMachine) lazyViewModel.getValue(), this.isFirstScreen, this.isLastScreen, composerImpl, 8);
            }
        }
        x1_2 scope = composerImpl.w();
        if (scope != null) {
            scope.d = new RestartGroupCallback(changed, 11, this);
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
        int descriptionHash = Callbacks.j(this.headlineDescriptionText, Callbacks.j(this.topImageName, this.screenId.hashCode() * 31, 31), 31);
        String str = this.headlineText;
        int hashCode = (descriptionHash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.sendString;
        // bottomText is added last and not multiplied by 31, unlike the other fields; the result
        // still agrees with equals.
        return this.bottomText.hashCode() + ((((((((((((((((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.timeoutDuration) * 31) + (this.isAdvertisement ? 1231 : 1237)) * 31) + (this.isSlideShow ? 1231 : 1237)) * 31) + (this.isFirstScreen ? 1231 : 1237)) * 31) + (this.isLastScreen ? 1231 : 1237)) * 31) + this.maximumRating) * 31) + this.numberCountInRatingBar) * 31);
    }

    public String toString() {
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
        return CursorColumns.n(sb2, this.bottomText, ")");
    }
}
