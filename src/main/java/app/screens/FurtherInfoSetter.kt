/*
 * Converts a value from a form control into what is stored in one shared state, with kind choosing
 * both the expected input type and the conversion. invoke casts the argument to Number, Boolean,
 * String or List and passes it to a helper that branches on kind again. Kinds 0 to 22 are handled,
 * and any other kind sets the state to null. An argument of the wrong type for its kind makes the
 * cast throw ClassCastException before the state is touched.
 */
package app.screens

import androidx.compose.runtime.MutableState

class FurtherInfoSetter(
    private val state: MutableState<Any?>,
    private val kind: Int
) : Function1<Any?, Unit> {

    /**
     * Kind 0 multiplies by ten and truncates toward zero, so 0.37 becomes the Int 3. The only
     * other kind that reaches here is 6, which maps by 5x + 1 and stores a Short, so 0.5 gives 3.5
     * and then 3.
     */
    private fun applyFloat(value: Float) {
        when (kind) {
            0 -> state.value = (value * 10).toInt()
            else -> state.value = (value * 5f + 1f).toInt().toShort()
        }
    }

    private fun assignString(value: String) {
        when (kind) {
            3, 4, 5, 7, 9, 11, 13 -> state.value = value
            else -> state.value = value
        }
    }

    private fun assignBoolean(value: Boolean) {
        when (kind) {
            2 -> state.value = value
            else -> state.value = value
        }
    }

    /**
     * Every list element is cast to Pair, and only its first component is stored, so an element of
     * any other type throws ClassCastException.
     */
    private fun invokeList(arg: List<*>) {
        when (kind) {
            // Kinds 8 and 12 keep only the first pair's first component; an empty list throws
            // IndexOutOfBoundsException.
            8 -> state.value = (arg[0] as Pair<*, *>).first
            10 -> {
                val list = ArrayList<Any?>(arg.size)
                for (item in arg) {
                    // The !! throws NullPointerException when a pair's first component is null, so
                    // the state keeps its old value instead of receiving a partial list.
                    list.add((item as Pair<*, *>).first!!)
                }
                state.value = list
            }
            12 -> state.value = (arg[0] as Pair<*, *>).first
            14 -> {
                val list = ArrayList<Any?>(arg.size)
                for (item in arg) {
                    list.add((item as Pair<*, *>).first!!)
                }
                state.value = list
            }
            // Stores true only when the first pair's first component equals the string "yes". An
            // empty list makes first() throw NoSuchElementException.
            16 -> state.value = "yes" == (arg.first() as Pair<*, *>).first
            17 -> state.value = "yes" == (arg.first() as Pair<*, *>).first
            18 -> {
                val list = ArrayList<Any?>(arg.size)
                for (item in arg) {
                    list.add((item as Pair<*, *>).first!!)
                }
                state.value = list
            }
            else -> {
                // Of the kinds invoke sends here, only 22 reaches this branch; it stores the first
                // pair's first component.
                state.value = (arg.first() as Pair<*, *>).first
            }
        }
    }

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> applyFloat((value as Number).toFloat())
            1 -> assignBoolean(value as Boolean)
            2 -> assignBoolean(value as Boolean)
            3 -> assignString(value as String)
            4 -> assignString(value as String)
            5 -> assignString(value as String)
            6 -> applyFloat((value as Number).toFloat())
            7 -> assignString(value as String)
            8 -> invokeList(value as List<*>)
            9 -> assignString(value as String)
            10 -> invokeList(value as List<*>)
            11 -> assignString(value as String)
            12 -> invokeList(value as List<*>)
            13 -> assignString(value as String)
            14 -> invokeList(value as List<*>)
            17 -> invokeList(value as List<*>)
            16 -> invokeList(value as List<*>)
            15 -> assignString(value as String)
            18 -> invokeList(value as List<*>)
            19 -> assignBoolean(value as Boolean)
            21 -> assignBoolean(value as Boolean)
            20 -> assignBoolean(value as Boolean)
            22 -> invokeList(value as List<*>)
            else -> state.value = null
        }
    }
}
