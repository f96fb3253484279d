/*
 * Zero-argument action over an e0.g1_2 holder, selected by id. Id 0 returns the list, id 1 flips
 * the Boolean, and the other ids write true, false or a list.
 */
package app.editor

import app.model.c5_2
import app.model.d5_2

internal class ToggleAction(
    private val `$receiver`: e0.g1_2,
    private val `$id`: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (`$id`) {
            0 -> return `$receiver`.value as List<*>
            1 -> `$receiver`.value = !(`$receiver`.value as Boolean)
            else -> when (`$id`) {
                2,
                3,
                5,
                7,
                8,
                -> `$receiver`.value = true
                4 -> tb.g0_2.g0(`$receiver`, false)
                6 -> `$receiver`.value = false
                // An empty list becomes p7.k_2.v0 of d5_2.b.e, and any non-empty list becomes
                // ya.w_2.e.
                9 -> `$receiver`.value = if ((`$receiver`.value as List<*>).isEmpty()) p7.k_2.v0(d5_2.b.e) else ya.w_2.e
                10 -> `$receiver`.value = p7.k_2.v0(c5_2.e.e)
                else -> `$receiver`.value = true
            }
        }
        return Unit
    }
}
