/*
 * Draws the bottom action area of a screen as a column of buttons, chosen by kind. Kind 0 shows
 * one filled confirm button. Any other value shows two unfilled buttons for the primary and
 * secondary options. Each button reports to the injected callbacks, and a spacer closes the area.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import survey.event.AppResources

class ContentLambda(
  private val context: Context,
  private val callbacks: Lazy<ImmediateCallbacks>,
  private val kind: Int
) {
  @Composable
  operator fun invoke() {
    // Only 0 is special-cased; any other kind, including negatives, takes the two-button layout.
    when (kind) {
      0 -> Column(
        Modifier
          .fillMaxWidth()
          .padding(
            start = dimens().screenPadding,
            end = dimens().screenPadding,
            bottom = dimens().smallSpacing
          )
      ) {
        AppButton(
          uiText(AppResources.confirmButton).resolveString(context),
          Modifier
            .navigationBarsPadding()
            .defaultMinSize(minHeight = dimens().buttonHeight)
            .fillMaxWidth(),
          onClick = { callbacks.value.onConfirm() },
          filled = true,
          variant = 0
        )
        // Leaves bottomSpace plus smallSpacing of empty height under the button, which adds to the
        // column's own smallSpacing bottom padding.
        Spacer(Modifier.fillMaxWidth().height(dimens().bottomSpace + dimens().smallSpacing))
      }
      else -> Column(
        Modifier
          .fillMaxWidth()
          .padding(horizontal = dimens().screenPadding)
      ) {
        // The primary button uses variant 3 and the secondary uses variant 0; neither is filled,
        // so they differ only by variant.
        AppButton(
          uiText(AppResources.primaryOption).resolveString(context),
          Modifier
            .navigationBarsPadding()
            .defaultMinSize(minHeight = dimens().buttonHeight)
            .fillMaxWidth(),
          onClick = { callbacks.value.onPrimaryOption() },
          filled = false,
          variant = 3
        )
        AppButton(
          uiText(AppResources.secondaryOption).resolveString(context),
          Modifier
            .navigationBarsPadding()
            .defaultMinSize(minHeight = dimens().buttonHeight)
            .fillMaxWidth(),
          onClick = { callbacks.value.onSecondaryOption() },
          filled = false,
          variant = 0
        )
        Spacer(Modifier.fillMaxWidth().height(dimens().bottomSpace + dimens().smallSpacing))
      }
    }
  }
}
