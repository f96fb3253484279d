/*
 * Bundles sixteen one-argument callbacks into one Lambda subclass, picked by the integer variant
 * fixed at construction, with one shared companion instance per variant from 0 to 15. invoke
 * forwards to __invoke, which switches on variant, casts the argument and mostly hands fields of
 * the cast j2.h_2 to gb.b_2.U0 and V0 or to its own a and b.
 */
package app.screens

import kotlin.jvm.internal.Lambda

class ConstraintBlock(val variant: Int) : Lambda<Unit>(1), (Any?) -> Unit {
    companion object {

        /**
         * Variant never changes after construction, so INSTANCE_n always runs branch n.
         */
        val INSTANCE_0 = ConstraintBlock(0)
        val INSTANCE_1 = ConstraintBlock(1)
        val INSTANCE_2 = ConstraintBlock(2)
        val INSTANCE_3 = ConstraintBlock(3)
        val INSTANCE_4 = ConstraintBlock(4)
        val INSTANCE_5 = ConstraintBlock(5)
        val INSTANCE_6 = ConstraintBlock(6)
        val INSTANCE_7 = ConstraintBlock(7)
        val INSTANCE_8 = ConstraintBlock(8)
        val INSTANCE_9 = ConstraintBlock(9)
        val INSTANCE_10 = ConstraintBlock(10)
        val INSTANCE_11 = ConstraintBlock(11)
        val INSTANCE_12 = ConstraintBlock(12)
        val INSTANCE_13 = ConstraintBlock(13)
        val INSTANCE_14 = ConstraintBlock(14)
        val INSTANCE_15 = ConstraintBlock(15)
    }

    override fun invoke(p1: Any?) {
        __invoke(p1)
    }

    fun __invoke(p1: Any?): Any {
        when (variant) {
            // Variants 0, 5 and 6 only cast the argument; a non-String or null value makes the
            // cast throw, otherwise nothing happens.
            0 -> {
                p1 as String
            }

            // Variants 1, 3 and 7 run identical code, passing g with c.e to U0 and d with c.b to
            // V0.
            1 -> {
                val constrainAs = p1 as j2.h_2
                gb.b_2.U0(constrainAs.g, constrainAs.c.e, 0f, 6)
                gb.b_2.V0(constrainAs.d, constrainAs.c.b, 0f, 6)
            }

            // Variants 2, 4 and 8 are identical and differ from 1 only in passing f with c.d to
            // V0.
            2 -> {
                val constrainAs = p1 as j2.h_2
                gb.b_2.U0(constrainAs.g, constrainAs.c.e, 0f, 6)
                gb.b_2.V0(constrainAs.f, constrainAs.c.d, 0f, 6)
            }

            3 -> {
                val constrainAs = p1 as j2.h_2
                gb.b_2.U0(constrainAs.g, constrainAs.c.e, 0f, 6)
                gb.b_2.V0(constrainAs.d, constrainAs.c.b, 0f, 6)
            }

            4 -> {
                val constrainAs = p1 as j2.h_2
                gb.b_2.U0(constrainAs.g, constrainAs.c.e, 0f, 6)
                gb.b_2.V0(constrainAs.f, constrainAs.c.d, 0f, 6)
            }

            5 -> {
                p1 as String
            }
            6 -> {
                p1 as String
            }
            7 -> {
                val constrainAs = p1 as j2.h_2
                gb.b_2.U0(constrainAs.g, constrainAs.c.e, 0f, 6)
                gb.b_2.V0(constrainAs.d, constrainAs.c.b, 0f, 6)
            }

            8 -> {
                val constrainAs = p1 as j2.h_2
                gb.b_2.U0(constrainAs.g, constrainAs.c.e, 0f, 6)
                gb.b_2.V0(constrainAs.f, constrainAs.c.d, 0f, 6)
            }

            9 -> {
                val constrainAs = p1 as j2.h_2
                constrainAs.b(constrainAs.c)
            }

            10 -> {
                val constrainAs = p1 as j2.h_2
                constrainAs.b(constrainAs.c)
            }

            // Variant 11 is variant 12 with a call to a using 0.5f and c first.
            11 -> {
                val constrainAs = p1 as j2.h_2
                constrainAs.a(0.5f, constrainAs.c)
                gb.b_2.U0(constrainAs.g, constrainAs.c.e, 0f, 6)
            }

            12 -> {
                val constrainAs = p1 as j2.h_2
                gb.b_2.U0(constrainAs.g, constrainAs.c.e, 0f, 6)
            }

            // Variants 13 and 14 are identical and, unlike the others, pass e with c.c, 15f and 4
            // to U0.
            13 -> {
                val constrainAs = p1 as j2.h_2
                constrainAs.a(0.5f, constrainAs.c)
                gb.b_2.U0(constrainAs.e, constrainAs.c.c, 15f, 4)
            }

            14 -> {
                val constrainAs = p1 as j2.h_2
                constrainAs.a(0.5f, constrainAs.c)
                gb.b_2.U0(constrainAs.e, constrainAs.c.c, 15f, 4)
            }

            else -> {
                // Reached by variant 15 and any value outside 0 to 14, repeating the body of
                // variants 9 and 10.
                val constrainAs = p1 as j2.h_2
                constrainAs.b(constrainAs.c)
            }

        }
        return Unit
    }
}
