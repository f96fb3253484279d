/*
 * Builds the app's root screen content as a three-argument function object whose kind field
 * selects one of two bodies. With any kind other than 0, it calls r5.j_2.c with StartScreen, a
 * BackPressedAction and a nested RootContent of kind 0 that shares the same activity, flagState,
 * context and dataState. With kind 0, it lays out a gradient background and draws an AppDialog
 * while dataState holds DialogData. It then reads the main view model's appState, writes
 * flagState, and loads GenderTexts once a user profile can be read. Finally it maps the state and
 * its step to one screen object and pushes that object onto, or swaps it into, the stack held by
 * navigator.e.
 */
package app.koin

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import app.AppState
import bridge.BridgeItem
import crm.AppointmentScreen
import crm.CodeScreen
import app.device.ContactScreen
import crm.CrmInfoScreen
import crm.DoneScreen
import crm.LinkScreen
import crm.MessageScreen
import crm.VideoScreen
import de.ka.kamedi.heat_it.android.MainActivity
import dialog.DialogData
import e0.n2_2
import e0.n_2
import e0.r_2
import kotlin.jvm.internal.Lambda
import localization.GenderTexts
import m1.y0_2
import screens.BluetoothScreen
import screens.CRMScreen
import screens.ChoiceBridgeScreen
import screens.InfoBridgeScreen
import screens.InputBridgeScreen
import screens.LoginScreen
import screens.MediaBridgeScreen
import screens.ParticipationScreen
import screens.RangeBridgeScreen
import screens.ServicesScreen
import screens.SimpleBridgeScreen
import screens.StartScreen
import screens.ToggleBridgeScreen
import screens.TrainingScreen
import screens.UserScreen
import screens.WaitBridgeScreen
import state.ChoiceBridge
import state.CrmAppointmentStep
import state.CrmCodeStep
import state.CrmContactStep
import state.CrmDoneStep
import state.CrmIdleStep
import state.CrmInfoStep
import state.CrmLinkStep
import state.CrmMessageStep
import state.CrmVideoStep
import state.DevBluetoothStep
import state.DevChoiceStep
import state.DevExerciseResultStep
import state.DevInputStep
import state.DevSettingsStep
import state.DevTextStep
import state.EndStep
import state.ExerciseResultStep
import state.ExerciseSelectStep
import state.ExerciseStep
import state.GenderedTexts
import state.InfoBridge
import state.InfoStep
import state.InputBridge
import state.MediaBridge
import state.QuestionResultStep
import state.QuestionStep
import state.RangeBridge
import state.RecommendationStep
import state.RecordingFinishedStep
import state.RecordingStep
import state.ResultStep
import state.SelectionStep
import state.SimpleBridge
import state.StartStep
import state.SummaryStep
import state.ToggleBridge
import state.VideoStep
import state.WaitBridge
import survey.DevBlueToothExerciseResultScreen
import survey.DevBlueToothScreen
import survey.DevChoiceScreen
import survey.DevInputScreen
import survey.DevSettingsScreen
import survey.DevTextScreen
import survey.ExerciseRecordingScreen
import survey.ExerciseResultScreen
import survey.ExerciseScreen
import survey.ExerciseSelectViewModel
import survey.ExerciseVideoScreen
import app.device.InfoScreen
import survey.QuestionEditScreen
import survey.QuestionResultScreen
import survey.QuestionScreen
import survey.QuestionSelectScreen
import survey.RecommendationScreen
import survey.RecordingScreen
import survey.ResultScreen
import app.screens.StatisticsScreen
import tb.g0_2
import theme.AppColor
import u4.a0_2
import u4.z_2
import user.ActiveUser
import user.User
import w0.u_2

/**
 * Arity 3 is passed to Lambda and matches Function3. The kind field is fixed at construction, and
 * every call on an instance takes the same branch. Only the value 0 selects the content body; all
 * other values select the outer setup body.
 */
class RootContent(val activity: MainActivity, val flagState: MutableState<Boolean?>, val context: Context, val dataState: MutableState<DialogData?>, val kind: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Both branches cast p1, p2 and p3 to fixed types, so a caller passing other types gets a
     * ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val navigator = p1 as r5.d_2
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                // dirty takes a bit from composer.g(navigator) only when changed has none of the
                // bits in 0xe. For example, changed = 0 gives dirty = 4 when g returns true and 2
                // when it returns false. Any changed with one of those bits set is used unchanged.
                val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as r_2).g(navigator)) 4 else 2) else changed
                // With dirty = 4 the masked value is 0, and with 2 it is 2, so the else body runs.
                // With changed = 16 and g returning false, dirty = 18 matches, so composer.E() is
                // asked; if it returns true, only composer.S() runs and neither flagState nor the
                // navigator stack is touched.
                if ((dirty and 0x5b) == 18 && (composer as r_2).E()) {
                    composer.S()
                } else {
                    // Full size box with a vertical gradient, the current screen and an optional dialog on top
                    val modifier = androidx.compose.foundation.layout.b_2.d(q0.l_2.b, 1.0f)
                    val background = androidx.compose.foundation.a.c(
                        modifier,
                        z_2.x(p7.k_2.w0(u_2(p7.k_2.W(AppColor.gradientTop, composer)), u_2(p7.k_2.W(AppColor.gradientBottom, composer))), 0.0f, 0.0f, 14),
                        0.0f,
                        6
                    )
                    composer as r_2
                    composer.X(733328855)
                    val measurePolicy = w.p_2.b(q0.a.e, false, composer)
                    composer.X(-1323940314)
                    val keyHash = composer.P
                    val localMap = composer.p()
                    val factory = l1.k_2.b
                    val materializer = androidx.compose.ui.layout.a.j(background)
                    if (composer.a !is e0.e_2) {
                        kotlin.jvm.internal.k_2.x()
                    }
                    composer.a0()
                    if (composer.O) {
                        composer.o(factory)
                    } else {
                        composer.l0()
                    }
                    g0_2.w1(composer, measurePolicy, l1.k_2.e)
                    g0_2.w1(composer, localMap, l1.k_2.d)
                    val setKeyHash = l1.k_2.f
                    if (composer.O || composer.N() != keyHash) {
                        mc.f_2.t(keyHash, composer, keyHash, setKeyHash)
                    }
                    a0_2.l(0, materializer, n2_2(composer), composer, 2058660585)
                    // r5.j_2.a is called before the dialog block, so within this layout the dialog
                    // is always emitted after it.
                    r5.j_2.a(composer, 0)
                    composer.X(761077210)
                    // dataState.value is read again into the local it, so the null check covers
                    // the field reads. Title, content, button texts, cancelability and the
                    // onResult callback are passed to AppDialog unchanged.
                    if (dataState.value != null) {
                        val it = dataState.value
                        if (it != null) {
                            BridgeItem.AppDialog(it.title, it.content, it.confirmText, it.dismissText, it.isCancelable, it.onResult, composer, 4616, 0)
                        }
                    }
                    mc.f_2.v(composer, false, false, true, false)
                    composer.s(false)

                    // state.value is cast to AppState at each use below; any other value type
                    // throws ClassCastException in the first when.
                    val state = kotlin.jvm.internal.k_2.o(activity.mainViewModel().appState, composer)
                    // flagState is written on every pass through here, before the screen is
                    // chosen, so it changes even when the screen mapping below then throws.
                    when (state.value as AppState) {
                        is AppState.Login, is AppState.Training, is AppState.User, is AppState.Participation, is AppState.Statistics, is AppState.Bluetooth, is AppState.Bridge -> {
                            // These seven states always set flagState to true, whatever their
                            // fields hold.
                            flagState.value = true
                        }
                        is AppState.Survey -> {
                            flagState.value = (state.value as AppState.Survey).step.isFullScreen
                        }
                        is AppState.Undefined -> TODO()
                        is AppState.CRM -> {
                            flagState.value = (state.value as AppState.CRM).step.isFullScreen
                        }
                        is AppState.CrmEntry, is AppState.Services -> flagState.value = false
                    }

                    // Gendered texts are loaded once, as soon as the user profile is needed
                    if (GenderTexts.texts == null) {
                        // The lookup runs only while GenderTexts.texts is still null and the state
                        // is Survey or Statistics; every other state leaves the texts unset.
                        val data = state.value as AppState
                        if (data is AppState.Survey || data is AppState.Statistics) {
                            val repository = activity.mainViewModel().dataManager.userRepository
                            // When the repository is not ready, isFemale stays null and nothing is
                            // stored, so the lookup is tried again on the next invocation.
                            val isFemale = if (repository.isReady()) {
                                val dao = repository.database.userDao
                                val activeUser = dao.activeUser().c() as ActiveUser
                                // activeUser.userId!! throws NullPointerException when the active
                                // user has no id, which ends this invocation before any screen is
                                // chosen.
                                val user = dao.user(activeUser.userId!!).c() as User
                                // This is an exact string comparison: any other gender value,
                                // including null, gives false and selects GenderedTexts.standard.
                                user.gender == "female"
                            } else {
                                null
                            }
                            if (isFemale != null) {
                                val map = if (isFemale) GenderedTexts.female else GenderedTexts.standard
                                GenderTexts.texts = map
                                GenderTexts.isFemale = isFemale
                            }
                        }
                    }

                    // Each AppState branch either yields a screen for the navigation step at the
                    // end or throws, so no screen update happens for the throwing cases.
                    val screen: p5.a = when (val data = state.value as AppState) {
                        is AppState.Training -> TrainingScreen(data.step, data.isRunning, data.round, data.isPaused, data.isFinished, data.isConnected)
                        is AppState.User -> UserScreen(data.firstName, data.lastName, data.email, data.code, data.isEditable)
                        is AppState.Login -> LoginScreen
                        is AppState.Participation -> ParticipationScreen(
                            data.hasConsent,
                            data.hasProfile,
                            data.hasDevice,
                            data.hasTraining,
                            data.hasSurvey,
                            data.hasReminder,
                            data.isSyncing,
                            data.week,
                            data.isFirstRun,
                            data.isPaused,
                            data.isFinished,
                            data.isOffline,
                            data.progress,
                            data.dailyProgress,
                            data.weeklyProgress,
                        )
                        is AppState.Bridge -> {
                            // When skipCountdown is true, every bridge screen gets a countdown of
                            // 0 and also receives skip itself. For example, an InfoBridge with
                            // countdown 10 shows 0 when skipped.
                            val skip = data.skipCountdown
                            // Bridge texts are resolved with this localContext taken from
                            // composer.m(y0_2.b), while the Statistics, Survey and CRM branches
                            // use the context passed to the constructor.
                            val localContext = composer.m(y0_2.b) as Context
                            // Nullable texts such as subtitle and hint stay null through
                            // ?.asString, while required texts are always resolved. ChoiceBridge
                            // passes its question, title and text without resolving them.
                            when (val item = data.item) {
                                is InfoBridge -> InfoBridgeScreen(
                                    item.id,
                                    item.title.asString(localContext),
                                    item.subtitle?.asString(localContext),
                                    item.text.asString(localContext),
                                    item.buttonText.asString(localContext),
                                    if (skip) 0 else item.countdown,
                                    item.hint.asString(localContext),
                                    item.isOptional,
                                    item.imageUrl,
                                    item.isLast,
                                    skip,
                                    data.canGoBack,
                                    data.canContinue,
                                )
                                is RangeBridge -> RangeBridgeScreen(
                                    item.id,
                                    item.unit,
                                    item.title.asString(localContext),
                                    item.subtitle?.asString(localContext),
                                    item.hint?.asString(localContext),
                                    if (skip) 0 else item.countdown,
                                    item.isOptional,
                                    skip,
                                    data.canGoBack,
                                    data.canContinue,
                                    item.min,
                                    item.max,
                                    item.buttonText.asString(localContext),
                                )
                                is InputBridge -> InputBridgeScreen(
                                    item.id,
                                    item.title.asString(localContext),
                                    item.subtitle?.asString(localContext),
                                    if (skip) 0 else item.countdown,
                                    item.hint.asString(localContext),
                                    item.defaultValue,
                                    item.isOptional,
                                    skip,
                                    data.canGoBack,
                                    data.canContinue,
                                    item.buttonText.asString(localContext),
                                )
                                is SimpleBridge -> SimpleBridgeScreen(item.id, if (skip) 0 else item.countdown, item.isOptional, skip, data.canGoBack, data.canContinue)
                                is ToggleBridge -> ToggleBridgeScreen(item.id, item.isChecked, item.isLocked, if (skip) 0 else item.countdown, item.isOptional, skip, data.canGoBack, data.canContinue)
                                is ChoiceBridge -> ChoiceBridgeScreen(
                                    item.id,
                                    item.question,
                                    item.title,
                                    item.text,
                                    if (skip) 0 else item.countdown,
                                    item.isOptional,
                                    item.options,
                                    item.isMultiple,
                                    item.maxSelection,
                                    item.isLast,
                                    skip,
                                    data.canGoBack,
                                    data.canContinue,
                                )
                                is WaitBridge -> WaitBridgeScreen(item.id, if (skip) 0 else item.countdown, item.isOptional, skip, data.canGoBack, data.canContinue)
                                is MediaBridge -> MediaBridgeScreen(item.id, item.mediaUrl, if (skip) 0 else item.countdown, item.isOptional, skip, data.canGoBack, data.canContinue)
                            }
                        }
                        is AppState.Services -> ServicesScreen(data.title, data.link)
                        is AppState.Statistics -> {
                            // Logs the current time under the tag "STATS Received" on every
                            // invocation that reaches the Statistics state.
                            Log.i("STATS Received", System.currentTimeMillis().toString())
                            // Only summary is resolved to a string here; entries, totals, streak
                            // and values are passed as they are.
                            StatisticsScreen(data.entries, data.total, data.completed, data.streak, data.summary.asString(context), data.values)
                        }
                        is AppState.CrmEntry -> {
                            CRMScreen(data.isRegistered)
                        }
                        // Bluetooth and Login carry no fields, so their screens are used as
                        // objects without arguments.
                        AppState.Bluetooth -> BluetoothScreen
                        is AppState.Survey -> when (val step = data.step) {
                            is ExerciseStep -> ExerciseScreen(step.exercise, step.set, step.duration, step.minValue, step.maxValue, step.items, step.isDemo, step.isLast, step.isPaused)
                            is ExerciseSelectStep -> ExerciseSelectViewModel(step.selected, step.count)
                            is VideoStep -> {
                                ExerciseVideoScreen(step.duration, step.title, step.videoUrl)
                            }
                            is RecordingStep -> ExerciseRecordingScreen(step.duration, step.title, step.values)
                            is ExerciseResultStep -> ExerciseResultScreen(step.isSuccess)
                            // ResultStep and RecordingFinishedStep are matched by equality rather
                            // than by type and map to the ResultScreen and RecordingScreen
                            // objects.
                            ResultStep -> {
                                ResultScreen
                            }
                            RecordingFinishedStep -> {
                                RecordingScreen
                            }
                            is QuestionStep -> {
                                // Title, question and hint are resolved with the constructor
                                // context. Index, total, value range, default, answer id and
                                // options are passed through.
                                QuestionScreen(
                                    step.title.asString(context),
                                    step.question.asString(context),
                                    step.hint.asString(context),
                                    step.index,
                                    step.total,
                                    step.minValue,
                                    step.maxValue,
                                    step.defaultValue,
                                    step.answerId,
                                    step.options,
                                )
                            }
                            is QuestionResultStep -> {
                                QuestionResultScreen(true, step.answers, step.title, step.index, step.total, step.questionId, 0, emptyList(), "")
                            }
                            is SelectionStep -> {
                                QuestionSelectScreen(step.question, step.questionId, step.answerId, step.index, step.hint, step.title, step.min, step.max, step.timestamp)
                            }
                            is SummaryStep -> {
                                // isResult picks between the read-only QuestionResultScreen with
                                // false as its first argument and the editable QuestionEditScreen.
                                if (step.isResult) {
                                    QuestionResultScreen(false, emptyList(), step.title, step.index, step.total, step.timestamp, step.number, step.answers, step.comment)
                                } else {
                                    // In the edit case, questionId, hint, minValue and maxValue
                                    // are unwrapped with !!, so a SummaryStep with isResult false
                                    // and any of them null throws NullPointerException.
                                    QuestionEditScreen(
                                        step.questions,
                                        step.answers,
                                        step.title,
                                        step.index,
                                        step.total,
                                        step.questionId!!,
                                        step.hint!!,
                                        step.comment,
                                        step.minValue!!,
                                        step.maxValue!!,
                                        step.timestamp,
                                        step.isOptional,
                                    )
                                }
                            }
                            is RecommendationStep -> {
                                RecommendationScreen(
                                    step.title,
                                    step.text,
                                    step.imageUrl,
                                    step.link,
                                    step.isAccepted,
                                    step.index,
                                    step.total,
                                    step.isLast,
                                    step.questionId,
                                    step.level,
                                    step.timestamp,
                                )
                            }
                            is InfoStep -> {
                                InfoScreen(step.text, step.title, step.questionId, step.buttonText)
                            }
                            // Reaching StartStep or EndStep while in the Survey state throws
                            // IllegalStateException without a message, so no screen is pushed for
                            // them.
                            StartStep, EndStep -> throw IllegalStateException()
                            is DevExerciseResultStep -> {
                                DevBlueToothExerciseResultScreen(step.questionId, step.value, step.label)
                            }
                            is DevTextStep -> {
                                DevTextScreen(step.questionId, step.title, step.text)
                            }
                            is DevBluetoothStep -> {
                                DevBlueToothScreen(step.questionId)
                            }
                            is DevInputStep -> DevInputScreen(step.questionId, step.title, step.hint)
                            is DevChoiceStep -> {
                                DevChoiceScreen(step.questionId, step.title, step.options)
                            }
                            is DevSettingsStep -> {
                                // The developer settings screen takes only the two flags; unlike
                                // the other Dev steps, it gets no questionId.
                                DevSettingsScreen(step.isVisible, step.isEnabled)
                            }
                        }
                        AppState.Undefined -> TODO()
                        is AppState.CRM -> when (val step = data.step) {
                            is CrmContactStep -> {
                                ContactScreen(step.name, step.email, step.phone)
                            }
                            is CrmMessageStep -> {
                                // A null message stays null, and buttonText is passed without
                                // resolving.
                                MessageScreen(step.message?.asString(context), step.buttonText)
                            }
                            is CrmAppointmentStep -> {
                                // Title is always resolved, description only when present; count
                                // and date are passed unchanged.
                                AppointmentScreen(step.title.asString(context), step.description?.asString(context), step.count, step.date)
                            }
                            is CrmLinkStep -> {
                                LinkScreen(step.url)
                            }
                            is CrmInfoStep -> {
                                CrmInfoScreen(step.text.asString(context))
                            }
                            is CrmVideoStep -> {
                                VideoScreen(step.videoUrl)
                            }
                            is CrmCodeStep -> {
                                CodeScreen(step.code)
                            }
                            CrmIdleStep -> {
                                // CrmIdleStep always throws NotImplementedError with this message
                                // instead of yielding a screen.
                                throw NotImplementedError("Idle screen should not happen!")
                            }
                            is CrmDoneStep -> {
                                DoneScreen(step.title, step.text)
                            }
                        }
                    }

                    // A running training screen is only pushed over, every other screen replaces the top entry
                    val stack = navigator.e
                    // stack.d.value is the current screen. Only when it is a TrainingScreen does
                    // the new screen get added rather than swapped in.
                    if ((stack.d.value as p5.a?) is TrainingScreen) {
                        // The != comparison uses equals. When the current entry equals the new
                        // screen, nothing is added and no event is set.
                        if ((stack.d.value as p5.a?) != screen) {
                            // The screen is appended to stack.a and stack.b records Push, so the
                            // training screen stays below it in the list.
                            stack.a.add(screen)
                            stack.b.value = q5.c_2.Push
                        }
                    } else {
                        val items = stack.a
                        val isEmpty = items.isEmpty()
                        val lastEvent = stack.b
                        // An empty list has no last entry to replace, so the screen is appended
                        // instead.
                        if (isEmpty) {
                            stack.a.add(screen)
                            lastEvent.value = q5.c_2.Push
                        } else {
                            // The entry at the index given by p7.k_2.h0(items) is overwritten, so
                            // the list length stays the same.
                            items[p7.k_2.h0(items)] = screen
                        }
                        lastEvent.value = q5.c_2.Replace
                    }
                }
            }
            else -> {
                // p1 is cast to w.u0_2 but not used further; the cast still throws if another type
                // is passed.
                p1 as w.u0_2
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                // With changed = 16, the masked value is 16, so composer.E() decides whether only
                // composer.S() runs. With changed = 17, the masked value is 17 and the content is
                // always set up.
                if ((changed and 0x51) == 16 && (composer as r_2).E()) {
                    composer.S()
                } else {
                    // The nested RootContent of kind 0 is wrapped by d5.f_2.S under a fixed key
                    // and shares this instance's activity, flagState, context and dataState.
                    // BackPressedAction gets the same activity with kind 1.
                    r5.j_2.c(
                        StartScreen,
                        null,
                        BackPressedAction(activity, 1),
                        null,
                        d5.f_2.S(composer, -696617201, RootContent(activity, flagState, context, dataState, 0)),
                        composer,
                        24582,
                        10
                    )
                }
            }
        }
        // Both kinds return Unit. No result other than Unit is ever produced, and the only other
        // outcome is a thrown exception from one of the casts or branches above.
        return Unit
    }
}
