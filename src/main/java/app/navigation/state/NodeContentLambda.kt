/*
 * Routes a node's composition to one of three render routines by kind; any kind other than 0 or 1
 * uses renderKind2.
 */
package app.navigation.state

import androidx.compose.runtime.Composer
import navigator.LayoutNode

class NodeContentLambda(
    private val node: LayoutNode,
    private val changed: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, intValue: Int) {
        // Every branch passes changed with bit 0 set (4 becomes 5, 5 stays 5) and ignores
        // intValue.
        if (kind == 0) {
            NavigationCompositions.renderKind0(node, composer, changed or 1)
        } else if (kind == 1) {
            NavigationCompositions.renderKind1(node, composer, changed or 1)
        } else {
            NavigationCompositions.renderKind2(node, composer, changed or 1)
        }
    }
}
