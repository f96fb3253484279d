/*
 * Holds the mutable state of a text selection: config, session, coordinates, text, an editor
 * seeded with an initial y1.z_2, and state holders made by k_2.K with p3_2.a. StateCallback
 * instances bound to this object serve as start and end handles. Getters cast holder values back
 * to HandleState, SelectionMapper or Boolean.
 */
package app.editor

import e0.p3_2

internal class SelectionState(
    var config: TextConfig,
    density: e0.x1_2,
    val platform: m1.r2_2,
) {
    val density: e0.w1_2 = density
    var session: y1.g0_2? = null
    var coords: j1.s_2? = null
    var text: s1.e_2? = null
    /**
     * b is built from the b of the value just assigned to a, so a must be set first.
     */
    val editor: y1.j_2 = y1.j_2().also {
        val value = y1.z_2(s1.f_2.a, s1.d0_2.b, null)
        it.a = value
        it.b = y1.k_2(s1.f_2.a, value.b)
    }
    val showMenu: e0.n1_2 = kotlin.jvm.internal.k_2.K(false, p3_2.a)
    val selectionSize: e0.n1_2 = kotlin.jvm.internal.k_2.K(f2.f_2(0), p3_2.a)
    @JvmField
    val hitInfo: e0.n1_2 = kotlin.jvm.internal.k_2.K(null, p3_2.a)
    @JvmField
    val dragState: e0.n1_2 = kotlin.jvm.internal.k_2.K(HandleState.None, p3_2.a)
    val isDragging: e0.n1_2 = kotlin.jvm.internal.k_2.K(false, p3_2.a)
    val isSelecting: e0.n1_2 = kotlin.jvm.internal.k_2.K(false, p3_2.a)
    val isExpanded: e0.n1_2 = kotlin.jvm.internal.k_2.K(false, p3_2.a)
    val isVisible: e0.n1_2 = kotlin.jvm.internal.k_2.K(false, p3_2.a)
    var initialized: Boolean = true
    val isEnabled: e0.n1_2 = kotlin.jvm.internal.k_2.K(true, p3_2.a)
    val dragHandle: PlatformBinding = PlatformBinding(platform)
    var onValueChange: (y1.z_2) -> Unit = DefaultLambdas.defaultValueChange
    val startHandle: StateCallback = StateCallback(this, 4)
    val endHandle: StateCallback = StateCallback(this, 3)
    val paint: w0.g_2 = androidx.compose.ui.graphics.a.f()

    // Only coordinates that are still attached are handed out.
    fun getActiveNode(): j1.s_2? {
        val node = coords
        // A present node that fails z() is treated the same as a missing one.
        return if (node == null || !node.z()) null else node
    }

    /**
     * These casts require dragState to hold a HandleState and hitInfo a SelectionMapper or null.
     * Any other value throws ClassCastException.
     */
    fun getDragState(): HandleState = dragState.value as HandleState

    fun getHitInfo(): SelectionMapper? = hitInfo.value as SelectionMapper?

    fun isMenuShown() = showMenu.value as Boolean
}
