/*
 * Zero-argument function that builds a map through g0_2.i1 from a single pair: key c_2.a, value
 * "Deprecated in Java".
 */
package lc

import fd.w_2
import app.compose.util.g0_2

class f_2(arity: Int) : kotlin.jvm.internal.m_2(arity), mb.a {
    override fun invoke(): Any? {
        val key: ad.f_2 = c_2.a
        val value = w_2("Deprecated in Java")
        return g0_2.i1(xa.i_2(key, value))
    }

    companion object {
        @JvmField
        val e = f_2(0)
    }
}
