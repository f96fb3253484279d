/*
 * Collects eleven remembered setting values into one SafeSettings and hands it to
 * statusHandler.updateSettings when invoked. With no handler it reads nothing and returns null;
 * with one it returns Unit after the call, so callers can tell the two cases apart.
 */
package app.device

import app.event.SafeSettings
import app.event.TreatmentStateMachine

/**
 * Each field holds one remembered setting; they are read only at invoke time, so the submitted
 * values are those current when the action runs.
 */
class SettingsSubmitAction(
    @JvmField val statusHandler: TreatmentStateMachine?,
    @JvmField val writeSpecialOffersAccepted: androidx.compose.runtime.MutableState<*>,
    @JvmField val writeAllowSound: androidx.compose.runtime.MutableState<*>,
    @JvmField val writeAllowVibration: androidx.compose.runtime.MutableState<*>,
    @JvmField val writeChildMode: androidx.compose.runtime.MutableState<*>,
    @JvmField val writeParticipateToGatherData: androidx.compose.runtime.MutableState<*>,
    @JvmField val writeSurveyModeEnabled: androidx.compose.runtime.MutableState<*>,
    @JvmField val writePushNotificationsEnabled: androidx.compose.runtime.MutableState<*>,
    @JvmField val writeDarkMode: androidx.compose.runtime.MutableState<*>,
    @JvmField val writeStartWithVolumeButtons: androidx.compose.runtime.MutableState<*>,
    @JvmField val writeInterestedInGeneralInformationAccepted: androidx.compose.runtime.MutableState<*>,
    @JvmField val writeInterestedInSpecialOffersAccepted: androidx.compose.runtime.MutableState<*>
) : kotlin.jvm.internal.Lambda<Unit?>(0), () -> Unit? {

    override fun invoke(): Unit? {
        val statusHandler = this.statusHandler
        val result: Unit?
        if (statusHandler != null) {
            // Each value is cast to Boolean, so a state holding anything else throws
            // ClassCastException before any settings are sent.
            val specialOffersAccepted = writeSpecialOffersAccepted.value as Boolean
            val allowSound = writeAllowSound.value as Boolean
            val allowVibration = writeAllowVibration.value as Boolean
            val childMode = writeChildMode.value as Boolean
            val participateToGatherData = writeParticipateToGatherData.value as Boolean
            val surveyModeEnabled = writeSurveyModeEnabled.value as Boolean
            val pushNotificationsEnabled = writePushNotificationsEnabled.value as Boolean
            // darkMode is read as any Number and cut to Short, e.g. an Int 2 becomes 2.
            val darkMode = (writeDarkMode.value as Number).toShort()
            val startWithVolumeButtons = writeStartWithVolumeButtons.value as Boolean
            val interestedInGeneralInformationAccepted = writeInterestedInGeneralInformationAccepted.value as Boolean
            val interestedInSpecialOffersAccepted = writeInterestedInSpecialOffersAccepted.value as Boolean
            // SafeSettings is built by position and its order differs from the read order: the two
            // interested flags come second and third, after specialOffersAccepted.
            statusHandler.updateSettings(SafeSettings(
                specialOffersAccepted,
                interestedInGeneralInformationAccepted,
                interestedInSpecialOffersAccepted,
                allowSound,
                allowVibration,
                childMode,
                participateToGatherData,
                surveyModeEnabled,
                pushNotificationsEnabled,
                darkMode,
                startWithVolumeButtons
            ))
            result = Unit
        } else {
            result = null
        }
        return result
    }
}
