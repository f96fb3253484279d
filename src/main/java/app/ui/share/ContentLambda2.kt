/*
 * Renders one of several Compose UI pieces, or computes a threshold value, depending on the
 * caseIndex given at construction. The three constructor arguments are untyped slots, and each
 * case casts them to what it needs: a state, a modifier, a context, a callback or content. For
 * every case except 2, invoke passes its arguments on to renderContent as a Composer and a changed
 * bitmask, and each branch there emits nodes straight through ComposerImpl. Case 2 instead looks
 * up two anchor values and asks a Threshold for a number. A caseIndex that does not match its
 * casts fails with ClassCastException at call time.
 */
package app.ui.share

import app.device.EmitEventAction
import android.content.Context
import base.Action
import buttons.Chip2
import app.screens.StateCollectorSuspend
import checks.Checks
import common.CommonFunctions
import composition.CursorColumns
import core.CoreFunctions
import de.ka.kamedi.heat_it.android.MainActivity
import foundation.ColorTint
import app.actions.ComposableFactory
import foundation.ScrollPosition
import geometry.SizeUtils
import graphics.ColorValue
import graphics.ShapeDefaults
import app.work.CursorStrings
import helpers.SharedFunctions
import layout.Arrangements
import layout.BoxLayout
import layout.ColumnContentScope
import layout.ColumnLayout
import layout.FixedPadding
import layout.Padding
import layout.RowLayout
import maps.MapFunctions
import measure.ContentScales
import messages.InfoMessage
import node.LayoutNodeKeys
import platform.HostContext
import platform.HostView
import platform.ModalHost
import app.pointer.ClickableModifier
import app.pointer.ImageResources
import survey.event.AppResources
import runtime.ComposeNodeEmitter
import runtime.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import runtime.MutableState
import runtime.State
import screens.ClickLambda
import app.screens.QfBaseScreen
import support.ComposeFunctions
import text.StringRef
import app.state.ThemeKt
import app.state.ThemeSettings
import ui.AlignmentDefaults
import ui.Fill
import ui.Modifier
import units.ScreenDensity

/**
 * Multi-purpose lambda; caseIndex selects which body runs.
 * Case 2 computes a threshold from two float positions, all other cases render composable content.
 */
class ContentLambda2(val stateHolder: Any?, val extraArg: Any?, val slotArg: Any?, val caseIndex: Int) :
    (Any?, Any?) -> Any? {
    /**
     * Builds the UI for the current caseIndex by driving the composer by hand. Most branches skip
     * when nothing changed, and the layout branches open a replaceable group, build a measure
     * policy, emit or reuse a layout node, set its values and then close the groups in reverse
     * order. Case 2 never reaches this method through invoke, so it falls into the else branch
     * only if this method is called directly.
     */
    fun renderContent(composer: Composer?, changed: Int) {
        // Sentinel from ComposerCompanion that rememberedValue returns when nothing has been
        // stored yet. It is compared by identity to decide when to create and store a new
        // remembered object.
        val emptyValue = ComposerCompanion.empty
        // Never reassigned, so every applyModifier call and the content call in case 3 receive 0.
        var compIdx = 0
        when (caseIndex) {
            0 -> {
                // The body runs unless the changed bits say the inputs are unchanged and the
                // composer is skipping. For example, changed = 2 gives 2 and 0b1011 = 0b10, so it
                // may skip, while changed = 3 gives 0b11 and always renders.
                if ((changed and 0b1011) != 0b10 || !(composer as ComposerImpl).isSkipping()) {
                    // Makes the colour held in the State in stateHolder the current value of
                    // ContentColorLocal for the SlotLambda content, which receives the Padding
                    // from extraArg and the three-argument slot.
                    ComposeFunctions.provide(
                        ContentColorLocal.current.provides(
                            ColorValue.box(((stateHolder as State<*>).value as ColorValue).packed)
                        ),
                        SharedFunctions.composableLambda(
                            composer,
                            -1699085201,
                            SlotLambda(extraArg as Padding, slotArg as Function3<*, *, *, *>, 1)
                        ),
                        composer, 48
                    )
                } else {
                    // Leaves the group's earlier output in place and returns without emitting
                    // anything.
                    composer.skipToGroupEnd()
                    return
                }
            }

            1 -> {
                if ((changed and 0b1011) != 0b10 || !(composer as ComposerImpl).isSkipping()) {
                    // Builds the column modifier from the Modifier in stateHolder,
                    // ListPaddingDefaults.verticalPadding and the ScrollPosition in extraArg, each
                    // combined through the layout helpers.
                    val modifier = androidx.compose.foundation.a.j(
                        androidx.compose.foundation.layout.a.v(
                            androidx.compose.foundation.layout.a.q(
                                stateHolder as Modifier,
                                0.0f,
                                ListPaddingDefaults.verticalPadding,
                                1
                            ),
                            2
                        ),
                        extraArg as ScrollPosition
                    )
                    val arrangement = Arrangements.columnArrangement
                    val alignment = AlignmentDefaults.columnAlignment
                    val content = slotArg as (ColumnContentScope, Composer, Int) -> Unit
                    composer as ComposerImpl
                    composer.startReplaceableGroup(-483455358)
                    // The measure policy is built inside the outer group so that it belongs to
                    // this column's slot in the composition.
                    val measurePolicy = ColumnLayout.measurePolicy(arrangement, alignment, composer)

                    composer.startReplaceableGroup(-1323940314)

                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val factory = LayoutNodeKeys.factory
                    val materializeModifier = androidx.compose.ui.layout.a.j(modifier)

                    // Nodes can only be emitted through a ComposeNodeEmitter applier. Any other
                    // applier ends with k_2.x() followed by a thrown NullPointerException, before
                    // any node is started.
                    val memoize = composer.applier
                    if (memoize !is ComposeNodeEmitter) {
                        kotlin.jvm.internal.k_2.x()
                        throw NullPointerException()
                    }
                    // On the first composition the node is created from LayoutNodeKeys.factory. On
                    // later passes the existing node is reused, so the setters below must come
                    // after this step.
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    // Measure policy and composition locals are written to the node on every pass,
                    // and setNodeValue is handed both the value and the key that names the setter.
                    ComposeFunctions.setNodeValue(composer, measurePolicy, LayoutNodeKeys.setMeasurePolicy)
                    ComposeFunctions.setNodeValue(composer, localMap, LayoutNodeKeys.setLocalMap)

                    val setKeyHash = LayoutNodeKeys.setKeyHash
                    // The compound key hash is written only when the node is new or the stored
                    // hash differs from the current one, which avoids redundant updates on
                    // recomposition.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        CursorColumns.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // Attaches the materialized modifier to the node and passes along the constant
                    // key that the later closing calls expect.
                    CursorColumns.applyModifier(composer, materializeModifier, composer, compIdx, 2058660585)

                    // Runs the caller's column content in this column's scope. It passes 0b0110 as
                    // its changed bits, so the content does not take the skip path described
                    // above.
                    content.invoke(ColumnContentScope.instance, composer, 0b0110)

                    // Closes the node and groups opened above. CursorStrings.closeGroups finishes
                    // the remaining ones, and the order must mirror the opening order or the
                    // composer's group stack becomes unbalanced.
                    composer.end(false)
                    CursorStrings.closeGroups(composer, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                    return
                }
            }

            3 -> {
                if ((changed and 0b1011) != 0b10 || !(composer as ComposerImpl).isSkipping()) {
                    // Box setup: the size packed in the MutableState in stateHolder and the
                    // Padding in extraArg are combined into a ColorTint, which decorates the base
                    // modifier.
                    val modifier = androidx.compose.ui.layout.a.i("border")
                    val packedSize = ((stateHolder as MutableState<*>).value as SizeUtils).packed
                    val padding = extraArg as Padding
                    val segi2 = FieldDefaults.defaultSize
                    val modifierD = androidx.compose.ui.draw.a.g(
                        modifier,
                        ColorTint(packedSize, padding, 2)
                    )

                    // The box content may be null; the box node is emitted either way.
                    val content = slotArg as ((Composer, Int) -> Unit)?
                    composer as ComposerImpl
                    composer.startReplaceableGroup(733328855)
                    val measurePolicy = BoxLayout.measurePolicy(
                        AlignmentDefaults.boxAlignment,
                        true,
                        composer
                    )
                    composer.startReplaceableGroup(-1323940314)

                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val factory = LayoutNodeKeys.factory

                    val materializeModifier = androidx.compose.ui.layout.a.j(modifierD)

                    val memoize = composer.applier
                    if (memoize !is ComposeNodeEmitter) {
                        kotlin.jvm.internal.k_2.x()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    ComposeFunctions.setNodeValue(composer, measurePolicy, LayoutNodeKeys.setMeasurePolicy)
                    ComposeFunctions.setNodeValue(composer, localMap, LayoutNodeKeys.setLocalMap)

                    val setKeyHash = LayoutNodeKeys.setKeyHash
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        CursorColumns.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    CursorColumns.applyModifier(composer, materializeModifier, composer, compIdx, 2058660585)

                    // The optional content sits in its own replaceable group, so a null content
                    // still opens and closes the group and keeps the slot structure the same
                    // across passes.
                    composer.startReplaceableGroup(1661575907)
                    if (content != null) {
                        content.invoke(composer, compIdx)
                    }

                    // Closes the content group, the node and the policy group, then the outer box
                    // group with end(false).
                    CursorColumns.endGroups(composer, false, false, true, false)
                    composer.end(false)
                } else {
                    composer.skipToGroupEnd()
                    return
                }
            }

            4 -> {
                if ((changed and 0b1011) != 0b10 || !(composer as ComposerImpl).isSkipping()) {
                    // Passes the HostView, HostContext and content function to
                    // ModalHost.provideLocals, which renders the content with those values
                    // provided.
                    ModalHost.provideLocals(
                        stateHolder as HostView,
                        extraArg as HostContext,
                        slotArg as Function2<*, *, *>,
                        composer,
                        0b1001000
                    )
                } else {
                    composer.skipToGroupEnd()
                    return
                }
            }

            5 -> {
                if ((changed and 0b1011) != 0b10 || !(composer as ComposerImpl).isSkipping()) {
                    // A surface is emitted only while the Boolean in stateHolder is true. When it
                    // is false this pass emits nothing but still counts as a rendered pass, not a
                    // skip.
                    if ((stateHolder as MutableState<*>).value as Boolean) {
                        val color = CommonFunctions.resolveColor(AppResources.surfaceColor, composer)
                        composer as ComposerImpl
                        composer.startReplaceableGroup(749145050)
                        // Theme settings are read from ThemeKt.localSettings inside a small
                        // replaceable group. Their size feeds the surface modifier.
                        val settings = composer.consume(ThemeKt.localSettings) as ThemeSettings
                        composer.end(false)
                        val modifier = androidx.compose.foundation.layout.b_2.g(Fill.instance, settings.size)
                        val inset = 0
                        // Draws a themed surface in the resolved surface colour with all four
                        // insets at 0. Its content is a ComposableFactory built from the
                        // MainActivity in extraArg and the MutableState in slotArg.
                        ThemedSurface(
                            modifier,
                            color,
                            0L,
                            null,
                            0.0f,
                            FixedPadding(
                                inset.toFloat(),
                                inset.toFloat(),
                                inset.toFloat(),
                                inset.toFloat()
                            ),
                            SharedFunctions.composableLambda(
                                composer,
                                -1999150815,
                                ComposableFactory(
                                    4,
                                    extraArg as MainActivity,
                                    slotArg as MutableState<*>
                                )
                            ),
                            composer,
                            1769472,
                            28
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                    return
                }
            }

            6 -> {
                if ((changed and 0b1011) != 0b10 || !(composer as ComposerImpl).isSkipping()) {
                    val modifier = androidx.compose.foundation.layout.b_2.e(
                        androidx.compose.foundation.layout.a.k(Fill.instance),
                        0.9f
                    )
                    // A single entry pairs the string in stateHolder with an empty StringRef. The
                    // selectable options come separately from the List in extraArg.
                    val entries = listOf(
                        Pair(
                            stateHolder as String,
                            StringRef("")
                        )
                    )
                    val options = extraArg as List<*>
                    composer as ComposerImpl
                    composer.startReplaceableGroup(-1275113535)

                    val onSelect = slotArg as Function1<*, *>
                    // The selection callback is wrapped in StateCollectorSuspend and remembered.
                    // The wrapper is rebuilt only when onSelect changes or nothing is stored yet,
                    // so the same wrapper instance survives recompositions with the same callback.
                    val callbackChanged = composer.changed(onSelect)
                    var remembered = composer.rememberedValue()
                    if (callbackChanged || remembered == emptyValue) {
                        remembered = StateCollectorSuspend(15, onSelect)
                        composer.updateRememberedValue(remembered)
                    }

                    val functionRef = remembered as Function1<*, *>
                    composer.end(false)
                    // Renders the card list with the two boolean flags false, a 0 spacing value
                    // and the remembered wrapper as its selection handler.
                    ComposeFunctions.cardList(
                        modifier,
                        options,
                        entries,
                        false,
                        false,
                        0.0f,
                        functionRef,
                        composer,
                        582,
                        56
                    )
                } else {
                    composer.skipToGroupEnd()
                    return
                }
            }

            7 -> {
                // This branch has no skip check, so it rebuilds the column on every call. The
                // horizontal and bottom paddings come from the current dimensions, and
                // dimensions(composer) is read again each time.
                val modifier = androidx.compose.foundation.layout.a.s(
                    androidx.compose.foundation.layout.b_2.e(Fill.instance, 1.0f),
                    Checks.dimensions(composer).horizontalPadding,
                    0.0f,
                    Checks.dimensions(composer).horizontalPadding,
                    Checks.dimensions(composer).bottomPadding,
                    2
                )
                val surveyScreen = stateHolder as QfBaseScreen
                val context = extraArg as Context
                val feedbackAction = slotArg as Action
                composer as ComposerImpl
                composer.startReplaceableGroup(-483455358)

                val vAlignment = AlignmentDefaults.start
                val aAlignment = Arrangements.columnArrangement
                val measurePolicy = ColumnLayout.measurePolicy(aAlignment, vAlignment, composer)
                composer.startReplaceableGroup(-1323940314)

                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap()
                val factory = LayoutNodeKeys.factory

                val materializeModifier = androidx.compose.ui.layout.a.j(modifier)

                val memoize = composer.applier
                if (memoize !is ComposeNodeEmitter) {
                    kotlin.jvm.internal.k_2.x()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }

                ComposeFunctions.setNodeValue(composer, measurePolicy, LayoutNodeKeys.setMeasurePolicy)
                ComposeFunctions.setNodeValue(composer, localMap, LayoutNodeKeys.setLocalMap)

                val setKeyHash = LayoutNodeKeys.setKeyHash
                if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                    CursorColumns.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                CursorColumns.applyModifier(composer, materializeModifier, composer, compIdx, 2058660585)

                composer.startReplaceableGroup(-1421460533)
                // The feedback button appears only while the survey screen is visible and not
                // dismissed. It sits inside its own group so it can appear or disappear without
                // shifting the slots that follow.
                if (surveyScreen.visible && !surveyScreen.dismissed) {
                    Chip2.button(
                        CoreFunctions.text(AppResources.stringSurveyQfFurtherInfoInfoToFeedback).resolve(context),
                        androidx.compose.foundation.layout.b_2.e(
                            androidx.compose.foundation.layout.b_2.b(
                                androidx.compose.foundation.layout.a.k(Fill.instance),
                                Checks.dimensions(composer).minButtonHeight,
                                1
                            ),
                            1.0f
                        ),
                        EmitEventAction(feedbackAction, 14),
                        true,
                        0,
                        false,
                        false,
                        false,
                        composer,
                        27648,
                        224
                    )
                }

                composer.end(false)

                // Adds a trailing element after the optional button, using the sum extraSpace +
                // bottomPadding, for example 16 + 24 = 40.
                val modifier3 = androidx.compose.foundation.layout.b_2.e(Fill.instance, 1.0f)
                val dims = Checks.dimensions(composer)
                androidx.compose.foundation.layout.a.b(
                    androidx.compose.foundation.layout.b_2.g(modifier3, dims.extraSpace + dims.bottomPadding),
                    composer
                )
                // Closes the column's remaining groups. As in case 1, the closing order mirrors
                // the opening order.
                composer.end(false)
                CursorStrings.closeGroups(composer, true, false, false)
            }

            else -> {
                if ((changed and 0b1011) != 0b10 || !(composer as ComposerImpl).isSkipping()) {
                    // Fallback branch, used for 2 and for any index without its own case. It draws
                    // a header row and a body text inside a column filled with the surface colour
                    // in a rectangle shape.
                    val modifier = androidx.compose.foundation.a.d(
                        Fill.instance,
                        CommonFunctions.resolveColor(AppResources.surfaceColor, composer),
                        ShapeDefaults.rectangle
                    )
                    // stateHolder must hold an InfoMessage, which is read for its title and body.
                    // slotArg is the MutableState handed to the close button's click handler.
                    val stateH: State<*> = stateHolder as MutableState<*>
                    val ContextInstance = extraArg as Context
                    val stateI = slotArg as MutableState<*>
                    composer as ComposerImpl
                    composer.startReplaceableGroup(-483455358)

                    val vAlignment = AlignmentDefaults.start
                    val aAlignment = Arrangements.columnArrangement
                    val columnPolicy = ColumnLayout.measurePolicy(aAlignment, vAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)

                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap()
                    val factory = LayoutNodeKeys.factory

                    val materializeModifier = androidx.compose.ui.layout.a.j(modifier)

                    val isEmitter = composer.applier is ComposeNodeEmitter
                    if (!isEmitter) {
                        kotlin.jvm.internal.k_2.x()
                        throw NullPointerException()
                    }

                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    val setMeasurePolicy = LayoutNodeKeys.setMeasurePolicy
                    ComposeFunctions.setNodeValue(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = LayoutNodeKeys.setLocalMap
                    ComposeFunctions.setNodeValue(composer, localMap, setLocalMap)

                    val setKeyHash = LayoutNodeKeys.setKeyHash
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), keyHash)) {
                        CursorColumns.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    CursorColumns.applyModifier(composer, materializeModifier, composer, compIdx, 2058660585)

                    val rowArrangement = Arrangements.rowArrangement
                    val rowAlignment = AlignmentDefaults.rowAlignment
                    val rowModifier = androidx.compose.foundation.layout.b_2.e(Fill.instance, 1.0f)
                    // The header row is a second node nested inside the column and goes through
                    // the same emit and set sequence. It reuses the column's node factory and
                    // setter keys.
                    composer.startReplaceableGroup(693286680)

                    val rowPolicy = RowLayout.measurePolicy(rowArrangement, rowAlignment, composer)
                    composer.startReplaceableGroup(-1323940314)

                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocalMap = composer.currentCompositionLocalMap()
                    val rowMaterialized = androidx.compose.ui.layout.a.j(rowModifier)

                    // Reuses the applier check result from the column. The applier does not change
                    // between the two nodes.
                    if (!isEmitter) {
                        kotlin.jvm.internal.k_2.x()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeFunctions.setNodeValue(composer, rowPolicy, setMeasurePolicy)
                    ComposeFunctions.setNodeValue(composer, rowLocalMap, setLocalMap)

                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        CursorColumns.updateKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash)
                    }
                    CursorColumns.applyModifier(composer, rowMaterialized, composer, compIdx, 2058660585)

                    // The close icon is drawn at iconSize 25 with the default content scale. A
                    // spacer of the same size closes the row, so the title sits between two
                    // elements of equal size.
                    val drawable = ImageResources.painter(2131165394, composer)
                    val scale = ContentScales.defaultScale
                    val iconSize = 25.0f
                    val modifier5 = androidx.compose.foundation.layout.b_2.g(Fill.instance, iconSize)
                    composer.startReplaceableGroup(749145050)
                    val settingsKey = ThemeKt.localSettings
                    val settings = composer.consume(settingsKey) as ThemeSettings
                    composer.end(false)

                    val modifier4 = androidx.compose.foundation.layout.a.q(modifier5, settings.padding, 0.0f, 2)
                    val unit2 = Unit
                    composer.startReplaceableGroup(-36711397)

                    // The click handler is created once, on first composition, and never keyed on
                    // stateI. A different MutableState passed later therefore leaves the first
                    // handler in use.
                    var clickFunc = composer.rememberedValue()
                    if (clickFunc == emptyValue) {
                        clickFunc = ClickLambda(stateI, null)
                        composer.updateRememberedValue(clickFunc)
                    }

                    val b2 = clickFunc as Function2<*, *, *>
                    composer.end(false)

                    val modifier3 = ClickableModifier.pointerInput(modifier4, unit2, b2)
                    androidx.compose.foundation.a.b(
                        drawable, "Close button", modifier3, null, scale, 0.0f, null, composer, 24632, 104
                    )
                    // The message must be present: a null value throws NullPointerException at the
                    // !! here and again before the body.
                    val it2 = stateH.value!!

                    val string = CoreFunctions.text((it2 as InfoMessage).title).resolve(ContextInstance)

                    val textColor = AppResources.textColor
                    val color = CommonFunctions.resolveColor(textColor, composer)
                    val typographyKey = TypographyLocal.key
                    val bodyTextStyle = (composer.consume(typographyKey) as TextStyles).primary

                    val modifier2 = androidx.compose.foundation.layout.a.k(Fill.instance)

                    composer.startReplaceableGroup(749145050)
                    val settings2 = composer.consume(settingsKey) as ThemeSettings
                    composer.end(false)
                    TextLabel.render(
                        string, androidx.compose.foundation.layout.a.o(modifier2, settings2.padding), color,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyTextStyle, composer, 0, 0, 65528
                    )
                    val spacerModifier = androidx.compose.foundation.layout.b_2.g(Fill.instance, iconSize)
                    androidx.compose.foundation.layout.a.b(spacerModifier, composer)
                    // Closes the row's node and groups, then the row group. The body text that
                    // follows therefore belongs to the column, not the row.
                    composer.end(false)
                    composer.end(true)
                    composer.end(false)
                    composer.end(false)

                    // The body text uses the secondary text style, while the title above uses the
                    // primary style.
                    val it3 = stateH.value!!
                    val string3 = CoreFunctions.text((it3 as InfoMessage).body).resolve(ContextInstance)
                    val color3 = CommonFunctions.resolveColor(textColor, composer)
                    val bodyTextStyle2 = (composer.consume(typographyKey) as TextStyles).secondary
                    val modifier6 = androidx.compose.foundation.layout.a.k(Fill.instance)

                    composer.startReplaceableGroup(749145050)
                    val settings3 = composer.consume(settingsKey) as ThemeSettings
                    composer.end(false)
                    TextLabel.render(
                        string3, androidx.compose.foundation.layout.a.o(modifier6, settings3.padding), color3,
                        0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyTextStyle2, composer, 0, 0, 65528
                    )
                    // Closes the column's node and groups. This is the last step of the fallback
                    // branch.
                    CursorColumns.endGroups(composer, false, true, false, false)
                } else {
                    composer.skipToGroupEnd()
                    return
                }
            }
        }
    }

    /**
     * Routes by caseIndex. Case 2 treats the two arguments as float positions and returns a
     * computed value, and every other case treats them as the Composer and the changed bits and
     * returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            2 -> {
                val from = (p1 as Number).toFloat()
                val to = (p2 as Number).toFloat()
                val anchors = stateHolder as Map<*, *>
                // Both positions must be present as keys in the anchors map. The function in
                // extraArg turns the two values found there into a Threshold.
                val fromValue = MapFunctions.requireValue(from, anchors)
                val toValue = MapFunctions.requireValue(to, anchors)
                val threshold = (extraArg as (Any?, Any?) -> Any?).invoke(fromValue, toValue)
                val density = slotArg as ScreenDensity
                // The Threshold receives the ScreenDensity in slotArg together with the raw
                // positions, so the result depends on density and not only on the anchor values.
                return (threshold as Threshold).compute(density, from, to)
            }

            else -> {
                // Any non-Number p2 or non-Composer p1 fails with ClassCastException before
                // rendering starts.
                renderContent(p1 as Composer, (p2 as Number).toInt())
                return Unit
            }
        }
    }

}
