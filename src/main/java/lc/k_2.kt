/*
 * Annotation object named by p_2.w that needs a non-null annotation. Its argument map is computed
 * by a0_2(1, this) and held in f through the storage from c.c().
 */
package lc

import app.compute.a0_2
import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.c0_2
import qd.q_2
import app.compose.util.u_2
import zb.p_2

class k_2(
    annotation: rc.a,
    c: w6.i_2
) : b_2(c, annotation, p_2.w) {
    @JvmField
    val f = qd.l_2(c.c() as q_2, a0_2(1, this))

    /**
     * Overrides the base c(), which returns x_2.e, so callers get the map from a0_2 instead.
     */
    final override fun c(): Map<*, *> = d5.f_2.L0(f, g[0]) as Map<*, *>

    companion object {
        @JvmField
        val g: Array<u_2> = run {
            val factory: c0_2 = b0_2.a
            val owner: tb.d_2 = factory.b(k_2::class.java)
            arrayOf<u_2>(
                factory.g(
                    kotlin.jvm.internal.u_2(owner, "allValueArguments", "getAllValueArguments()Ljava/util/Map;")
                )
            )
        }
    }
}
