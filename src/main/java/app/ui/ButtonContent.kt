/*
 * Draws a card button as a box filled with the given brush. Clicks go to an invisible, full-size
 * Button, and the card's content is drawn inside the same box. The Button reports the card index
 * to onSelect from two paths: its own onClick and a clickable modifier whose click label comes
 * from the item's string resource.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.cards.ItemDetails
import app.cards.ItemSummary
import app.resource.StringResource

@Composable
fun ButtonContent(
    brush: Brush,
    onSelect: (Int) -> Unit,
    index: Int,
    item: CardItem,
    backgroundColor: Color,
    contentColor: Color,
    expanded: Boolean
) {
    Box(Modifier.background(brush)) {
        // Both click actions are remembered on onSelect and index, so they are rebuilt only when
        // one of those changes; otherwise recomposition reuses the same action objects.
        val onClick = remember(onSelect, index) { IntCallbackAction(index, 0, onSelect) }
        val label = StringResource(item.text).resolve(LocalContext.current)
        val onLabeledClick = remember(onSelect, index) { IntCallbackAction(index, 1, onSelect) }
        // Fully transparent button that only handles the clicks
        Button(
            onClick = onClick,
            modifier = Modifier
                .clickable(onClickLabel = label, onClick = onLabeledClick)
                .fillMaxWidth()
                .fillMaxHeight()
                .alpha(0.0f)
        ) {}
        // showDetails picks between the detailed and summary layouts; both receive the same colors
        // and expanded flag.
        if (item.showDetails) {
            ItemDetails(item, backgroundColor, contentColor, expanded)
        } else {
            ItemSummary(item, backgroundColor, contentColor, expanded)
        }
    }
}
