/*
 * Adapts a value callback to a state, with the mode chosen by constructor argument order:
 * (callback, state) stores a scaled number and forwards it, while (state, callback) ignores its
 * argument and forwards a fixed string or null from a Boolean state.
 */
package app.settings2

import androidx.compose.runtime.MutableState

class StateCallback private constructor(
    private val it: Int,
    private val state: MutableState<Any?>,
    private val callback: (Any?) -> Unit,
) : (Any?) -> Unit {

    constructor(state: MutableState<Any?>, callback: (Any?) -> Unit) : this(1, state, callback)

    constructor(callback: (Any?) -> Unit, state: MutableState<Any?>) : this(0, state, callback)

    override fun invoke(p1: Any?) {
        when (it) {
            0 -> {
                // Example: 0.37 becomes 3.7 and is truncated to 3; a non-Number argument throws
                // ClassCastException.
                state.value = ((p1 as Number).toFloat() * 10).toInt()
                callback((state.value as Int?)!!)
            }
            else -> callback(
                if (state.value as Boolean) {
                    "advertisement_default"
                } else {
                    null
                }
            )
        }
    }

}
