/*
 * Shows one survey question with selectable condition options and optional free text, plus a
 * continue button. The constructor fields seed remembered Compose state, and the child options
 * composable edits that state. Continue passes a copy of this screen, carrying the edited answers,
 * to the injected callbacks. Back calls onBack and passes no answers on. The button is enabled
 * only when at least one option is selected or non-empty free text exists.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.model.SkinConditionOptions
import app.settings2.ItemModel
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import survey.event.AppResources

/**
 * Holds the answers for this step: selectedValues and freeText restore prior input, and
 * displayTime is carried through unchanged by copy on continue.
 */
data class Q0ComorbidityScreen(
  val selectedValues: List<Any>,
  val freeText: String?,
  val displayTime: Long
) : QuestionScreen, KoinComponent {
  override val key: String = "Q0_AGE_GENDER_SCREEN"

  @Composable
  override fun renderContent() {
    // The Koin delegate resolves the callbacks lazily, when a handler first reads nextScope.
    val nextScope: ImmediateCallbacks by inject()
    Column(Modifier.fillMaxSize()) {
      // Going back drops any unsaved edits made on this screen.
      SurveyProgressHeader(5, 2, onBack = { nextScope.onBack() })
      val context: Context = LocalContext.current
      // Wraps each regular option key in its own one-element list, giving one group per option.
      val itemModels = SkinConditionOptions.options.map { key ->
        listOf(ItemModel(key))
      }
      // The "no" and "won't say" options form separate groups, passed apart from the regular
      // options.
      val itemModels2 = listOf(
        listOf(ItemModel(SkinConditionOptions.noOption)),
        listOf(ItemModel(SkinConditionOptions.wontSayOption))
      )
      // remember has no keys, so selectedValues seeds this state only on first composition; later
      // recompositions keep the user's edits.
      val options = remember {
        mutableStateOf(selectedValues)
      }
      // Both flags start false and are only handed down, so any toggling happens inside
      // ComorbidityOptions.
      val expanded = remember {
        mutableStateOf(false)
      }
      val dialogVisible = remember {
        mutableStateOf(false)
      }
      val otherText = remember {
        mutableStateOf(freeText)
      }
      QuestionCard(
        modifier = Modifier
          .weight(1f)
          .fillMaxWidth()
          .padding(horizontal = dimens().screenPadding, vertical = dimens().screenPadding),
        iconRes = 2131165487,
        title = uiText(AppResources.stringSurveyQ0ComorbiditiesTitle)
      ) {
        // Receives the MutableState holders directly, so its changes flow back into the disabled
        // check and the continue handler below.
        ComorbidityOptions(context, itemModels, expanded, options, otherText, itemModels2, dialogVisible, nextScope)
      }
      // Nothing chosen and no free text entered
      val disabled = options.value.isEmpty() && (otherText.value == null || otherText.value == "")
      Column(
        Modifier.padding(
          start = dimens().screenPadding,
          end = dimens().screenPadding,
          bottom = dimens().screenPadding
        ),
        horizontalAlignment = Alignment.CenterHorizontally
      ) {
        val btnText = uiText(AppResources.stringGeneralContinue).resolveString(LocalContext.current)
        // For example, with no selections and freeText "", disabled is true, so the button is
        // unfilled, uses variant 2 and ignores taps; typing any text enables it even with nothing
        // selected.
        AppButton(
          btnText,
          Modifier
            .navigationBarsPadding()
            .defaultMinSize(minHeight = dimens().buttonHeight)
            .fillMaxWidth(),
          onClick = { nextScope.onNext(copy(selectedValues = options.value, freeText = otherText.value)) },
          filled = !disabled,
          variant = if (!disabled) 0 else 2,
          enabled = !disabled
        )
      }
    }
  }
}
