package app.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.event.BackAction
import app.event.SurveyScreen
import app.event.TreatmentStateMachine
import app.model.Q0Comorbidity
import app.resource.StringResource
import app.settings2.ItemModel
import app.ui.share.SurveyTopBar
import cafe.adriel.voyager.core.screen.Screen
import survey.event.AppResources
import text.StringResolver

/** A survey question screen: its content is [renderContent]. */
interface QuestionScreen : Screen {
    @Composable
    fun renderContent()

    /**
     * The screen's content is whatever renderContent draws.
     */
    @Composable
    override fun Content() = renderContent()
}

/** Where a question screen's back and answer go: the program's state machine. */
typealias ImmediateCallbacks = TreatmentStateMachine

/** The survey's back, as the screens' back action. */
fun ImmediateCallbacks.onBack() = handleAction(BackAction)

/** The comorbidity question answered with the screen's choices and free text. */
fun ImmediateCallbacks.onNext(screen: Q0ComorbidityScreen) =
    handleAction(SurveyScreen(Q0Comorbidity(screen.displayTime, screen.freeText, screen.selectedValues.map { it as String })))

/** Paddings and sizes of the question screens. */
class QuestionDimensions(val screenPadding: Dp, val buttonHeight: Dp)

/**
 * All question screens share this one instance: 16dp padding and 48dp buttons.
 */
private val questionDimensions = QuestionDimensions(16.dp, 48.dp)

fun dimens(): QuestionDimensions = questionDimensions

/** A string resource as the question screens show it; [resolveString] gives it in the app's language. */
class UiText(val resource: StringResource) {
    fun resolveString(context: Context): String = StringResolver.resolve(resource).localized(context)
}

fun uiText(resource: StringResource): UiText = UiText(resource)

/** The survey's top bar on a question screen: [colored] of [total] steps done. */
@Composable
fun SurveyProgressHeader(total: Int, colored: Int, onBack: () -> Unit) = SurveyTopBar(total, colored, onBack)

/** A question: its icon and [title] over the answer [content], in a card. */
@Composable
fun QuestionCard(modifier: Modifier, iconRes: Int, title: UiText, content: @Composable () -> Unit) {
    Card(modifier, shape = MaterialTheme.shapes.medium) {
        // The title row scrolls with the content because both sit in the same scrolling column.
        Column(Modifier.padding(dimens().screenPadding).verticalScroll(rememberScrollState())) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(iconRes), null, Modifier.size(32.dp))
                Text(title.resolveString(LocalContext.current), Modifier.padding(start = 8.dp), style = MaterialTheme.typography.h6)
            }
            content()
        }
    }
}

/** The question screens' main button; [variant] 0 is the active look, any other the inactive one, as is an unfilled one. */
@Composable
fun AppButton(text: String, modifier: Modifier, onClick: () -> Unit, filled: Boolean, variant: Int, enabled: Boolean) {
    // Only a filled button with variant 0 gets the filled colours. Every other combination is
    // outlined.
    val colors = if (filled && variant == 0) ButtonDefaults.buttonColors() else ButtonDefaults.outlinedButtonColors()
    // enabled is passed on separately, so Material's disabled look applies on top of either colour
    // set.
    Button(onClick, modifier, enabled, colors = colors) { Text(text) }
}

/**
 * The comorbidity choices: the conditions of [groups] and the answers of [secondGroups] ("no",
 * "won't say") toggle their keys in [selected]; the free text goes to [freeText]. [locked] locks
 * the conditions and the free text, [secondLocked] the second answers. [callbacks] is the screen's
 * machine; the choices answer through the screen's button, so the free text's Done only closes
 * the keyboard.
 */
@Composable
fun ComorbidityOptions(
    context: Context,
    groups: List<List<ItemModel>>,
    locked: MutableState<Boolean>,
    selected: MutableState<List<Any>>,
    freeText: MutableState<String?>,
    secondGroups: List<List<ItemModel>>,
    secondLocked: MutableState<Boolean>,
    callbacks: ImmediateCallbacks,
) {
    val focusManager = LocalFocusManager.current
    Text(uiText(AppResources.stringSurveyQ0ComorbiditiesText).resolveString(context), Modifier.padding(vertical = 8.dp))
    // Both option sets write into the same selected list, so a key shared by two options would
    // toggle both.
    OptionRows(context, groups, selected, locked.value)
    // The field is disabled while locked. Done clears focus, which closes the keyboard and sends
    // nothing.
    OutlinedTextField(
        freeText.value ?: "",
        { freeText.value = it },
        Modifier.fillMaxWidth().padding(vertical = 8.dp),
        enabled = !locked.value,
        label = { Text(uiText(AppResources.stringSurveyQ0ComorbiditiesContentHint).resolveString(context)) },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
    )
    Divider(Modifier.padding(vertical = 8.dp))
    // The second answers follow secondLocked, independently of locked.
    OptionRows(context, secondGroups, selected, secondLocked.value)
}

/** One row per group, a check box per option toggling its key in [selected]. */
@Composable
private fun OptionRows(context: Context, groups: List<List<ItemModel>>, selected: MutableState<List<Any>>, locked: Boolean) {
    for (group in groups) {
        Row(Modifier.fillMaxWidth()) {
            for (item in group) {
                // Membership is by equality of item.key.
                val checked = item.key in selected.value
                // A tap removes the key if present and appends it otherwise, so selected follows
                // tap order. Locked rows ignore taps.
                Row(
                    Modifier.weight(1f).toggleable(checked, !locked) { selected.value = if (checked) selected.value - item.key else selected.value + item.key }
                        .background(if (checked) MaterialTheme.colors.primary.copy(alpha = 0.1f) else MaterialTheme.colors.surface),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The check box has no handler and only mirrors the row; it is greyed while
                    // the row is locked.
                    Checkbox(checked, null, enabled = !locked)
                    Text(item.label.localized(context))
                }
            }
        }
    }
}
