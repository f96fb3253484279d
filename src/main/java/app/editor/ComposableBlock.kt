/*
 * Two-argument composable callback whose two constructors set the id. Id 0 passes a b0.v0_2
 * binding and the flag to v4.h0_2.k0. Id 1 passes the flag and a Function0 to v4.h0_2.L.
 */
package app.editor

internal class ComposableBlock private constructor(
    private val `$id`: Int,
    private val `$receiver`: Boolean,
    private val `$changed`: Int,
    private val `$bindingName`: Any,
) : Function2<e0.n_2, Int, Unit> {

    constructor(binding: b0.v0_2, flag: Boolean, changed: Int) : this(0, flag, changed, binding)

    constructor(flag: Boolean, binding: Function0<Unit>, changed: Int) : this(1, flag, changed, binding)

    override fun invoke(composer: e0.n_2, flags: Int): Unit {
        when (`$id`) {
            // The incoming flags are ignored and the stored changed value is sent with bit 1 set.
            // Only this path wraps it in e0.t_2.h.
            0 -> v4.h0_2.k0(`$bindingName` as b0.v0_2, `$receiver`, composer, e0.t_2.h(`$changed` or 1))
            else -> v4.h0_2.L(`$receiver`, `$bindingName` as Function0<Unit>, composer, `$changed` or 1)
        }
    }
}
