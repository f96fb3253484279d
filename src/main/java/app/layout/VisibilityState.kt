package app.layout

import e0.k0_2
import e0.n1_2
import e0.p3_2

/**
 * Mutable [AppSettings] whose insets, visibility, flag and weight are held in
 * observable states.
 */
class VisibilityState : AppSettings {

    val activeCount: n1_2<Int> = kotlin.jvm.internal.k_2.K(0, p3_2.a)
    val visibleInsets: Insets = Insets(0, 0, 0, 0)
    val pendingInsets: Insets = Insets(0, 0, 0, 0)
    val gestureActive: n1_2<Boolean> = kotlin.jvm.internal.k_2.K(true, p3_2.a)
    /**
     * Derived from activeCount, so the flag tracks the count without being set by hand.
     */
    val flagState: k0_2<Boolean> = kotlin.jvm.internal.k_2.r { activeCount.value > 0 }
    val weightState: n1_2<Float> = kotlin.jvm.internal.k_2.K(0.0f, p3_2.a)

    /**
     * Min intrinsics report pendingInsets and max report visibleInsets; release resets only the
     * pending set.
     */
    override fun minIntrinsics(): TimerAction = pendingInsets
    override fun hasFlag(): Boolean = flagState.value
    override fun maxIntrinsics(): TimerAction = visibleInsets
    override fun weight(): Float = weightState.value

    override fun isVisible(): Boolean = gestureActive.value

    /**
     * Decrements the active count; once it reaches zero, resets every edge of
     * [pendingInsets] to 0 and the weight to 0.0f.
     */
    fun release() {
        // The count is not checked before decrementing, so extra calls take it below zero and skip
        // the reset.
        activeCount.value = activeCount.value - 1
        // The reset runs only when this call lands exactly on zero.
        if (activeCount.value == 0) {
            with(pendingInsets) {
                bottomState.value = 0
                topState.value = 0
                leftState.value = 0
                rightState.value = 0
            }
            weightState.value = 0.0f
        }
    }

    /** Sets whether this node is visible. */
    fun setVisible(visible: Boolean) {
        gestureActive.value = visible
    }
}
