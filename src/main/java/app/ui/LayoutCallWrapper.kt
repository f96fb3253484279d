/*
 * Composable that hands width and modifier straight to SpacerLayout without changing either value.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import r4.SpacerLayout

@Composable
fun LayoutCallWrapper(width: Float,
                      modifier: Modifier)
                      = SpacerLayout(width, modifier)
