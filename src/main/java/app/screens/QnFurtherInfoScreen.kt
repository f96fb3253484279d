/*
 * Shows the further-information step of the questionnaire as a Voyager screen: a progress header,
 * a scrollable card holding the form, a footer, and a popup that appears on demand. Each answer
 * lives in a remembered state seeded from the constructor values. The same state objects go to the
 * submit-state callback, the form content and the footer, so a write made through one is seen by
 * the others on the next recomposition. The questionnaire callbacks come lazily from Koin and are
 * resolved on the first access to value. While a sheet is open, the screen keeps the end of the
 * form in view.
 */
package app.screens

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.theme.LocalDimensions
import survey.event.AppResources
import app.ui.KeyboardState as SheetValue
import app.screens.SurveyProgressHeader as QnProgressHeader
import app.screens.settingsSheetState as sheetValueAsState
import app.ui.share.InfoDialog as TroublePopup
import app.screens.verticalScrollbar
import app.resources.colorResource as resolveColor
import androidx.compose.runtime.MutableState
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.screen.ScreenKey
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class QnFurtherInfoScreen(
    val selectedInsectInitially: String?,
    val timeSelectedInitially: String?,
    val treatmentNumberInitially: String?,
    val whyRetreatedInitially: String?,
    val selfTreatedInitially: Boolean?,
    val numberOfScreens: Int,
    val filledElements: Int,
    val isDelayedTreatment: Boolean,
    val displayTime: Long,
    val repeatedTreatmentCounter: Int,
    val treatmentTimestamp: Long

) : Screen, KoinComponent {

    /**
     * Every instance returns the same key, whatever its constructor values.
     */
    override val key: ScreenKey
        get() = "QN_FURTHER_INFO"

    @Suppress("ParamsComparedByRef")
    @Composable
    override fun Content() {
        // inject returns a Lazy, so the callbacks are only looked up in Koin when value is first
        // read.
        val questionnaireManager = inject<ImmediateCallbacks>()
        val context = LocalContext.current
        // remember has no keys, so these states take the constructor values only on first
        // composition; later user edits survive recomposition, and new constructor values are
        // ignored while the screen stays composed.
        val insectFurtherInfoSelectedInitially = remember { mutableStateOf(selectedInsectInitially) }
        val timeFurtherInfoSelectedInitially = remember { mutableStateOf(timeSelectedInitially) }
        val treatmentNumberFurtherInfoSelectedInitially = remember { mutableStateOf(treatmentNumberInitially) }
        val whyRetreatedFurtherInfoSelectedInitially = remember { mutableStateOf(whyRetreatedInitially) }
        val selfTreatedFurtherInfoSelectedInitially = remember { mutableStateOf(selfTreatedInitially) }
        // Submit starts disabled, the mandatory-fields flag starts as satisfied, and the trouble
        // popup starts hidden.
        val submitEnabled = remember { mutableStateOf(false) }
        val allMandatoryFieldsFilled = remember { mutableStateOf(true) }
        val showFurtherInformationTroublePopup = remember { mutableStateOf(false) }

        // Remembered so that ScreenContent gets the same callback object on every recomposition.
        // The casts change only the static type, because generics are erased, so the updater works
        // on the very state objects declared above.
        val submitStateCallback = remember {
            SubmitStateUpdater(
                submitEnabled as MutableState<Any?>,
                insectFurtherInfoSelectedInitially as MutableState<Any?>,
                timeFurtherInfoSelectedInitially as MutableState<Any?>,
                treatmentNumberFurtherInfoSelectedInitially as MutableState<Any?>,
                selfTreatedFurtherInfoSelectedInitially as MutableState<Any?>,
                whyRetreatedFurtherInfoSelectedInitially as MutableState<Any?>,
                allMandatoryFieldsFilled as MutableState<Any?>
            )
        }
        // Unlike the callback, the footer object is rebuilt on each composition, but it receives
        // the same remembered states, so nothing is lost.
        val footer = FurtherInfoFooter(
            allMandatoryFieldsFilled,
            submitEnabled,
            showFurtherInformationTroublePopup,
            insectFurtherInfoSelectedInitially,
            timeFurtherInfoSelectedInitially,
            treatmentNumberFurtherInfoSelectedInitially,
            whyRetreatedFurtherInfoSelectedInitially,
            selfTreatedFurtherInfoSelectedInitially,
            this@QnFurtherInfoScreen,
            questionnaireManager
        )
        val cardPadding = LocalDimensions.current.bigPadding
        val scrollState = rememberScrollState()
        val coroutineScope = rememberCoroutineScope()
        // The sheet state is read by delegation, so this composable recomposes whenever the sheet
        // opens or closes.
        val sheetState by sheetValueAsState()
        // Recomputed on every composition, so the extra space disappears again as soon as the
        // sheet is closed.
        var displayEmptyBodySpace = 0.dp
        if (sheetState != SheetValue.Closed) {
            // Keep the end of the form visible while the sheet is open
            val scrollAmount = scrollState.maxValue - scrollState.value
            // scrollState values are in pixels. If the view is within 100 px of the bottom, it is
            // scrolled the rest of the way: with maxValue 800 and value 750, the 50 px gap is
            // closed. A view 300 px from the bottom is left where it is.
            if (scrollAmount < 100) {
                coroutineScope.launch {
                    scrollState.animateScrollBy(scrollAmount.toFloat())
                }
            }
            // The 100 dp spacer below the form keeps the footer clear of the open sheet.
            displayEmptyBodySpace = 100.dp
        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
        ) {
            Column {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    QnProgressHeader(
                        numberOfScreens,
                        filledElements,
                        onBack = { questionnaireManager.value.onBack() }
                    )
                }
                // weight(1f) gives the scrolling area all height left over by the header, spacer
                // and footer, so the footer stays at the bottom while the form scrolls.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .verticalScroll(scrollState)
                        .verticalScrollbar(
                            scrollState,
                            60.dp,
                            resolveColor(AppResources.colorPrimary),
                            resolveColor(AppResources.colorBackground)
                        )
                ) {
                    Card(
                        modifier = Modifier
                            .padding(cardPadding)
                            .fillMaxHeight(),
                        shape = RoundedCornerShape(10),
                        backgroundColor = resolveColor(AppResources.colorBackground),
                        elevation = 0.1.dp
                    ) {
                        // The content object is built and invoked at once. It shares the answer
                        // states and the submit callback with the footer, and isDelayedTreatment
                        // reaches it only through ScreenConfig.
                        ScreenContent(
                            context,
                            insectFurtherInfoSelectedInitially,
                            timeFurtherInfoSelectedInitially,
                            ScreenConfig(isDelayedTreatment),
                            treatmentNumberFurtherInfoSelectedInitially,
                            whyRetreatedFurtherInfoSelectedInitially,
                            selfTreatedFurtherInfoSelectedInitially,
                            submitStateCallback
                        ).invoke()
                    }
                }

                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(displayEmptyBodySpace)
                )
                // The footer is invoked like a composable function, below the spacer, so it moves
                // up when the sheet adds space.
                footer()
            }

        }

        // Trouble popup for 'further information'
        if (showFurtherInformationTroublePopup.value) {
            // The popup is shown for as long as the flag is true. The empty lambda gives it no
            // action for that slot, and the trailing lambda handles the repeat action.
            TroublePopup(
                AppResources.stringSurveyQnPostDirectTreatmentTroublePopupTitle,
                {},
                AppResources.stringSurveyQnPostDirectTreatmentTroublePopupRepeat,
            ) {
                // The popup is hidden before back is triggered, so it does not remain shown if
                // this screen stays composed.
                showFurtherInformationTroublePopup.value = false
                questionnaireManager.value.onBack()
            }
        }
    }
}
