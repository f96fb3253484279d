/*
 * Holds three composable lambdas, two of which draw nothing; BackgroundContent places one
 * full-width cell at the top start of a fixed-size box.
 */
package app.settings2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import style.Styles
import survey.event.Resources
import ui.Cells

object ScreenLayout {
    val EmptyContent: @Composable () -> Unit = {}

    val BackgroundContent: @Composable () -> Unit = {
        Box(Modifier.width(600.dp).height(2000.dp), contentAlignment = Alignment.TopStart) {
            // The cell uses a fixed resource id, a style looked up from Resources.drawableRef05
            // and CellContents.Default as its content.
            Cells.Cell(
                Modifier.fillMaxWidth(),
                2131165321,
                Styles.styleOf(Resources.drawableRef05),
                CellContents.Default,
                currentComposer,
                3590,
                0
            )
        }
    }

    val BlankContent: @Composable () -> Unit = {}
}
