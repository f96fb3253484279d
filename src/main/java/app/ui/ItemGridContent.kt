/*
 * Composes a layout-scope screen with two background images, a grid of selectable items, a primary
 * button and, when asked, a selection field below the button. The (key, label) pairs become
 * ItemModels split into rows of `columns`, and the grid is constrained between the small image and
 * the button. The selection state is shared by the grid's click handler and the button's
 * ChipState, and pageState by ChipState and the field's Selector.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import app.chip.ChipState
import app.components.Buttons
import app.constraint.Callbacks
import app.layout.LayoutScope
import app.pointer.ResourcePainters
import survey.event.AppResources
import app.scale.ContentScales
import app.select.Selector
import app.settings2.ItemModel
import app.text.ResourceRef
import app.theme.ResourceColors
import app.event.TreatmentStateMachine
import app.util.ResourceUtils
import app.widgets.ComposeHelpers

@Composable
fun LayoutScope.ItemGridContent(
    items: List<Pair<Any, String>>,
    columns: Int,
    enabled: Boolean,
    onClick: () -> Unit,
    context: Context,
    showPanel: Boolean,
    selection: MutableState<Any?>,
    repository: TreatmentStateMachine,
    title: String,
    pageState: MutableState<Any?>,
    pageId: Long?,
    drawerState: State<PanelState>,
) {
    reset()
    // Refs are destructured in this order and used by constrainAs below; textRef is only bound
    // when the field shows.
    val (smallImageRef, tintedImageRef, buttonRef, gridRef, textRef) = createRefs()
    val tintedPainter = ResourcePainters.painterResource(2131165409)
    val tint = ResourceColors.colorResource(AppResources.colorPrimary)
    val tintFilter = ColorFilter.tint(tint)
    val imageScale = ContentScales.imageScale
    Image(
        tintedPainter,
        "",
        b_2.e(Modifier, 0.8f).constrainAs(tintedImageRef, GridConstraints.tintedImage),
        contentScale = imageScale,
        colorFilter = tintFilter,
    )
    Image(
        ResourcePainters.painterResource(2131165486),
        "",
        b_2.e(Modifier, 0.2f).constrainAs(smallImageRef, GridConstraints.smallImage),
        contentScale = imageScale,
    )

    val models = items.map { pair ->
        ItemModel(Pair(pair.first, ResourceRef(pair.second)))
    }
    // chunked needs columns above zero, otherwise it throws; 7 items in 3 columns give rows of 3,
    // 3 and 1.
    val gridRows = models.chunked(columns)
    val gridModifier = b_2.c(b_2.e(Modifier, 0.8f), 0.4f)
    // Because it is keyed on both refs, the constraint is rebuilt only when one of them changes.
    val gridConstraint = remember(smallImageRef, buttonRef) {
        Callbacks.twoRefConstraint(smallImageRef, buttonRef, 8)
    }
    // Keyed only on onClick, so the handler keeps the selection state it was first built with
    // until onClick changes.
    val onItemSelected = remember(onClick) { ItemClickHandler(onClick, selection, 0) }
    ComposeHelpers.ItemGrid(
        gridModifier.constrainAs(gridRef, gridConstraint),
        gridRows,
        enabled = enabled,
        onItemClick = onItemSelected,
    )

    val buttonText = ResourceUtils.desc(AppResources.buttonLabel)
    Buttons.PrimaryButton(
        buttonText.resolve(context),
        b_2.e(Modifier, 0.6f).aspectRatio(2.5f, false).constrainAs(buttonRef, GridConstraints.button),
        ChipState(repository, title, selection, pageState, pageId, 2),
        false,
        0,
    )

    // Reading drawerState.value here makes the field appear or vanish as the drawer opens or
    // closes, even when showPanel is false.
    if (showPanel || drawerState.value == PanelState.Opened) {
        val confirmText = ResourceUtils.desc(AppResources.stringPostTreatGenericMinisurveySelectionDefaultString).resolve(context)
        val confirmModifier = b_2.c(b_2.e(Modifier, 0.8f), 0.2f)
        val textConstraint = remember(buttonRef) { Callbacks.oneRefConstraint(buttonRef, 10) }
        val textModifier = confirmModifier.constrainAs(textRef, textConstraint)
        val toggleHandler = TickLabelClick(repository, 0)
        // Remembered without keys, the Selector is built once, while toggleHandler is rebuilt on
        // each composition.
        val toggleHandler2 = remember { Selector(pageState, 7) }
        ComposeHelpers.SelectionField(
            null,
            confirmText,
            textModifier,
            isError = false,
            onClick = toggleHandler,
            onValueChange = toggleHandler2,
        )
    }
}
