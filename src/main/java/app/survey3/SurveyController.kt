/*
 * Drives a multi-step survey UI by keeping the current SurveyScreenDefinition in `screen` and
 * moving it on when the view layer calls onBooleanAnswer for yes/no screens, onFeedback for
 * screens that return a filled-in definition, or skipScreen, goBack and confirmCancel. Three flows
 * share the controller: the Q0 onboarding (consent, age and gender, comorbidity and a two-arm pain
 * calibration), the Qn evaluation of the body locations held in `locations`, and the QF follow-up
 * survey opened by startFollowUpSurvey. Results leave the controller as events passed to
 * stateMachine.handleSurveyEvent. setScreen also emits a ShowScreen event, but plain assignments
 * to `screen` emit nothing. Answered screens add the milliseconds since lastTransitionTime to
 * their displayTime, which is why screen changes reset that timestamp.
 */
package app.survey3

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

import app.event.CreatePainCalibrationEvent
import app.event.CreateQ0Event
import app.event.CreateQFEvent
import app.event.CreateQnEvent
import app.event.CreateQnStingEvaluation as CreateStingEvaluationEvent
import app.event.DeclineSurvey
import app.event.ExitSurvey.INSTANCE as ExitSurvey
import app.event.SurveySameSiteAgain as RecentTreatmentDialog
import app.event.SpecialTreatmentRepeatTreatmentAnswer as RepeatTreatmentAnswerEvent
import app.event.RequestDelayedTreatment.INSTANCE as RequestDelayedTreatment
import app.event.BodyPartRetreated as RetreatBodySiteEvent
import app.event.ShowDialogEvent
import app.event.ShowToast as ShowMessageEvent
import app.event.ShowScreen as ShowScreenEvent
import app.event.StartTreatment2 as StartTreatmentEvent
import app.event.SurveyCancel as SurveyCancelEvent
import app.event.SurveyFeedbackMode
import app.event.SurveyUnderagePopupEvent
import app.event.SurveyIgnoredPlaceholder
import app.event.TreatmentStateMachine
import app.event.UpdatePostX

import app.telrofen.storage.AppPreferences
import app.telrofen.storage.Q0Results
import app.telrofen.storage.QFResults
import app.model.AgeGroupOptions
import app.model.NoAnswerOptions
import app.model.SymptomOptions
import app.model.SurveyScreenDefinition
import app.model.DefaultBodyPart.DEFAULT as DefaultBodyPart
import app.model.DefaultFlaggedState.INSTANCE as DefaultFlaggedState
import app.model.DefaultWithFlag.DEFAULT as DefaultWithFlag
import app.model.GamificationConcept
import app.model.PainEvaluation
import app.model.PainIntroEvent as PainIntro
import app.model.Q0AgeGender
import app.model.Q0Comorbidity
import app.model.Q0Consent
import app.model.QFActiveOverall
import app.model.QFBase
import app.model.QFInactive
import app.model.QFStatisticsConcept
import app.model.QnFurtherInfo
import app.model.QnSelectBodyPart
import app.model.QnStingEvaluation
import app.model.QnWhyRetreatBodySite
import app.model.RepeatSpecialTreatmentScreen
import app.model.ScreenSettingsDefault.DEFAULT as ScreenSettingsDefault
import app.model.SurveyPointsScreen
import app.model.WhyNoSurveyAnswer
import survey.event.AppResources
import survey.event.OpenQnEvent
import app.achievements.earnedAchievements
import app.resource.str
import app.time.localTimeOf
import app.time.fractionalHour
import logging.Logger

/**
 * Holds mutable flow state, so calls must follow the flow order. Many lateinit screens are set by
 * one step and read by a later one, and reading one before it is set throws
 * UninitializedPropertyAccessException. caNavigation only selects the initial idle screen.
 */
class SurveyController(val stateMachine: TreatmentStateMachine, val settings: AppPreferences, caNavigation: Boolean) {
    /**
     * The current survey screen
     */
    var screen : SurveyScreenDefinition = if(caNavigation) ScreenSettingsDefault else DefaultWithFlag
    /**
     * startStingEvaluation resets this to 0. createRewardScreen adds it to the evaluated count and
     * grants third-evaluation plus pre-evaluation points when it equals 1.
     */
    var phase: Int = 0

    /**
     * Epoch milliseconds at which the current screen became visible. A screen shown at 10000 and
     * answered at 14500 gains 4500 ms of displayTime.
     */
    private var lastTransitionTime : Long = 0L
    /**
     * Stays -1 until set from outside. It is copied as a Short into new evaluations and retreat
     * screens, and it drives placebo eligibility and the placebo value.
     */
    var treatmentCount = -1
    /**
     * Location key to open treatment event. Entries with needsEvaluation are queued for
     * evaluation, and entries whose event type is not "survey" count as special treatments.
     * createRewardScreen empties the map after summing their points.
     */
    var locations: Map<String, OpenQnEvent> = emptyMap()
    /**
     * When true, nextQnScreen opens a pain calibration intro instead of the reward screen once
     * nothing is left to evaluate.
     */
    var hasIntroPending = false
    /**
     * A null value selects the "no time" completion text in createRewardScreen, and the value is
     * passed on to the points screen.
     */
    var sessionId : Long? = null
    /**
     * Set to 0, 1, 2, 4, 5 or 6 by the answer paths just before a treatment event is sent or a
     * pain screen is timed. This class only assigns it.
     */
    var actionCode: Short = 0

    /**
     * Loaded from settings by startSurvey or startSurveyByName. Q0 steps mutate it in place and
     * write it back to settings.
     */
    private lateinit var q0Results: Q0Results
    /**
     * Only startFollowUpSurvey assigns this, so the QF screens work only after that call.
     */
    private lateinit var qFResults: QFResults

    /**
     * The same arm objects are reused when moving back and forth between the arms. The right arm
     * is derived from the left one the first time it is needed.
     */
    private lateinit var painCalibrationLeft: PainEvaluation
    private lateinit var painCalibrationRight: PainEvaluation
    /**
     * Its randomBoolean decides in calculateCalibration which arm starts low and which starts
     * high.
     */
    private lateinit var painCalibrationIntro: PainIntro

    /**
     * Last points screen built by createRewardScreen or createQ0PointsScreen.
     */
    private lateinit var grantedPointsScreen : SurveyPointsScreen
    /**
     * Last answered body-part selection. goBack returns to it from pre-treatment evaluation and
     * retreat screens.
     */
    private lateinit var qnSelectBodyPart : QnSelectBodyPart
    /**
     * Created blank by skipScreen and replaced by the answered copy in onFeedback. onBooleanAnswer
     * times it and counts repeat treatments on it.
     */
    private lateinit var qnPreFurtherInfo : QnFurtherInfo
    /**
     * The evaluation in progress. Its locationsToEvaluate is the queue that nextQnScreen works
     * through one location at a time.
     */
    private lateinit var qnStingEvaluation : QnStingEvaluation
    /**
     * Answer of the retreat screen. skipScreen uses its location to drop that entry from
     * locations.
     */
    private lateinit var qnRetreatBodySiteEvaluation : QnWhyRetreatBodySite

    /**
     * Returns false while the screen belongs to Q0 or precedes it, and true for Qn and QF screens.
     * Pain screens are decided by isPartOfQ0. Callers use the result to choose between the idle
     * screens ScreenSettingsDefault (true) and DefaultWithFlag (false). Any unlisted screen type
     * throws.
     */
    fun needsSurvey() = when(val current = screen) {
        // Q0 screens and the state before Q0
        DefaultWithFlag,
        is Q0AgeGender,
        is Q0Comorbidity,
        is Q0Consent,
        DefaultBodyPart,
        DefaultFlaggedState -> false

        ScreenSettingsDefault,
        is QnFurtherInfo,
        is QnSelectBodyPart,
        is QnStingEvaluation,
        is SurveyPointsScreen,
        is RepeatSpecialTreatmentScreen,
        is QFActiveOverall,  is GamificationConcept,   is QFInactive,
        is QFStatisticsConcept, is WhyNoSurveyAnswer,  is QFBase,
        is QnWhyRetreatBodySite -> true

        is PainEvaluation -> !current.isPartOfQ0
        is PainIntro ->  !current.isPartOfQ0
        else -> throw IllegalStateException("Unknown survey screen $current")
    }

    /**
     * Returns the appropriate feedback mode for the current Screen
     */
    fun getSurveyFeedbackMode() : SurveyFeedbackMode =
        if(screen is PainEvaluation) {
            // Pain screens inside Q0 disable feedback, and those outside Q0 enable it.
            if ((screen as PainEvaluation).isPartOfQ0) SurveyFeedbackMode.Disabled
            else SurveyFeedbackMode.Enabled
        }
        else if(screen is PainIntro) {
            if ((screen as PainIntro).isPartOfQ0) SurveyFeedbackMode.Disabled
            else SurveyFeedbackMode.Enabled
        }
        else if(screen is Q0AgeGender || screen is Q0Comorbidity)
            /**
             * Age and comorbidity answers are excluded from feedback.
             */
            SurveyFeedbackMode.Ignore
        else if(screen is QnStingEvaluation || screen is QnFurtherInfo ||
                screen is QnSelectBodyPart || screen is QFInactive ||
                screen is QFActiveOverall || screen is WhyNoSurveyAnswer ||
                screen is GamificationConcept || screen is QFStatisticsConcept) SurveyFeedbackMode.Enabled
        else {
            TODO()
        }

    /**
     * Reloads q0Results from settings, replacing any in-memory copy, and returns the
     * consent-accepted or consent-pending state. The caller must show it.
     */
    fun startSurvey() : SurveyScreenDefinition {
        val results = settings.q0Results
        q0Results = results
        return if(q0Results.consentAccepted) DefaultBodyPart else DefaultFlaggedState
    }

    /**
     * Chooses what follows a finished evaluation, in this order: the next queued location, then a
     * special treatment that still needs evaluation, then the pain intro if hasIntroPending, else
     * the reward screen. The queue path sets `screen` itself and returns it. The other paths only
     * build a screen and leave showing it to the caller.
     */
    fun nextQnScreen() : SurveyScreenDefinition =
        if(qnStingEvaluation.locationsToEvaluate.isEmpty()) {
            // Special treatments (placebo, delay) that still wait for an evaluation
            val unTreatedLocation = locations.filter { it.value.event.type != "survey" && it.value.needsEvaluation }.toList().firstOrNull()
            // unTreatedLocation is the first matching entry in map order, as a key/value pair.
            // Null means no special treatment is waiting.
            if(unTreatedLocation == null ) {
                if(hasIntroPending) {
                    // Starting a calibration from the Qn flow resets the count of surveys since
                    // the last calibration.
                    settings.distanceToLastPainCalibration = 0
                    // Keeps the screen count and advances the index by one, so screen 4 of 6 leads
                    // to an intro numbered 5 of 6. The false flag marks it as outside Q0.
                    painCalibrationIntro = PainIntro(qnStingEvaluation.numberOfScreens, qnStingEvaluation.currentScreenNumber + 1, false)
                    painCalibrationIntro
                } else {
                    // createRewardScreen also sends ExitSurvey and empties locations.
                    grantedPointsScreen = createRewardScreen(false)
                    grantedPointsScreen
                }
            } else {
                // The last argument equals level * 4, so level 2 gives 8.
                RepeatSpecialTreatmentScreen(
                    unTreatedLocation.second.event.type,
                    unTreatedLocation.first,
                    unTreatedLocation.second.event.eventId,
                    unTreatedLocation.second.startTime,
                    unTreatedLocation.second.event.level * 3 + unTreatedLocation.second.event.level
                )
            }
        } else {
            // Passes the just-evaluated location as the previous body site and the next screen
            // index. The cast expects the queue to be a List<String>.
            startStingEvaluation(qnStingEvaluation.currentLocation, qnStingEvaluation.numberOfScreens,
                qnStingEvaluation.currentScreenNumber + 1, qnStingEvaluation.locationsToEvaluate as List<String>)
            screen
        }

    /**
     * Returns the current [PainEvaluation]. If no pain calibration is shown, the screen is reset and null is returned.
     */
    fun getPainEvaluation() : SurveyScreenDefinition? {
        // Any other screen is silently reset to the matching idle screen, without a ShowScreen
        // event.
        val current = screen
        if (current !is PainEvaluation) {
            screen = if(needsSurvey()) ScreenSettingsDefault else DefaultWithFlag
            return null
        }
        return current
    }

    /**
     * Leaves the current screen without regular feedback and returns the screen that follows.
     */
    fun skipScreen(value: Int?) : SurveyScreenDefinition? {
        // Fall-through branches end at the lastTransitionTime reset and return `screen`. The
        // retreat and repeat branches return their new screen directly. Unlisted screen types
        // return null and change nothing.
        when (val current = screen) {
            is PainEvaluation -> {
                // A value is required here, and null throws through !!. The value is appended to
                // treatmentIds.
                current.treatmentDone = true
                current.treatmentIds.add(value!!)
            }
            is QnStingEvaluation -> {
                // Only a pre-treatment evaluation can be skipped. A post-treatment one stays
                // unchanged but is still returned.
                if (current.isPreEvaluation) {
                    val screenCount = qnStingEvaluation.numberOfScreens
                    // The further-info screen takes the next index, so screen 2 is followed by
                    // screen 3.
                    val screenIndex = qnStingEvaluation.currentScreenNumber + 1
                    val isDelay = qnStingEvaluation.treatmentType == "delay"
                    val startTime = Clock.System.now().epochSeconds
                    // All answers start as null. isDelay is true for a "delay" treatment, and the
                    // current epoch second is the start time.
                    qnPreFurtherInfo = QnFurtherInfo(null, null, null, null, null, screenCount, screenIndex,
                        isDelay, 0L, 0, startTime)
                    screen = qnPreFurtherInfo
                }
            }
            is QnFurtherInfo -> {}
            is QnWhyRetreatBodySite -> {
                // Reports the retreat first and then removes that location, so the rebuilt queue
                // covers only the remaining locations that need evaluation.
                stateMachine.handleSurveyEvent(RetreatBodySiteEvent(qnRetreatBodySiteEvaluation))

                // filter locations
                locations = locations.filter { t1 ->
                    t1.key != qnRetreatBodySiteEvaluation.currentLocation
                }
                val initialTime = Clock.System.now().epochSeconds
                val id = qnRetreatBodySiteEvaluation.insect
                // The screen count is the remaining evaluations plus 3, at index 3, so two
                // remaining locations give screen 3 of 5. The retreated site's last itch and pain
                // values are carried over.
                qnStingEvaluation =
                    QnStingEvaluation(
                        (-1).toShort(),
                        locations.filter { it.value.needsEvaluation }.keys.toList(),
                        emptyList<String>(),
                        "survey",
                        qnRetreatBodySiteEvaluation.currentLocation,
                        qnRetreatBodySiteEvaluation.lastItch,
                        qnRetreatBodySiteEvaluation.lastPain,
                        false,
                        initialTime,
                        id,
                        locations.filter { it.value.needsEvaluation }.size + 3,
                        3, emptyList<String>(), emptyList<String>(), null, null, null, 0L, 0L, 0L, 0L, 0L, false, 0)
                lastTransitionTime = Clock.System.now().toEpochMilliseconds()
                screen = qnStingEvaluation
                return qnStingEvaluation
            }
            is RepeatSpecialTreatmentScreen -> {
                // Leaving a repeat offer this way ends the Qn flow with an unrewarded points
                // screen.
                val pointsScreen = createRewardScreen(false)
                grantedPointsScreen = pointsScreen
                screen = pointsScreen
                return pointsScreen
            }
            else -> return null
        }
        lastTransitionTime = Clock.System.now().toEpochMilliseconds()
        return screen
    }

    /**
     * Ends a calibration early and reports progress as parts done out of 4, where each arm counts
     * one for treatmentDone and one for a current value. For example, a left arm that is done and
     * rated, with no right arm yet, gives 2/4 = 0.5. The right arm is counted only if the left one
     * exists. Q0 is then submitted without calibration, and the Q0 points screen is shown without
     * points.
     */
    fun completePainCalibration() {
        var rateableValue = 0
        if (::painCalibrationLeft.isInitialized) {
            val left = painCalibrationLeft
            rateableValue = (if(left.treatmentDone) 1 else 0) + (if(left.currentValue != null) 1 else 0)
            if (::painCalibrationRight.isInitialized) {
                val right = painCalibrationRight
                rateableValue += (if(right.treatmentDone) 1 else 0) + (if(right.currentValue == null) 0 else 1)
            }
        }

        stateMachine.handleSurveyEvent(SurveyCancelEvent("pain", (rateableValue / 4f),
            null, null))
        // The flag must be cleared before CreateQ0Event carries q0Results.
        q0Results.painCalibrationAvailable = false
        settings.distanceToLastPainCalibration = 0
        stateMachine.handleSurveyEvent(CreateQ0Event(q0Results))
        grantedPointsScreen = createQ0PointsScreen(false)
        setScreen(grantedPointsScreen)
    }

    /**
     * Cancels the current screen, reports its progress as a fraction and switches to the idle
     * screen. It returns true when `screen` was assigned directly without a ShowScreen event. It
     * returns false for pain screens, where a reward screen was already shown through setScreen.
     */
    fun confirmCancel() : Boolean {
        Logger.info("Confirmed cancel with screen $screen")
        val next: SurveyScreenDefinition
        when (val current = screen) {
            is Q0Comorbidity, is Q0AgeGender -> {
                // Counts age, gender and a non-empty comorbidity selection out of 3, so age and
                // gender alone give 2/3.
                val ageGender = q0Results.age
                val progress = ((if (ageGender.selectedAge != null) 1 else 0) + (if (ageGender.selectedGender != null) 1 else 0) +
                        (if (q0Results.comorbidity.selectedValues.isNotEmpty()) 1 else 0)) / 3f
                stateMachine.handleSurveyEvent(SurveyCancelEvent("q0", progress, null, null))
                next = DefaultWithFlag
            }
            is QFInactive, is QFActiveOverall, is WhyNoSurveyAnswer, is GamificationConcept, is QFStatisticsConcept -> {
                // QF screens cancel without sending a cancel event.
                next = ScreenSettingsDefault
            }
            is QnSelectBodyPart -> {
                // A chosen location counts as a fixed share, and no location gives 0.
                val progress = if (current.currentLocation != null) 0.14285715f else 0f
                stateMachine.handleSurveyEvent(SurveyCancelEvent("qn", progress, null, null))
                next = ScreenSettingsDefault
            }
            is QnFurtherInfo -> {
                // Three initial answers plus the self-treated answer plus 3 fixed steps, out of 7.
                // Two answers give (2 + 0 + 3) / 7 = 5/7.
                val answered = (if (current.selectedInsectInitially != null) 1 else 0) + (if (current.timeSelectedInitially != null) 1 else 0) +
                        (if (current.treatmentNumberInitially != null) 1 else 0)
                val answeredLast = if (current.selfTreatedInitially != null) 1 else 0
                stateMachine.handleSurveyEvent(SurveyCancelEvent("qn", (answered + answeredLast + 3) / 7f, null, null))
                next = ScreenSettingsDefault
            }
            is QnStingEvaluation -> {
                if (!current.isPreEvaluation) {
                    // After treatment, the pain and itch ratings, an empty side-effect list and an
                    // empty other-methods list each count one, out of 4. A pain rating with both
                    // lists empty gives 3/4.
                    val ratings = (if (current.painValue != null) 1 else 0) + (if (current.itchValue != null) 1 else 0)
                    val withSymptoms = (if (current.sideEffects.isEmpty()) 1 else 0) + ratings
                    val progress = ((if (current.otherMethodsUsed.isEmpty()) 1 else 0) + withSymptoms) / 4f
                    val location = locations[current.currentLocation]
                    // 0: unknown location, 1: regular, 2: flagged
                    val locationState = if (location != null) {
                        if (location.flagged) 2 else 1
                    } else 0
                    stateMachine.handleSurveyEvent(SurveyCancelEvent("sting_evaluation", progress, current.currentLocation, locationState))
                } else {
                    // Before treatment, the two ratings plus one step count out of 7, so both
                    // ratings give 3/7.
                    val ratings = (if (current.painValue != null) 1 else 0) + (if (current.itchValue != null) 1 else 0)
                    stateMachine.handleSurveyEvent(SurveyCancelEvent("qn", (ratings + 1) / 7f, null, null))
                }
                next = ScreenSettingsDefault
            }
            is PainIntro, is PainEvaluation -> {
                // Cancelling a calibration resets its counter and shows the reward screen. Since
                // setScreen already ran, the caller gets false.
                settings.distanceToLastPainCalibration = 0
                grantedPointsScreen = createRewardScreen(false)
                setScreen(grantedPointsScreen)
                return false
            }
            else -> TODO()
        }
        screen = next
        return true
    }

    /**
     * Returns the previous screen, or null if there is no way back from the current one.
     */
    fun goBack() : SurveyScreenDefinition? {
        // Screens that track time add the time spent since lastTransitionTime before leaving. A
        // null result leaves `screen` unchanged. Idle screens throw. No ShowScreen event is sent,
        // so the caller shows the returned screen.
        val previous: SurveyScreenDefinition? = when (val current = screen) {
            ScreenSettingsDefault, DefaultWithFlag -> throw IllegalStateException()
            DefaultFlaggedState -> null
            is Q0Consent -> DefaultFlaggedState
            // The consent screen is rebuilt from the stored consent flag.
            DefaultBodyPart -> Q0Consent(q0Results.consentAccepted)
            is Q0AgeGender -> {
                val ageGender = q0Results.age
                // The time is written into the object held by q0Results, so a 3000 ms visit adds
                // 3000 to the stored displayTime.
                ageGender.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + ageGender.displayTime
                DefaultBodyPart
            }
            is Q0Comorbidity -> {
                val comorbidity = q0Results.comorbidity
                comorbidity.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + comorbidity.displayTime
                q0Results.age
            }
            is PainIntro -> if (!current.isPartOfQ0) null else q0Results.comorbidity
            is PainEvaluation -> if (!current.isRightArm) {
                // Going back from the left arm leads to the intro, and from the right arm to the
                // left arm. The arm being left keeps its accumulated time.
                painCalibrationLeft.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + painCalibrationLeft.displayTime
                painCalibrationIntro
            } else {
                painCalibrationRight.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + painCalibrationRight.displayTime
                painCalibrationLeft
            }
            is SurveyPointsScreen, is QnSelectBodyPart -> null
            is QnStingEvaluation -> if (!current.isPreEvaluation) null else {
                // Only a pre-treatment evaluation can return to body-part selection.
                current.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + current.displayTime
                qnSelectBodyPart
            }
            is QnWhyRetreatBodySite -> {
                current.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + current.displayTime
                qnSelectBodyPart
            }
            is QnFurtherInfo, is RepeatSpecialTreatmentScreen, is QFActiveOverall, is QFBase -> null
            is WhyNoSurveyAnswer -> {
                // QF screens step back along the order overall, why-no-survey, gamification,
                // statistics.
                val whyNoSurvey = qFResults.activeWhyNoSurvey
                whyNoSurvey.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + whyNoSurvey.displayTime
                qFResults.activeOverall
            }
            is GamificationConcept -> {
                val gamification = qFResults.activeQFGamificationConcept
                gamification.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + gamification.displayTime
                qFResults.activeWhyNoSurvey
            }
            is QFStatisticsConcept -> {
                val statistics = qFResults.activeStatisticsConcept
                statistics.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + statistics.displayTime
                qFResults.activeQFGamificationConcept
            }
            is QFInactive -> null
            else -> throw IllegalStateException("Unknown survey screen $current")
        }
        // The timer resets even when there is no previous screen.
        lastTransitionTime = Clock.System.now().toEpochMilliseconds()
        screen = previous ?: screen
        return previous
    }

    /**
     * Stores surveyName in q0Results and persists it. It then starts Q0 if the current screen is
     * on the Q0 side, otherwise it switches silently to the Qn idle screen. Because startSurvey
     * reloads q0Results from settings, the name is set and saved again afterwards.
     */
    fun startSurveyByName(surveyName: String) {
        if (!::q0Results.isInitialized) {
            q0Results = settings.q0Results
        }
        this.q0Results.surveyName = surveyName
        settings.q0Results = q0Results

        // This local `screen` shadows the property, but needsSurvey still reads the property.
        val screen = if (needsSurvey()) ScreenSettingsDefault else DefaultWithFlag
        if(screen == DefaultWithFlag) {
            setScreen(startSurvey())
            this.q0Results.surveyName = surveyName
            settings.q0Results = q0Results
        } else {
            this.screen = screen
        }
    }

    /**
     * Records an answered screen in the matching field and adds the time since lastTransitionTime
     * to its displayTime. Branches that move on by themselves return early. The rest yield one
     * event that is sent at the end.
     */
    fun onFeedback(feedback: SurveyScreenDefinition) {
        val eventToSubmit = when (feedback) {
            is Q0AgeGender -> {
                q0Results.age = feedback
                feedback.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + feedback.displayTime
                // The two youngest age groups only open a dialog and stay on this screen. Any
                // other value persists q0Results and moves to comorbidity.
                when(q0Results.age.selectedAge) {
                    AgeGroupOptions.under12Option.first -> ShowDialogEvent(SurveyIgnoredPlaceholder.INSTANCE)
                    AgeGroupOptions.under19Option.first -> ShowDialogEvent(SurveyUnderagePopupEvent.INSTANCE)
                    else ->{
                        settings.q0Results = q0Results
                        setScreen(q0Results.comorbidity)
                        return
                    }
                }

            }
            is Q0Comorbidity -> {
                q0Results.comorbidity = feedback
                feedback.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + feedback.displayTime
                settings.q0Results = q0Results

                // The Q0 calibration intro uses the fixed counts 5 and 3 and is flagged as part of
                // Q0.
                painCalibrationIntro = PainIntro(5, 3, true)
                setScreen(painCalibrationIntro)
                return
            }
            // at this point q0 is complete
            is PainEvaluation  -> {
                // The left arm is answered first. It creates the right arm on first use and hands
                // over its value, and the right arm's answer completes the calibration.
                if (feedback.isRightArm) {
                    painCalibrationRight = feedback
                    feedback.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + feedback.displayTime
                    // Falls back to "DEFAULT" when q0Results is not loaded or has no survey name.
                    val surveyName = if (::q0Results.isInitialized) q0Results.surveyName ?: "DEFAULT" else "DEFAULT"
                    // painCalibrationLeft must already be set, as it is once the left arm was
                    // answered. Otherwise this access throws.
                    stateMachine.handleSurveyEvent(CreatePainCalibrationEvent(painCalibrationRight,
                        painCalibrationLeft, surveyName))

                    // Inside Q0 the calibration completes Q0 and leads to the Q0 points screen
                    // with points. Outside Q0 the regular reward screen includes the calibration
                    // points.
                    grantedPointsScreen = if (feedback.isPartOfQ0) {
                        q0Results.painCalibrationAvailable = true
                        settings.distanceToLastPainCalibration = 0
                        stateMachine.handleSurveyEvent(CreateQ0Event(q0Results))

                        createQ0PointsScreen(true)
                    } else {
                        createRewardScreen(true)
                    }
                    setScreen(grantedPointsScreen)

                }
                else {
                    painCalibrationLeft = feedback
                    feedback.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + feedback.displayTime
                    if (!::painCalibrationRight.isInitialized) {
                        // The right arm copies the left arm's settings with one more colored
                        // element. Later visits reuse it and only refresh lastValue.
                        painCalibrationRight = PainEvaluation(true,
                            painCalibrationLeft.numberOfColoredElements + 1, painCalibrationLeft.numberOfTopBarElements,
                            painCalibrationLeft.isPartOfQ0, arrayListOf<Int>())
                    }
                    // The right arm starts from the value just chosen on the left.
                    painCalibrationRight.lastValue = painCalibrationLeft.currentValue
                    setScreen(painCalibrationRight)
                }
                return
            }
            is QnSelectBodyPart  -> {
                qnSelectBodyPart = feedback
                feedback.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + feedback.displayTime
                // Holds the single chosen location key. Null means none was chosen.
                val bodyPartsDoneToday = feedback.currentLocation

                // No body part selected
                if(bodyPartsDoneToday == null) {
                    // No selection ends the survey, starts an untracked treatment and resets the
                    // streak to 0.
                    stateMachine.handleSurveyEvent(ExitSurvey)
                    actionCode = 0
                    stateMachine.handleSurveyEvent(StartTreatmentEvent(null))
                    this.screen = ScreenSettingsDefault
                    settings.currentStreak = 0
                    return
                }

                // The body part was treated recently
                if (qnSelectBodyPart.locationsToEvaluate.contains(bodyPartsDoneToday)) {
                    // A location still queued for evaluation is not started again. The dialog gets
                    // the minutes since its treatment began, so 7260 s gives 121. The location
                    // must be present in locations, or !! throws.
                    val nowSeconds = Clock.System.now().epochSeconds
                    val location = locations[qnSelectBodyPart.currentLocation!!]!!
                    val minutes = ((nowSeconds - location.startTime) / 60).toInt()
                    stateMachine.handleSurveyEvent(ShowDialogEvent(RecentTreatmentDialog(minutes, bodyPartsDoneToday)))
                    return
                }

                // Counts surveys since the last special action. Placebo or delay is considered
                // only once both configured thresholds are reached and no special treatment is
                // open.
                settings.distanceToLastSpecialAction = settings.distanceToLastSpecialAction + 1
                val config = settings.surveyConfig
                var treatment = "survey"
                if (settings.distanceToLastSpecialAction >= config.specialActionMinDistanceToLast &&
                    settings.currentStreak >= config.specialActionMinStreakValue) {
                    val allLocations = locations.filter { it.value.event.type != "survey" }
                    if (allLocations.isEmpty()) {
                        // Chooses by time of day. With a delay fraction of 10 and a placebo
                        // fraction of 8, hour 9.5 gives "delay", hour 14 gives "placebo" when
                        // treatmentCount is at least 6 (6 / 3 = 2 > 1), and hour 19 stays
                        // "survey". Choosing a special action resets its counter.
                        val hour = localTimeOf(Clock.System.now().toEpochMilliseconds()).fractionalHour()
                        val delayUntil = config.qnDelayedTreatmentFraction
                        if (!(hour > config.qnPlaceboTreatmentFraction + delayUntil)) {
                            if (hour > delayUntil) {
                                if (treatmentCount / 3 > 1) {
                                    settings.distanceToLastSpecialAction = 0
                                    treatment = "placebo"
                                }
                            } else {
                                settings.distanceToLastSpecialAction = 0
                                treatment = "delay"
                            }
                        }
                    }
                }
                // Builds a pre-treatment evaluation for the chosen location with an empty queue,
                // the next screen index, and the default answers not-applicable and none.
                val evaluation = QnStingEvaluation(treatmentCount.toShort(),
                    emptyList<String>(),
                    emptyList<String>(),
                    treatment,
                    qnSelectBodyPart.currentLocation!!,
                    null,
                    null,
                    false,
                    null,
                    null,
                    qnSelectBodyPart.numberOfScreens,
                    qnSelectBodyPart.currentScreenNumber + 1,
                    listOf(NoAnswerOptions.notApplicable.first),
                    listOf(SymptomOptions.none.first),
                    null, null, null, 0L, 0L, 0L, 0L, 0L, true, 0)

                qnStingEvaluation = evaluation
                setScreen(qnStingEvaluation)

                return
            }
            is QnStingEvaluation -> {
                qnStingEvaluation = feedback
                feedback.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + feedback.displayTime
                // Both durations are the milliseconds elapsed since the last itch and pain
                // changes.
                qnStingEvaluation.durationAfterItch =
                    Clock.System.now().toEpochMilliseconds() - qnStingEvaluation.lastItchChangeTimestamp
                qnStingEvaluation.durationAfterPain =
                    Clock.System.now().toEpochMilliseconds() - qnStingEvaluation.lastPainChangeTimestamp

                // Before the treatment: start it
                if (qnStingEvaluation.isPreEvaluation) {
                    // Before treatment, a delay request or a treatment start is chosen; placebo
                    // evaluations carry their placebo value. The event is sent at the end.
                    if (qnStingEvaluation.treatmentType == "delay") {
                        RequestDelayedTreatment
                    } else {
                        StartTreatmentEvent(getPlaceboValue(withFeedback = false))
                    }
                }
                // After the treatment: grant points and continue
                else {
                    var specialConfig = 0
                    val accessConfig = settings.surveyConfig
                    val learnedConfig = locations[qnStingEvaluation.currentLocation]
                    // For a known location, points are secondEvaluation if it is flagged, else
                    // firstEvaluation, plus a placebo or delay bonus, so 10 plus a 5 bonus gives
                    // 15. The sum is stored on the location for createRewardScreen to add up.
                    // Without a location entry, preEvaluation points are used.
                    val points = if(learnedConfig != null) {
                        val type = learnedConfig.event.type
                        if (type == "placebo") {
                            specialConfig = accessConfig.telroFenPointsDefinition.placeboAdditional
                        } else if (type == "delay") {
                            specialConfig = accessConfig.telroFenPointsDefinition.delayAdditional
                        }

                        val config = (if (learnedConfig.flagged) accessConfig.telroFenPointsDefinition.secondEvaluation
                            else accessConfig.telroFenPointsDefinition.firstEvaluation) + specialConfig
                        learnedConfig.points = config
                        config
                    } else {
                        if(qnStingEvaluation.isPreEvaluation) {
                            0
                        } else {
                            accessConfig.telroFenPointsDefinition.preEvaluation
                        }
                    }

                    // The evaluation is reported with its points before the next screen is chosen.
                    stateMachine.handleSurveyEvent(CreateStingEvaluationEvent(qnStingEvaluation, points))

                    // and finally handle next screen
                    Logger.debug("QnStingEvaluation.locationsToEvaluate is ${qnStingEvaluation.locationsToEvaluate}")
                    setScreen(nextQnScreen())
                    return
                }
            }
            is QFActiveOverall -> {
                // The active QF branch runs overall, why-no-survey, gamification, statistics, and
                // stores each answer back into qFResults.
                qFResults.activeOverall = feedback
                feedback.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + feedback.displayTime
                setScreen(qFResults.activeWhyNoSurvey)
                return
            }
            is WhyNoSurveyAnswer -> {
                qFResults.activeWhyNoSurvey = feedback
                feedback.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + feedback.displayTime
                setScreen(qFResults.activeQFGamificationConcept)
                return
            }
            is GamificationConcept -> {
                qFResults.activeQFGamificationConcept = feedback
                feedback.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + feedback.displayTime
                setScreen(qFResults.activeStatisticsConcept)
                return
            }
            is QFStatisticsConcept -> {
                qFResults.activeStatisticsConcept = feedback
                feedback.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + feedback.displayTime
                // Submits all QF answers and marks the base screen as shown. It then returns
                // silently to the idle screen, and the finished toast is sent at the end.
                stateMachine.handleSurveyEvent(CreateQFEvent(qFResults))
                qFResults.baseScreen.alreadyShown = true

                val feedbackText = AppResources.stringSurveyQfSurveyFinishedInfo.str()
                screen = if(!needsSurvey()) DefaultWithFlag else ScreenSettingsDefault
                ShowMessageEvent(feedbackText)
            }
            is QFInactive -> {
                // The inactive QF branch has a single answer screen and submits directly.
                qFResults.inactiveWhyNotActive = feedback
                feedback.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + feedback.displayTime
                stateMachine.handleSurveyEvent(CreateQFEvent(qFResults))

                val feedbackText = AppResources.stringSurveyQfSurveyFinishedInfo.str()
                screen = if(!needsSurvey()) DefaultWithFlag else ScreenSettingsDefault
                ShowMessageEvent(feedbackText)
            }
            is QnWhyRetreatBodySite -> {
                Logger.info("Got Feedback for Retreat BodySite: $feedback")
                qnRetreatBodySiteEvaluation = feedback
                val retreatBodySiteEvaluation = qnRetreatBodySiteEvaluation

                // Both timestamp fields are overwritten with the time elapsed since them, so from
                // here on they hold durations.
                retreatBodySiteEvaluation.lastItchChangeTimestamp =
                    Clock.System.now().toEpochMilliseconds() - retreatBodySiteEvaluation.lastItchChangeTimestamp
                retreatBodySiteEvaluation.lastPainChangeTimestamp =
                    Clock.System.now().toEpochMilliseconds() - retreatBodySiteEvaluation.lastPainChangeTimestamp
                retreatBodySiteEvaluation.displayTime =
                    Clock.System.now().toEpochMilliseconds() - lastTransitionTime + retreatBodySiteEvaluation.displayTime
                // Starts a treatment without a placebo value. skipScreen later drops the retreated
                // location and rebuilds the queue.
                StartTreatmentEvent(null)
            }
            is QnFurtherInfo -> {
                qnPreFurtherInfo = feedback
                feedback.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + feedback.displayTime

                // Submit the event before the evaluation is replaced
                stateMachine.handleSurveyEvent(CreateQnEvent(qnStingEvaluation, qnPreFurtherInfo))
                // Each completed pre-treatment part raises the streak by one.
                settings.currentStreak = settings.currentStreak + 1
                val id = qnPreFurtherInfo.selectedInsectInitially
                val activeLocations = locations.filter { it.value.needsEvaluation }.keys.toList()
                // The post-treatment evaluation keeps the treatment type, location, pre-ratings
                // and treatment time, and queues every location that needs evaluation. Its index
                // follows filledElements.
                qnStingEvaluation =
                    QnStingEvaluation(
                        (-1).toShort(),
                        activeLocations,
                        emptyList<String>(),
                        qnStingEvaluation.treatmentType,
                        qnStingEvaluation.currentLocation,
                        qnStingEvaluation.itchValue,
                        qnStingEvaluation.painValue,
                        false,
                        qnPreFurtherInfo.treatmentTimestamp,
                        id,
                        qnPreFurtherInfo.numberOfScreens,
                        qnPreFurtherInfo.filledElements + 1, emptyList<String>(), emptyList<String>(), null, null, null, 0L, 0L, 0L, 0L, 0L, false, 0)

                setScreen(qnStingEvaluation)
                return
            }
            // Screens that return no filled-in answer throw here.
            ScreenSettingsDefault, DefaultWithFlag, is PainIntro, is Q0Consent, DefaultBodyPart,
            DefaultFlaggedState, is RepeatSpecialTreatmentScreen, is SurveyPointsScreen, is QFBase ->
                throw IllegalStateException("Screen Feedback is not possible for this screen.")
            else -> throw IllegalStateException("Unknown survey screen $feedback")
        }
        // Reached only by the branches that did not return: pre-treatment evaluation, the last QF
        // screens and retreat.
        stateMachine.handleSurveyEvent(eventToSubmit)
    }

    /**
     * Starts the evaluation of the first of [locationsLeft].
     */
    fun startStingEvaluation(previousBodySite: String?,
                             screenCount: Int?,
                             screenIndex: Int?,
                             locationsLeft: List<String> = locations.filter { it.value.needsEvaluation }.keys.toList()) {
        // Silently sets a new evaluation of the head of locationsLeft. The rest of the list
        // becomes its queue, and previousBodySite becomes its previous list. locationsLeft must be
        // non-empty and its first key present in locations, otherwise first() or !! throws. A null
        // screen count defaults to the list size plus 1 when any special treatment is open, so two
        // keys with a placebo open give 3. A null index defaults to 1.
        phase = 0
        val evalLocation = locationsLeft.first()
        val location = locations[evalLocation]
        val hasPreviousEvaluations = locations.filter { it.value.event.type != "survey" }.isNotEmpty()
        val event = location!!.event
        qnStingEvaluation =QnStingEvaluation(
            (-1).toShort(),
            locationsLeft.filterIndexed{ i, _ -> i != 0 },
            if (previousBodySite != null) listOf(previousBodySite) else emptyList<String>(),
            event.type,
            event.bodySite,
            location.firstRating,
            location.secondRating,
            location.repeated,
            location.startTime,
            event.eventId,
            screenCount ?: (locationsLeft.size + (if (hasPreviousEvaluations) 1 else 0)),
            screenIndex ?: 1, emptyList<String>(), emptyList<String>(), null, null, null, 0L, 0L, 0L, 0L, 0L, false, 0)
        lastTransitionTime = Clock.System.now().toEpochMilliseconds()
        screen = qnStingEvaluation
    }

    /**
     * Sets q0Results.grantedPoints to the calibration points or 0 and builds the Q0 completion
     * screen with the special_q0 badge. That badge must exist in badgePoints, or !! throws.
     */
    fun createQ0PointsScreen(showPoints: Boolean): SurveyPointsScreen {
        val config = settings.surveyConfig
        q0Results.grantedPoints = if(showPoints) config.telroFenPointsDefinition.painCalibration else 0
        val title = AppResources.stringSurveyQ0FinishedTitle.str()
        val text = AppResources.stringSurveyQ0FinishedSubtitle.str()
        val subText = AppResources.stringSurveyQ0FinishedFooterText.str()
        val points = q0Results.grantedPoints
        val achievement = config.telroFenPointsDefinition.badgePoints["special_q0"]!!
        return SurveyPointsScreen(title, text, subText, points, 0, 0,
            0, null, listOf(Pair("special_q0", achievement)), 64 or 128)
    }

    /**
     * Ends the Qn flow. It sends ExitSurvey, awards achievements not earned yet, and builds the
     * points screen. Achievements come from a streak of exactly 3, 10 or 30, from completion
     * quality over the last 3 and 10 surveys, from seven day windows with results, and from at
     * least 12 recent results. Every awarded key must exist in badgePoints. locations is emptied
     * at the end, so anything reading it must run first.
     */
    fun createRewardScreen(showPoints: Boolean): SurveyPointsScreen {
        stateMachine.handleSurveyEvent(ExitSurvey)
        val config = settings.surveyConfig
        val store = stateMachine.services.surveyRepository
        val usedConcepts = mutableListOf<String>()
        val earned = earnedAchievements(store.database)
        val d = store.settings.surveyConfig.telroFenPointsDefinition.badgePoints
        when (store.settings.currentStreak) {
            3 -> usedConcepts.add("streak_bronze")
            10 -> usedConcepts.add("streak_silver")
            30 -> usedConcepts.add("streak_gold")
        }

        // Share of completed survey parts within the last 3 and 10 surveys
        val database = store.database
        // Packet sizes of recent surveys; results are loaded once from the index that reaches back
        // over the largest packet.
        val packets = listOf(3, 10)
        val errorLabels = listOf("incomplete_due_to_user_cancellation", "incomplete_due_to_timeout")
        val lastSurvey = database.surveyQueries.selectLatest().executeAsOneOrNull()
        val surveyIndex = lastSurvey?.surveyIndex
        // A packet's score is the share of non-error statuses over three status columns per row.
        // For 3 surveys with 9 statuses, 7 without an error label give 7/9 ≈ 0.78. A packet longer
        // than the loaded rows scores 0.
        val scores: Map<Int, Float> = if (surveyIndex == null) {
            emptyMap()
        } else {
            val largestPacket = packets.maxOrNull()
            if (largestPacket == null) {
                emptyMap()
            } else {
                val packetScores = LinkedHashMap<Int, Float>()
                val results = database.surveyResultQueries
                    .selectFromIndex((surveyIndex - largestPacket).toShort()).executeAsList()
                for (packetLength in packets) {
                    if (packetLength <= results.size) {
                        var completed = 0
                        for (row in results.subList(0, packetLength)) {
                            completed += (if (!errorLabels.contains(row.firstStatus)) 1 else 0) +
                                    (if (!errorLabels.contains(row.secondStatus)) 1 else 0) +
                                    (if (!errorLabels.contains(row.thirdStatus)) 1 else 0)
                        }
                        packetScores[packetLength] = completed / (packetLength * 3.0f)
                    } else {
                        packetScores[packetLength] = 0.0f
                    }
                }
                packetScores
            }
        }
        // The last 3 need 0.6 for bronze. For the last 10, 0.9 grants both gold and silver, and
        // 0.8 grants silver only.
        for ((i, n) in scores) {
            when (i) {
                3 -> if (n >= 0.6) {
                    usedConcepts.add("quality_bronze")
                }
                10 -> {
                    if (n >= 0.9) {
                        usedConcepts.add("quality_gold")
                    }
                    if (n >= 0.8) {
                        usedConcepts.add("quality_silver")
                    }
                }
            }
        }

        // Start of the current day in epoch seconds
        val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
        // Local midnight of today as epoch seconds, the anchor for the day windows and the recent
        // count.
        val now = LocalDateTime(today.year, today.monthNumber, today.dayOfMonth, 0, 0, 0, 0)
            .toInstant(TimeZone.currentSystemDefault()).epochSeconds
        // Stops at the first day window without rows. special_consistent needs rows in all seven
        // windows, i = 0 through 6.
        for (i in 0 until 7) {
            val day = store.database.surveyResultQueries
                .selectBetween(now - 86400 * i, now - (i + 1) * 86400).executeAsList()
            if (day.isEmpty()) {
                break
            }
            if (i == 6) {
                usedConcepts.add("special_consistent")
            }
        }

        // At least 12 results counted from the fixed offset before midnight add special_many.
        val numberTreatments = store.database.surveyResultQueries.countSince(now - 2592000).executeAsOne()
        if(numberTreatments >= 12L) {
            usedConcepts.add("special_many")
        }

        // Drops already earned achievements and saves the new ones before the screen is built.
        val achievements = usedConcepts.filter { !earned.contains(it) }.map { Pair(it, d[it]!!) }
        store.saveAchievements(achievements)

        // Phase 1 adds third-evaluation plus pre-evaluation points, and any other phase adds none.
        val tertiaryPoints =  if(phase == 1) {
            config.telroFenPointsDefinition.thirdEvaluation + config.telroFenPointsDefinition.preEvaluation
        } else {
            0
        }

        // Total is the stored points of locations still needing evaluation, plus the phase bonus,
        // plus calibration points when showPoints is set. For example, 15 + 10 + 0 gives 25.
        val locationPoints = locations.filter { it.value.needsEvaluation }.values.map { it.points }.sum()
        val points2 = tertiaryPoints + locationPoints.toShort() + (if (showPoints) config.telroFenPointsDefinition.painCalibration else 0)

        val title = AppResources.stringSurveyGeneralQnCompletedTitle.str()
        val titleVariant =  if(sessionId == null) AppResources.stringSurveyGeneralQnCompletedTextNoTime else AppResources.stringSurveyGeneralQnCompletedText
        val feedbackTitle = titleVariant.str()
        val feedbackText = AppResources.stringSurveyGeneralQnCompletedSubText.str()

        // The evaluated count is the locations needing evaluation plus phase.
        val result = SurveyPointsScreen(
            title,
            feedbackTitle,
            feedbackText,
            points2,
            settings.totalPoints,
            settings.currentStreak,
            locations.filter { it.value.needsEvaluation }.size + phase,
            sessionId,
            achievements, 128
        )

        locations = emptyMap()
        return result
    }

    /**
     * Returns the placebo value for placebo treatments and null otherwise.
     */
    fun getPlaceboValue(withFeedback: Boolean): Int? {
        // The placebo value is treatmentCount mod 3, which stays between 0 and 2 even for negative
        // counts: 7 gives 1 and -1 gives 2.
        if (qnStingEvaluation.treatmentType == "placebo") {
            actionCode = 1
            return treatmentCount.mod(3)
        }
        // Non-placebo calls set code 4 only without feedback, otherwise leaving the caller's code
        // in place.
        if (!withFeedback) {
            actionCode = 4
        }
        return null
    }

    // Calculates the value for the current pain calibration screen
    fun calculateCalibration(lastCalibration: MeasurementResult?) : Int {
        // screen must be a PainEvaluation or the cast throws. The time spent is added before the
        // starting value is chosen.
        val currentPreference = screen as PainEvaluation
        currentPreference.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + currentPreference.displayTime

        // Without a previous result, low is 10 and high is 1. Otherwise the counts decide whether
        // a derived or the stored lower and upper value is used.
        val low = if(lastCalibration == null) {
            10
        } else if(lastCalibration.lowerCount > 8) {
            Math.min((lastCalibration.lowerValue - 1) * 3 + 1, 1)
        } else {
            lastCalibration.lowerValue
        }
        val high = if(lastCalibration == null) {
            1
        } else if(lastCalibration.upperCount < 2) {
            Math.max((lastCalibration.upperValue + 1) * 3 + 1, 10)
        } else {
            lastCalibration.upperValue
        }

        // When randomBoolean is true the right arm starts low, and when false the left arm starts
        // low. The other arm gets high.
        return when {
            (painCalibrationIntro.randomBoolean && currentPreference.isRightArm) -> {
                low
            }
            (!painCalibrationIntro.randomBoolean && !(screen as PainEvaluation).isRightArm) -> {
                low
            }
            else -> {
                high
            }
        }
   }

    /**
     * The JvmName is required because the JVM setter of the `screen` property already has the
     * signature setScreen(SurveyScreenDefinition). Unlike a plain assignment, this call resets the
     * timer and emits ShowScreen.
     */
    @JvmName("showScreen")
    private fun setScreen(screen: SurveyScreenDefinition) {
        lastTransitionTime = Clock.System.now().toEpochMilliseconds()
        this.screen = screen
        stateMachine.handleSurveyEvent(ShowScreenEvent(screen))
    }

    /**
     * Resumes Q0 at comorbidity when the first answers were submitted, otherwise at a fresh,
     * unaccepted consent screen.
     */
    fun showFirstQuestionResult(surveySubmitted: Boolean) {
        val next: SurveyScreenDefinition = if (surveySubmitted) q0Results.comorbidity else Q0Consent(false)
        setScreen(next)
    }

    /**
     * Reports the decline and returns to the idle screen matching the current one, without a
     * ShowScreen event.
     */
    fun refreshScreen() {
        stateMachine.handleSurveyEvent(DeclineSurvey)
        screen = if(needsSurvey()) ScreenSettingsDefault else DefaultWithFlag
    }

    /**
     * Most branches compute the next screen and fall through to setScreen. Branches that start
     * treatments, refresh, or show a screen themselves return early. Screens without a yes/no
     * answer throw.
     */
    fun onBooleanAnswer(answer: Boolean) {
        Logger.info("Handling survey boolean in state $screen")
        val next: SurveyScreenDefinition = when (val current = screen) {
            // Yes starts Q0 and loads q0Results. No declines and returns to idle.
            DefaultWithFlag -> {
                if (answer) {
                    screen = startSurvey()
                    setScreen(screen)
                } else {
                    refreshScreen()
                }
                return
            }
            DefaultFlaggedState -> {
                if (!answer) {
                    refreshScreen()
                    return
                }
                // The consent screen reflects the stored consent flag.
                Q0Consent(q0Results.consentAccepted)
            }
            is Q0Consent -> {
                if (!answer) {
                    refreshScreen()
                    return
                }
                // Accepted consent is persisted immediately.
                q0Results.consentAccepted = true
                settings.q0Results = q0Results
                DefaultBodyPart
            }
            DefaultBodyPart -> {
                if (!answer) {
                    throw IllegalStateException("Q0Accept has no negative result!")
                }
                q0Results.age
            }
            is PainIntro -> {
                if (!answer) {
                    throw IllegalStateException("Pain Intro has no negative result!")
                }
                // The left arm is built once from the intro, with one more colored element, and
                // reused afterwards.
                if (!::painCalibrationLeft.isInitialized) {
                    painCalibrationLeft = PainEvaluation(false, current.numberOfColoredElements + 1, current.numberOfTopBarElements,
                        current.isPartOfQ0, arrayListOf<Int>())
                }
                painCalibrationLeft
            }
            is QnFurtherInfo -> {
                if (!answer) {
                    throw IllegalStateException("QnFurtherInfo has no positive result!")
                }
                // Yes starts a repeat treatment. It counts the repeat and sets code 5, which
                // getPlaceboValue(true) replaces with 1 for placebo treatments.
                qnPreFurtherInfo.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + qnPreFurtherInfo.displayTime
                qnPreFurtherInfo.repeatedTreatmentCounter++
                actionCode = 5
                stateMachine.handleSurveyEvent(StartTreatmentEvent(getPlaceboValue(true)))
                return
            }
            is QnStingEvaluation -> {
                // Before treatment, yes skips to the further-info screen and shows it through the
                // event. No turns the evaluation into a plain survey treatment and starts it.
                if (current.isPreEvaluation) {
                    val event = if (answer) {
                        ShowScreenEvent(skipScreen(null)!!)
                    } else {
                        qnStingEvaluation.treatmentType = "survey"
                        actionCode = 4
                        StartTreatmentEvent(null)
                    }
                    stateMachine.handleSurveyEvent(event)
                    return
                }
                // After treatment, either answer marks the location with a reason. nextQnScreen's
                // result becomes the next screen.
                if (answer) {
                    stateMachine.handleSurveyEvent(UpdatePostX(current.currentLocation, "do_not_remember"))
                    Logger.debug("Got 'DO NOT REMEMBER'. QnStingEvaluation.locationsToEvaluate is " +
                            qnStingEvaluation.locationsToEvaluate)
                } else {
                    stateMachine.handleSurveyEvent(UpdatePostX(current.currentLocation, "not_required_due_to_new_untracked_bite"))
                    Logger.debug("Got 'DO OTHER HEAT TREATMENT DONE'. QnStingEvaluation.locationsToEvaluate is " +
                            qnStingEvaluation.locationsToEvaluate)
                }
                nextQnScreen()
            }
            is Q0AgeGender -> {
                if (answer) {
                    refreshScreen()
                }
                return
            }
            is RepeatSpecialTreatmentScreen -> {
                // The location must be present in locations. Yes records the answer and restarts
                // with the stored treatment id. No records an explicit rejection and shows the
                // reward screen.
                val treatmentId = locations[current.currentLocation]!!.event.treatmentId
                val answerText = if (answer) "yes" else "no_explicit_rejection"
                stateMachine.handleSurveyEvent(RepeatTreatmentAnswerEvent(treatmentId, answerText))
                if (answer) {
                    actionCode = 6
                    stateMachine.handleSurveyEvent(StartTreatmentEvent(current.treatmentId))
                    return
                }
                grantedPointsScreen = createRewardScreen(false)
                grantedPointsScreen
            }
            is QFBase -> if (qFResults.isActive) qFResults.activeOverall else qFResults.inactiveWhyNotActive
            is QnWhyRetreatBodySite -> {
                // Yes returns to body-part selection.
                if (!answer) {
                    throw IllegalStateException("QFWhyNoSurvey has no negative result!")
                }
                qnSelectBodyPart
            }
            is PainEvaluation, ScreenSettingsDefault, is Q0Comorbidity, is QnSelectBodyPart, is SurveyPointsScreen,
            is QFActiveOverall, is GamificationConcept, is QFInactive, is QFStatisticsConcept, is WhyNoSurveyAnswer ->
                throw IllegalStateException("These screen have no Boolean result value!")
            else -> throw IllegalStateException("Unknown survey screen $current")
        }
        setScreen(next)
    }

    /**
     * Replaces locations and starts the first location needing evaluation, but only on idle,
     * points or selection screens, or on a pre-treatment evaluation. Other screens keep both
     * unchanged. At least one entry must need evaluation, or first() throws. The resulting screen
     * is returned without a ShowScreen event.
     */
    fun setLocations(newLocations: LinkedHashMap<String, OpenQnEvent>) : SurveyScreenDefinition {
        var current = screen
        when (current) {
            // Reaching this branch restarts the queue from the new map, discarding the current
            // one.
            ScreenSettingsDefault, is SurveyPointsScreen, is QnSelectBodyPart -> {
                locations = newLocations
                startStingEvaluation(null, null, null)
                current = screen
            }
            is QnStingEvaluation -> {
                if (current.isPreEvaluation) {
                    locations = newLocations
                    startStingEvaluation(null, null, null)
                    current = screen
                }
            }
            // Accessible on these screens but unused
            is QnFurtherInfo, is RepeatSpecialTreatmentScreen, is PainEvaluation, is PainIntro,
            is QFActiveOverall, is GamificationConcept, is QFInactive, is QFStatisticsConcept,
            is WhyNoSurveyAnswer, is QFBase -> {}
            is Q0AgeGender, is Q0Comorbidity, is Q0Consent, DefaultBodyPart, DefaultFlaggedState,
            DefaultWithFlag, is QnWhyRetreatBodySite -> {
                Logger.info("current screen is $screen")
                TODO()
            }
        }
        screen = current
        return current
    }

    /**
     * The current screen must be QnSelectBodyPart, or the cast throws. With eraseEvaluation it
     * asks why the site is treated again and shows that screen, with a request time of start plus
     * qnPost1RequestDelaySeconds. Otherwise it continues with the first pending location or goes
     * idle. It then marks bodyPart as not requiring evaluation and starts an untracked treatment.
     */
    fun selectBodyPart(bodyPart: String, eraseEvaluation: Boolean) {
        val firstOf = screen as QnSelectBodyPart
        if(eraseEvaluation) {
            // bodyPart must be present in locations, or !! throws.
            val treatmentStatus = locations[bodyPart]!!
            val event = treatmentStatus.event

            screen = QnWhyRetreatBodySite(event.type, treatmentCount.toShort(), bodyPart, treatmentStatus.firstRating,
                treatmentStatus.secondRating, treatmentStatus.startTime,
                treatmentStatus.startTime + settings.surveyConfig.qnPost1RequestDelaySeconds, event.eventId, null, null, null, 0L, 0L, 0L, 0)
            Logger.info("Treated same body site again, waiting for finished treatmentto add the id to the body site")
            actionCode = 5
            lastTransitionTime = Clock.System.now().toEpochMilliseconds()
            setScreen(screen)
        } else {
            val locationsLeft = locations.filter { it.value.needsEvaluation }.keys.toList()
            if(locationsLeft.isNotEmpty()) {
                // Uses a screen count of locations.size + 2 at index 3, so 3 locations give screen
                // 3 of 5.
                startStingEvaluation(firstOf.currentLocation, locations.size + 2, 3)
            } else {
                screen = ScreenSettingsDefault
            }
            // These events are sent in both sub-cases, after the screen was updated silently.
            stateMachine.handleSurveyEvent(UpdatePostX(bodyPart, "not_required_due_to_new_untracked_bite"))
            stateMachine.handleSurveyEvent(StartTreatmentEvent(null))
        }
    }

    /**
     * Adds the elapsed time to the stored arm matching the shown pain screen and sets code 2.
     * screen must be a PainEvaluation, or the cast throws.
     */
    fun updatePainDuration() {
        actionCode = 2
        val evaluation = screen as PainEvaluation
        if(evaluation.isRightArm) {
            painCalibrationRight.also { it.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + it.displayTime }
        } else {
            painCalibrationLeft.also { it.displayTime = Clock.System.now().toEpochMilliseconds() - lastTransitionTime + it.displayTime }
        }
    }

    /**
     * Builds fresh QF results with empty answer screens and shows the QFBase screen.
     * backgroundService becomes isActive, which onBooleanAnswer uses to continue with the active
     * or the inactive branch. devEnv and copyState go unchanged to the base screen.
     */
    fun startFollowUpSurvey(backgroundService: Boolean, copyState: Boolean, eventId: String,
                            devEnv: Boolean) {
        val q7Comment = QFBase(devEnv, copyState)
        var q1Body = QFInactive(0L, null, null)
        var q3Body = QFActiveOverall(0L, null, null)
        var q5Body = WhyNoSurveyAnswer(0L, null, null)
        var q6Body = QFStatisticsConcept(0L, null, null)
        var q7Body = GamificationConcept(0L, null, null)
        val results = QFResults().also{
            it.eventId = eventId
            it.isActive = backgroundService
            it.baseScreen = q7Comment
            it.inactiveWhyNotActive = q1Body
            it.activeOverall = q3Body
            it.activeWhyNoSurvey = q5Body
            it.activeStatisticsConcept = q6Body
            it.activeQFGamificationConcept = q7Body
        }

        // Replaces any earlier QF results, so goBack and onFeedback work on this set from now on.
        qFResults = results
        setScreen(q7Comment)
    }
}
