package app.pointer

import android.os.Build
import modifier.ModifierNodeBase
import node.DelegatableNode
import node.PointerIconModifierNode
import node.PointerInputModifierNode
import node.currentValueOf
import node.traverseAncestors
import node.traverseDescendants
import platform.AndroidPointerOwner
import platform.CompositionLocals
import platform.PointerIconController

/**
 * 光标悬停后更改样式
 */
class PointerHoverIconNode(
    @JvmField var icon: PointerIcon?,
    @JvmField var overrideDescendants: Boolean,
) : ModifierNodeBase(), PointerInputModifierNode, PointerIconModifierNode, DelegatableNode {
    /**
     * Set true on an enter event and false on exit or reset; enterHover reads it on descendants to
     * decide whether a hovered child already owns the icon.
     */
    @JvmField
    var hovered = false

    override fun interceptOutOfBoundsChildEvents() = false

    override fun onPointerEvent(
        pointerEvent: PointerEvent,
        pass: PointerEventPass,
        bounds: Long
    ) {
        // Only the Main pass reacts, so each enter or exit event changes the icon once rather than
        // once per pass.
        if (pass != PointerEventPass.Main) return
        // Event type 4 enters the hover area, event type 5 leaves it.
        if (PointerIconState.isType(pointerEvent.type, 4)) {
            hovered = true
            enterHover()
        } else if (PointerIconState.isType(pointerEvent.type, 5)) {
            hovered = false
            exitHover()
        }
    }

    override fun onCancelPointerInput() = Unit

    override fun onDensityChange() = Unit

    override fun sharePointerInputWithSiblings() = false

    override fun onViewConfigurationChange() = Unit

    /**
     * A reused node starts unhovered and gives the icon back to an overriding ancestor or the
     * default.
     */
    override fun onReset() {
        hovered = false
        exitHover()
    }

    override val traverseKey: Any
        get() = "androidx.compose.ui.input.pointer.PointerHoverIcon"

    fun updateIcon() {
        // Find the ancestor whose icon should be used.
        var ancestor: PointerHoverIconNode? = null
        // The lambda keeps the walk going, so the outermost hovered ancestor that overrides
        // descendants is recorded.
        traverseAncestors {
            if (it.overrideDescendants && it.hovered) {
                ancestor = it
            }
            return@traverseAncestors true
        }

        // Use the ancestor's icon if it has one, otherwise fall back to this node's icon.
        val newIcon: PointerIcon? = ancestor?.icon ?: icon

        // Without an icon, the default icon is shown.
        val inputPointerManager = currentValueOf(CompositionLocals.PointerIconKey) as AndroidPointerOwner?

        inputPointerManager?.apply {
            // A null icon from both the ancestor and this node falls back to
            // PointerIconState.Default.
            val pointerIcon = newIcon ?: PointerIconState.Default
            // The icon is set only on API 24 and newer; on older releases this call leaves the
            // pointer unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                PointerIconController.Api24.setIcon(this.view, pointerIcon)
            }
        }
    }

    fun exitHover() {
        // Find the first ancestor that overrides descendant icons.
        var ancestorToUpdate: PointerHoverIconNode? = null
        // Walks up until the first ancestor with overrideDescendants set; returning true keeps the
        // walk going past ancestors that do not override.
        traverseAncestors {
            if (it.overrideDescendants) {
                ancestorToUpdate = it
                return@traverseAncestors false
            }

            return@traverseAncestors true
        }

        // If we found such an ancestor, update from that one. Otherwise, show the default icon.
        ancestorToUpdate?.updateIcon() ?: run {
            val inputPointerManager = currentValueOf(CompositionLocals.PointerIconKey) as AndroidPointerOwner?
            inputPointerManager?.apply {
                val pointerIcon: SystemPointerIcon = PointerIconState.Default
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    PointerIconController.Api24.setIcon(this.view, pointerIcon)
                }
            }
        }
    }

    fun enterHover() {
        // Stays true when this node overrides descendants, so its icon wins even over a hovered
        // child.
        var update = true

        // If this Node doesn't override the descendants icon, check to see if we have any
        // descendants that are hovered. If we do, they have the right to set the pointer icon.
        if (!overrideDescendants) {
            // Any hovered descendant clears update, and no later descendant sets it back.
            traverseDescendants {
                if (it.hovered) update = false
                return@traverseDescendants
            }
        }

        // Only update if we haven't decided to bail for any reason.
        if (update) {
            updateIcon()
        }
    }
}
