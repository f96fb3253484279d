/*
 * Wraps a call to r4.s_2.d in a two-argument lambda that holds every argument as a field and
 * replays them on each invoke.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ActionItemWrapper(
    @JvmField val onChange: mb.l_2<Float, xa.x_2>,
    @JvmField val modifier: q0.o_2,
    @JvmField val value: Float?,
    @JvmField val firstNumber: Int,
    @JvmField val secondNumber: Int,
    @JvmField val thirdNumber: Int,
    @JvmField val enabled: Boolean,
    @JvmField val firstColor: Long,
    @JvmField val secondColor: Long,
    @JvmField val thirdColor: Long,
    @JvmField val fourthColor: Long,
    @JvmField val fifthColor: Long,
    @JvmField val changedFlags: Int,
    @JvmField val extraChangedFlags: Int,
    @JvmField val defaultFlags: Int
) : Lambda<xa.x_2>(2), mb.o_2<e0.n_2, Int, xa.x_2> {

    /**
     * The changed argument is ignored; changedFlags is ORed with 1 before e0.t_2.h, so 0x30
     * becomes 0x31, while extraChangedFlags goes through h unchanged and defaultFlags is passed
     * raw.
     */
    override fun invoke(composer: e0.n_2, changed: Int): xa.x_2 {
        r4.s_2.d(
            onChange, modifier, value, firstNumber, secondNumber, thirdNumber, enabled,
            firstColor, secondColor, thirdColor, fourthColor, fifthColor, composer,
            e0.t_2.h(changedFlags or 1), e0.t_2.h(extraChangedFlags), defaultFlags
        )
        return xa.x_2.a
    }
}
