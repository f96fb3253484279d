/*
 * Forwards its five arguments unchanged to playerLabel and returns its result.
 */
package app.settings2

import androidx.compose.runtime.Composable
import labels.playerLabel

@Composable
fun PlayerLabelContent(width: Int, height: Int, isDisabled: Boolean, onClick: () -> Unit, onLongClick: () -> Unit) = playerLabel(
    width,
    height,
    isDisabled,
    onClick,
    onLongClick)
