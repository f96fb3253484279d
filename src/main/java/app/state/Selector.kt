/*
 * Single-argument callback writing into a MutableState chosen by id. Ids 0 and 8 store the value
 * as a List or TextLayoutResult, and id 1 stores a Configuration copy. Ids 9, 11 and 21 store true
 * after a cast. Ids 2 to 6 go through setFlag, and every other id stores a String through setText.
 * A value of the wrong type throws ClassCastException before any write.
 */
package app.state

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

internal class Selector(
    private val `$receiver`: MutableState<Any?>,
    private val `$id`: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?): Unit {
        when (`$id`) {
            9 -> {
                (value as Number).toFloat()
                `$receiver`.value = true
            }
            else -> when (`$id`) {
                0 -> `$receiver`.value = value as List<*>
                8 -> `$receiver`.value = value as TextLayoutResult
                else -> when (`$id`) {
                    // The copy constructor stores a new object, so later changes to the caller's
                    // Configuration do not reach the state.
                    1 -> `$receiver`.value = Configuration(value as Configuration)
                    2,
                    3,
                    4,
                    5,
                    6,
                    -> setFlag(value as Boolean)
                    else -> when (`$id`) {
                        7,
                        10,
                        12,
                        13,
                        14,
                        15,
                        16,
                        17,
                        18,
                        19,
                        20,
                        22,
                        23,
                        24,
                        27,
                        28,
                        -> setText(value as String)
                        else -> when (`$id`) {
                            // The position is only cast, never used.
                            11 -> {
                                value as Offset
                                `$receiver`.value = true
                            }
                            21 -> {
                                value as Offset
                                `$receiver`.value = true
                            }
                            25,
                            26,
                            -> setText(value as String)
                            else -> setText(value as String)
                        }
                    }
                }
            }
        }
    }

    fun setFlag(value: Boolean): Unit {
        when (`$id`) {
            // Only id 2 stores the flag; ids 3 to 6 set the state to null whatever the flag is.
            2 -> `$receiver`.value = value
            else -> `$receiver`.value = null
        }
    }

    fun setText(value: String): Unit {
        when (`$id`) {
            25,
            26,
            -> `$receiver`.value = value
            else -> `$receiver`.value = value
        }
    }
}
