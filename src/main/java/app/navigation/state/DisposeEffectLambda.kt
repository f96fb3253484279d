package app.navigation.state

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import navigator.LayoutNode

/**
 * Effect for a node's DisposableEffect; mode picks the variant, and any value other than 0 or 1
 * falls through to mode 2.
 */
class DisposeEffectLambda(
    private val node: LayoutNode,
    private val mode: Int,
) : Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (mode) {
            0 -> NodeDisposeEffect(node = node, mode = 0)
            1 -> {
                // Register this node with its parent under the node's key
                node.parent?.children?.map?.put(node.key, node)
                NodeDisposeEffect(node = node, mode = 1)
            }
            else -> NodeDisposeEffect(node = node, mode = 2)
        }
    }

    companion object {
        // Disposes the node and all of its descendants, then clears its children
        fun disposeTree(node: LayoutNode) {
            // Disposes the node before its children, so a parent is gone while its descendants are
            // still being torn down.
            NavigationCompositions.disposeNode(node = node)
            val children = node.children
            for (child in children.values) {
                disposeTree(child)
            }
            // Clearing after the loop avoids changing the map while iterating its values.
            children.clear()
        }
    }
}
