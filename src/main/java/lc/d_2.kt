/*
 * Given a module, looks up an h1_2 through jb.b_2.I using c_2.b and the module's entry for p_2.t,
 * and returns that parameter's type.
 */
package lc

import cc.c0_2
import cc.h1_2
import fc.b1_2
import rd.a0_2
import zb.p_2

class d_2(arity: Int) : kotlin.jvm.internal.m_2(arity), mb.l_2 {
    override fun invoke(o: Any?): Any? {
        val module = o as c0_2
        val parameter: h1_2? = jb.b_2.I(c_2.b, module.i().i(p_2.t))
        val parameterType: a0_2? = if (parameter != null) (parameter as b1_2).b() else null
        // If no parameter is found, it returns an error type tagged
        // UNMAPPED_ANNOTATION_TARGET_TYPE.
        return parameterType ?: td.m_2.c(td.l_2.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }

    companion object {
        @JvmField
        val e = d_2(1)
    }
}
