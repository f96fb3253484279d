/*
 * Wraps one of three composable calls as a two-argument function. The six arguments and
 * changedBits are captured at construction. invoke casts the first parameter to the composer type
 * and the second to Number, then calls render, where switchId picks the target: 0 calls a
 * ConsentStyle with five of the arguments, 1 calls UiFunctions.DetailRow, and any other value
 * calls Selectors.OptionSelector. In every case the stored arguments are cast to that target's
 * parameter types.
 */
package app.tracklist

import common.UiFunctions

import model.DetailStyle

import v4.Selectors

class ContentLambda(
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val arg6: Any?,
    @JvmField val changedBits: Int,
    @JvmField val switchId: Int
) : (Any?, Any?) -> Any {

    fun render(composer: e0.n_2, changed: Int) {
        when (switchId) {
            0 -> (arg1 as ConsentStyle).invoke(
                arg2,
                arg3,
                arg4,
                arg5,
                arg6,
                composer,
                e0.t_2.h(changedBits) or 1
            )
            // Cases 1 and else OR 1 into changedBits before passing it to e0.t_2.h, whereas case 0
            // ORs 1 into the result of h.
            1 -> UiFunctions.DetailRow(
                arg1 as q0.o_2,
                arg2 as String,
                arg3 as String,
                arg4 as Long?,
                arg5 as String,
                arg6 as DetailStyle,
                composer,
                e0.t_2.h(changedBits or 1)
            )
            else -> Selectors.OptionSelector(
                arg1 as String,
                arg2 as Map<*, *>,
                arg3 as String?,
                arg4 as List<*>,
                arg5 as q0.o_2,
                arg6 as Function1<*, *>,
                composer,
                e0.t_2.h(changedBits or 1)
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (switchId) {
            0 -> { render(p1 as e0.n_2, (p2 as Number).toInt()); Unit }
            1 -> { render(p1 as e0.n_2, (p2 as Number).toInt()); Unit }
            else -> { render(p1 as e0.n_2, (p2 as Number).toInt()); Unit }
        }
    }
}
