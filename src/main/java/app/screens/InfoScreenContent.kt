/*
 * Draws one of two screens inside a caller's column, picked by a kind flag that only the secondary
 * constructors set. The private primary constructor keeps every argument in an untyped slot, and
 * Content casts each slot back to the type its branch needs, so one slot holds different things
 * per kind. Kind 0 shows a markdown header with an info icon, a forearm image that can be flipped,
 * and a button that calls onNext. Any other kind shows a dropdown row, an option list and an
 * "other" row, and writes the user's picks into the MutableStates it was given.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import buttons.PrimaryButton
import choices.Choice
import components.OptionList
import components.OptionRow
import markdown.MarkdownDocument
import options.OptionItem
import org.commonmark.node.Document
import org.commonmark.parser.Parser
import resources.Strings
import spacing.LocalSpacing
import text.TextDesc
import theme.dimens
import theme.images

/**
 * Each field is named after both meanings it carries. Only the secondary constructors tie a slot
 * to a meaning, so changing the argument order there changes what Content casts each slot to.
 */
class InfoScreenContent private constructor(
    private val kind: Int,
    private val state: MutableState<*>,
    private val choiceState: Any?,
    private val infoOrOnToggleList: Any,
    private val parserOrShowList: Any,
    private val contextOrOptions: Any,
    private val onNextOrOnChoiceChange: Any,
) {
    /**
     * Builds the selection screen as kind 1. Only this screen fills choiceState; the info screen
     * leaves it null. options is passed as an ArrayList but is read back only as a List.
     */
    constructor(
        selection: MutableState<Pair<String, TextDesc>>,
        choice: MutableState<Boolean?>,
        onToggleList: () -> Unit,
        showList: MutableState<Boolean>,
        options: ArrayList<Pair<String, TextDesc>>,
        onChoiceChange: (Boolean?) -> Unit,
    ) : this(1, selection, choice, onToggleList, showList, options, onChoiceChange)

    /**
     * Builds the info screen as kind 0. onNext is typed as Function<Unit> and is later cast to a
     * zero-argument function when clicked, so only a parameterless function works here.
     */
    constructor(
        info: InfoUiState,
        parser: Parser,
        context: Context,
        showInfo: MutableState<Boolean>,
        onNext: Function<Unit>,
    ) : this(0, showInfo, null, info, parser, context, onNext)

    /**
     * Content is an extension on ColumnScope so it can use Modifier.weight, which means it must be
     * called inside a Column. Generic casts are unchecked at runtime, so a slot of the wrong type
     * only fails when its value is first read.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun ColumnScope.Content() {
        // Kind 0 is the info screen, and every other value falls to the selection branch.
        when (kind) {
            0 -> {
                val showInfo = state as MutableState<Boolean>
                val info = infoOrOnToggleList as InfoUiState
                val parser = parserOrShowList as Parser
                val context = contextOrOptions as Context
                val onNext = onNextOrOnChoiceChange as Function<Unit>
                // weight(1f) makes this column take the height left over in the caller's column.
                Column(modifier = Modifier.weight(1f).padding(dimens().contentPadding)) {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(end = 10.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val iconModifier = Modifier.height(30.dp).width(30.dp)
                        // The header text is resolved and parsed again on each recomposition, and
                        // its resource depends on isMirrored. The cast narrows the parsed node to
                        // Document.
                        val document = parser.parse(
                            TextDesc.resource(if (info.isMirrored) Strings.headerMirrored else Strings.header)
                                .resolve(context)
                        ) as Document
                        // Same size as the info button so the header stays centred
                        Spacer(modifier = iconModifier)
                        MarkdownDocument(document)
                        // remember keeps one lambda across recompositions. A tap only sets
                        // showInfo to true; nothing in this screen sets it back to false.
                        val onInfoTap: suspend PointerInputScope.() -> Unit = remember {
                            { detectTapGestures(onTap = { showInfo.value = true }) }
                        }
                        Image(
                            painter = painterResource(2131165321),
                            contentDescription = "Info-Button",
                            modifier = iconModifier.pointerInput(Unit, onInfoTap),
                            contentScale = ContentScale.Fit,
                        )
                    }
                    // When mirrored, scale(-1, 1) draws the picture flipped left to right without
                    // changing its layout size.
                    val mirrored = info.isMirrored
                    // Inside this column, weight(1f) gives the image whatever height the header
                    // row and the button leave free, and Crop fills that area.
                    Image(
                        painter = painterResource(images().forearm),
                        contentDescription = "Image with warmtip pressed to forearm",
                        modifier = (if (mirrored) Modifier.scale(scaleX = -1f, scaleY = 1f) else Modifier)
                            .fillMaxWidth()
                            .weight(1f),
                        contentScale = ContentScale.Crop,
                    )
                    Column(modifier = Modifier.padding(horizontal = dimens().horizontalPadding)) {
                        val label = if (mirrored) {
                            TextDesc.resource(Strings.buttonLabelMirrored).resolve(LocalContext.current)
                        } else {
                            TextDesc.resource(Strings.buttonLabel).resolve(LocalContext.current)
                        }
                        // navigationBarsPadding keeps the button clear of the system navigation
                        // bar, and the minimum height keeps it tappable when the image shrinks.
                        PrimaryButton(
                            text = label,
                            modifier = Modifier
                                .navigationBarsPadding()
                                .defaultMinSize(minHeight = dimens().buttonMinHeight)
                                .fillMaxWidth(),
                            onClick = { (onNext as () -> Unit)() },
                            variant = 0,
                        )
                    }
                }
            }
            else -> {
                val selection = state as MutableState<Pair<String, TextDesc>>
                val choice = choiceState as MutableState<Boolean?>
                val onToggleList = infoOrOnToggleList as () -> Unit
                val showList = parserOrShowList as MutableState<Boolean>
                val options = contextOrOptions as List<Pair<String, TextDesc>>
                val onChoiceChange = onNextOrOnChoiceChange as (Boolean?) -> Unit
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The dropdown row shows the current selection's text under the fixed key
                    // "dropdown". It is marked only when choice is false, so a null choice marks
                    // neither row.
                    OptionRow(
                        modifier = Modifier.fillMaxWidth().height(50.dp).padding(LocalSpacing.current.medium),
                        item = OptionItem(Pair("dropdown", selection.value.second)),
                        selected = choice.value == false,
                        hasDropdown = true,
                        onClick = { onToggleList() },
                    )
                    // The "other" row is shown only while the list is closed.
                    if (showList.value) {
                        // Picking an item stores it, sets choice to false and then calls
                        // onToggleList, the same callback the dropdown row uses.
                        OptionList(
                            modifier = Modifier.weight(1f).fillMaxWidth(0.9f),
                            items = options,
                            selectedItems = listOf(selection.value),
                            onItemClick = { item ->
                                selection.value = item
                                onChoiceChange(false)
                                onToggleList()
                            },
                        )
                    } else {
                        // A click flips the choice: true becomes false, and false or null becomes
                        // true. So if a list item was picked (false), tapping "other" selects it.
                        OptionRow(
                            modifier = Modifier.fillMaxWidth().height(50.dp).padding(LocalSpacing.current.medium),
                            item = OptionItem(Pair(Choice.OTHER.key, TextDesc.resource(Strings.otherOption))),
                            selected = choice.value == true,
                            onClick = { onChoiceChange(choice.value != true) },
                        )
                    }
                }
            }
        }
    }
}
