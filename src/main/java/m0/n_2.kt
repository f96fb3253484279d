/*
 * On invoke, passes the nine stored values and the composer to e.y, with flags e0.t_2.h(r) and bit
 * 0 forced on.
 */
package m0

// Recomposes a composable lambda that takes nine parameters.
class n_2(
    @JvmField val e: o_2,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
    @JvmField val k: Any?,
    @JvmField val l: Any?,
    @JvmField val m: Any?,
    @JvmField val n: Any?,
    @JvmField val o: Any?,
    @JvmField val p: Any?,
    @JvmField val q: Any?,
    @JvmField val r: Int
) : Function2<e0.n_2, Int, Unit> {
    override fun invoke(p1: e0.n_2, p2: Int) {
        e.y(i, j, k, l, m, n, o, p, q, p1, e0.t_2.h(r) or 1)
    }
}
