/*
 * Returns the next ViewParent up the hierarchy, or null at the root.
 */
package app.view

import android.view.ViewParent

object ParentGetter : Function1<ViewParent, ViewParent?> {
  override fun invoke(viewParent: ViewParent): ViewParent? = viewParent.parent
}
