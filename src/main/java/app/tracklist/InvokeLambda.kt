/*
 * Holds a ConsentStyle target, seven arguments and changedBits. When invoked as a two-argument
 * function, it casts the first parameter to the composer type, calls the target with the seven
 * arguments, the composer and e0.t_2.h(changedBits) or 1, and returns Unit.
 */
package app.tracklist

class InvokeLambda(
    @JvmField val target: ConsentStyle,
    @JvmField val arg1: Any?,
    @JvmField val arg2: Any?,
    @JvmField val arg3: Any?,
    @JvmField val arg4: Any?,
    @JvmField val arg5: Any?,
    @JvmField val arg6: Any?,
    @JvmField val arg7: Any?,
    @JvmField val changedBits: Int
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as e0.n_2
        (p2 as Number).toInt()
        target.invoke(
            arg1,
            arg2,
            arg3,
            arg4,
            arg5,
            arg6,
            arg7,
            composer,
            e0.t_2.h(changedBits) or 1
        )
        return Unit
    }
}
