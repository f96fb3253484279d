/*
 * Renders one questionnaire page that collects itch and pain ratings for a single body location
 * after a treatment, optionally preceded by a yes/no question and a follow-up question when
 * isPostX is set. Every answer lives in Compose state created inside Content. The intro text is
 * built from localized strings with placeholders filled in, then parsed as Markdown and displayed.
 * The additional options open a side-effects dialog or an other-methods dialog, and the button
 * passes all collected values, plus the screen itself, to the injected callbacks'
 * submitPostItchRating.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.constraintlayout.compose.ConstraintLayout
import cafe.adriel.voyager.core.screen.Screen
import app.resources.desc
import text.StringResolver
import app.resources.MR
import app.model.YesNoOptions
import app.settings2.ItemModel as AnswerOption
import kotlinx.coroutines.delay
import org.commonmark.node.Document
import org.commonmark.parser.Parser
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.ui.share.MarkdownDocument
import app.screens.SurveyProgressHeader as QuestionnaireHeader
import androidx.compose.foundation.layout.wrapContentHeight
import app.model.InsectTypes
import tb.OptionList
import app.ui.share.InfoDialog
import app.screens.AppButton as NextButton
import text.OtgLink

/**
 * Holds the values for one page. treatmentTimestamp is subtracted from System.currentTimeMillis()
 * / 1000, so it is in seconds. A treatmentType of "delay" picks a different intro string. Several
 * fields are not read directly in Content; the whole screen instance is passed to
 * ItchRatingContent and to submitPostItchRating instead.
 */
data class QnPostItchRatingScreen(
    val locationsToEvaluate: List<String>,
    val evaluatedLocations: List<String>,
    val currentLocation: String,
    val numberOfScreens: Int,
    val currentScreenNumber : Int,
    val treatmentTimestamp: Long,
    val stingType: String?,
    val treatmentType: String,
    val lastItch: Short,
    val lastPain: Short,
    val displayTime : Long,
    val isPreEvaluation: Boolean = false,
    val isPostX: Boolean
): Screen, KoinComponent{


    /**
     * Built only from currentScreenNumber, so two instances with the same number get the same key
     * whatever their other values.
     */
    override val key = "QN_PRE_SCREEN_" + currentScreenNumber

    @Composable
    override fun Content(){

        // Resolved from Koin through a lazy delegate on first access; it receives the back action
        // and the final submission.
        val questionnaireViewModel: ImmediateCallbacks by inject()
        val context = LocalContext.current

        // These states sit outside the Column so that the dialogs drawn after it can read and
        // reset them.
        val showInfoDialog = remember{ mutableStateOf(false) }
        val showSideEffectsDialog = remember{ mutableStateOf(false) }
        val selectedSideEffect = remember{ mutableStateOf<String?>(null) }
        val sideEffects = remember{ mutableStateOf<List<String>>(emptyList()) }
        val showOtherMethodsDialog = remember{ mutableStateOf(false) }
        val otherMethods = remember{ mutableStateOf<List<String>>(emptyList()) }
        // True while either extra dialog is shown; it disables the additional options so a second
        // dialog cannot be opened on top.
        val dialogOpen = remember{ mutableStateOf(false) }
        val postXAnswer = remember{ mutableStateOf<Boolean?>(null) }
        val followUpAnswer = remember{ mutableStateOf<Boolean?>(null) }

        Column(
            modifier = Modifier.fillMaxSize().padding(bottom = spacing().screenPadding),
            verticalArrangement = Arrangement.spacedBy(spacing().itemSpacing)
        ){
            val itchRating = remember{ mutableStateOf<Short?>(null) }
            val itchComment = remember{ mutableStateOf<String?>(null) }
            val painRating = remember{ mutableStateOf<Short?>(null) }
            val painComment = remember{ mutableStateOf<String?>(null) }
            // Computed once on first composition, because remember has no keys. For example, a
            // timestamp of 1000 with the clock at 1060 s gives 60.
            val timeSinceTreatment = remember { mutableStateOf(System.currentTimeMillis() / 1000 - treatmentTimestamp) }

            // Keeps the elapsed time since the treatment up to date
            LaunchedEffect(Unit){
                // Runs until the composable leaves composition, which cancels the effect's
                // coroutine. It adds one per tick instead of re-reading the clock, so slow ticks
                // make it lag behind real time.
                while (true){
                    delay(1000)
                    timeSinceTreatment.value += 1
                }
            }

            // The back callback delegates to onBack, and the info action only raises the flag
            // handled at the end of Content.
            QuestionnaireHeader(numberOfScreens, currentScreenNumber, true, { showInfoDialog.value = true }){
                questionnaireViewModel.onBack()
            }

            // The !! throws if currentLocation is not a key of bodyMap.
            val bodySite = bodyMap[currentLocation]!!.stringDesc.localized(context)
            val introText = (
                if (treatmentType == "delay") MR.strings.qn_post_itch_intro_delay else MR.strings.qn_post_itch_intro
            ).desc().toString(context).replace("{BODY_SITE}", bodySite)
            // A null or unknown stingType yields null here, and an empty string is then
            // substituted; a value that is not an OtgLink would throw on the cast.
            val stingTypeName = InsectTypes.byKey[stingType] as OtgLink?
            val bodyText = introText
                .replace("{STINGTYPE}", stingTypeName?.localized(context) ?: "")
                .replace("{TIME_SINCE_TREAT}", timeSinceTreatment.value.asTimeFormatted())
            // In post-X mode, the post-X intro is prepended on its own line before the regular
            // body text.
            val text = if (isPostX) MR.strings.qn_post_x_intro.desc().toString(context) + "\n" + bodyText else bodyText

            // The parser is rebuilt and the text reparsed on every recomposition, which happens
            // each second because timeSinceTreatment is read above.
            val parser = Parser.builder().build()
            val document = parser.parse(text) as Document

            // The intro stays visible outside post-X mode; in post-X mode, it is hidden only once
            // the first answer is yes.
            if (postXAnswer.value != true || !isPostX){
                Box(modifier = Modifier.padding(horizontal = spacing().screenPadding)){
                    MarkdownDocument(document)
                }
            }

            if (isPostX){
                val questionDocument = parser.parse(MR.strings.qn_post_x_question.desc().toString(context)) as Document
                Box(modifier = Modifier.padding(horizontal = spacing().screenPadding)){
                    MarkdownDocument(questionDocument)
                }
                val yesNoOptions = listOf(
                    AnswerOption(YesNoOptions.yesOption),
                    AnswerOption(YesNoOptions.noOption)
                ).toMutableList()
                // The callback receives the selected option's key; only "yes" gives true, and any
                // other key gives false.
                OptionList(
                    Modifier.wrapContentHeight().fillMaxWidth(0.9f),
                    yesNoOptions,
                    emptyList()
                ){ selected -> postXAnswer.value = selected == "yes" }

                val followUpOptions = listOf(
                    AnswerOption(YesNoOptions.yesOption),
                    AnswerOption(YesNoOptions.noOption)
                ).toMutableList()
                val followUpDocument = parser.parse(MR.strings.qn_post_x_follow_up_question.desc().toString(context)) as Document
                // The follow-up question appears only after a yes; answering no to the first
                // question leaves followUpAnswer null.
                if (postXAnswer.value == true){
                    Box(modifier = Modifier.padding(horizontal = spacing().screenPadding)){
                        MarkdownDocument(followUpDocument)
                    }
                    OptionList(
                        Modifier.wrapContentHeight().fillMaxWidth(0.9f),
                        followUpOptions,
                        emptyList()
                    ){ selected -> followUpAnswer.value = selected == "yes" }
                }
            }

            // && binds tighter than ||, so the ratings appear when not in post-X mode, or when the
            // first answer is yes and the follow-up is no. With yes and a still-unanswered
            // follow-up, they stay hidden.
            if (postXAnswer.value == true && followUpAnswer.value == false || !isPostX){
                ConstraintLayout(
                    modifier = Modifier.fillMaxWidth().weight(1f).padding(horizontal = spacing().screenPadding)
                ){
                    ItchRatingContent(
                        this@QnPostItchRatingScreen,
                        timeSinceTreatment,
                        itchRating,
                        context,
                        itchComment,
                        painRating,
                        painComment
                    )
                }

                // These keys must match the branches of the when below.
                val additionalOptions = listOf(
                    AnswerOption("side_effects" to StringResolver.resolve(MR.strings.side_effects)),
                    AnswerOption("other_methods" to StringResolver.resolve(MR.strings.other_methods))
                ).toMutableList()
                OptionList(
                    Modifier.wrapContentHeight().fillMaxWidth(0.9f),
                    additionalOptions,
                    emptyList(),
                    disabled = dialogOpen.value
                ){ selected ->
                    dialogOpen.value = true
                    // Each key raises its own dialog flag; dialogOpen was already set above.
                    when (selected){
                        "side_effects" -> showSideEffectsDialog.value = true
                        "other_methods" -> showOtherMethodsDialog.value = true
                    }
                }
            }

            // The last page, where currentScreenNumber equals numberOfScreens, shows the finish
            // label instead of next.
            val buttonText = (
                if (currentScreenNumber == numberOfScreens) MR.strings.finish else MR.strings.next
            ).desc().toString(LocalContext.current)

            // The screen can be completed once both ratings are given or the follow-up questions make them unnecessary
            val canContinue = (painRating.value != null && itchRating.value != null) || postXAnswer.value == false ||
                (postXAnswer.value == true && followUpAnswer.value == true)

            // Enablement follows canContinue. For example, a no to the post-X question allows
            // continuing with both ratings still null.
            NextButton(
                buttonText,
                Modifier.wrapContentHeight()
                    .defaultMinSize(minHeight = spacing().buttonHeight)
                    .fillMaxWidth()
                    .padding(horizontal = spacing().screenPadding),
                {
                    // Values are passed as they stand, so ratings, comments and answers may be
                    // null depending on which path was taken.
                    questionnaireViewModel.submitPostItchRating(
                        this@QnPostItchRatingScreen,
                        postXAnswer.value,
                        followUpAnswer.value,
                        painRating.value,
                        itchRating.value,
                        otherMethods.value,
                        sideEffects.value,
                        selectedSideEffect.value,
                        itchComment.value,
                        painComment.value
                    )
                },
                canContinue,
                if (canContinue) 0 else 2,
                canContinue
            )
        }

        // Drawn after the Column so the dialog appears over it; dismissing it clears both its own
        // flag and dialogOpen, which re-enables the additional options.
        if (showSideEffectsDialog.value){
            InfoDialog(
                MR.strings.side_effects_dialog_title,
                { SideEffectsDialogContent(context, selectedSideEffect, sideEffects, questionnaireViewModel) },
                MR.strings.close
            ){
                showSideEffectsDialog.value = false
                dialogOpen.value = false
            }
        }

        // It works like the side-effects dialog but only edits the otherMethods list.
        if (showOtherMethodsDialog.value){
            InfoDialog(
                MR.strings.other_methods_dialog_title,
                { OtherMethodsDialogContent(otherMethods) },
                MR.strings.close
            ){
                showOtherMethodsDialog.value = false
                dialogOpen.value = false
            }
        }

        // The info text depends on isPostX; both dialogs have empty content, and OK just clears
        // the flag.
        if (showInfoDialog.value){
            if (isPostX){
                InfoDialog(MR.strings.qn_post_x_info, {}, MR.strings.ok){ showInfoDialog.value = false }
            } else{
                InfoDialog(MR.strings.qn_post_itch_info, {}, MR.strings.ok){ showInfoDialog.value = false }
            }
        }

    }

}
