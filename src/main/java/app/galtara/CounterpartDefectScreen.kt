/*
 * Builds a help screen with a centered title, a scrollable card holding a defect list, a
 * keyboard-dependent spacer and a footer button. One remembered selection state, seeded from the
 * constructor, is handed both to CounterpartDefectList and to a DefectItemContent with screenNum
 * 0, so the footer's text and enabled flag follow whatever that state holds. The footer's callback
 * is fetched lazily from a(), so the lookup runs only once a click reads it. While the keyboard is
 * open, the list is pushed up by a fixed gap and nudged to its end when it is near the end.
 */
package app.galtara

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.compose.scrollbar
import app.ui.keyboard.Keyboard
import app.ui.resources.colorResource
import app.ui.theme.LocalDimens
import app.ui.util.desc
import app.ui.util.keyboardAsState
import kotlinx.coroutines.launch
import survey.event.AppResources

/**
 * As a data class, two instances compare equal when their initialSelectedValue matches, and key is
 * the same constant for every instance.
 */
data class CounterpartDefectScreen(
    private val initialSelectedValue: String?,
) : tf.a,
    p5.a {

    override val key: String
        get() = "COUNTERPART_DEFECT_SCREEN"

    override fun a(): w6.i_2 = gb.b_2.D0()

    @Composable
    override fun g() {
        // A new Lazy is made on each composition, and get runs only when DefectItemContent's click
        // handler reads value, not while composing.
        val showMessageDialogCallback = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            a().get<(Boolean) -> Unit>()
        }
        val topPadding = 20.dp
        val cornerRadius = 10.dp
        val context = LocalContext.current
        // remember keeps this state across recompositions, so initialSelectedValue seeds it only
        // on the first composition.
        val selectedValue = remember { mutableStateOf(initialSelectedValue) }
        val content = DefectItemContent(topPadding, selectedValue, context, showMessageDialogCallback, 0)
        val scrollbarHeight = 60.dp
        val cardPadding = LocalDimens.current.contentPadding
        val scrollState = rememberScrollState()
        // reads the scroll state during composition
        scrollState.canScrollBackward
        scrollState.canScrollForward
        val coroutineScope = rememberCoroutineScope()
        // extra space below the list while the keyboard is open
        val bottomSpace = if (keyboardAsState().value == Keyboard.Closed) {
            0.dp
        } else {
            // maxValue and value are scroll offsets in pixels. For example, maxValue 500 and value
            // 450 give remaining 50, which is under 100, so an animated scroll of 50 pixels brings
            // the list to its end.
            val remaining = scrollState.maxValue - scrollState.value
            if (remaining < 100) {
                coroutineScope.launch {
                    scrollState.animateScrollBy(remaining.toFloat())
                }
            }
            100.dp
        }
        Box(modifier = Modifier.fillMaxSize().fillMaxWidth()) {
            Column {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(top = topPadding),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        text = AppResources.stringHelpTitle.desc().resolve(LocalContext.current),
                        color = colorResource(AppResources.colorTitleText),
                        style = MaterialTheme.typography.h1,
                    )
                }
                // weight(1f) gives the scrolling area all the height left after the title, the
                // spacer and the footer, so the footer stays pinned below it.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(scrollState)
                        .scrollbar(
                            scrollState,
                            scrollbarHeight,
                            colorResource(AppResources.colorScrollbarThumb),
                            colorResource(AppResources.colorScrollbarTrack),
                        )
                ) {
                    Card(
                        modifier = Modifier.padding(cardPadding).fillMaxSize(),
                        shape = RoundedCornerShape(cornerRadius),
                        backgroundColor = colorResource(AppResources.colorCardBackground),
                        elevation = 0.1.dp,
                    ) {
                        CounterpartDefectList(topPadding, cornerRadius, this@CounterpartDefectScreen, selectedValue)
                    }
                }
                Spacer(Modifier.fillMaxWidth().height(bottomSpace))
                content()
            }
        }
    }
}
