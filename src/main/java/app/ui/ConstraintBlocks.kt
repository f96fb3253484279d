/*
 * Holds thirty shared one-argument callbacks selected by blockIndex: most apply constraint calls
 * to a j2.h_2 scope, while a few only cast their argument. invoke routes each call either to a
 * cast or to constrain, and ActionItemContent binds BLOCK_0 to BLOCK_3 to its elements through
 * j2.q_2.a.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ConstraintBlocks(
    @JvmField val blockIndex: Int
) : Lambda<xa.x_2>(1), mb.l_2<Any?, xa.x_2> {

    /**
     * One instance exists per index 0-29 so callers can share them; the constructor stays public,
     * so other indices can still be created and fall to the else branches.
     */
    companion object {
        @JvmField val BLOCK_0 = ConstraintBlocks(0)
        @JvmField val BLOCK_1 = ConstraintBlocks(1)
        @JvmField val BLOCK_2 = ConstraintBlocks(2)
        @JvmField val BLOCK_3 = ConstraintBlocks(3)
        @JvmField val BLOCK_4 = ConstraintBlocks(4)
        @JvmField val BLOCK_5 = ConstraintBlocks(5)
        @JvmField val BLOCK_6 = ConstraintBlocks(6)
        @JvmField val BLOCK_7 = ConstraintBlocks(7)
        @JvmField val BLOCK_8 = ConstraintBlocks(8)
        @JvmField val BLOCK_9 = ConstraintBlocks(9)
        @JvmField val BLOCK_10 = ConstraintBlocks(10)
        @JvmField val BLOCK_11 = ConstraintBlocks(11)
        @JvmField val BLOCK_12 = ConstraintBlocks(12)
        @JvmField val BLOCK_13 = ConstraintBlocks(13)
        @JvmField val BLOCK_14 = ConstraintBlocks(14)
        @JvmField val BLOCK_15 = ConstraintBlocks(15)
        @JvmField val BLOCK_16 = ConstraintBlocks(16)
        @JvmField val BLOCK_17 = ConstraintBlocks(17)
        @JvmField val BLOCK_18 = ConstraintBlocks(18)
        @JvmField val BLOCK_19 = ConstraintBlocks(19)
        @JvmField val BLOCK_20 = ConstraintBlocks(20)
        @JvmField val BLOCK_21 = ConstraintBlocks(21)
        @JvmField val BLOCK_22 = ConstraintBlocks(22)
        @JvmField val BLOCK_23 = ConstraintBlocks(23)
        @JvmField val BLOCK_24 = ConstraintBlocks(24)
        @JvmField val BLOCK_25 = ConstraintBlocks(25)
        @JvmField val BLOCK_26 = ConstraintBlocks(26)
        @JvmField val BLOCK_27 = ConstraintBlocks(27)
        @JvmField val BLOCK_28 = ConstraintBlocks(28)
        @JvmField val BLOCK_29 = ConstraintBlocks(29)
    }

    fun constrain(scope: j2.h_2) {
        // Index 0 calls U0 on scope.g and scope.c.e; 1 and 2 are identical, calling scope.a(0.5f)
        // and then U0 on scope.e and scope.c.c with 15f; 5, 20, 21, 23, 24, 26 and 28 call
        // scope.a(0.5f) and then scope.c with their own value from -0.15 to 0.9; every other
        // index, including else, calls scope.b(scope.c).
        when (blockIndex) {
            0 -> {
                gb.b_2.U0(scope.g, scope.c.e, 0.0f, 6)
            }
            1 -> {
                scope.a(0.5f, scope.c)
                gb.b_2.U0(scope.e, scope.c.c, 15f, 4)
            }
            2 -> {
                scope.a(0.5f, scope.c)
                gb.b_2.U0(scope.e, scope.c.c, 15f, 4)
            }
            3 -> {
                scope.b(scope.c)
            }
            4 -> {
                scope.b(scope.c)
            }
            5 -> {
                scope.a(0.5f, scope.c)
                scope.c(0.85f, scope.c)
            }
            7 -> {
                scope.b(scope.c)
            }
            12, 13, 14, 15, 16, 17, 18, 19 -> {
                scope.b(scope.c)
            }
            20 -> {
                scope.a(0.5f, scope.c)
                scope.c(-0.15f, scope.c)
            }
            21 -> {
                scope.a(0.5f, scope.c)
                scope.c(0.9f, scope.c)
            }
            22 -> {
                scope.b(scope.c)
            }
            23 -> {
                scope.a(0.5f, scope.c)
                scope.c(0.05f, scope.c)
            }
            24 -> {
                scope.a(0.5f, scope.c)
                scope.c(0.7f, scope.c)
            }
            25 -> {
                scope.b(scope.c)
            }
            26 -> {
                scope.a(0.5f, scope.c)
                scope.c(0.7f, scope.c)
            }
            27 -> {
                scope.b(scope.c)
            }
            28 -> {
                scope.a(0.5f, scope.c)
                scope.c(0.0f, scope.c)
            }
            else -> {
                scope.b(scope.c)
            }
        }
    }

    /**
     * Every index except 6 and 8-11 casts to j2.h_2, which throws on null or another type before
     * constrain runs; among the shared instances, only BLOCK_29 reaches constrain's else branch
     * this way.
     */
    override fun invoke(o: Any?): xa.x_2 {
        val unit = xa.x_2.a
        // Indices 6 and 8-11 are no-op callbacks that only check their argument.
        when (blockIndex) {
            6 -> o as String
            8 -> (o as Number).toInt()
            9 -> o as List<*>
            10 -> o as Boolean
            11 -> o as Boolean
            else -> constrain(o as j2.h_2)
        }
        return unit
    }
}
