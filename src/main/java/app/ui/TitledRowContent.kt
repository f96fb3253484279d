/*
 * Builds a centered column: a full-width title, the caller's content, then a button row whose
 * clicks report 1 or 2 through updateFragmentF. The title text is resolved with LocalContext,
 * while the button labels use the requesting_fragment context.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import survey.event.ColorTokens
import app.ui2.themeColor
import r4.resolveText
import v4.LabelButton
import app.resource.TextRef

// Title, caller content, and a row with an optional description button and the main button
@Composable
fun TitledRowContent(
    width: Dp,
    ctx: Dp,
    title_id: TextRef,
    content: @Composable () -> Unit,
    desc_id: TextRef?,
    main_id: TextRef,
    requesting_fragment: Context,
    updateFragmentF: (Int) -> Unit,
    requesting_fragment_id: Int
){

    // ctx is the outer padding and width the gap between every child, so the 10dp Spacer yields
    // width+10dp+width between content and the button row.
    Column(
        modifier = Modifier.padding(ctx),
        verticalArrangement = Arrangement.spacedBy(width),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        val title = resolveText(title_id).asString(LocalContext.current)

        val colorOnSurface = themeColor(ColorTokens.colorOnSurface)

        Text(title, Modifier.fillMaxWidth(1f), colorOnSurface, style = MaterialTheme.typography.displayMedium)

        content()

        Spacer(modifier = Modifier.height(10.dp))

        // Row keeps clear of the navigation bar and is at least 80dp tall; the buttons fill its
        // height.
        Row(modifier = Modifier
            .navigationBarsPadding()
            .defaultMinSize(minHeight = 80.dp))
        {

            // Both buttons weigh 1f, so they split the row equally; when desc_id is null the main
            // button takes all of it.
            if(desc_id != null){
                val desc = resolveText(desc_id).asString(requesting_fragment)
                // Handlers are remembered per updateFragmentF, keeping the same lambda across
                // recompositions until that callback changes.
                val handleClickF : () -> Unit = remember(updateFragmentF){{
                    updateFragmentF(1)
                }}

                LabelButton(desc, Modifier.fillMaxHeight(1f).weight(1f), handleClickF, false, 2)
            }

            val main = resolveText(main_id).asString(requesting_fragment)
            val handleClickF0 : () -> Unit = remember(updateFragmentF){{
                updateFragmentF(2)
            }}

            // The main button's style is requesting_fragment_id, while the description button
            // always uses 2.
            LabelButton(main, Modifier.fillMaxHeight(1f).weight(1f), handleClickF0, false, requesting_fragment_id)

        }

    }

}
