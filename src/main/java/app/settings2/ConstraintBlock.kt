/*
 * Acts as one callback that takes a scope and, by the mode fixed at construction, makes a fixed
 * set of calls. These calls tie the scope's anchors to anchorId or to the scope's own c reference,
 * so one instance always applies the same recipe.
 */
package app.settings2

import gb.b_2
import j2.h_2
import j2.i_2
import j2.u_2
import j2.w_2

// Constraint recipes for the slider row, picked by mode.
class ConstraintBlock(
    val anchorId: i_2,
    val mode: Int,
) : (h_2) -> Unit {

    override fun invoke(scope: h_2) {
        // col is read before the switch, but only modes 8, 9 and 12 pass it on, wrapped in w_2.
        val col = u_2.i
        when (mode) {
            0 -> {
                val c = scope.c
                b_2.U0(scope.g, c.e, 0f, 6)
                b_2.V0(scope.f, c.d, 0f, 6)
                b_2.V0(scope.d, anchorId.d, 0f, 6)
            }
            // Any mode not listed, such as 14 or -1, reaches this same single call through the
            // else branch.
            1, 2, 3, 4, 7, 13 ->
                scope.b(anchorId)
            5 -> {
                scope.c(0.5f, anchorId)
                b_2.U0(scope.g, anchorId.c, 0f, 6)
            }
            6 -> {
                b_2.U0(scope.g, anchorId.e, 0f, 6)
                scope.a(0.5f, anchorId)
            }
            8 -> {
                val c = scope.c
                scope.a(0.5f, c)
                b_2.U0(scope.e, c.c, 0f, 6)
                b_2.U0(scope.g, anchorId.c, 0f, 6)
                scope.g(w_2(col))
                scope.f(w_2(col))
            }
            9 -> {
                val c = scope.c
                scope.a(0.5f, c)
                b_2.U0(scope.e, anchorId.e, 0f, 6)
                b_2.U0(scope.g, c.e, 0f, 6)
                scope.g(w_2(col))
                scope.f(w_2(col))
            }
            10 -> {
                scope.a(0.5f, scope.c)
                b_2.U0(scope.g, anchorId.c, 0f, 6)
            }
            11 -> {
                scope.a(0.5f, scope.c)
                b_2.U0(scope.e, anchorId.e, 0f, 6)
            }
            12 -> {
                val c = scope.c
                scope.a(0.5f, c)
                b_2.U0(scope.e, c.c, 0f, 6)
                // Unlike every other case, this call passes -50f and 4 instead of 0f and 6. Mode
                // 12 also skips scope.g(w_2(col)), which modes 8 and 9 make.
                b_2.U0(scope.g, anchorId.c, -50f, 4)
                scope.f(w_2(col))
            }
            else ->
                scope.b(anchorId)
        }
    }
}
