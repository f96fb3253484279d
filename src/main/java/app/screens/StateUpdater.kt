/*
 * Writes a user input into two Compose MutableState holders, with the handling chosen by mode.
 * __invoke sends modes 0, 1, 6, 7, 8 and any unlisted mode to invoke(Int), which stores the number
 * and a current-time millisecond stamp; modes 2 and 5 go to applyInput with a String. Modes 3 and
 * 4 take a Boolean and set valueState false and extraState true. Mode 7 also logs the number.
 */
package app.screens

import android.util.Log
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

class StateUpdater(val valueState: MutableState<Any?>,
                   val extraState: MutableState<Any?>,
                   val mode: Int) : Lambda<Unit>(1),
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        __invoke(p1)
    }

    fun __invoke(p1: Any?): Any {
        if (mode == 0) {
            // The cast picks the invoke(Int) overload, and toInt truncates, so 3.7 is stored as 3.
            invoke((p1 as Number).toInt())
            return Unit
        } else if (mode == 1) {
            invoke((p1 as Number).toInt())
            return Unit
        } else if (mode == 2) {
            applyInput(p1)
            return Unit
        } else if (mode == 6) {
            invoke((p1 as Number).toInt())
            return Unit
        } else if (mode == 7) {
            invoke((p1 as Number).toInt())
            return Unit
        } else if (mode == 8) {
            invoke((p1 as Number).toInt())
            return Unit
        } else if (mode == 5) {
            applyInput(p1)
            return Unit
        } else if (mode == 3) {
            // Ignore
            p1 as Boolean
            // Mode 3 always makes this test true, and both branches write the same values anyway;
            // the Boolean itself is only cast, throwing if it is not a Boolean.
            if (mode == 3 || mode != 4) {
                valueState.value = false
                extraState.value = true
            } else {
                valueState.value = false
                extraState.value = true
            }
        } else if (mode == 4) {
            p1 as Boolean
            if (mode == 3 || mode != 4) {
                valueState.value = false
                extraState.value = true
            } else {
                valueState.value = false
                extraState.value = true
            }
        } else {
            invoke((p1 as Number).toInt())
            return Unit
        }
        return Unit
    }

    fun invoke(p1: Int) {
        if (mode == 1) {
            valueState.value = p1
            extraState.value = System.currentTimeMillis()
        } else if (mode == 0) {
            valueState.value = p1
            extraState.value = System.currentTimeMillis()
        } else if (mode == 6) {
            valueState.value = p1
            extraState.value = System.currentTimeMillis()
        } else if (mode == 7) {
            val s = "UserInput"
            Log.i(s, " got $p1")

            valueState.value = p1
            extraState.value = System.currentTimeMillis()
        } else if (mode == 8) {
            valueState.value = p1
            extraState.value = System.currentTimeMillis()
        } else {
            valueState.value = p1
            extraState.value = System.currentTimeMillis()
        }
    }

    fun applyInput(p1: Any?) {
        if (mode == 2) {
            val it = p1 as String
            valueState.value = it
            // Mode 2 resets extraState to an empty list each time text arrives.
            extraState.value = emptyList<Any>()
        } else {
            val s = "UserInput"
            p1 as String
            // extraState must already hold a Boolean; the text is stored only while it is true.
            val cursor = extraState.value as Boolean
            if (cursor) {
                valueState.value = p1
                Log.i(s, "Got Bodypart $p1")
            }
        }
    }
}
