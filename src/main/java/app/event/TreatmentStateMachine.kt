package app.event

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import androidx.core.content.ContextCompat
import app.notify.ChannelRegistry
import app.telrofen.TelroFenController
import app.telrofen.TelroFenDevice
import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import app.telrofen.storage.AppPreferences
import app.telrofen.storage.SettingsStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import prefs.PrefStore
import survey.event.QnDependencies
import app.di2.AppDatabase
import app.model.PainEvaluation
import app.model.PainIntroEvent
import app.model.Q0AgeGender
import app.model.Q0Comorbidity
import app.model.Q0Consent
import app.model.QnSelectBodyPart
import app.model.SurveyPointsScreen
import app.survey3.SurveyController
import app.survey3.deviceIdentified
import app.survey3.SurveyRepository
import survey.event.AppResources
import text.StringResolver

/**
 * The app's state machine. [state] is the phase the screens show (Init, Idle, InsertDevice, a
 * treatment, Settings, ...); [effects] carries one-off side effects (popups, toasts, notifications,
 * events to store) to whoever collects them, the last one replayed to a collector that starts late.
 * Everything the screens, the device timers, the survey controller and the background jobs report
 * comes in through [handleAction] (also reached under the names the callers use: [send],
 * [handleEvent], [handleDeviceEvent], [handleSurveyEvent], ...), which dispatches on its kind.
 */
class TreatmentStateMachine(@JvmField val dependencies: QnDependencies) {
    private val application: Application = dependencies.application

    /**
     * The machine's settings store and its preferences share one AppPreferences instance over the
     * private app_preferences file.
     */
    @JvmField
    val environment = AppPreferences(PrefStore(application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE))).let {
        Environment(Config(SettingsStore(application), it), it)
    }

    /**
     * Init only until the init block below replaces it with Idle.
     */
    @JvmField
    val state = MutableStateFlow<TreatmentPhaseEvent>(Init.INSTANCE)

    /**
     * Replay hands the last effect to a late collector; with no collector, tryEmit always succeeds
     * and only that last effect is kept. The extra buffer lets it succeed while collectors lag.
     */
    @JvmField
    val effects = MutableSharedFlow<SideEffect>(replay = 1, extraBufferCapacity = 64)

    /** The settings the settings screen shows and saves (the most recent AppSettings row); theme and volume keys live in the store. */
    private lateinit var settings: SafeSettings

    /** The USB link to the heat device (the program's Koin makes it); it hands what the device reports to [handleDeviceEvent]. */
    @JvmField
    val telroFenController: TelroFenController = org.koin.core.context.GlobalContext.get().get()

    /** The firmware update the backend offered last, flashed when the user accepts it. */
    private var firmwareUpdate: FirmwareUpdateAvailable? = null

    /** Set when the background check found the device on the blacklist: treatments are refused. */
    private var deviceBlacklisted = false

    /** The survey flow; the screens' answers go to it and what it reports comes back through [handleSurveyEvent]. */
    @JvmField
    val screenController = SurveyController(this, environment.sender, false)

    /** The program's database and what is built on it. */
    @JvmField
    val services = Services(SurveyRepository(AppDatabase.open(application), environment.sender))

    class Services(@JvmField val surveyRepository: SurveyRepository)

    /** What the machine reads its settings from: the settings store and the app's preferences. */
    class Environment(@JvmField val config: Config, @JvmField val sender: AppPreferences)

    /**
     * The settings store the activity applies (theme mode, volume keys) and the survey timing the
     * notification worker uses: a sting rating stays open until the post-treatment request is due
     * ([timeUntilNextSurvey]), a post rating until the latest delay that request may take ([maxDelayMillis]).
     */
    class Config(@JvmField val settingsStore: SettingsStore, private val preferences: AppPreferences) {
        // Minutes to milliseconds: 30 minutes give 1_800_000.
        val timeUntilNextSurvey: Long get() = preferences.surveyConfig.postXRequestDelayMinutes * 60_000L
        // The largest delay of the range, or the fixed delay when there is no range or it is
        // empty; a range of 10 and 45 minutes gives 2_700_000.
        val maxDelayMillis: Long
            get() = (preferences.surveyConfig.postXRequestDelayRange?.list?.maxOrNull() ?: preferences.surveyConfig.postXRequestDelayMinutes) * 60_000L
    }

    /**
     * Initializers run in declaration order, so syncManager, afterTreatment and the fields
     * declared further down are not yet set while this block runs; startAcknowledged reads false
     * until then.
     */
    init {
        // Settings must be loaded first: idle() reads them, and the lateinit property throws when
        // read unset.
        settings = app.ui2.loadSettings(services.surveyRepository.database)
        state.value = idle()
        // the survey and advertisement notification channels exist before any notification is posted
        ChannelRegistry(application).register()
        // The controller gets its USB manager and this machine before the receiver is registered,
        // so a broadcast arriving at once finds both.
        telroFenController.usbManager = application.getSystemService(Context.USB_SERVICE) as UsbManager
        telroFenController.stateMachine = this
        val filter = IntentFilter().apply {
            addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            addAction(UsbManager.ACTION_USB_DEVICE_DETACHED)
            addAction("de.ka.kamedi.heat_it.android.USB_PERMISSION")
        }
        // Registered on the application context, so the receiver lives with the process rather
        // than with any activity.
        ContextCompat.registerReceiver(application, telroFenController, filter, ContextCompat.RECEIVER_EXPORTED)
        // a device plugged in before the app started sends no attach broadcast; its permission is asked for here
        telroFenController.connectDevice(application)
    }

    /** Idle as the home screen shows it; [device] is the connected heat device, if any. */
    private fun idle(device: TelroFenDevice? = telroFenController.telroFenDevice): Idle =
        Idle(environment.sender.lastTreatmentId, device != null, app.survey3.slideScreens(services.surveyRepository.database).size, settings.participateSurvey,
            hasFlashLight(device), device?.flags?.contains(bootloader.protocol.DeviceFeature.FLASH_LIGHT_ENABLED) == true)

    /** Whether [device] takes the LED command (TreatmentTask mode 1 sends it to products 3 to 6 only). */
    private fun hasFlashLight(device: TelroFenDevice?) = (device as? app.telrofen.UsbDeviceLink)?.productId in listOf(5, 6, 3, 4)

    /**
     * Built from the cached settings and the store's current values; rebuilt whenever those change
     * while Settings is shown.
     */
    private fun settingsPhase(): Settings {
        val store = environment.config.settingsStore
        val s = settings
        // The arguments are positional and must keep the Settings constructor's order.
        return Settings(s.allowSpecialOffers, s.interestedInGeneralInformation, s.interestedInSpecialOffers, s.enableSound,
            s.enableVibration, s.enableKidsMode, store.volumeKeysEnabled, store.themeMode, s.participateSurvey,
            // the survey mode can be switched on once the user takes part in the survey (Q0 done)
            screenController.needsSurvey(), s.allowSendingUsageData, hasFlashLight(telroFenController.telroFenDevice),
            environment.sender.biteLiteRed, environment.sender.biteLiteGreen, environment.sender.biteLiteBlue)
    }

    /** Everything reported to the machine, dispatched on its kind. */
    infix fun handleAction(action: Any?) {
        // The first matching branch wins; a null or unlisted action is dropped without effect.
        // StartTreatment opens the Qn survey only from Idle, with survey participation on and a
        // survey pending.
        when (action) {
            is StatsPressed, is StartCrmPressed, is CrmScreen, is GenericMiniSurveyNumberRating, is GenericMiniSurveySelection,
            is GenericRatingScreenInteraction, is ShowNextAfterTreatmentScreen, is ShowAfterTreatmentFollowUpScreen -> aftertreat(action)
            is DeviceEvent -> handleDeviceEvent(action)
            is SurveyAction -> handleSurveyEvent(action)
            is TaskResult -> handleEvent(action)
            is StartTreatment -> if (settings.participateSurvey && state.value is Idle && screenController.needsSurvey()) startQnSurvey() else startTreatment()
            // back inside a survey goes one screen back (none before the first: it stays)
            is BackPressed -> if (state.value is Survey) screenController.goBack()?.let { state.value = Survey(it) } else state.value = idle()
            is HomePressed -> state.value = idle()
            is DismissUsageInfo -> {
                environment.sender.usageInfoDismissed = true
                state.value = idle()
            }
            is PrivacyPolicyAnswer -> if (action.result) environment.sender.setPrivacyPolicyDismissed()
            is SaveTreatmentSettings -> {
                // Stored first, since idle() reads the last treatment id.
                environment.sender.lastTreatmentId = action.treatmentId
                // Other phases keep what they show; the new id appears the next time Idle is
                // built.
                if (state.value is Idle) state.value = idle()
            }
            is SettingsPressed -> state.value = settingsPhase()
            is ReloadSettings -> if (state.value is Settings) state.value = settingsPhase()
            is ContactPressed -> state.value = Contact.INSTANCE
            // the paired device's identity, the usage information without one
            is InfoPressed -> state.value = telroFenController.telroFenDevice?.serial
                ?.let { DeviceInfo(it.serialNumberString, it.udiDi, it.dateTime.date.toString(), null, true) } ?: UsageInfo.INSTANCE
            is ShowAfterTreatmentSlides -> afterTreatment.showSlides()
            is SafeSettings -> updateSettings(action)
            is SurveyScreen -> screenController.onFeedback(action.screen)
            is SurveyBoolean -> screenController.onBooleanAnswer(action.decision)
            is Q0SurveyAcquisition -> screenController.startSurveyByName(action.surveyName)
            // the controller's second flag becomes the base screen's requestFeedback, its last one alreadyShown
            is QFSurveyAcquisition -> screenController.startFollowUpSurvey(action.isActiveUser, action.requestFeedback, action.eventId, false)
            is SurveyInfoPressed -> effects.tryEmit(SurveyInfoEvent.INSTANCE)
            // the cancel popup that fits the survey part shown; its answer comes back as one of the actions below
            is SurveyRequestCancel -> effects.tryEmit(when (val screen = screenController.screen) {
                is Q0AgeGender, is Q0Comorbidity, is Q0Consent -> SurveySkipped.INSTANCE
                is PainIntroEvent -> if (screen.isPartOfQ0) SurveyIgnored.INSTANCE else SurveyCompleted.INSTANCE
                is PainEvaluation -> if (screen.isPartOfQ0) SurveyIgnored.INSTANCE else SurveyCompleted.INSTANCE
                else -> SurveyCompleted.INSTANCE
            })
            is SurveyConfirmGeneralCancel -> {
                screenController.confirmCancel()
                state.value = idle()
            }
            is SurveyUnderageAnswer -> if (!action.continueSurvey) {
                // Only a refusal ends the survey; continuing leaves the phase unchanged.
                screenController.confirmCancel()
                state.value = idle()
            }
            is SurveyQ0WithoutPain -> screenController.completePainCalibration()
            is SurveySameSiteAgainAnswer -> screenController.selectBodyPart(action.bodyPart, action.sameLocation)
            is SurveyRequestPainCalibrationTreatment -> handleSurveyEvent(StartTreatment2(null))
            is SurveyExit -> handleSurveyEvent(ExitSurvey.INSTANCE)
            // a tapped survey notification opens the survey screen that waits for an answer
            is NotificationReceived -> if (screenController.needsSurvey()) state.value = Survey(screenController.screen)
            is StartFirmwareUpdate -> firmwareUpdate?.let {
                // Ignored until an update has been offered; the offer stays kept, so a repeated
                // action flashes it again.
                telroFenController.startFlash(it.firmwareHexData, it.bootloaderHexData, it.hexConfiguration, it.forceManufacturingLocation)
            }
            is EnableFlashLight -> {
                // The device always gets the colours; they are saved only with storeSettings, so a
                // preview leaves the stored ones alone.
                telroFenController.setManualColors(action.flashLightEnabled, action.ledScaleRed, action.ledScaleGreen, action.ledScaleBlue)
                if (action.storeSettings) {
                    environment.sender.biteLiteRed = action.ledScaleRed
                    environment.sender.biteLiteGreen = action.ledScaleGreen
                    environment.sender.biteLiteBlue = action.ledScaleBlue
                }
            }
        }
    }

    fun send(action: Any?) = handleAction(action)
    fun sendEvent(action: Any?) = handleAction(action)
    fun emitEvent(action: Any?) = handleAction(action)
    fun onEvent(action: Any?) = handleAction(action)
    fun dispatch(action: Any?) = handleAction(action)

    private fun startTreatment() {
        // Starts only from Idle and never while the device is blacklisted; otherwise the request
        // is dropped.
        if (state.value !is Idle || deviceBlacklisted) return
        if (telroFenController.telroFenDevice != null) {
            // Polled and recorded statuses are ignored until SetupOptions acknowledges this start,
            // as they still describe the previous treatment.
            startAcknowledged = false
            telroFenController.startTreatment(environment.sender.lastTreatmentId)
            // A fresh record for each start; one left from a treatment that never reported its end
            // is replaced.
            treatmentRecord = app.treatment.TreatmentRecord(environment.sender.lastTreatmentId)
            // the treatment screen starts on the new treatment's first phase, not on the last one's end
            effects.resetReplayCache()
            state.value = ChildModeTreatment(settings.enableKidsMode)
            return
        }
        // no device connected: the user is asked to plug one in
        state.value = InsertDevice(null, Build.MANUFACTURER)
    }

    /** Set while a treatment the survey asked for runs: at its end the survey goes on. */
    private var surveyTreatment = false

    /**
     * A treatment in survey mode starts with the Qn survey: its body-part question (the sites whose
     * rating is still open marked), then that site's ratings, after which the survey starts the
     * treatment. The controller takes the requested treatment from [SurveyController.treatmentCount]
     * and grants the pre and third evaluation's points for a survey begun here ([SurveyController.phase] 1).
     */
    private fun startQnSurvey() {
        val controller = screenController
        controller.phase = 1
        controller.treatmentCount = environment.sender.lastTreatmentId
        controller.screen = QnSelectBodyPart(null, controller.locations.filter { it.value.needsEvaluation }.keys.toList(), 7, 1, 0L)
        state.value = Survey(controller.screen)
    }

    /** Saves what the settings screen submits as the new most recent AppSettings row; theme mode and volume keys also go to the store the activity reads. */
    fun updateSettings(newSettings: SafeSettings) {
        // Kept in memory first, so the settingsPhase below already reads the new values.
        settings = newSettings
        app.ui2.storeSettings(services.surveyRepository.database, newSettings)
        val store = environment.config.settingsStore
        store.themeMode = newSettings.darkMode
        store.volumeKeysEnabled = newSettings.startWithVolumeButtons
        // Refreshed only while Settings is shown.
        if (state.value is Settings) state.value = settingsPhase()
    }

    /** An outcome of device work, handed on by the device timers and the controller. */
    fun handleDeviceEvent(event: DeviceEvent?) {
        // A null event or an unlisted kind is ignored.
        when (event) {
            is TelroFenInitialized -> if (event.telroFenDevice != null) {
                // Stored on the controller first: idle() takes its device from there by default.
                telroFenController.telroFenDevice = event.telroFenDevice
                // A running treatment, a survey or settings keep their phase; only home and the
                // insert-device request redraw.
                if (state.value is Idle || state.value is InsertDevice) state.value = idle()
                effects.tryEmit(TelroFenPaired(!event.telroFenDevice.isLegacyType))
                // a heat device (not one in its bootloader) is stored and checked; a blacklisted one before it no longer counts
                if (event.telroFenDevice.telroFenType == bootloader.protocol.DeviceType.HEAT_IT) {
                    deviceBlacklisted = false
                    syncManager.deviceIdentified(event.telroFenDevice)
                }
            }
            // the controller lets go of the device after reporting its removal
            is TelroFenRemoved, is TelroFenRemovedUnexpected ->
                if (state.value is Idle || state.value is InsertDevice || state.value is ChildModeTreatment) state.value = idle(null)
            is BiteAwayAttached -> effects.tryEmit(DefaultOutcome.INSTANCE)
            // statuses polled before the device answered the start request still tell of the treatment before
            is PollStatusResult -> if (state.value is ChildModeTreatment && startAcknowledged) {
                // telroFen 8: the treatment finished, 9: it was aborted
                val phase = telroFenController.lastShortStatus?.telroFen?.toInt()
                telroFenController.lastShortStatus?.let { treatmentStatusPolled(it) }
                // Both end the treatment, an aborted one without storing its record.
                if (phase == 8 || phase == 9) {
                    // a finished treatment is stored and sent
                    if (phase == 8) treatmentRecord?.let { it.store(services.surveyRepository.database); syncManager.sendOpenReports(false) }
                    // Cleared so the next treatment's first status counts as a phase change and
                    // updates the screen.
                    treatmentRecord = null
                    treatmentStatus = null
                    telroFenController.fastPolling = false
                    // after a treatment the survey asked for, the survey goes on with its next step (after the ratings
                    // before it, the further-info question); the pain calibration's treatment is left out, its
                    // treatment id (which skipScreen asks for) is not known here
                    val next = if (surveyTreatment && screenController.screen !is PainEvaluation) screenController.skipScreen(null) else null
                    // Cleared whether the survey goes on or not.
                    surveyTreatment = false
                    if (next != null) handleSurveyEvent(ShowScreen(next)) else {
                        state.value = idle()
                        afterTreatment.showAfterTreatmentScreen(false)
                    }
                }
            }
            // the pre-heating time the device reports (ms; negative: none), shown in seconds
            is SetupOptions -> {
                // From here on, polled and read statuses belong to this treatment.
                startAcknowledged = true
                // A missing time shows nothing.
                event.preHeatingTimeInMilliSeconds?.let { preHeatingTimeReported(it) }
            }
            is UpdatePreHeatingTime -> event.remainingPreHeatingTimeInMilliSeconds?.let { preHeatingTimeReported(it) }
            // a firmware update's progress, and its end: success closes the progress popup, a failure shows the failed one
            is FlashProgress -> effects.tryEmit(FirmwareUpdateStatus(event.currentProgress))
            is FlashSuccess -> effects.tryEmit(if (event.success == "success") ReturnToHomeSideEffect.INSTANCE else ResumeOutcome.INSTANCE)
        }
    }

    private fun preHeatingTimeReported(millis: Int) {
        // Only non-negative times during a treatment; milliseconds round up to seconds: 0 gives 0,
        // 1 and 1000 give 1, 1001 gives 2.
        if (millis >= 0 && state.value is ChildModeTreatment) effects.tryEmit(UpdateTreatmentState(TreatmentState.PRE_HEATING, (millis + 999) / 1000))
    }

    /** What a survey screen or the survey controller reports. */
    fun handleSurveyEvent(event: SurveyAction) {
        when (event) {
            is ShowScreen -> {
                // the points a finished survey grants count to the user's total as its points screen shows them
                (event.surveyScreen as? SurveyPointsScreen)?.let { environment.sender.totalPoints += it.points }
                // Every ShowScreen with a points screen adds its points, so showing one twice
                // counts them twice.
                state.value = Survey(event.surveyScreen)
            }
            is ExitSurvey, is DeclineSurvey -> state.value = idle()
            // the survey hands over to the treatment, with the treatment id it asks for, if any
            is StartTreatment2 -> {
                // An override stays as the last treatment id, so home shows it afterwards too.
                event.overrideTreatmentId?.let { environment.sender.lastTreatmentId = it }
                // Idle first, because startTreatment starts only from Idle.
                state.value = idle()
                // Set before the start so the treatment's end sees it.
                surveyTreatment = true
                startTreatment()
            }
            is ShowDialogEvent -> effects.tryEmit(event.dialog)
            is ShowToast -> {
                effects.tryEmit(ToastMessage(event.stringDesc))
                state.value = idle()
            }
            is RequestDelayedTreatment -> environment.sender.surveyConfig.let {
                // Seconds to whole minutes, rounded down: 150 seconds give 2.
                effects.tryEmit(SurveyRequestDelayedTreatment(it.RcUserActDelaySeconds / 60, it.telroFenPointsDefinition.delayAdditional))
            }
            // the sting rating after the treatment is asked for by a notification when it is due
            is CreateQnEvent -> {
                // The event is stored before its notification is requested.
                services.surveyRepository.store(event)
                handleSurveyEvent(RequestStingNotification.instance)
            }
            is RequestStingNotification -> environment.sender.surveyConfig.qnPost1RequestDelaySeconds.toLong().let {
                effects.tryEmit(ShowNotification(SurveyStingRating.INSTANCE.surveyName, it, StringResolver.resolve(AppResources.stringSurveyGeneralQnCompletedText), it))
            }
            is CancelStingNotification -> effects.tryEmit(CancelNotification(listOf(SurveyStingRating.INSTANCE)))
            else -> services.surveyRepository.store(event)
        }
    }

    /** A background job's result. */
    fun handleEvent(result: TaskResult) {
        when (result) {
            // a newer firmware is offered in a popup; its answer (StartFirmwareUpdate) flashes it
            is FirmwareUpdateAvailable -> {
                // A newer offer replaces an earlier one.
                firmwareUpdate = result
                effects.tryEmit(FirmwareUpdateFailedPopupEvent.INSTANCE)
            }
            // the device is also told to blacklist itself
            is BlacklistDevice -> {
                // Treatments stay refused until a heat device is identified again.
                deviceBlacklisted = true
                telroFenController.blacklistDevice()
                effects.tryEmit(ResetOutcome.INSTANCE)
                // Any other phase, a running treatment included, goes home.
                if (state.value !is Idle) state.value = idle()
            }
            // a send-out that ran into a socket timeout: another one after the delay
            is RequestNewSendOut -> android.os.Handler(android.os.Looper.getMainLooper())
                .postDelayed({ syncManager.sendReports(false) }, result.delayInMilliSeconds)
        }
    }

    fun handleReturnState(result: TaskResult) = handleEvent(result)

    /** Whether notifications may be shown: the app's switch, and for a channel id that channel too. */
    fun isChannelEnabled(channelId: String?): Boolean {
        val manager = NotificationManagerCompat.from(application)
        // Notifications switched off for the app: no channel counts.
        if (!manager.areNotificationsEnabled()) return false
        if (channelId == null) return true
        // An unknown channel counts as disabled; importance NONE means the user blocked it.
        val channel = manager.getNotificationChannel(channelId) ?: return false
        return channel.importance != NotificationManager.IMPORTANCE_NONE
    }

    // backend members
    /** The link to the backend (account, checks, report upload); it starts signing in once the machine is made. */
    @JvmField
    val syncManager: app.survey3.BaseSyncManager = app.survey3.DeviceInfo(application).also { it.initialize(this, services.surveyRepository.database) }

    // aftertreat members
    @JvmField val afterTreatment = app.survey3.AfterTreatmentProcess(this)
    /** Statistics (StatsPressed) and the contact form (StartCrmPressed opens it, CrmScreen submits it). */
    fun aftertreat(action: Any?) {
        when (action) {
            is StatsPressed -> state.value = app.survey3.readStatistics(services.surveyRepository.database, environment.sender)
            is StartCrmPressed -> state.value = CRM(app.survey3.ContactReports.contactForm())
            // an incomplete form stays open with a hint; a complete one is stored for the sync jobs, which are asked to send it
            is CrmScreen -> {
                // The !! below relies on isComplete rejecting a null report, which a non-contact
                // screen gives.
                val report = (action.screen as? app.model.CrmContactScreenDefinition)?.userReport
                if (!app.survey3.ContactReports.isComplete(report)) {
                    effects.tryEmit(ToastMessage(text.StringResolver(survey.event.AppResources.stringContactReportToastMandatoryFieldsNotSet)))
                    return
                }
                // A missing version name is stored as an empty string.
                val version = application.packageManager.getPackageInfo(application.packageName, 0).versionName ?: ""
                app.survey3.ContactReports.store(services.surveyRepository.database, report!!, version, telroFenController.telroFenDevice != null)
                syncManager.sendOpenReports(false)
                effects.tryEmit(ToastMessage(text.StringResolver(survey.event.AppResources.stringContactReportToastMessageSend)))
                state.value = Contact.INSTANCE
            }
            else -> afterTreatment.handle(action)
        }
    }

    // treatment members
    /** The last device status of the running treatment, to tell what a new one changes. */
    private var treatmentStatus: bootloader.protocol.ShortStatus? = null

    /** Whether the device has answered the running treatment's start request (or it timed out). */
    @Volatile
    private var startAcknowledged = true

    /** The running treatment, stored when the device reports it finished. */
    @Volatile
    private var treatmentRecord: app.treatment.TreatmentRecord? = null

    /** Each status the device timer reads, as it is read (the main thread handles only the last of those read meanwhile). */
    fun statusRead(status: bootloader.protocol.ShortStatus) {
        // Runs on the device timer's thread, hence the volatile fields; statuses before
        // acknowledgement or with no record are dropped.
        if (startAcknowledged) treatmentRecord?.add(status)
    }

    /** The treatment screen's state for a device phase: telroFen 1 pre-heating, 2 to 7 the treatment, 8 finished. */
    private fun treatmentState(status: bootloader.protocol.ShortStatus?) = when (status?.telroFen?.toInt() ?: -1) {
        // Phase 0, 9, any other value or no status give null: the screen stays as it is.
        1 -> TreatmentState.PRE_HEATING
        in 2..7 -> TreatmentState.TREATMENT
        8 -> TreatmentState.FINISHED
        else -> null
    }

    /**
     * A status polled during a treatment: a new phase moves the treatment screen on; a newly reported extended
     * status (the device sends it where the PWM goes, so it differs from the external status) is a device error.
     */
    private fun treatmentStatusPolled(status: bootloader.protocol.ShortStatus) {
        // The previous status is kept before being replaced, to compare with.
        val before = treatmentStatus
        treatmentStatus = status
        // An error is reported when extended and external differ and extended changed since the
        // last poll, so a lasting error is reported once.
        if (status.extended != status.externalStatus && status.extended != before?.extended) handleStatusTransitionError(StatusTransitionError(before, status))
        val screenState = treatmentState(status)
        // Only a change of screen state emits, so polls within one phase stay silent; the first
        // status after a reset always counts.
        if (screenState != null && screenState != treatmentState(before)) effects.tryEmit(UpdateTreatmentState(screenState, null))
    }

    /** A device error: the screen shows its error id (the extended status). */
    fun handleStatusTransitionError(error: StatusTransitionError) = effects.tryEmit(ErrorIdOccurred(error.statusAfter.extended))
}
