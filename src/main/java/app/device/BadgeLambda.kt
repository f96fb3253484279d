/*
 * A three-argument callable whose work is picked by classId: 0 passes remainingCharges as a
 * decimal string to u6_2.b; any other value calls c0.i0_2.a with two values from p7.k_2.W and, as
 * content, a new BadgeLambda with classId 0, so the outer branch leads into the inner one.
 */
package app.device

import app.ui.share.u6_2

class BadgeLambda(
    @JvmField val remainingCharges: Int,
    @JvmField val classId: Int
) : kotlin.jvm.internal.m_2(3), mb.p_2 {

    override fun invoke(obj: Any?, obj2: Any?, obj3: Any?): Any? {
        val unit = xa.x_2.a
        when (classId) {
            0 -> {
                val composer = obj2 as e0.n_2
                val changed = (obj3 as Number).toInt()
                // Returns early only if changed masked by 0x51 is exactly 16 and E() is true; e.g.
                // 0x12 gives 16, 0x11 gives 17.
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as e0.r_2
                    if (composerImpl.E()) {
                        composerImpl.S()
                        return unit
                    }
                }
                u6_2.b(remainingCharges.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 0, 0, 131070)
                return unit
            }
            else -> {
                val composer = obj2 as e0.n_2
                val changed = (obj3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val composerImpl = composer as e0.r_2
                    if (composerImpl.E()) {
                        composerImpl.S()
                        return unit
                    }
                }
                c0.i0_2.a(null, p7.k_2.W(f8.d_2.i, composer), p7.k_2.W(f8.d_2.k, composer),
                    d5.f_2.S(composer, -1056791927, BadgeLambda(remainingCharges, 0)), composer, 3072, 1)
                return unit
            }
        }
    }
}
