/*
 * Voyager screen keyed "SETTINGS" that holds a fixed snapshot of the user's settings in fifteen
 * final fields. Content passes them to the settings composable, together with the treatment state
 * machine resolved through Koin and an action built from this screen and the Android context.
 * equals, hashCode and toString each cover all fifteen fields, so two screens built from the same
 * values compare equal and hash alike.
 */
package app.device;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.RecomposeScopeImplKt;
import cafe.adriel.voyager.core.screen.Screen;
import kotlin.Unit;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import app.navigation.state.ActionLambda;
import app.event.TreatmentStateMachine;
import app.device.notify.ServiceResolver;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import tb.ComposeHelpers;

public final class SettingsScreen implements Screen, KoinComponent {
    /**
     * The fields are set only in the constructor, so a changed setting needs a new screen
     * instance.
     */
    public final boolean allowSpecialOffers;
    public final boolean interestedInGeneralInformation;
    public final boolean interestedInSpecialOffers;
    public final boolean enableSound;
    public final boolean enableVibration;
    public final boolean enableKidsMode;
    public final boolean startTreatmentVolume;
    /**
     * The dark-mode setting is a short: equals compares it by value, and hashCode and toString
     * widen it to int.
     */
    public final short darkModeSettings;
    public final boolean participateSurvey;
    public final boolean allowSurveyParticipation;
    public final boolean allowSendingUsageData;
    public final boolean deviceHasFlashLightFeature;
    /**
     * The three bite-light components are compared with Float.compare in equals, so NaN equals NaN
     * while 0.0 and -0.0 differ.
     */
    public final float biteLightRed;
    public final float biteLightGreen;
    public final float biteLightBlue;

    @Override
    public Koin getKoin() {
        // The global default Koin context is fetched on every call rather than cached.
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }

    public SettingsScreen(boolean allowSpecialOffers, boolean interestedInGeneralInformation, boolean interestedInSpecialOffers, boolean enableSound, boolean enableVibration, boolean enableKidsMode, boolean startTreatmentVolume, short darkModeSettings, boolean participateSurvey, boolean allowSurveyParticipation, boolean allowSendingUsageData, boolean deviceHasFlashLightFeature, float biteLightRed, float biteLightGreen, float biteLightBlue) {
        this.allowSpecialOffers = allowSpecialOffers;
        this.interestedInGeneralInformation = interestedInGeneralInformation;
        this.interestedInSpecialOffers = interestedInSpecialOffers;
        this.enableSound = enableSound;
        this.enableVibration = enableVibration;
        this.enableKidsMode = enableKidsMode;
        this.startTreatmentVolume = startTreatmentVolume;
        this.darkModeSettings = darkModeSettings;
        this.participateSurvey = participateSurvey;
        this.allowSurveyParticipation = allowSurveyParticipation;
        this.allowSendingUsageData = allowSendingUsageData;
        this.deviceHasFlashLightFeature = deviceHasFlashLightFeature;
        this.biteLightRed = biteLightRed;
        this.biteLightGreen = biteLightGreen;
        this.biteLightBlue = biteLightBlue;
    }

    @Override
    public String getKey() {
        return "SETTINGS";
    }

    @Override
    public void Content(Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-743139499);
        // When the caller passed no change info (bits 14 clear), the code asks whether this screen
        // changed, giving 4 or 2. With 2 and a skipping composer, the whole body is bypassed.
        if ((((i & 14) == 0 ? (impl.changed(this) ? 4 : 2) | i : i) & 11) == 2 && impl.getSkipping()) {
            impl.skipToGroupEnd();
        } else {
            // The store is resolved lazily, only when its value is read below
            Lazy treatmentStateMachine = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ServiceResolver(this, 13));
            // Reading LocalContext ties this composable to an Android composition that provides a
            // Context.
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The action captures both this screen and the current context, and is rebuilt on each
            // run of the body.
            ActionLambda actionLambda = new ActionLambda(3, this, context);
            // getValue forces the Lazy right away, so the store is resolved on every run of this
            // branch. Every field except the bite-light colors and the flashlight flag is passed
            // before the store.
            ComposeHelpers.SettingsContent(this.allowSpecialOffers, this.interestedInGeneralInformation, this.interestedInSpecialOffers, this.enableSound, this.enableVibration, this.enableKidsMode, this.startTreatmentVolume, this.darkModeSettings, this.participateSurvey, this.allowSurveyParticipation, this.allowSendingUsageData, (TreatmentStateMachine) treatmentStateMachine.getValue(), actionLambda, this.deviceHasFlashLightFeature, this.biteLightRed, this.biteLightGreen, this.biteLightBlue, impl, 0, 64);
        }
        ScopeUpdateScope scope = impl.endRestartGroup();
        if (scope != null) {
            // On recomposition, Content is called again with the caller's flags and bit 1 forced
            // on.
            scope.updateScope((c, f) -> { Content(c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }

    /**
     * Fields are compared in declaration order, and the method returns false at the first
     * mismatch. A null or foreign argument fails the instanceof test and returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsScreen)) {
            return false;
        }
        SettingsScreen settingsScreen = (SettingsScreen) obj;
        boolean allowSpecialOffers = settingsScreen.allowSpecialOffers;
        boolean allowSpecialOffers1 = this.allowSpecialOffers;
        if (allowSpecialOffers1 != allowSpecialOffers) {
            return false;
        }
        boolean interestedInGeneralInformation = settingsScreen.interestedInGeneralInformation;
        boolean interestedInGeneralInformation1 = this.interestedInGeneralInformation;
        if (interestedInGeneralInformation1 != interestedInGeneralInformation) {
            return false;
        }
        boolean interestedInSpecialOffers = settingsScreen.interestedInSpecialOffers;
        boolean interestedInSpecialOffers1 = this.interestedInSpecialOffers;
        if (interestedInSpecialOffers1 != interestedInSpecialOffers) {
            return false;
        }
        boolean enableSound = settingsScreen.enableSound;
        boolean enableSound1 = this.enableSound;
        if (enableSound1 != enableSound) {
            return false;
        }
        boolean enableVibration = settingsScreen.enableVibration;
        boolean enableVibration1 = this.enableVibration;
        if (enableVibration1 != enableVibration) {
            return false;
        }
        boolean enableKidsMode = settingsScreen.enableKidsMode;
        boolean enableKidsMode1 = this.enableKidsMode;
        if (enableKidsMode1 != enableKidsMode) {
            return false;
        }
        boolean startTreatmentVolume = settingsScreen.startTreatmentVolume;
        boolean startTreatmentVolume1 = this.startTreatmentVolume;
        if (startTreatmentVolume1 != startTreatmentVolume) {
            return false;
        }
        short darkModeSettings = settingsScreen.darkModeSettings;
        short darkModeSettings1 = this.darkModeSettings;
        if (darkModeSettings1 != darkModeSettings) {
            return false;
        }
        boolean participateSurvey = settingsScreen.participateSurvey;
        boolean participateSurvey1 = this.participateSurvey;
        if (participateSurvey1 != participateSurvey) {
            return false;
        }
        boolean allowSurveyParticipation = settingsScreen.allowSurveyParticipation;
        boolean allowSurveyParticipation1 = this.allowSurveyParticipation;
        if (allowSurveyParticipation1 != allowSurveyParticipation) {
            return false;
        }
        boolean allowSendingUsageData = settingsScreen.allowSendingUsageData;
        boolean allowSendingUsageData1 = this.allowSendingUsageData;
        if (allowSendingUsageData1 != allowSendingUsageData) {
            return false;
        }
        boolean deviceHasFlashLightFeature = settingsScreen.deviceHasFlashLightFeature;
        boolean deviceHasFlashLightFeature1 = this.deviceHasFlashLightFeature;
        if (deviceHasFlashLightFeature1 != deviceHasFlashLightFeature) {
            return false;
        }
        float biteLightRed = settingsScreen.biteLightRed;
        float biteLightRed1 = this.biteLightRed;
        // Float.compare rather than == keeps equals consistent with hashCode, which hashes the raw
        // float bits.
        if (Float.compare(biteLightRed1, biteLightRed) != 0) {
            return false;
        }
        float biteLightGreen = settingsScreen.biteLightGreen;
        float biteLightGreen1 = this.biteLightGreen;
        if (Float.compare(biteLightGreen1, biteLightGreen) != 0) {
            return false;
        }
        // The operands are read in reverse order here, but a result of 0 from Float.compare does
        // not depend on their order.
        float biteLightBlue = this.biteLightBlue;
        float biteLightBlue1 = settingsScreen.biteLightBlue;
        return Float.compare(biteLightBlue, biteLightBlue1) == 0;
    }

    @Override
    public int hashCode() {
        boolean allowSpecialOffers = this.allowSpecialOffers;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Example:
        // allowSpecialOffers false gives 1237, then times 31 gives 38347.
        int i = allowSpecialOffers ? 1231 : 1237;
        int i2 = i * 31;
        boolean interestedInGeneralInformation = this.interestedInGeneralInformation;
        int i3 = interestedInGeneralInformation ? 1231 : 1237;
        boolean interestedInSpecialOffers = this.interestedInSpecialOffers;
        int i4 = interestedInSpecialOffers ? 1231 : 1237;
        boolean enableSound = this.enableSound;
        int i5 = enableSound ? 1231 : 1237;
        boolean enableVibration = this.enableVibration;
        int i6 = enableVibration ? 1231 : 1237;
        boolean enableKidsMode = this.enableKidsMode;
        int i7 = enableKidsMode ? 1231 : 1237;
        boolean startTreatmentVolume = this.startTreatmentVolume;
        int i8 = startTreatmentVolume ? 1231 : 1237;
        // The short is used directly as its own hash contribution, widened to int.
        int hashCode = this.darkModeSettings;
        boolean participateSurvey = this.participateSurvey;
        int i9 = participateSurvey ? 1231 : 1237;
        boolean allowSurveyParticipation = this.allowSurveyParticipation;
        int i10 = allowSurveyParticipation ? 1231 : 1237;
        boolean allowSendingUsageData = this.allowSendingUsageData;
        int i11 = allowSendingUsageData ? 1231 : 1237;
        boolean deviceHasFlashLightFeature = this.deviceHasFlashLightFeature;
        int i12 = deviceHasFlashLightFeature ? 1231 : 1237;
        // Each field is folded in as running * 31 + field. int overflow simply wraps, which is
        // harmless for a hash. Continuing the example, adding a false
        // interestedInGeneralInformation gives 38347 + 1237 = 39584 before the next * 31.
        int i13 = ((((((((((((i2 + i3) * 31 + i4) * 31 + i5) * 31 + i6) * 31 + i7) * 31 + i8) * 31 + hashCode) * 31 + i9) * 31 + i10) * 31 + i11) * 31 + i12) * 31);
        // floatToIntBits gives NaNs one shared value and separates 0.0 from -0.0, matching
        // Float.compare in equals.
        return ((i13 + Float.floatToIntBits(this.biteLightRed)) * 31 + Float.floatToIntBits(this.biteLightGreen)) * 31 + Float.floatToIntBits(this.biteLightBlue);
    }

    public String toString() {
        boolean allowSpecialOffers = this.allowSpecialOffers;
        boolean interestedInGeneralInformation = this.interestedInGeneralInformation;
        boolean interestedInSpecialOffers = this.interestedInSpecialOffers;
        boolean enableSound = this.enableSound;
        boolean enableVibration = this.enableVibration;
        boolean enableKidsMode = this.enableKidsMode;
        boolean startTreatmentVolume = this.startTreatmentVolume;
        // The cast makes darkModeSettings print as a number.
        int i = (int) this.darkModeSettings;
        boolean participateSurvey = this.participateSurvey;
        boolean allowSurveyParticipation = this.allowSurveyParticipation;
        boolean allowSendingUsageData = this.allowSendingUsageData;
        boolean deviceHasFlashLightFeature = this.deviceHasFlashLightFeature;
        float f = this.biteLightRed;
        float f2 = this.biteLightGreen;
        float f3 = this.biteLightBlue;
        // The output takes the form SettingsScreen(name=value, ...) and lists every field in
        // declaration order.
        StringBuilder sb = new StringBuilder("SettingsScreen(allowSpecialOffers=");
        sb.append(allowSpecialOffers);
        sb.append(", interestedInGeneralInformation=");
        sb.append(interestedInGeneralInformation);
        sb.append(", interestedInSpecialOffers=");
        sb.append(interestedInSpecialOffers);
        sb.append(", enableSound=");
        sb.append(enableSound);
        sb.append(", enableVibration=");
        sb.append(enableVibration);
        sb.append(", enableKidsMode=");
        sb.append(enableKidsMode);
        sb.append(", startTreatmentVolume=");
        sb.append(startTreatmentVolume);
        sb.append(", darkModeSettings=");
        sb.append(i);
        sb.append(", participateSurvey=");
        sb.append(participateSurvey);
        sb.append(", allowSurveyParticipation=");
        sb.append(allowSurveyParticipation);
        sb.append(", allowSendingUsageData=");
        sb.append(allowSendingUsageData);
        sb.append(", deviceHasFlashLightFeature=");
        sb.append(deviceHasFlashLightFeature);
        sb.append(", biteLightRed=");
        sb.append(f);
        sb.append(", biteLightGreen=");
        sb.append(f2);
        sb.append(", biteLightBlue=");
        sb.append(f3);
        sb.append(")");
        return sb.toString();
    }
}
