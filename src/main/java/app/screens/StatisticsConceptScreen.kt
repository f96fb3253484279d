/*
 * Shows the final survey step, marked 4 of 4, with a card holding a concept input list built from
 * feedback options and a confirm button at the bottom. Its text and free-text states start from
 * the constructor values, so a non-null initialString shows the button enabled from the first
 * frame. Both state holders go to the input list, and the button reads only the text state to
 * decide whether submission is allowed. Back and submit go through an injected flow controller,
 * which also receives this screen instance.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

import app.screens.SurveyProgressHeader as QFProgressHeader
import app.screens.settingsSheetState as rememberExpandedOption
import text.StringResolver.resolve as stringDesc
import app.screens.ImmediateCallbacks as QFFlowController
import app.settings2.ItemModel as QFOption
import app.model.FeedbackOptions.feedbackOptions as statisticsConceptOptions
import app.resources.QFResources
import app.screens.dimens as appDimensions
import app.resources.colorResource as appColor
import app.ui.selectableItem as selectable
import app.ui.share.PrimaryButton as QFButton

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * All three constructor values take part in data-class equality, while the key below stays
 * constant for every instance.
 */
data class QFStatisticsConceptScreen(
    val displayTime: Long,
    val initialString: String?,
    val initialFreeText: String?
): Screen, KoinComponent
{
    // Constant key, so every instance reports the same ScreenKey regardless of its initial values.
    override val key: ScreenKey
        get() = "QF_STATISTICS_CONCEPT"

    @Composable
    override fun Content()
    {
        val flow by inject<QFFlowController>()
        val expandedOption = rememberExpandedOption()

        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            val context = LocalContext.current
            // remember keeps this state across recompositions, so initialString seeds it only on
            // first composition.
            val textFieldState = remember {mutableStateOf(initialString)}
            // Seeded from initialFreeText only once, in the same way as the text state above.
            val freeTextFieldState = remember {mutableStateOf(initialFreeText)}

            // The header marks step 4 of 4, and its back action is handed to the flow controller.
            QFProgressHeader(4, 4) { flow.onBack() }

            // Rebuilt on each recomposition, with each feedback option wrapped in an item model.
            val options = statisticsConceptOptions.map { selectable(QFOption(it)) }

            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(appDimensions().screenPadding),
                shape = MaterialTheme.shapes.large,
                color = appColor(QFResources.cardBackground)
            )
            {
                QFConceptInputList(context, textFieldState, options, freeTextFieldState, expandedOption, flow)
            }

            // Weight 1 takes the leftover height, which keeps the confirm button at the bottom.
            Spacer(
                modifier = Modifier
                    .weight(1.0f)
            )

            Column(
                modifier = Modifier
                    .padding(
                        start = appDimensions().screenPadding,
                        end = appDimensions().screenPadding,
                        bottom = appDimensions().screenPadding
                    )
            )
            {
                // Example: initialString "abc" gives style 0 and an enabled button at once, while
                // null gives style 2 and a disabled button until the text state is set. The free
                // text is submitted as it is, even if null.
                QFButton(
                    stringDesc(QFResources.confirm).localized(LocalContext.current),
                    Modifier
                        .navigationBarsPadding()
                        .defaultMinSize(minHeight = appDimensions().buttonHeight)
                        .fillMaxWidth(),
                    { flow.submit(this@QFStatisticsConceptScreen, textFieldState.value, freeTextFieldState.value) },
                    // style 0 once a value is present, 2 otherwise
                    if(textFieldState.value != null) 0 else 2,
                    textFieldState.value != null,
                )
            }
        }
    }
}
