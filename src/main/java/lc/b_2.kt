/*
 * Wraps an fqName and a nullable annotation as an object with a qualified name, a type, an
 * argument map and a value from e(). It resolves b and d once at construction. The type stays in c
 * and is read through the property metadata in e.
 */
package lc

import cc.v0_2
import kotlin.jvm.internal.b0_2
import kotlin.jvm.internal.c0_2
import qd.q_2
import rd.a0_2
import rd.d0_2
import app.compose.util.u_2
import ya.x_2

open class b_2(
    c: w6.i_2,
    annotation: rc.a?,
    fqName: ad.c_2
) : dc.c_2, mc.i_2 {
    @JvmField
    val a: ad.c_2 = fqName

    /**
     * A null annotation gives the fallback v0_2.a_2 here and leaves d null, so the resolver is
     * never called.
     */
    @JvmField
    val b: v0_2 = if (annotation != null) ((c.a as nc.a).j as hc.f_2).c(annotation) else v0_2.a_2

    // Lazily computed type of the annotation.
    @JvmField
    val c = qd.l_2(c.c() as q_2, bc.g_2(5, c, this))

    @JvmField
    val d: rc.b_2? = if (annotation != null) ya.u_2.j1((annotation as ic.e_2).c()) as rc.b_2? else null

    final override fun a(): ad.c_2 = a

    /**
     * Reads the value stored in c, passing e[0] as property metadata, then casts it to d0_2; the
     * cast throws if the stored a0_2 is of another kind.
     */
    final override fun b(): a0_2 = d5.f_2.L0(c, e[0]) as d0_2

    /**
     * Subclasses replace this to return their own argument map.
     */
    override fun c(): Map<*, *> = x_2.e

    final override fun d() {}

    final override fun e(): v0_2 = b

    companion object {
        // Property metadata passed along when reading the lazy type.
        @JvmField
        val e: Array<u_2> = run {
            val factory: c0_2 = b0_2.a
            val owner: tb.d_2 = factory.b(b_2::class.java)
            arrayOf<u_2>(
                factory.g(
                    kotlin.jvm.internal.u_2(owner, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;")
                )
            )
        }
    }
}
