/*
 * Turns the single side effect currently held by a Compose State into UI and system actions:
 * finishing the screen, snackbars, popups placed in the shared dialog state, and scheduling or
 * cancelling notification work. collect reads the value once and branches on its type; the caller
 * reruns it whenever that value changes. Popups are shown by assigning a Component to dialogState,
 * which the popups' callbacks clear again. Some branches first check that no dialog is open, while
 * others replace whatever is shown. Scheduled notifications are WorkManager jobs tagged so that a
 * later CancelNotification can remove them.
 */
package app.koin

import android.content.Context
import android.util.Log
import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.platform.UriHandler
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.common.ActivityDialogCallback
import app.event.RegionNotice as AlternateOutcome
import app.event.CancelNotification
import app.event.DefaultOutcome
import app.event.ErrorIdOccurred
import app.event.FirmwareUpdateFailedPopupEvent
import app.event.FirmwareUpdateStatusEvent
import app.event.FirmwareUpdateStatus
import app.event.TelroFenPaired
import app.event.PressedOnSkinWhilePreHeatingPopup
import app.event.ResetOutcome
import app.event.ResumeOutcome
import app.event.ReturnToHomeSideEffect
import app.event.ShowErrorSideEffect
import app.event.ShowNotification
import app.event.SideEffect
import app.event.SoftErrorEvent
import app.event.SurveyCompleted
import app.event.SurveyEvent
import app.event.SurveyIgnored
import app.event.SurveyIgnoredPlaceholder
import app.event.SurveyInfoEvent
import app.event.SurveyMissedRating
import app.event.SurveyRequestDelayedTreatment
import app.event.SurveySameSiteAgain
import app.event.SurveySkipped
import app.event.SurveyTooYoungPopupEvent
import app.ui.SurveyStingAlreadyRegisteredAction
import app.event.SurveyUnderagePopupEvent
import app.event.ToastMessage
import app.state.Checks
import app.state.Selector
import app.event.SurveySameSiteAgainAnswer
import text.StringResolver
import app.ui.AttachedWhileHeatingPopupAction
import app.ui.BiteAwayDetectedAction
import app.ui.Component
import app.ui.DeviceBlacklistedPopup
import app.ui.DeviceErrorPopup
import app.ui.FirmwareUpdateFailedPopup
import app.ui.FirmwareUpdateInProgress
import app.ui.PopupResultAction
import app.ui.PrivacyPolicyPopup
import app.ui.SoftErrorPopupAction
import app.ui.StartFirmwareUpdatePopupAction
import app.ui.SurveyCancelPainCalibrationAction
import app.ui.SurveyDelayTreatmentAction
import app.ui.SurveyGeneralCancelAction
import app.ui.SurveyInfoPopupAction
import app.ui.SurveyQ0CancelAction
import app.ui.SurveyTooLateForEvaluationAction
import app.ui.SurveyTooYoungPopupAction
import app.ui.SurveyUnderagePopupAction
import app.ui.TooEarlyTreatmentPopupAction
import de.ka.kamedi.heat_it.android.MainActivity
import de.ka.kamedi.heat_it.android.notifications.NotificationWorker
import survey.event.AppResources
import java.util.concurrent.TimeUnit

/**
 * Keeps no state of its own: everything it changes lives in the passed-in MutableStates, the
 * scaffold's snackbar host, WorkManager or the activity.
 */
class SideEffectCollector(
    private val state: State<SideEffect?>,
    private val onFinish: () -> Unit,
    private val scaffoldState: ScaffoldState,
    private val appContext: Context,
    private val dialogState: MutableState<Component?>,
    private val dialogDismissed: MutableState<Component?>,
    private val activity: MainActivity,
    private val settings: UriHandler,
    private val notificationsShown: MutableState<Boolean>
) {
    /**
     * Suspends only while a snackbar is shown, because showSnackbar returns only after the
     * snackbar is dismissed; the other branches finish at once. Null, and effect types without a
     * branch, fall through the when and are only logged.
     */
    suspend fun collect() {
        Log.d("Side effect", "Got side effect ${state.value}")
        when (val it = state.value) {
            is ShowErrorSideEffect -> {
                onFinish()
            }

            is ToastMessage ->
                scaffoldState.snackbarHostState.showSnackbar(
                    it.message.localized(appContext),
                    duration = SnackbarDuration.Short
                )

            is SoftErrorEvent -> {
                // Guarded branches like this one leave an already open dialog in place, so this
                // effect is dropped rather than queued while another popup is visible.
                if (dialogState.value == null) {
                    dialogState.value =
                        SoftErrorPopupAction(ActivityStateCallback(activity, dialogState, 5))
                }
            }

            is FirmwareUpdateStatusEvent -> {
                // notificationsShown is passed both to the popup's Checks and to its callback, so
                // both work on the same flag.
                if (dialogState.value == null) {
                    dialogState.value = TooEarlyTreatmentPopupAction(
                        Checks(
                            notificationsShown, 1
                        ), ActivityDialogCallback(activity, notificationsShown, dialogState, 19)
                    )
                }
            }

            is ResetOutcome -> {
                if (dialogState.value == null) {
                    dialogState.value = DeviceBlacklistedPopup(
                        ActivityStateCallback(
                            dialogState, activity
                        )
                    )
                }
            }

            is ErrorIdOccurred -> {
                if (dialogState.value == null) {
                    dialogState.value = DeviceErrorPopup(
                        it.errorId,
                        ActivityStateCallback(activity, dialogState, 8)
                    )
                }
            }

            is SurveyInfoEvent -> {
                if (dialogState.value == null) {
                    // The cast hands this same state object to Selector, which takes a
                    // MutableState<Any?>.
                    dialogState.value = SurveyInfoPopupAction(Selector(dialogState as MutableState<Any?>, 5))
                }
            }

            is FirmwareUpdateFailedPopupEvent -> {
                Log.i("MainActivity", "Firmware available Popup")
                if (dialogState.value == null) {
                    // The log line is written even when the popup is skipped because another
                    // dialog is open.
                    dialogState.value = StartFirmwareUpdatePopupAction(MainActivityEventHandler(activity, 0))
                }
            }


            is ReturnToHomeSideEffect -> {
                // Clears whatever popup is open, whatever its type.
                dialogState.value = null
            }
            is SurveyUnderagePopupEvent -> {
                // This branch and the survey and heating branches after it replace any open dialog
                // without checking, so their popup wins over one already showing.
                dialogState.value = SurveyUnderagePopupAction(ActivityStateCallback(activity, dialogState, 0))
            }
            is TelroFenPaired -> {
                // Pairing closes only the firmware update's popups (its offer, its progress); any other open dialog stays.
                if (dialogState.value is StartFirmwareUpdatePopupAction || dialogState.value is FirmwareUpdateInProgress) {
                    dialogState.value = null
                }
            }
            is FirmwareUpdateStatus -> {
                // each new progress replaces the update's popup (the offer before it included)
                dialogState.value = FirmwareUpdateInProgress(it.currentProgress)
            }
            is ResumeOutcome -> {
                dialogState.value = null
                dialogState.value = FirmwareUpdateFailedPopup(Selector(dialogState as MutableState<Any?>, 6))
            }
            is SurveyMissedRating -> {
                dialogState.value = SurveyTooLateForEvaluationAction(Selector(dialogState as MutableState<Any?>, 3))
            }
            is SurveyCompleted -> {
                dialogState.value = SurveyGeneralCancelAction(ActivityStateCallback(activity, dialogState, 0))
            }
            is SurveySkipped -> {
                dialogState.value = SurveyQ0CancelAction(ActivityStateCallback(activity, dialogState, 1))
            }
            is SurveyIgnored -> {
                dialogState.value = SurveyCancelPainCalibrationAction(ActivityStateCallback(activity, dialogState, 2))
            }
            is SurveySameSiteAgain -> {
                // Reset before showing, so a selection left from an earlier instance of this popup
                // is not read as the new answer by the callback below.
                dialogDismissed.value = null
                dialogState.value = SurveyStingAlreadyRegisteredAction(
                    Selector(
                        dialogDismissed as MutableState<Any?>, 2
                    ), { confirmed: Boolean ->
                        // OK with a selection hands it to the machine; the popup closes either way
                        if (confirmed && dialogDismissed.value != null) activity.stateMachine.onEvent(SurveySameSiteAgainAnswer(it.bodyPart, dialogDismissed.value as Boolean))
                        dialogState.value = null }
                ,
                    it.timeDeltaInMinutes)
            }
            is SurveyRequestDelayedTreatment -> {
                dialogState.value = SurveyDelayTreatmentAction(it.delayInMinutes, it.extraPoints, ActivityStateCallback(activity, dialogState, 3))
            }
            is SurveyTooYoungPopupEvent -> {
                dialogState.value = SurveyTooYoungPopupAction(ActivityStateCallback(activity, dialogState, 4))
            }
            is SurveyIgnoredPlaceholder -> {
                dialogState.value = SurveyTooLateForEvaluationAction(Selector(dialogState as MutableState<Any?>, 3))
            }

            is ShowNotification -> {
                // delayInSeconds only sets when the work runs; timeToNextEvaluation, also counted
                // in seconds, is used only for the text.
                val delay = it.delayInSeconds
                val tag = it.tag
                // Below one hour the remaining time is shown as mm:ss, otherwise as hh:mm
                val nextNotificationTime =
                    if (it.timeToNextEvaluation < 3600L) {
                        // For example, 125 seconds gives 125 / 60 = 2 and 125 mod 60 = 5, so
                        // "02:05" followed by the localized minutes word.
                        String.format(
                            "%02d",
                            it.timeToNextEvaluation / 60
                        ) + ":" + String.format(
                            "%02d",
                            it.timeToNextEvaluation.mod(60)
                        ) + " " + StringResolver.resolve(AppResources.stringSurveyGeneralMinutes).localized(appContext)
                    } else {
                        // For example, 7500 seconds gives 7500 / 3600 = 2 hours and (7500 / 60)
                        // mod 60 = 125 mod 60 = 5 minutes, so "02:05" followed by the hours word;
                        // leftover seconds are dropped.
                        String.format(
                            "%02d",
                            it.timeToNextEvaluation / 3600
                        ) + ":" + String.format(
                            "%02d",
                            (it.timeToNextEvaluation / 60).mod(60)
                        ) + " " + StringResolver.resolve(AppResources.stringSurveyGeneralHours).localized(appContext)
                    }

                // The tag lets CancelNotification remove this job later with cancelAllWorkByTag
                // when a survey's surveyName matches it.
                val request = OneTimeWorkRequestBuilder<NotificationWorker>()
                    .setInitialDelay(delay, TimeUnit.SECONDS)
                    .addTag(tag)
                    .build()
                // Enqueued before the snackbar, so the notification stays scheduled even if this
                // collect is cancelled while the snackbar is waiting.
                WorkManager.getInstance(activity.application).enqueue(request)

                // Without a toast message the notification is still scheduled, just silently;
                // otherwise the placeholder is replaced with the time text built above.
                it.toastMessage?.let { textMessage ->
                    scaffoldState.snackbarHostState.showSnackbar(
                        textMessage.localized(appContext)
                            .replace("{TIME_TO_NEXT_NOTIFICATION}", nextNotificationTime),
                        duration = SnackbarDuration.Short
                    )
                }
            }
            is PressedOnSkinWhilePreHeatingPopup -> {
                dialogState.value = AttachedWhileHeatingPopupAction(Selector(dialogState as MutableState<Any?>, 4))
            }
            is DefaultOutcome -> {
                if (dialogState.value == null) {
                    dialogState.value = BiteAwayDetectedAction(OpenExternalLinkCallback(dialogState as MutableState<Any?>, settings, appContext, 0))
                }
            }
            is CancelNotification -> {
                (it.notifications as List<SurveyEvent>).forEach { notificationIds ->
                    WorkManager.getInstance(activity.application)
                        .cancelAllWorkByTag(notificationIds.surveyName)
                    // For each survey, both the pending work (by its tag) and any notification
                    // already posted (tag surveyName, id version) are removed; if the service has
                    // no notification manager, only the work is cancelled.
                    val notificationListener =
                        activity.notificationService
                    notificationListener
                        .notificationManager?.cancel(
                            notificationIds.surveyName,
                            notificationIds.version
                        )
                }
            }
            is AlternateOutcome -> {
                // Like the other guarded branches, this shows the privacy policy popup only when
                // no dialog is open, and it also hands the popup the UriHandler and context.
                if (dialogState.value == null) {
                    dialogState.value = PrivacyPolicyPopup(
                        settings, appContext,
                        ActivityStateCallback(activity, dialogState, 6)
                    )
                }
            }
        }
    }
}
