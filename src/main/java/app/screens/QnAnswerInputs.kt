package app.screens

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.model.PainTypeOptions
import app.ui.share.PrimaryButton
import survey.event.AppResources
import text.OtgLink

/**
 * Lays the content out over the whole ConstraintLayout it is in; as constrained children, the
 * contents taking turns in one ConstraintLayout ([QnLocationSelection], [QnInquiries]) make it
 * measure the new one (it keeps measuring a removed child that had no constraints of its own).
 */
fun ConstraintLayoutScope.fillParent(): Modifier = Modifier.constrainAs(createRef()) {
    // Linking to all four parent edges with fillToConstraints on both axes gives the child exactly
    // the layout's size.
    linkTo(parent.start, parent.top, parent.end, parent.bottom)
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
}

/** A rating 0 to 10 under its [label]; [lastValue], the rating given before, is outlined. */
@Composable
fun RatingScale(label: String, value: Int?, lastValue: Int?, onValue: (Int) -> Unit) {
    Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
        Text(label, style = MaterialTheme.typography.subtitle1)
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // There are 11 choices, 0 to 10 inclusive.
            for (rating in 0..10) {
                val selected = value == rating
                // Tapping the chosen rating calls onValue again with the same value. It does not
                // clear the choice.
                var modifier = Modifier.selectable(selected) { onValue(rating) }
                if (selected) modifier = modifier.background(MaterialTheme.colors.primary)
                // A lastValue outside 0..10, such as -1 or null, outlines nothing.
                if (rating == lastValue) modifier = modifier.border(1.dp, MaterialTheme.colors.secondary)
                Box(modifier.padding(6.dp), contentAlignment = Alignment.Center) {
                    Text(rating.toString(), color = if (selected) MaterialTheme.colors.onPrimary else MaterialTheme.colors.onSurface)
                }
            }
        }
    }
}

/**
 * The body-part question: a button per body site ([bodyMap]), the picked one ([selectedLocation])
 * filled, the sites whose rating is still open ([locationsToEvaluate]) or rated in this survey
 * ([locationsEvaluated]) in the already-treated colour.
 */
@Composable
fun ConstraintLayoutScope.QnLocationSelection(locationsToEvaluate: List<String>, locationsEvaluated: List<String>, selectedLocation: String?, onLocationSelected: (String) -> Unit) {
    val context = LocalContext.current
    Column(fillParent().verticalScroll(rememberScrollState())) {
        // Sites are laid out three to a row in bodyMap's key order. A shorter last row widens its
        // buttons, since each has weight 1.
        for (row in bodyMap.keys.chunked(3)) {
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                for (site in row) {
                    // Open and already-rated sites get the same treated colour.
                    val treated = site in locationsToEvaluate || site in locationsEvaluated
                    // The picked site is filled whether or not it is treated.
                    val colors = if (site == selectedLocation) ButtonDefaults.buttonColors()
                    else ButtonDefaults.outlinedButtonColors(contentColor = if (treated) AppResources.colorSurveyBodyPartAlreadyTreated.color() else MaterialTheme.colors.primary)
                    Button({ onLocationSelected(site) }, Modifier.weight(1f), colors = colors) { Text(bodyMap[site]!!.stringDesc.localized(context)) }
                }
            }
        }
    }
}

/** The ratings before the treatment: itch ([first]) and pain ([third]); [second] and [fourth] are not asked. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ConstraintLayoutScope.QnInquiries(first: MutableState<Int?>, second: MutableState<Int?>, third: MutableState<Int?>, fourth: MutableState<Int?>) {
    val context = LocalContext.current
    Column(fillParent()) {
        // Only first and third are written here; second and fourth keep whatever they already
        // hold.
        RatingScale(AppResources.stringSurveyGeneralItchName.localized(context), first.value, null) { first.value = it }
        RatingScale(AppResources.stringSurveyGeneralPainName.localized(context), third.value, null) { third.value = it }
    }
}

/** The rating help of the body-part question's info button. */
@Composable
fun QnPreInfoContent() = Text(AppResources.stringSurveyGeneralQnRatingHelpPopupText.localized(LocalContext.current))

/**
 * The ratings after the treatment: itch and pain, the ones given before the treatment outlined
 * (none: -1). The time since the treatment and the comments are not asked here.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ConstraintLayoutScope.ItchRatingContent(
    screen: QnPostItchRatingScreen, timeSinceTreatment: MutableState<Long>, itchRating: MutableState<Short?>, context: Context,
    itchComment: MutableState<String?>, painRating: MutableState<Short?>, painComment: MutableState<String?>,
) {
    Column(fillParent()) {
        // Ratings are kept as Short. A lastItch or lastPain of -1 falls outside 0..10, so nothing
        // is outlined.
        RatingScale(AppResources.stringSurveyGeneralItchName.localized(context), itchRating.value?.toInt(), screen.lastItch.toInt()) { itchRating.value = it.toShort() }
        RatingScale(AppResources.stringSurveyGeneralPainName.localized(context), painRating.value?.toInt(), screen.lastPain.toInt()) { painRating.value = it.toShort() }
    }
}

/** The ratings of a body site treated again: itch ([primaryAnswer]) and pain ([secondaryAnswer]), the ones given before outlined. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun ConstraintLayoutScope.RetreatAnswerInputs(
    screen: QnRetreatBodySiteScreen, timeSinceTreatment: MutableState<Long>, secondaryAnswer: MutableState<Short?>, context: Context,
    optionalAnswer: MutableState<Short?>, primaryAnswer: MutableState<Short?>, extraAnswer: MutableState<Short?>,
) {
    Column(fillParent()) {
        // Itch is primaryAnswer and pain is secondaryAnswer, even though the parameter list gives
        // secondaryAnswer first.
        RatingScale(AppResources.stringSurveyGeneralItchName.localized(context), primaryAnswer.value?.toInt(), screen.lastItch.toInt()) { primaryAnswer.value = it.toShort() }
        RatingScale(AppResources.stringSurveyGeneralPainName.localized(context), secondaryAnswer.value?.toInt(), screen.lastPain.toInt()) { secondaryAnswer.value = it.toShort() }
    }
}

/** The side-effects popup: the side effects as free text ([text]); the app's options offer no side-effect buttons, so [sideEffects] stays as it is. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun SideEffectsDialogContent(context: Context, text: MutableState<String?>, sideEffects: MutableState<List<String>>, callbacks: ImmediateCallbacks) {
    // A null text shows as empty. Once the user types, clearing the field leaves "" rather than
    // null.
    OutlinedTextField(text.value ?: "", { text.value = it }, Modifier.fillMaxWidth(),
        label = { Text(AppResources.stringSurveyGeneralQnSideEffectsPopupContentHint.localized(context)) })
}

/** The other-methods popup: each method ([PainTypeOptions]) toggles its key in [otherMethods]. */
@Composable
fun OtherMethodsDialogContent(otherMethods: MutableState<List<String>>) {
    val context = LocalContext.current
    Column {
        // The check boxes appear in this fixed order. explicitNo toggles like the others and does
        // not clear them.
        for (option in listOf(PainTypeOptions.creme, PainTypeOptions.scratch, PainTypeOptions.cooling, PainTypeOptions.other, PainTypeOptions.explicitNo)) {
            // The cast requires each option's first to be a String key.
            val key = option.first as String
            val checked = key in otherMethods.value
            // A key is added only when it is absent, so this toggle never adds a duplicate.
            Row(Modifier.fillMaxWidth().toggleable(checked) { otherMethods.value = if (checked) otherMethods.value - key else otherMethods.value + key },
                verticalAlignment = Alignment.CenterVertically) {
                // The check box has no handler of its own; the row's toggleable takes the tap.
                Checkbox(checked, null)
                Text((option.second as OtgLink).localized(context))
            }
        }
    }
}

/**
 * The further-info question's button: while nothing is answered ([allEmpty]) it opens the trouble
 * popup ([showTroublePopup]: the treatment did not work), once all is answered ([submitEnabled]) it
 * sends the answers (app.device.StateUpdater does both).
 */
class FurtherInfoFooter(
    private val allEmpty: MutableState<Boolean>,
    private val submitEnabled: MutableState<Boolean>,
    private val showTroublePopup: MutableState<Boolean>,
    private val insect: MutableState<String?>,
    private val time: MutableState<String?>,
    private val treatmentNumber: MutableState<String?>,
    private val whyRetreated: MutableState<String?>,
    private val selfTreated: MutableState<Boolean?>,
    private val screen: QnFurtherInfoScreen,
    private val callbacks: Lazy<ImmediateCallbacks>,
) {
    @Composable
    operator fun invoke() {
        val context = LocalContext.current
        // The label follows allEmpty: the trouble text while nothing is answered, continue
        // otherwise.
        val label = if (allEmpty.value) AppResources.stringSurveyQnPostDirectTreatmentTroubleButton else AppResources.stringGeneralContinue
        // The button stays usable while nothing is answered. Continue becomes enabled only through
        // submitEnabled.
        val enabled = allEmpty.value || submitEnabled.value
        Column(Modifier.fillMaxWidth().padding(spacing().screenPadding)) {
            // The action is built anew on each composition from the current states.
            PrimaryButton(label.localized(context), Modifier.fillMaxWidth().heightIn(min = spacing().buttonHeight),
                app.device.StateUpdater(allEmpty, showTroublePopup, submitEnabled, insect, time, treatmentNumber, whyRetreated, selfTreated, screen, callbacks),
                if (enabled) 0 else 2, enabled)
        }
    }
}
