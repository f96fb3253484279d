/*
 * Annotation object named by p_2.m whose argument map comes from f_2.e. The map is kept in f,
 * created through the storage from c.c(), and c() reads it with the metadata in g[0]. This
 * replaces the base class's x_2.e.
 */
package lc

import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.c0_2
import qd.q_2
import app.compose.util.u_2
import zb.p_2

class g_2(
    annotation: rc.a?,
    c: w6.i_2
) : b_2(c, annotation, p_2.m) {
    @JvmField
    val f = qd.l_2(c.c() as q_2, f_2.e)

    final override fun c(): Map<*, *> = d5.f_2.L0(f, g[0]) as Map<*, *>

    companion object {
        @JvmField
        val g: Array<u_2> = run {
            val factory: c0_2 = b0_2.a
            val owner: tb.d_2 = factory.b(g_2::class.java)
            arrayOf<u_2>(
                factory.g(
                    kotlin.jvm.internal.u_2(owner, "allValueArguments", "getAllValueArguments()Ljava/util/Map;")
                )
            )
        }
    }
}
