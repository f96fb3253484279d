/*
 * Centers a constrained element on its parent in either branch, so any mode, not just 0 and 1,
 * gives the same result.
 */
package app.settings2

import androidx.constraintlayout.compose.ConstrainScope

// Both modes constrain the element to its parent.
class ResetConstraintBlock(val mode: Int) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        when (mode) {
            0 -> scope.centerTo(scope.parent)
            else -> scope.centerTo(scope.parent)
        }
    }

    /**
     * START_BLOCK and END_BLOCK are built once and shared, with modes 0 and 1.
     */
    companion object {
        @JvmField
        val START_BLOCK: (ConstrainScope) -> Unit = ResetConstraintBlock(0)
        @JvmField
        val END_BLOCK: (ConstrainScope) -> Unit = ResetConstraintBlock(1)
    }
}
