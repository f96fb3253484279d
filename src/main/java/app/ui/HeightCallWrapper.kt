/*
 * Composable that passes height and modifier unchanged to SpacerHeight and emits whatever it
 * draws.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import r4.SpacerHeight

@Composable fun HeightCallWrapper(height:Dp,
                                  modifier:Modifier) = SpacerHeight(height, modifier)
