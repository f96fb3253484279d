/*
 * Holds shared popup bodies, each a composable lambda around PopupText for one string resource,
 * created once when the class loads and reused by every popup that points at it. Popups whose body
 * depends on constructor values build their own lambda instead.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import survey.event.AppResources;

/**
 * Shared content of the popups with fixed bodies: each key shows its popup's text (the onboarding
 * slots they once placed read labels nobody declares; keys A, C, F and N had no popup and are gone).
 */
public abstract class ResultActionKeys {
    public static final ComposableLambdaImpl deviceBlacklistedContent = new ComposableLambdaImpl(-1, false, new PopupText(AppResources.stringPopupBlacklistedText));
    public static final ComposableLambdaImpl firmwareUpdateFailedContent = new ComposableLambdaImpl(-2, false, new PopupText(AppResources.stringPopupFlashFailText));
    /**
     * keyB backs SoftErrorPopupAction, keyD SurveyInfoPopupAction, keyE
     * StartFirmwareUpdatePopupAction, keyH SurveyUnderagePopupAction, keyI
     * SurveyTooYoungPopupAction, keyJ SurveyQ0CancelAction, keyL SurveyTooLateForEvaluationAction
     * and keyM BiteAwayDetectedAction.
     */
    public static final ComposableLambdaImpl keyB = new ComposableLambdaImpl(1098537992, false, new PopupText(AppResources.stringPopupErrorSoftText));
    public static final ComposableLambdaImpl keyD = new ComposableLambdaImpl(65783808, false, new PopupText(AppResources.stringSettingsSurveyModeInfoText));
    public static final ComposableLambdaImpl keyE = new ComposableLambdaImpl(2023430192, false, new PopupText(AppResources.stringPopupFlashText));
    /**
     * keyG and keyK wrap the same cancel text but are separate objects with different keys; keyG
     * backs SurveyCancelPainCalibrationAction and keyK SurveyGeneralCancelAction, so changing one
     * body leaves the other alone.
     */
    public static final ComposableLambdaImpl keyG = new ComposableLambdaImpl(1841540676, false, new PopupText(AppResources.stringSurveyGeneralCancelPopupText));
    public static final ComposableLambdaImpl keyH = new ComposableLambdaImpl(-298774535, false, new PopupText(AppResources.stringSurveyQ0PopupUnderagedText));
    public static final ComposableLambdaImpl keyI = new ComposableLambdaImpl(-1632550922, false, new PopupText(AppResources.stringSurveyQ0PopupTooYoungText));
    public static final ComposableLambdaImpl keyJ = new ComposableLambdaImpl(1333896067, false, new PopupText(AppResources.stringSurveyQ0PopupCancelText));
    public static final ComposableLambdaImpl keyK = new ComposableLambdaImpl(-674786276, false, new PopupText(AppResources.stringSurveyGeneralCancelPopupText));
    public static final ComposableLambdaImpl keyL = new ComposableLambdaImpl(1427599889, false, new PopupText(AppResources.stringSurveyQnPopupMissedRatingText));
    public static final ComposableLambdaImpl keyM = new ComposableLambdaImpl(1947421742, false, new PopupText(AppResources.stringBiteAwayAttachedText));
}
