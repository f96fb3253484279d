/*
 * Renders a footer button whose text, style, enabled flag and click action depend on screenNum.
 * The untyped customState is cast per branch: a nullable MutableState for screens 0, 2 and 3, a
 * Boolean MutableState for screen 1, and left unread otherwise. A click either reports true or
 * false through the lazily resolved callback or, on screen 2, clears the selection.
 */
package app.galtara

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui.compose.Button
import app.ui.theme.LocalDimens
import app.ui.util.desc
import survey.event.AppResources

/**
 * Callers must pass a customState whose type matches screenNum, or the cast fails with
 * ClassCastException during composition. Any screenNum other than 0 to 3, including negative
 * values, takes the else branch.
 */
class DefectItemContent(
    private val paddingHorizontal: Dp,
    private val customState: Any?,
    private val context: Context,
    private val showMessageDialogCallback: Lazy<(Boolean) -> Unit>,
    private val screenNum: Int,
) {

    /**
     * Stores the OtgScreen as customState and fixes screenNum at 4, which routes composition to
     * the else branch.
     */
    constructor(
        paddingHorizontal: Dp,
        context: Context,
        otgScreen: OtgScreen,
        showMessageDialogCallback: Lazy<(Boolean) -> Unit>,
    ) : this(paddingHorizontal, otgScreen, context, showMessageDialogCallback, 4)

    @Composable
    operator fun invoke() {
        // padding with a single Dp applies paddingHorizontal to all four sides.
        Column(modifier = Modifier.fillMaxWidth().padding(paddingHorizontal)) {
            when (screenNum) {
                // these screens hold a nullable selection
                0, 2, 3 -> {
                    @Suppress("UNCHECKED_CAST")
                    val customState = customState as MutableState<Any?>
                    // Reading value here subscribes the composable to the state, so clearing it on
                    // screen 2 recomposes the button as disabled.
                    val isSelected = customState.value != null
                    // Style is 0 when something is selected; otherwise it is 2 on screen 3 and 3
                    // elsewhere. For example, screen 3 with a null value yields style 2, a
                    // disabled button and the select-option text.
                    Button(
                        modifier = Modifier.navigationBarsPadding()
                            .defaultMinSize(minHeight = LocalDimens.current.buttonMinHeight),
                        text = (if (isSelected) AppResources.stringHelpGeneralContinue else AppResources.stringHelpGeneralSelectOption).desc().resolve(
                            context
                        ),
                        style = if (isSelected) 0 else if (screenNum == 3) 2 else 3,
                        enabled = isSelected,
                        onClicked = {
                            when (screenNum) {
                                // Screen 0 reports true and screen 3 reports false to the
                                // callback, while screen 2 instead sets the state to null.
                                0 -> showMessageDialogCallback.value.invoke(true)
                                3 -> showMessageDialogCallback.value.invoke(false)
                                else -> customState.value = null
                            }
                        }
                    )
                    Spacer(Modifier.height(LocalDimens.current.itemSpacing))
                }
                // this screen holds a Boolean
                1 -> {
                    val customState = customState as MutableState<*>
                    // The value must be a non-null Boolean, or this cast throws.
                    val modNoDigits = customState.value as Boolean
                    Button(
                        modifier = Modifier.navigationBarsPadding()
                            .defaultMinSize(minHeight = LocalDimens.current.buttonMinHeight),
                        text = (if (modNoDigits) AppResources.stringHelpModelCheckStartAnalysis
                        else AppResources.stringHelpModelCheckStartAnalysisWithoutTelroFen).desc().resolve(
                            context
                        ),
                        style = if (modNoDigits) 0 else 3,
                        onClicked = {
                            showMessageDialogCallback.value.invoke(false)
                        }
                    )
                    Spacer(Modifier.height(LocalDimens.current.itemSpacing))
                }
                else -> {
                    // The text and style 3 are fixed here, and the click always reports true.
                    Button(
                        modifier = Modifier.navigationBarsPadding()
                            .defaultMinSize(minHeight = LocalDimens.current.buttonMinHeight),
                        text = AppResources.stringHelpOtgAlreadyActivated.desc().resolve(context),
                        style = 3,
                        onClicked = {
                            showMessageDialogCallback.value.invoke(true)
                        }
                    )
                    Spacer(Modifier.height(LocalDimens.current.itemSpacing))
                }
            }
        }
    }
}
