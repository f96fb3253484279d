/*
 * Packs three suspend lambdas into one class. The fields are untyped, and mode decides how each
 * one is cast: x state or coroutine scope, y state or block, and callback or orientation. In every
 * mode, invoke builds a fresh instance bound to the caller's continuation, stores the packed
 * Offset or Velocity, and runs invokeSuspend right away. Modes 0 and 1 finish in one synchronous
 * pass and never suspend. Mode 2 hands one velocity component to the block, and if the block
 * suspends it waits for a resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda shared by three call sites, chosen by [mode]:
 * 0 and 1 copy a pressed offset into the x/y states and then call the callback,
 * 2 passes the velocity along the given orientation to a suspend block.
 */
internal class OffsetSyncCoroutine private constructor(
    private val mode: Int,
    private var xStateOrScope: Any?,
    private val yStateOrBlock: Any?,
    private val onDoneOrOrientation: Any?,
    continuation: Continuation<Any?>?
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Resume state: modes 0 and 1 only accept 0, while mode 2 moves to 1 once the block is called.
     */
    private var label = 0

    // Packed Offset in modes 0 and 1, packed Velocity in mode 2.
    private var packedValue = 0L

    /**
     * This parameter order yields mode 0; the swapped order below yields mode 1, with the fields
     * stored the same way.
     */
    constructor(
        xState: MutableState<Float>,
        yState: MutableState<Float>,
        onDone: () -> Unit,
        continuation: Continuation<Any?>?
    ) : this(0, xState, yState, onDone, continuation)

    constructor(
        onDone: () -> Unit,
        xState: MutableState<Float>,
        yState: MutableState<Float>,
        continuation: Continuation<Any?>?
    ) : this(1, xState, yState, onDone, continuation)

    /**
     * Mode 2 leaves the scope field null, and invoke fills it in on the fresh instance before
     * running.
     */
    constructor(
        block: Function3<CoroutineScope, Float, Continuation<Any?>, Any?>,
        orientation: Orientation,
        continuation: Continuation<Any?>?
    ) : this(2, null, block, orientation, continuation)

    /**
     * Copies this instance's fields into a new one bound to the given continuation, so each press
     * runs with its own label.
     */
    fun start(scope: PressGestureScope, packedOffset: Long, continuation: Continuation<Any?>): Any? {
        val created = when (mode) {
            0 -> OffsetSyncCoroutine(
                xStateOrScope as MutableState<Float>,
                yStateOrBlock as MutableState<Float>,
                onDoneOrOrientation as () -> Unit,
                continuation
            )
            else -> OffsetSyncCoroutine(
                onDoneOrOrientation as () -> Unit,
                xStateOrScope as MutableState<Float>,
                yStateOrBlock as MutableState<Float>,
                continuation
            )
        }
        created.packedValue = packedOffset
        return created.invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (mode) {
        // The Offset is stored as its packed Long and rebuilt in invokeSuspend.
        0, 1 -> start(p1 as PressGestureScope, (p2 as Offset).packedValue, p3 as Continuation<Any?>)
        else -> {
            val created = OffsetSyncCoroutine(
                yStateOrBlock as Function3<CoroutineScope, Float, Continuation<Any?>, Any?>,
                onDoneOrOrientation as Orientation,
                p3 as Continuation<Any?>
            )
            // The mode 2 constructor has no scope parameter, so the scope is assigned after
            // construction.
            created.xStateOrScope = p1 as CoroutineScope
            created.packedValue = (p2 as Velocity).packedValue
            created.invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (mode) {
            0, 1 -> {
                // Modes 0 and 1 never suspend, so no resume is valid for them.
                if (label != 0) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                result.throwOnFailure()
                val offset = Offset(packedValue)
                (xStateOrScope as MutableState<Float>).value = offset.x
                (yStateOrBlock as MutableState<Float>).value = offset.y
                (onDoneOrOrientation as () -> Unit)()
                return Unit
            }
            else -> {
                val suspended = COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    result.throwOnFailure()
                } else {
                    result.throwOnFailure()
                    val scope = xStateOrScope as CoroutineScope
                    val block = yStateOrBlock as Function3<CoroutineScope, Float, Continuation<Any?>, Any?>
                    val velocity = Velocity(packedValue)
                    // Only the component along the orientation is passed: Velocity(3, -7) with
                    // Vertical yields -7, and with any other orientation it yields 3.
                    val speed = if (onDoneOrOrientation as Orientation == Orientation.Vertical) velocity.y else velocity.x
                    // Set before the block runs, so a resume after suspension goes to the label 1
                    // branch.
                    label = 1
                    // This object is the block's continuation; a later resume rethrows the block's
                    // failure or completes with Unit.
                    if (block.invoke(scope, speed, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
