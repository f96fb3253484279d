/*
 * Composable that passes all nine arguments unchanged to playerList, including overlay, a
 * DrawScope callback of the same type as PlayerLabelDrawer.
 */
package app.settings2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import players.playerList

@Composable
fun PlayerListContent(references: MutableList<String>, modifier:  Modifier, excludedItems: MutableList<String>, correctText: String?, showReferenceClip: Boolean, correctTime: Int?, waitTime: Int?, referenceDelay: Int?, overlay: Function1<DrawScope, Unit>) = playerList(references, modifier, excludedItems, correctText, showReferenceClip, correctTime, waitTime, referenceDelay, overlay)
