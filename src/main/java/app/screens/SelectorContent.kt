/*
 * Renders one survey question body as a composable function object: a prompt text, an option list,
 * a divider and a free-text comment field stacked in a centred column. The integer variant picks
 * the prompt string, whether the option list allows one or several selections, and the code passed
 * with the done action. Selected options go to itemsState and typed text goes to textState, so the
 * caller reads answers from the state objects it supplied. The option list is shown only while the
 * sheet state equals Closed, and the done action forwards to onItemClick through TextFieldAction.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import survey.event.AppResources
import app.resources.colorResource as resourceColor
import text.StringResolver.resolve as stringDesc
import app.ui.KeyboardState as SheetValue
import app.theme.LocalDimensions
import tb.OptionList
import app.ui.components.InputField as TextEdit
import text.TextWrapper
import app.resources.MR
import app.settings2.ItemModel

// Survey question body; variants 1 and 3 allow several options to be selected.
internal class SelectorContent(
        private val context: Context,
        private val itemsState: MutableState<Any?>,
        items: ArrayList<ItemModel>,
        private val textState: MutableState<String?>,
        sheetState: MutableState<SheetValue>,
        private val onItemClick: xa.f_2,
        private val variant: Int,
) : @Composable () -> Unit {

  /**
   * Typed as List, so this class only reads the caller's options and passes them unchanged to
   * every OptionList.
   */
  private val items: List<ItemModel> = items
  /**
   * Held as read-only State because this class only compares its value against Closed and never
   * changes it.
   */
  private val sheetState: State<SheetValue> = sheetState

  /**
   * The items and itemsState arguments come in the opposite order from the primary constructor,
   * and the variant is fixed at 1, which renders the multi-select "why no survey" layout.
   */
  constructor(
      context: Context,
      items: ArrayList<ItemModel>,
      itemsState: MutableState<Any?>,
      textState: MutableState<String?>,
      sheetState: MutableState<SheetValue>,
      onItemClick: xa.f_2,
  ) : this(context, itemsState, items, textState, sheetState, onItemClick, 1)

  /**
   * Reading textState, itemsState and sheetState values here subscribes this composition to them,
   * so typing, selecting or opening the sheet makes Compose run invoke again.
   */
  @Composable
  override fun invoke() {
    // 0 and 2 render single-choice lists; 1 and every value not matched above render multi-choice
    // lists, so a variant of 7 behaves like 3.
    when (variant) {
      // Single-choice layout; the prompt uses spaceM padding on all sides instead of the
      // LocalDimensions values used by variants 1 and 3.
      0 -> {
        Column(
            modifier = Modifier.fillMaxWidth(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // The prompt takes 80% of the width while the option list takes 90%, so the prompt sits
          // slightly inset above the options.
          Text(
              text = stringDesc(AppResources.stringSurveyQfFeedbackActiveUsersGamificationConceptText).asString(context),
              modifier = Modifier.wrapContentHeight().fillMaxWidth(0.8F).padding(spacing().spaceM),
              color = resourceColor(AppResources.colorSecondary),
              style = MaterialTheme.typography.body1,
          )
          // Removing the list from composition while the sheet is not Closed hides it; its
          // selection survives in itemsState.
          if (sheetState.value == SheetValue.Closed) {
            // Even with no answer yet the selection list holds one pair whose first value is null,
            // and onClick stores whatever OptionList hands back without casting it.
            OptionList(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(0.9F),
                items = items,
                selectedItems = listOf(Pair(itemsState.value, TextWrapper(""))),
                onClick = remember { { selected -> itemsState.value = selected } },
            )
          }
          // A 1 dp divider with spaceS above and below separates the options from the comment
          // field.
          Divider(
              modifier = Modifier.fillMaxWidth(1F).padding(vertical = spacing().spaceS),
              color = resourceColor(MR.colors.divider),
              thickness = 1.dp,
          )
          // A null comment is shown as an empty string; maxLength caps input at 1000 characters,
          // and the done action carries code 2 for this variant.
          TextEdit(
              title = null,
              hint = stringDesc(AppResources.stringSurveyGeneralComment).asString(context),
              modifier =
                  Modifier.fillMaxWidth(1F)
                      .padding(
                          horizontal = spacing().spaceM + spacing().spaceS,
                          vertical = spacing().spaceS,
                      ),
              text = textState.value ?: "",
              maxLength = 1000,
              readOnly = false,
              onDone = TextFieldAction(onItemClick, 2),
              onValueChange = remember { { text -> textState.value = text } },
          )
        }
      }
      // Multi-choice layout; itemsState is expected to hold a List of String or null.
      1 -> {
        Column(
            modifier = Modifier.fillMaxWidth(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Text(
              text = stringDesc(AppResources.stringSurveyQfFeedbackActiveUsersWhyNoSurveyText).asString(context),
              modifier =
                  Modifier.wrapContentHeight()
                      .fillMaxWidth(0.8F)
                      .padding(
                          horizontal = LocalDimensions.current.sidePadding,
                          vertical = LocalDimensions.current.padding,
                      ),
              color = resourceColor(AppResources.colorSecondary),
              style = MaterialTheme.typography.body1,
          )
          // The same Closed check as variant 0 hides the list while the sheet is in any other
          // state.
          if (sheetState.value == SheetValue.Closed) {
            // A null value maps to an empty selection; a stored list such as ["a", "b"] becomes
            // two pairs, each with an empty TextWrapper, and multiSelect lets OptionList report
            // several choices.
            OptionList(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(0.9F),
                items = items,
                selectedItems =
                    (itemsState.value as List<String>?)?.map { Pair(it, TextWrapper("")) }
                        ?: emptyList(),
                multiSelect = true,
                onClick = remember { { selected -> itemsState.value = selected } },
            )
          }
          Divider(
              modifier = Modifier.fillMaxWidth(1F).padding(vertical = spacing().spaceS),
              color = resourceColor(MR.colors.divider),
              thickness = 1.dp,
          )
          // The only comment field that leaves readOnly to the TextEdit default; its done action
          // uses code 3.
          TextEdit(
              title = null,
              hint = stringDesc(AppResources.stringSurveyGeneralComment).asString(context),
              modifier =
                  Modifier.fillMaxWidth(1F)
                      .padding(
                          horizontal = spacing().spaceM + spacing().spaceS,
                          vertical = spacing().spaceS,
                      ),
              text = textState.value ?: "",
              maxLength = 1000,
              onDone = TextFieldAction(onItemClick, 3),
              onValueChange = remember { { text -> textState.value = text } },
          )
        }
      }
      // Single-choice layout matching variant 0 except for the prompt string and done code 4.
      2 -> {
        Column(
            modifier = Modifier.fillMaxWidth(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          Text(
              text = stringDesc(AppResources.stringSurveyQfFeedbackActiveUsersStatisticsConceptText).asString(context),
              modifier = Modifier.wrapContentHeight().fillMaxWidth(0.8F).padding(spacing().spaceM),
              color = resourceColor(AppResources.colorSecondary),
              style = MaterialTheme.typography.body1,
          )
          // Reads the sheet value on each composition, so the list reappears when the sheet
          // returns to Closed.
          if (sheetState.value == SheetValue.Closed) {
            OptionList(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(0.9F),
                items = items,
                selectedItems = listOf(Pair(itemsState.value, TextWrapper(""))),
                onClick = remember { { selected -> itemsState.value = selected } },
            )
          }
          Divider(
              modifier = Modifier.fillMaxWidth(1F).padding(vertical = spacing().spaceS),
              color = resourceColor(MR.colors.divider),
              thickness = 1.dp,
          )
          // Writing each change into textState keeps the comment across recompositions and lets
          // the caller read it.
          TextEdit(
              title = null,
              hint = stringDesc(AppResources.stringSurveyGeneralComment).asString(context),
              modifier =
                  Modifier.fillMaxWidth(1F)
                      .padding(
                          horizontal = spacing().spaceM + spacing().spaceS,
                          vertical = spacing().spaceS,
                      ),
              text = textState.value ?: "",
              maxLength = 1000,
              readOnly = false,
              onDone = TextFieldAction(onItemClick, 4),
              onValueChange = remember { { text -> textState.value = text } },
          )
        }
      }
      else -> {
        // Fallback multi-choice layout for any variant other than 0, 1 or 2.
        Column(
            modifier = Modifier.fillMaxWidth(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
          // Uses the single LocalDimensions padding on all sides, while variant 1 splits side and
          // vertical padding.
          Text(
              text = stringDesc(AppResources.stringSurveyQfFeedbackActiveUsersWhyNoSurveyNoInterest).asString(context),
              modifier =
                  Modifier.wrapContentHeight()
                      .fillMaxWidth(0.8F)
                      .padding(LocalDimensions.current.padding),
              color = resourceColor(AppResources.colorSecondary),
              style = MaterialTheme.typography.body1,
          )
          // Same Closed check as the other branches.
          if (sheetState.value == SheetValue.Closed) {
            // Same list-to-pairs mapping as variant 1, with a null value becoming an empty
            // selection.
            OptionList(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(0.9F),
                items = items,
                selectedItems =
                    (itemsState.value as List<String>?)?.map { Pair(it, TextWrapper("")) }
                        ?: emptyList(),
                multiSelect = true,
                onClick = remember { { selected -> itemsState.value = selected } },
            )
          }
          Divider(
              modifier = Modifier.fillMaxWidth(1F).padding(vertical = spacing().spaceS),
              color = resourceColor(MR.colors.divider),
              thickness = 1.dp,
          )
          // Ends the column with the comment field, whose done action passes code 5, the last of
          // the distinct codes 2 to 5 used by the four branches.
          TextEdit(
              title = null,
              hint = stringDesc(AppResources.stringSurveyGeneralComment).asString(context),
              modifier =
                  Modifier.fillMaxWidth(1F)
                      .padding(
                          horizontal = spacing().spaceM + spacing().spaceS,
                          vertical = spacing().spaceS,
                      ),
              text = textState.value ?: "",
              maxLength = 1000,
              readOnly = false,
              onDone = TextFieldAction(onItemClick, 5),
              onValueChange = remember { { text -> textState.value = text } },
          )
        }
      }
    }
  }
}
