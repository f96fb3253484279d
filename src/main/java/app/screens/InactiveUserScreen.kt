/*
 * Shows a one-question survey step with a progress header, a card listing selectable options from
 * a fixed option set, and a confirm button at the bottom. The selection and free-text answers are
 * held in remembered Compose state created here and passed to the option list. The confirm button
 * reads the same state to decide whether it is enabled. Back and submit both go through an
 * injected flow controller, which receives this screen instance along with the answers.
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
import app.model.ExplanationOptions.options as inactiveUserOptions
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
 * displayTime is part of data-class equality, so instances with different values are unequal even
 * though the key below is the same.
 */
data class QFInactiveUserScreen(
    val displayTime: Long
): Screen, KoinComponent
{
    // Constant key, so every instance of this screen reports the same ScreenKey.
    override val key: ScreenKey
        get() = "QF_INACTIVE_USER"

    @Composable
    override fun Content()
    {
        // Resolved lazily from Koin through the property delegate, when the callbacks below first
        // use it.
        val flow by inject<QFFlowController>()
        val expandedOption = rememberExpandedOption()

        Column(
            modifier = Modifier
                .fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        )
        {
            val context = LocalContext.current
            // Null means no option has been chosen yet. This null check alone sets the confirm
            // button's style and enabled flag.
            val selectedOption = remember { mutableStateOf<List<String>?>(null) }
            val freeText = remember { mutableStateOf<String?>(null) }

            QFProgressHeader(1, 1) { flow.onBack() }

            // Recomputed on each recomposition of this column, with each raw option wrapped in an
            // item model.
            val options = inactiveUserOptions.map { selectable(QFOption(it)) }

            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(appDimensions().screenPadding),
                shape = MaterialTheme.shapes.large,
                color = appColor(QFResources.cardBackground)
            )
            {
                QFOptionList(context, options, selectedOption, freeText, expandedOption, flow)
            }

            // Weight 1 takes all leftover vertical space, which pushes the button column to the
            // bottom.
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
                // A click submits this screen with the current selection and free text. The free
                // text may still be null, because only the selection is checked.
                QFButton(
                    stringDesc(QFResources.confirm).localized(LocalContext.current),
                    Modifier
                        .navigationBarsPadding()
                        .defaultMinSize(minHeight = appDimensions().buttonHeight)
                        .fillMaxWidth(),
                    { flow.submit(this@QFInactiveUserScreen, selectedOption.value, freeText.value) },
                    // style 0 once an option is selected, 2 otherwise
                    if(selectedOption.value != null) 0 else 2,
                    selectedOption.value != null,
                )
            }
        }
    }
}
