/*
 * Renders one of two survey question layouts with Jetpack Compose, picked by which secondary
 * constructor built the object. Both secondary constructors pass their arguments to a private
 * constructor that stores them in untyped fields along with a mode number, 0 or 1. render casts
 * those fields back to the types the chosen constructor accepted. Mode 0 shows two option lists
 * that toggle keys in one shared list of strings, with a free-text field between them. Mode 1
 * shows a series of single-choice questions; each writes its answer into its own state holder and
 * then calls the change callback.
 */
package app.screens

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.model.EvaluationOptions
import app.model.FeedbackReasons
import app.model.InsectTypes
import app.model.SelfOtherKeys
import app.model.TreatmentDurationBuckets
import app.settings2.ItemModel
import text.StringResolver.resolve as stringDesc
import text.TextWrapper
import app.ui.components.LabeledTextField
import app.ui.components.OptionGroups
import app.screens.LocalSpacing
import app.screens.spacing as appSpacing
import app.resources.colorResource as colorOf
import survey.event.AppResources

/**
 * The meaning of every field depends on mode: in mode 0, parent and options carry the two group
 * lists, while in mode 1 parent is a ScreenConfig and options holds the self/other answer. render
 * casts each field to the type its mode expects, so a field holding any other type makes the cast
 * throw when it is read.
 */
class ScreenContent private constructor(
    private val mode: Int,
    private val context: Context,
    private val state: MutableState<*>,
    private val items: MutableState<*>,
    private val parent: Any?,
    private val text: MutableState<*>,
    private val selected: MutableState<*>,
    private val options: Any?,
    private val onClick: Any?
) {
    /**
     * Builds mode 0: groups become parent and secondGroups become options. state locks the first
     * list and disables the text field, selected locks the second list, items holds the chosen
     * keys, text holds the free text, and onClick runs on the keyboard action.
     */
    constructor(
        context: Context,
        groups: ArrayList<List<ItemModel>>,
        state: MutableState<Boolean>,
        items: MutableState<List<String>>,
        text: MutableState<String?>,
        secondGroups: List<List<ItemModel>>,
        selected: MutableState<Boolean>,
        onClick: Function<Unit>
    ) : this(0, context, state, items, groups, text, selected, secondGroups, onClick)

    /**
     * Builds mode 1: state holds the insect key, items the duration key, text the evaluation key,
     * selected the follow-up reason key and options the self/other answer. onClick runs after
     * every selection, and parent supplies the wording flag.
     */
    constructor(
        context: Context,
        state: MutableState<String?>,
        items: MutableState<String?>,
        parent: ScreenConfig,
        text: MutableState<String?>,
        selected: MutableState<String?>,
        options: MutableState<Boolean?>,
        onClick: () -> Unit
    ) : this(1, context, state, items, parent, text, selected, options, onClick)

    /**
     * Lets callers use an instance as a composable call, for example content().
     */
    @Composable
    operator fun invoke() {
        render()
    }

    /**
     * Every MutableState value is read during composition, so a change to any of them recomposes
     * this content; mode 0 returns early, and only mode 1 reaches the layout below the if block.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun render() {
        // Text and dividers use the same on-surface colour, converted through colorOf at each use.
        val color = AppResources.colorOnSurface
        val dividerColor = AppResources.colorOnSurface

        if (mode == 0) {
            // These generic casts are unchecked at runtime; a wrong element type only fails later,
            // when an element is used.
            val firstGroups = parent as List<List<ItemModel>>
            val secondGroups = options as List<List<ItemModel>>
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // This is the same title string the mode 1 duration question uses, but here it
                // spans 80% of the width and is not centred.
                Text(
                    text = stringDesc(AppResources.stringSurveyQnPreTimeSinceBiteTitle).localized(context),
                    modifier = Modifier.wrapContentHeight().fillMaxWidth(0.8f)
                        .padding(LocalSpacing.current.standard),
                    color = colorOf(color),
                    style = MaterialTheme.typography.body1
                )
                // Both lists share the same set of selected keys
                OptionGroups(
                    modifier = Modifier.weight(firstGroups.size.toFloat()).fillMaxWidth(0.9f),
                    groups = firstGroups,
                    selected = (items.value as Iterable<String>).map { Pair(it, TextWrapper("")) },
                    multiSelect = true,
                    locked = state.value as Boolean,
                    onSelect = { option: Pair<String, TextWrapper> ->
                        val keys = items.value as List<String>
                        (items as MutableState<List<String>>).value =
                            if (option.first in keys) keys - option.first else keys + option.first
                    }
                )
                // The weights share the column's leftover height, for example 3 first groups and 2
                // second groups give a 3:2:2 split between first list, field and second list. A
                // null text shows as empty, and after the first edit text always holds a string.
                LabeledTextField(
                    icon = null,
                    label = stringDesc(AppResources.stringSurveyQ0ComorbiditiesContentHint).localized(context),
                    modifier = Modifier.fillMaxWidth().weight(2f).padding(
                        horizontal = appSpacing().horizontal + appSpacing().standard,
                        vertical = appSpacing().standard
                    ),
                    value = (text.value as String?) ?: "",
                    enabled = !(state.value as Boolean),
                    onImeAction = { (onClick as () -> Unit)() },
                    onValueChange = { value: String -> (text as MutableState<String?>).value = value }
                )
                // The divider has no weight, so its height and padding are reserved before the
                // weighted children share the rest.
                Divider(
                    modifier = Modifier.fillMaxWidth().padding(vertical = appSpacing().standard),
                    color = colorOf(dividerColor),
                    thickness = 1.dp
                )
                // Both lists use the same toggle: with keys ["a"], tapping "b" gives ["a","b"] and
                // tapping "a" then gives ["b"]. A key is only added when absent, so the list never
                // gains duplicates. This list is locked by selected rather than state and passes
                // no multiSelect argument.
                OptionGroups(
                    modifier = Modifier.weight(secondGroups.size.toFloat()).fillMaxWidth(0.9f),
                    groups = secondGroups,
                    selected = (items.value as Iterable<String>).map { Pair(it, TextWrapper("")) },
                    locked = selected.value as Boolean,
                    onSelect = { option: Pair<String, TextWrapper> ->
                        val keys = items.value as List<String>
                        (items as MutableState<List<String>>).value =
                            if (option.first in keys) keys - option.first else keys + option.first
                    }
                )
            }
            // Ends mode 0, so the ScreenConfig and callback casts below never run for it.
            return
        }

        // alternateWording picks between two title strings for the evaluation, follow-up and
        // self/other questions.
        val config = parent as ScreenConfig
        val onChanged = onClick as () -> Unit
        // gap serves both as the spacing between column children and as the height of the closing
        // spacer.
        val gap = 10.dp
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(gap),
            horizontalAlignment = Alignment.Start
        ) {
            // Four insect choices in one group, each ItemModel built from an InsectTypes key and a
            // fixed integer.
            val typeGroups = listOf(
                listOf(
                    ItemModel(InsectTypes.mosquito, 2131165432),
                    ItemModel(InsectTypes.horsefly, 2131165431),
                    ItemModel(InsectTypes.beeWasp, 2131165430),
                    ItemModel(InsectTypes.otherUnknown, 2131165433)
                )
            )
            Text(
                text = stringDesc(AppResources.stringSurveyQnPreInsectSpeciesTitle).localized(context),
                modifier = Modifier.wrapContentHeight().fillMaxWidth()
                    .padding(LocalSpacing.current.standard),
                color = colorOf(color),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
            // A null answer is passed as an empty key. On selection, the key is stored before
            // onChanged runs, so the callback sees the new value.
            OptionGroups(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(0.9f),
                groups = typeGroups,
                selected = listOf(Pair((state.value as String?) ?: "", TextWrapper(""))),
                onSelect = { option: Pair<String, TextWrapper> ->
                    (state as MutableState<String?>).value = option.first
                    onChanged()
                }
            )
            Divider(
                modifier = Modifier.fillMaxWidth(0.9f),
                color = colorOf(dividerColor),
                thickness = 1.dp
            )

            // UNKNOWN sits alone in a second group, apart from the duration buckets.
            val durationGroups = listOf(
                TreatmentDurationBuckets.DURATION_BUCKETS.map { ItemModel(it) },
                listOf(ItemModel(TreatmentDurationBuckets.UNKNOWN))
            )
            Text(
                text = stringDesc(AppResources.stringSurveyQnPreTimeSinceBiteTitle).localized(context),
                modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(
                    horizontal = LocalSpacing.current.horizontal,
                    vertical = LocalSpacing.current.vertical
                ),
                color = colorOf(color),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
            // In mode 1, items holds one nullable key, not the list it holds in mode 0.
            OptionGroups(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(0.9f),
                groups = durationGroups,
                selected = listOf(Pair((items.value as String?) ?: "", TextWrapper(""))),
                onSelect = { option: Pair<String, TextWrapper> ->
                    (items as MutableState<String?>).value = option.first
                    onChanged()
                }
            )
            Divider(
                modifier = Modifier.fillMaxWidth(0.9f),
                color = colorOf(dividerColor),
                thickness = 1.dp
            )

            // Same shape as the durations: the standard options form one group and the unknown
            // option forms its own.
            val evaluationGroups = listOf(
                EvaluationOptions.standardOptions.map { ItemModel(it) },
                listOf(ItemModel(EvaluationOptions.unknownOption))
            )
            Text(
                text = stringDesc(
                    if (config.alternateWording) AppResources.stringSurveyQnPreDelayNumberTreatmentsTitle
                    else AppResources.stringSurveyQnPreNumberTreatmentsTitle
                ).localized(context),
                modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(
                    horizontal = LocalSpacing.current.horizontal,
                    vertical = LocalSpacing.current.vertical
                ),
                color = colorOf(color),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
            // Choosing an evaluation key recomposes the screen. If the new key is neither of the
            // two follow-up triggers, the else branch sets selected to null, so an earlier
            // follow-up reason is dropped.
            OptionGroups(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(0.9f),
                groups = evaluationGroups,
                selected = listOf(Pair((text.value as String?) ?: "", TextWrapper(""))),
                onSelect = { option: Pair<String, TextWrapper> ->
                    (text as MutableState<String?>).value = option.first
                    onChanged()
                }
            )

            // The follow-up question is only shown for two of the evaluation answers
            if (text.value in listOf(
                    EvaluationOptions.secondOption.first,
                    EvaluationOptions.moreOption.first
                )
            ) {
                Divider(
                    modifier = Modifier.fillMaxWidth(0.9f),
                    color = colorOf(dividerColor),
                    thickness = 1.dp
                )
                // Each reason is wrapped in its own one-item group.
                val followUpGroups = FeedbackReasons.primaryReasons.map { listOf(ItemModel(it)) }
                Text(
                    text = stringDesc(
                        if (config.alternateWording) AppResources.stringSurveyQnWhyRetreatedQuestionBeforeTreatmentDelayed
                        else AppResources.stringSurveyQnWhyRetreatedQuestionBeforeTreatment
                    ).localized(context),
                    modifier = Modifier.wrapContentHeight().fillMaxWidth()
                        .padding(LocalSpacing.current.standard),
                    color = colorOf(color),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.subtitle1
                )
                // The follow-up answer is stored in selected, the field that mode 0 uses as a lock
                // flag.
                OptionGroups(
                    modifier = Modifier.wrapContentHeight().fillMaxWidth(0.9f),
                    groups = followUpGroups,
                    selected = listOf(Pair((selected.value as String?) ?: "", TextWrapper(""))),
                    onSelect = { option: Pair<String, TextWrapper> ->
                        (selected as MutableState<String?>).value = option.first
                        onChanged()
                    }
                )
            } else {
                (selected as MutableState<String?>).value = null
            }

            Divider(
                modifier = Modifier.fillMaxWidth(0.9f),
                color = colorOf(dividerColor),
                thickness = 1.dp
            )
            // SELF and OTHER serve both as item keys and directly as selected entries, so they
            // have the same Pair type that OptionGroups reports on selection.
            val yes = SelfOtherKeys.SELF
            val no = SelfOtherKeys.OTHER
            val answerGroups = listOf(listOf(ItemModel(yes), ItemModel(no)))
            Text(
                text = stringDesc(
                    if (config.alternateWording) AppResources.stringSurveyQnPreDelayTreatedMyselfTitle
                    else AppResources.stringSurveyQnPreTreatedMyselfTitle
                ).localized(context),
                modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(
                    horizontal = LocalSpacing.current.horizontal,
                    vertical = LocalSpacing.current.vertical
                ),
                color = colorOf(color),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.subtitle1
            )
            // The answer has three states: true marks SELF, false marks OTHER, and null marks no
            // answer yet.
            val answer = options as MutableState<Boolean?>
            val answerValue = answer.value
            // onSelect compares the whole reported pair with SELF, so any option not equal to it
            // stores false.
            OptionGroups(
                modifier = Modifier.wrapContentHeight().fillMaxWidth(0.9f),
                groups = answerGroups,
                selected = listOf(
                    when (answerValue) {
                        true -> yes
                        false -> no
                        else -> Pair("", TextWrapper(""))
                    }
                ),
                onSelect = { option: Pair<String, TextWrapper> ->
                    answer.value = option == yes
                    onChanged()
                }
            )
            // Together with the spacedBy gap placed before it, this leaves 10 + 10 = 20 dp below
            // the last option group.
            Spacer(Modifier.height(gap))
        }
    }
}
