/*
 * Packs several unrelated one-argument callbacks into one class, with kind choosing the branch in
 * invoke and the four untyped fields cast differently per kind. Kinds 0 and 2 do per-frame work
 * through onFrame, kind 1 advances every animation of a transition from a frame time, and kind 6
 * steps a 0 to 10 value from drag deltas. Kinds 5 and 7 go through setFlag, kind 8 runs two survey
 * updates, and the rest start an input session, build an r5.d_2 or pass a descriptor to hd.d_2.f.
 * A field of the wrong type fails only when its branch runs.
 */
package app.survey5

import app.database.queries.AppDatabase
import app.database.queries.ArgumentListBinder
import de.ka.kamedi.heat_it.android.MainActivity
import e0.a3_2
import e0.g1_2
import e0.m3_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import app.survey5.d_2
import app.survey5.e_2
import app.survey5.j0_2
import app.survey5.k_2
import app.survey5.m_2
import app.survey5.o0_2
import app.survey5.o_2
import ui.ConfirmationEvent
import ui.KeyedItem
import ui.MainViewModel
import z.m2_2

class SurveyStateAction(
    @JvmField val state: Any?,
    @JvmField val scope: Any?,
    @JvmField val callback: Any?,
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Builds kind 6: initial goes to state, accumulated to scope, onValueChange to callback and
     * selected to target, matching that branch's casts.
     */
    constructor(
        initial: Int?,
        onValueChange: Function1<Int, Any?>,
        accumulated: g1_2,
        selected: g1_2,
    ) : this(initial, accumulated, onValueChange, selected, 6)

    /**
     * Any nonzero kind that reaches here, in practice kind 2, takes the else branch.
     */
    fun onFrame(frame: m_2) {
        when (kind) {
            0 -> {
                val animationState = state as d_2
                e_2.k(frame, animationState.c)
                val current: a3_2 = frame.e
                // Only when d_2.a returns a value other than the current one is it written to both
                // holders, the listener called and the frame stopped.
                val clamped = d_2.a(animationState, current.getValue())
                if (clamped != current.getValue()) {
                    animationState.c.i.setValue(clamped)
                    (scope as o_2).i.setValue(clamped)
                    val listener = callback as Function1<Any?, Any?>?
                    listener?.invoke(animationState)
                    frame.i.setValue(false)
                    frame.d.invoke()
                    (target as Ref.BooleanRef).element = true
                } else {
                    val listener = callback as Function1<Any?, Any?>?
                    listener?.invoke(animationState)
                }
            }

            else -> {
                val value = (frame.e.getValue() as Number).toFloat()
                val previous = state as Ref.FloatRef
                // delta is measured against the previous frame's value, which is then replaced, so
                // each frame passes on only its own movement, e.g. previous 40 and value 52 give
                // delta 12.
                val delta = value - previous.element
                val consumed = (scope as u.x1_2).a(delta)
                previous.element = (frame.e.getValue() as Number).toFloat()
                (callback as Ref.FloatRef).element = (frame.a.b.invoke(frame.f) as Number).toFloat()
                // stop once the scroll no longer consumes the delta
                if (Math.abs(delta - consumed) > 0.5f) {
                    // Example: delta 12 with 11.8 consumed leaves 0.2 and continues; consumed 4
                    // leaves 8, so frame.i is cleared and frame.d called.
                    frame.i.setValue(false)
                    frame.d.invoke()
                }
                target as u.x_2
            }
        }
    }

    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                onFrame(argument as m_2)
                return Unit
            }

            1 -> {
                val frameTimeNanos = (argument as Number).toLong()
                val offset = (state as g1_2).getValue() as m3_2?
                val playTimeNanos = if (offset != null) (offset.getValue() as Number).toLong() else frameTimeNanos
                val transition = scope as o0_2
                val startTimeNanos = transition.c
                val animations = transition.a
                val durationScale = callback as Ref.FloatRef
                // restart all animations on the first frame or when the duration scale changed
                if (startTimeNanos == Long.MIN_VALUE ||
                    durationScale.element != e_2.g((target as CoroutineScope).coroutineContext)
                ) {
                    transition.c = frameTimeNanos
                    val size = animations.j
                    if (size > 0) {
                        val content = animations.e
                        var index = 0
                        do {
                            (content[index] as j0_2).n = true
                        } while (++index < size)
                    }
                    // Storing the current scale makes the check above pass on later frames until
                    // the scale changes again.
                    durationScale.element = e_2.g((target as CoroutineScope).coroutineContext)
                }
                val scale = durationScale.element
                // A zero scale would divide by zero below, so end values are set directly and each
                // animation is flagged to restart; transition.d is left unchanged.
                if (scale == 0.0f) {
                    // animations jump to their end values
                    val size = animations.j
                    if (size > 0) {
                        val content = animations.e
                        var index = 0
                        do {
                            val animation = content[index] as j0_2
                            val endValue = animation.l.d
                            animation.k.setValue(endValue)
                            animation.n = true
                        } while (++index < size)
                    }
                } else {
                    // Elapsed time since start divided by the scale, e.g. 3,000,000 ns at scale 2
                    // gives 1,500,000 ns, so larger scales slow animations down.
                    val scaledPlayTimeNanos = ((playTimeNanos - transition.c) / scale).toLong()
                    val size = animations.j
                    var allFinished: Boolean
                    if (size > 0) {
                        val content = animations.e
                        var index = 0
                        allFinished = true
                        do {
                            val animation = content[index] as j0_2
                            if (!animation.m) {
                                animation.p.b.setValue(false)
                                // A flagged animation takes the current scaled time as its own
                                // start, so its elapsed time begins at 0.
                                if (animation.n) {
                                    animation.n = false
                                    animation.o = scaledPlayTimeNanos
                                }
                                val elapsed = scaledPlayTimeNanos - animation.o
                                val animatedValue = animation.l.b(elapsed)
                                animation.k.setValue(animatedValue)
                                val targetAnimation = animation.l
                                // k_2.a decides from the elapsed time whether this animation is
                                // done; done ones are skipped on later frames.
                                animation.m = k_2.a(targetAnimation, elapsed)
                            }
                            if (!animation.m) {
                                allFinished = false
                            }
                        } while (++index < size)
                    } else {
                        allFinished = true
                    }
                    val running = !allFinished
                    // transition.d is true while any animation still runs and false when none do,
                    // including an empty list.
                    transition.d.setValue(running)
                }
                return Unit
            }

            2 -> {
                onFrame(argument as m_2)
                return Unit
            }

            3 -> {
                argument as e0.p0_2
                val inputService = state as y1.a0_2?
                if (inputService != null) {
                    val fieldState = scope as m2_2
                    if (fieldState.b()) {
                        val options = callback as y1.z_2
                        val processor = target as y1.o_2
                        // The reference exists before the session so the action callback built
                        // next can hold it; it is filled once the session is made.
                        val sessionRef = Ref.ObjectRef<Any?>()
                        val onAction = c.c_2(fieldState.d, fieldState.t, sessionRef, 8)
                        val platformService = inputService.a
                        val service = platformService as y1.d0_2
                        service.d = true
                        service.g = options
                        service.h = processor
                        service.e = onAction
                        service.f = fieldState.u
                        service.a(y1.b0_2.StartInput)
                        val session = y1.g0_2(inputService, platformService)
                        // The new session is stored in inputService.b, the callback's reference
                        // and fieldState.e.
                        inputService.b.set(session)
                        sessionRef.element = session
                        fieldState.e = session
                    }
                }
                // A new z.w_2 is returned whether or not a session was started.
                return z.w_2()
            }

            4 -> {
                val items = argument as List<Any?>
                return r5.d_2(items, state as String, scope as n0.e_2, callback as r5.e_2, target as r5.d_2)
            }

            5 -> {
                setFlag(argument as Boolean)
                return Unit
            }

            6 -> {
                val delta = (argument as Number).toFloat()
                val accumulated = scope as g1_2
                // every tenth of the accumulated drag is one step
                val steps = ((accumulated.getValue() as Number).toFloat() * 10.0).toInt()
                val selected = target as g1_2
                val newValue: Int
                // With nothing selected yet, the initial value or 5 is taken and accumulated is
                // left alone.
                if (selected.getValue() as Int? == null) {
                    val initial = state as Int?
                    newValue = initial ?: 5
                } else {
                    accumulated.setValue((accumulated.getValue() as Number).toFloat() + delta)
                    // Any whole step empties the accumulator, dropping the remainder and this
                    // delta.
                    if (steps != 0) {
                        accumulated.setValue(0.0f)
                    }
                    val current = (selected.getValue() as Int?)!!
                    // Steps count down from the current value, kept within 0 to 10: 7 - 2 gives 5,
                    // 3 - 5 gives 0, 9 - (-4) gives 10.
                    val remaining = current - steps
                    newValue = if (remaining > 10) {
                        10
                    } else if (remaining >= 0) {
                        remaining
                    } else {
                        0
                    }
                }
                selected.setValue(newValue)
                val onValueChange = callback as Function1<Int, Any?>
                val value = (selected.getValue() as Int?)!!
                onValueChange.invoke(value)
                return Unit
            }

            7 -> {
                setFlag(argument as Boolean)
                return Unit
            }

            8 -> {
                argument as i5.g_2
                val database = state as AppDatabase
                val pendingIds = scope as Collection<*>
                val size = pendingIds.size
                // Only rows in pendingIds with send_status 0 or 1 change, and their status is
                // kept; the text i5.f_2.a builds from the id count follows IN.
                val pendingSql = a0.i_2.q(
                    "\n          |UPDATE SurveyQn\n          |SET general___extra_qn_ids = ?\n          |WHERE id IN ",
                    i5.f_2.a(size), " AND send_status IN (0,1)\n          ", pendingIds
                )
                val extraQnIds = target as List<*>
                // The two binders differ only in their id collection and trailing 0 or 1.
                val binder = ArgumentListBinder(database, extraQnIds, pendingIds, 0)
                val driver = database.driver as l5.i_2
                driver.f(null, pendingSql, binder)
                // already sent surveys are marked for sending again
                val sentIds = callback as Collection<*>
                // Rows with status 2 or 4 get the same ids plus status 4; rows of other statuses
                // in either collection stay untouched.
                driver.f(
                    null,
                    a0.i_2.q(
                        "\n          |UPDATE SurveyQn\n          |SET general___extra_qn_ids = ?, send_status = 4\n          |WHERE id IN ",
                        i5.f_2.a(sentIds.size), " AND send_status IN (2,4)\n          ", sentIds
                    ),
                    ArgumentListBinder(database, extraQnIds, sentIds, 1)
                )
                return Unit
            }

            else -> {
                argument as sd.i_2
                val descriptor = state as cc.f_2?
                if (descriptor != null) {
                    hd.d_2.f(descriptor)
                }
                return null
            }
        }
    }

    /**
     * Kind 7 takes the else branch.
     */
    fun setFlag(flag: Boolean) {
        when (kind) {
            5 -> {
                val pending = state as g1_2
                // An event is sent only for a pending value and a true flag, and the pending value
                // must then be a Boolean; target is cleared in every case.
                if (pending.getValue() != null && flag) {
                    val viewModel: MainViewModel = (scope as MainActivity).viewModel
                    val confirmed = pending.getValue()!! as Boolean
                    val key = (callback as KeyedItem).key
                    viewModel.onEvent(ConfirmationEvent(key, confirmed))
                }
                (target as g1_2).setValue(null)
            }

            else -> {
                // Flips the Boolean in state, runs scope, then stores target's result in
                // callback's holder, in that order.
                val toggle = state as g1_2
                toggle.setValue(!(toggle.getValue() as Boolean))
                (scope as Function0<*>).invoke()
                (callback as g1_2).setValue((target as Function0<*>).invoke())
            }
        }
    }
}
