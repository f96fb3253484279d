/*
 * Captures two j2.i_2 references and a selector. When invoked on a j2.h_2 scope, it runs one fixed
 * list of calls chosen by constraintId, combining the receiver's members with members of the
 * references through gb.b_2.U0 and V0. The block keeps no state beyond its three fields. Many
 * selector values share identical bodies, so editing one case leaves its twins unchanged.
 */
package app.ui

import kotlin.jvm.internal.Lambda

/**
 * Values outside 0..26, including negatives, run the else branch.
 */
class ConstraintChainBlock(
    @JvmField val firstId: j2.i_2,
    @JvmField val secondId: j2.i_2,
    @JvmField val constraintId: Int
) : Lambda<Unit>(1), (j2.h_2) -> Unit {
    // Each variant links this element horizontally (and for some, vertically) to the two
    // references or to the parent, optionally centering it and filling the constraints.
    fun j2.h_2.applyConstraints() {
        // Cases 0 through 7 alternate. Even ids tie g to firstId.c and e to secondId.e, and odd
        // ids tie e to firstId.e and g to secondId.c, so the references trade roles. Both bodies
        // also call a(0.5f, c) and f.
        when (constraintId) {
            0 -> {
                a(0.5f, c)
                gb.b_2.U0(g, firstId.c, 0.0f, 6)
                gb.b_2.U0(e, secondId.e, 0.0f, 6)
                f(j2.w_2(j2.u_2.i))
            }
            1 -> {
                a(0.5f, c)
                f(j2.w_2(j2.u_2.i))
                gb.b_2.U0(e, firstId.e, 0.0f, 6)
                gb.b_2.U0(g, secondId.c, 0.0f, 6)
            }
            2 -> {
                a(0.5f, c)
                gb.b_2.U0(g, firstId.c, 0.0f, 6)
                gb.b_2.U0(e, secondId.e, 0.0f, 6)
                f(j2.w_2(j2.u_2.i))
            }
            3 -> {
                a(0.5f, c)
                f(j2.w_2(j2.u_2.i))
                gb.b_2.U0(e, firstId.e, 0.0f, 6)
                gb.b_2.U0(g, secondId.c, 0.0f, 6)
            }
            4 -> {
                a(0.5f, c)
                gb.b_2.U0(g, firstId.c, 0.0f, 6)
                gb.b_2.U0(e, secondId.e, 0.0f, 6)
                f(j2.w_2(j2.u_2.i))
            }
            5 -> {
                a(0.5f, c)
                f(j2.w_2(j2.u_2.i))
                gb.b_2.U0(e, firstId.e, 0.0f, 6)
                gb.b_2.U0(g, secondId.c, 0.0f, 6)
            }
            6 -> {
                a(0.5f, c)
                gb.b_2.U0(g, firstId.c, 0.0f, 6)
                gb.b_2.U0(e, secondId.e, 0.0f, 6)
                f(j2.w_2(j2.u_2.i))
            }
            7 -> {
                a(0.5f, c)
                f(j2.w_2(j2.u_2.i))
                gb.b_2.U0(e, firstId.e, 0.0f, 6)
                gb.b_2.U0(g, secondId.c, 0.0f, 6)
            }
            // This case uses the odd-case links but has no f call, and a(0.5f, c) runs after the
            // links instead of first.
            8 -> {
                gb.b_2.U0(e, firstId.e, 0.0f, 6)
                gb.b_2.U0(g, secondId.c, 0.0f, 6)
                a(0.5f, c)
            }
            // The alternation restarts here: 9, 11, 13 and 15 repeat the body of 0, and 10, 12, 14
            // and 16 repeat the body of 1.
            9 -> {
                a(0.5f, c)
                gb.b_2.U0(g, firstId.c, 0.0f, 6)
                gb.b_2.U0(e, secondId.e, 0.0f, 6)
                f(j2.w_2(j2.u_2.i))
            }
            10 -> {
                a(0.5f, c)
                f(j2.w_2(j2.u_2.i))
                gb.b_2.U0(e, firstId.e, 0.0f, 6)
                gb.b_2.U0(g, secondId.c, 0.0f, 6)
            }
            11 -> {
                a(0.5f, c)
                gb.b_2.U0(g, firstId.c, 0.0f, 6)
                gb.b_2.U0(e, secondId.e, 0.0f, 6)
                f(j2.w_2(j2.u_2.i))
            }
            12 -> {
                a(0.5f, c)
                f(j2.w_2(j2.u_2.i))
                gb.b_2.U0(e, firstId.e, 0.0f, 6)
                gb.b_2.U0(g, secondId.c, 0.0f, 6)
            }
            13 -> {
                a(0.5f, c)
                gb.b_2.U0(g, firstId.c, 0.0f, 6)
                gb.b_2.U0(e, secondId.e, 0.0f, 6)
                f(j2.w_2(j2.u_2.i))
            }
            14 -> {
                a(0.5f, c)
                f(j2.w_2(j2.u_2.i))
                gb.b_2.U0(e, firstId.e, 0.0f, 6)
                gb.b_2.U0(g, secondId.c, 0.0f, 6)
            }
            15 -> {
                a(0.5f, c)
                gb.b_2.U0(g, firstId.c, 0.0f, 6)
                gb.b_2.U0(e, secondId.e, 0.0f, 6)
                f(j2.w_2(j2.u_2.i))
            }
            16 -> {
                a(0.5f, c)
                f(j2.w_2(j2.u_2.i))
                gb.b_2.U0(e, firstId.e, 0.0f, 6)
                gb.b_2.U0(g, secondId.c, 0.0f, 6)
            }
            // This case and 19–21 are the only ones that pass a nonzero float to U0 or V0 and use
            // 4 instead of 6. This case also passes secondId rather than c to a.
            17 -> {
                gb.b_2.U0(g, firstId.c, -4f, 4)
                a(0.5f, secondId)
            }
            // Like 17, this case passes secondId to a, but it links e to firstId.e with the zero
            // float and 6.
            18 -> {
                gb.b_2.U0(e, firstId.e, 0.0f, 6)
                a(0.5f, secondId)
            }
            // Cases 19, 20 and 21 share this body. g and e link to the receiver's own c, and only
            // these cases call V0 (with -60f) and g.
            19 -> {
                gb.b_2.U0(g, c.e, 0.0f, 6)
                gb.b_2.U0(e, c.c, 0.0f, 6)
                f(j2.w_2(j2.u_2.i))
                gb.b_2.V0(d, firstId.d, -60f, 4)
                gb.b_2.V0(f, secondId.b, -60f, 4)
                g(j2.w_2(j2.u_2.i))
            }
            20 -> {
                gb.b_2.U0(g, c.e, 0.0f, 6)
                gb.b_2.U0(e, c.c, 0.0f, 6)
                f(j2.w_2(j2.u_2.i))
                gb.b_2.V0(d, firstId.d, -60f, 4)
                gb.b_2.V0(f, secondId.b, -60f, 4)
                g(j2.w_2(j2.u_2.i))
            }
            21 -> {
                gb.b_2.U0(g, c.e, 0.0f, 6)
                gb.b_2.U0(e, c.c, 0.0f, 6)
                f(j2.w_2(j2.u_2.i))
                gb.b_2.V0(d, firstId.d, -60f, 4)
                gb.b_2.V0(f, secondId.b, -60f, 4)
                g(j2.w_2(j2.u_2.i))
            }
            // Cases 22, 24 and 25 repeat the odd-case links without f. Case 23 adds both g and f.
            22 -> {
                a(0.5f, c)
                gb.b_2.U0(e, firstId.e, 0.0f, 6)
                gb.b_2.U0(g, secondId.c, 0.0f, 6)
            }
            23 -> {
                a(0.5f, c)
                gb.b_2.U0(e, firstId.e, 0.0f, 6)
                gb.b_2.U0(g, secondId.c, 0.0f, 6)
                g(j2.w_2(j2.u_2.i))
                f(j2.w_2(j2.u_2.i))
            }
            24 -> {
                a(0.5f, c)
                gb.b_2.U0(e, firstId.e, 0.0f, 6)
                gb.b_2.U0(g, secondId.c, 0.0f, 6)
            }
            25 -> {
                a(0.5f, c)
                gb.b_2.U0(e, firstId.e, 0.0f, 6)
                gb.b_2.U0(g, secondId.c, 0.0f, 6)
            }
            // This case repeats the body of 0.
            26 -> {
                a(0.5f, c)
                gb.b_2.U0(g, firstId.c, 0.0f, 6)
                gb.b_2.U0(e, secondId.e, 0.0f, 6)
                f(j2.w_2(j2.u_2.i))
            }
            else -> {
                // Here firstId rather than c goes to a, and e links to secondId.c.
                a(0.5f, firstId)
                gb.b_2.U0(e, secondId.c, 0.0f, 6)
            }
        }
    }

    /**
     * invoke has no effect of its own; everything comes from the calls made on p1.
     */
    override fun invoke(p1: j2.h_2) {
        p1.applyConstraints()
    }
}
