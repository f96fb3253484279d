/*
 * Passes the card item, both colors and the expanded flag straight through to ItemDetails, adding
 * nothing.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.cards.ItemDetails

@Composable
fun ActionContentLambda(item: CardItem, backgroundColor: Color, contentColor: Color, expanded: Boolean): Unit =
    ItemDetails(item, backgroundColor, contentColor, expanded)
