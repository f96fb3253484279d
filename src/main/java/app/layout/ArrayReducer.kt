package app.layout

import java.util.NoSuchElementException
import v4.Chip2

/**
 * Reduction over an array of [AppSettings], chosen by [kind]:
 *
 *  - [COMBINE] and any other kind: folds every type into [TimerAction.Empty]
 *    with [Chip2.accumulate].
 *  - [MAX_BOUND]: the largest [AppSettings.weight]; an empty array throws
 *    [NoSuchElementException].
 *  - [ANY_FLAG]: whether any type reports [AppSettings.hasFlag].
 *  - [ALL_VISIBLE]: whether every type is visible.
 */
internal class ArrayReducer2(
    private val types: Array<out AppSettings>,
    private val kind: Int,
) : () -> Any? {

    /**
     * Kinds outside 0..3 fall through to the else branch and combine, so an unknown kind never
     * throws.
     */
    override fun invoke(): Any? = when (kind) {
        COMBINE -> combine()
        MAX_BOUND -> {
            // Seeding max from types[0] needs one element, so empty input throws instead of
            // inventing a bound.
            if (types.isEmpty()) throw NoSuchElementException()
            var max = types[0].weight()
            // Math.max on floats returns NaN if either side is NaN, so one NaN weight makes the
            // result NaN.
            for (i in 1..types.lastIndex) max = Math.max(max, types[i].weight())
            max
        }
        ANY_FLAG -> types.any { it.hasFlag() }
        ALL_VISIBLE -> types.all { it.isVisible() }
        else -> combine()
    }

    /**
     * Folds every type, in order, into [TimerAction.Empty].
     */
    private fun combine(): TimerAction {
        // An empty array returns TimerAction.Empty unchanged.
        var acc: TimerAction = TimerAction.Empty
        for (type in types) acc = Chip2.accumulate(acc, type)
        return acc
    }

    private companion object {
        const val COMBINE = 0
        const val MAX_BOUND = 1
        const val ANY_FLAG = 2
        const val ALL_VISIBLE = 3
    }
}
