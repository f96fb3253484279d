/*
 * Provides a constraint block that centers an element horizontally in its parent and places it
 * vertically against an anchor reference. kind selects the placement: 0 puts the element above the
 * anchor, and any other value stretches it between the anchor and the parent's bottom.
 */
package app.screens

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstraintLambda(
  private val anchor: ConstrainedLayoutReference,
  private val margin: Dp,
  private val kind: Int,
) : Function1<ConstrainScope, Unit> {
  /**
   * Defaults kind to 0, the placement above the anchor.
   */
  constructor(margin: Dp, anchor: ConstrainedLayoutReference) : this(anchor, margin, 0)

  override fun invoke(p0: ConstrainScope) {
    p0.apply {
      centerHorizontallyTo(parent)
      when (kind) {
        // Placed between the parent's top and the anchor
        0 -> {
          top.linkTo(parent.top, margin)
          bottom.linkTo(anchor.top)
        }
        // Fills the space between the anchor and the parent's bottom
        else -> {
          top.linkTo(anchor.bottom)
          bottom.linkTo(parent.bottom, margin)
          // With both sizes set to fillToConstraints, the element stretches to the linked edges
          // instead of using its own size.
          width = Dimension.fillToConstraints
          height = Dimension.fillToConstraints
        }
      }
    }
  }
}
