/*
 * Holds shared constraint presets for ConstraintLayout children, picked by an integer kind. Kinds
 * 0–6 read the argument as a ConstrainScope and position the child against its parent. Kinds 7 and
 * 8 only accept a Boolean. The instances live in the companion object.
 */
package app.ui

import androidx.constraintlayout.compose.ConstrainScope

class ConstraintLambda(private val kind: Int) : (Any?) -> Unit {
    fun constrain(scope: ConstrainScope) {
        with(scope) {
            // The vertical bias is a fraction from the parent's top: 0.05 puts the child near the
            // top, 0.3 in the upper third and 0.9 near the bottom. Kinds 1 and 4 give the same
            // result.
            when (kind) {
                0 -> {
                    centerHorizontallyTo(parent, 0.5f)
                    centerVerticallyTo(parent, 0.05f)
                }

                1 -> {
                    centerHorizontallyTo(parent, 0.5f)
                    centerVerticallyTo(parent, 0.9f)
                }

                2 -> {
                    centerTo(parent)
                }

                3 -> {
                    centerHorizontallyTo(parent, 0.5f)
                    centerVerticallyTo(parent, 0.3f)
                }

                4 -> {
                    centerHorizontallyTo(parent, 0.5f)
                    centerVerticallyTo(parent, 0.9f)
                }

                5 -> {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent, 0.5f)
                }

                else -> {
                    top.linkTo(parent.top)
                    centerHorizontallyTo(parent, 0.5f)
                }
            }
        }
    }

    override fun invoke(arg: Any?) {
        when (kind) {
            // The unchecked cast throws ClassCastException if these kinds get anything other than
            // a ConstrainScope.
            0, 1, 2, 3, 4, 5, 6 -> constrain(arg as ConstrainScope)
            // The last two instances only receive a toggle value and ignore it
            7 -> arg as Boolean
            else -> arg as Boolean
        }
    }

    companion object {
        @JvmField
        val NEAR_TOP = ConstraintLambda(0)

        @JvmField
        val NEAR_BOTTOM = ConstraintLambda(1)

        @JvmField
        val CENTER = ConstraintLambda(2)

        @JvmField
        val UPPER_THIRD = ConstraintLambda(3)

        @JvmField
        val NEAR_BOTTOM_SECONDARY = ConstraintLambda(4)

        @JvmField
        val TOP_ALIGNED = ConstraintLambda(5)

        @JvmField
        val TOP_ALIGNED_SECONDARY = ConstraintLambda(6)

        @JvmField
        val IGNORE_TOGGLE = ConstraintLambda(7)

        @JvmField
        val IGNORE_TOGGLE_SECONDARY = ConstraintLambda(8)
    }
}
