/*
 * Builds an action panel inside a ConstraintLayout scope: an action icon or a spacer in its place,
 * a header box, a tinted central circle, a value box, an empty middle box, a settings row and a
 * bottom spacer, each placed through its own constraint reference. The class is a two-argument
 * composable lambda, and its invoke drives the Composer directly. It opens and closes replaceable
 * groups and layout nodes by hand, so every start must be matched by an end in the same order. The
 * header, value, middle and settings boxes get their constraint blocks from the slot table, and a
 * block is rebuilt only when one of its anchor references changes. Because expanded and stateValue
 * are read during invoke, a change to either state recomposes the panel.
 */
package app.ui

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.event.TreatmentStateMachine
import components.PanelComponents
import composition.GroupHelpers
import app.ui.ConstraintBlocks
import foundation.Arrangements
import foundation.BoxPolicies
import foundation.RowPolicies
import graphics.BlendModeColorFilter
import graphics.ColorFilterCompat
import kotlin.jvm.internal.Lambda
import layout.ContentScales
import material.MaterialText
import material.TypographyLocals
import measure.LayoutHelpers
import nodes.NodeUpdater
import painter.PainterResources
import platform.AndroidLocals
import survey.event.AppResources
import theme.DimensLocals
import ui.AlignmentDefaults
import uinode.NodeSetters
import widgets.Widgets

/**
 * Holds the panel's inputs until the composer runs the layout; changedFlags carries the caller's
 * change bits, which invoke shifts and masks into the flag arguments of the child widgets.
 */
class ActionPanelContent(
    val PanelModifier: ConstraintLayoutScope,
    onClick: () -> Unit,
    val expanded: MutableState<Boolean>,
    val iconRes: Int,
    val contentDescription: String,
    val valueState: TreatmentStateMachine,
    val changedFlags: Int,
    val stateValue: MutableState<Long>,
    options: PanelOptions,
    val showSettings: Boolean,
    val context: Context,
    val onValueChange: TreatmentStateMachine,
    val enabled: Boolean,
    val selected: Boolean,
    val label: String,
    val stepCount: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // In (changed and 0xb) xor 2, only the masked bits count: changed = 2 gives 2 xor 2 = 0,
        // so a skipping composer jumps to the group end and keeps the last output, while changed =
        // 3 gives 1 and the panel is rebuilt.
        if ((changed and 0xb xor 2) == 0 && (composer as ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            val scope = PanelModifier
            // reset runs before createRefs on every pass, so the scope hands out its references
            // from the start again rather than adding seven more on each recomposition.
            scope.reset()
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceableGroup(-2124624248)
            // The destructuring order fixes which reference each widget gets; the middle box
            // anchors to settingsRef and the settings row to bottomSpacerRef before those widgets
            // are composed, which works because every reference exists from this line on.
            val (actionRef, circleRef, headerRef, valueRef, middleRef, bottomSpacerRef, settingsRef) = scope.createRefs()
            val isExpanded = expanded.value
            val companion = Modifier
            val flags = changedFlags
            // Both branches constrain actionRef, so the header's constraint block always has a
            // widget at that anchor: the expanded state shows the icon, and the collapsed state
            // puts a spacer in the same slot. Each branch opens its own group key, so switching
            // between them replaces the content instead of reusing it.
            if (isExpanded) {
                composerImpl.startReplaceableGroup(-2124511812)
                // Worked example of the icon's flags: flags = 0x400 gives (0x400 shr 3) and 0x380
                // = 0x80 and (0x400 shr 9) and 0x70 = 0, so the icon receives 0x80 or 0x1000 =
                // 0x1080; the 0x1000 bit is always set.
                Widgets.ActionIcon(
                    with(scope) { b_2.g(b_2.e(companion, 0.75f), 5.0f).constrainAs(actionRef, PanelConstraints.actionIcon) },
                    iconRes,
                    contentDescription,
                    valueState,
                    composerImpl,
                    (flags shr 3 and 0x380) or (flags shr 9 and 0x70 or 0x1000)
                )
            } else {
                composerImpl.startReplaceableGroup(-2124035063)
                androidx.compose.foundation.layout.a.b(
                    with(scope) { b_2.g(companion, 5.0f).constrainAs(actionRef, PanelConstraints.actionSpacer) },
                    composerImpl
                )
            }
            // Closes the branch group opened above; exactly one branch runs on each pass.
            composerImpl.endReplaceableGroup()

            // Header box
            val headerWidth = b_2.e(companion, 1.0f)
            composerImpl.startReplaceableGroup(1178421053)
            // The two checks are joined with or rather than ||, so both changed calls run every
            // time; each call takes a slot, and skipping one would shift every slot read after it.
            val headerChanged = composerImpl.changed(circleRef) or composerImpl.changed(actionRef)
            // Composer.Empty comes back on the first composition, when nothing has been stored
            // yet, and this also forces the block to be built.
            val cachedHeader = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // The constraint block is rebuilt only when one of its anchors changed
            val headerConstraints = (if (headerChanged || cachedHeader === empty) {
                ConstraintBlocks.between(circleRef, actionRef, 0, composerImpl)
            } else {
                cachedHeader
            }) as ConstrainScope.() -> Unit
            composerImpl.endReplaceableGroup()
            val headerModifier = with(scope) { headerWidth.constrainAs(headerRef, headerConstraints) }
            composerImpl.startReplaceableGroup(733328855)
            val boxAlignment = AlignmentDefaults.boxAlignment
            val headerPolicy = BoxPolicies.rememberBoxMeasurePolicy(boxAlignment, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val headerHash = composerImpl.compoundKeyHash
            val headerLocals = composerImpl.currentCompositionLocalMap
            val nodeFactory = NodeSetters.nodeFactory
            val headerContent = androidx.compose.ui.layout.a.j(headerModifier)
            // The applier check is made once and reused for all four layout nodes; if the applier
            // has the wrong type, node creation stops with a thrown exception.
            val applierValid = composerImpl.applier is Applier<*>
            if (!applierValid) {
                kotlin.jvm.internal.k_2.x()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            // inserting is true the first time this node is composed, and the node is then created
            // from nodeFactory; later passes reuse the existing node and only update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = NodeSetters.setMeasurePolicy
            NodeUpdater.set(composerImpl, headerPolicy, setMeasurePolicy)
            val setCompositionLocals = NodeSetters.setCompositionLocals
            NodeUpdater.set(composerImpl, headerLocals, setCompositionLocals)
            val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
            // The composite key hash is written only on insert or when it differs from the
            // remembered one, so an unchanged node is left alone.
            if (composerImpl.inserting || composerImpl.rememberedValue() != headerHash) {
                GroupHelpers.applyCompositeKeyHash(headerHash, composerImpl, headerHash, setCompositeKeyHash)
            }
            LayoutHelpers.materialize(0, headerContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            composerImpl.startReplaceableGroup(-507403057)
            val headerFill = b_2.d(companion, 1.0f)
            val titleText = PanelComponents.textOf(AppResources.headerTitle)
            val context = this.context
            // Both header texts are resolved with the context passed to the constructor, while the
            // settings label below uses the composition's LocalContext instead.
            Widgets.PanelHeader(
                headerFill,
                titleText.resolve(context),
                2131165391,
                PanelComponents.textOf(AppResources.headerSubtitle).resolve(context),
                composerImpl,
                6
            )
            // The header's content must be closed here so that the circle that follows is composed
            // as a sibling in the constraint layout, not inside the header box.
            GroupHelpers.endNodeGroups(composerImpl, false, false, true, false)
            composerImpl.endReplaceableGroup()

            // Central circle
            val circlePainter = PainterResources.painterResource(2131165409, composerImpl)
            val tint = Widgets.colorOf(AppResources.circleTint, composerImpl)
            val filter: ColorFilter
            // Blend-mode color filters exist in the platform from API 29; older versions convert
            // the tint to an ARGB int and build a PorterDuffColorFilter from the same mode number.
            if (Build.VERSION.SDK_INT >= 29) {
                filter = ColorFilterCompat.Api29.create(tint, 5)
            } else {
                val argb = androidx.compose.ui.graphics.a.t(tint)
                val mode = androidx.compose.ui.graphics.a.v(5)
                filter = PorterDuffColorFilter(argb, mode)
            }
            // The wrapper keeps the tint and mode together with the platform filter chosen above,
            // so both API paths produce the same type.
            val colorFilter = BlendModeColorFilter(tint, 5, filter)
            val circleScale = ContentScales.circleScale
            // The circle's constraint block is a fixed object and is not cached like the boxes'
            // blocks; the header, value and middle boxes all anchor to circleRef.
            androidx.compose.foundation.a.b(
                circlePainter,
                "Central circle on which the action is put",
                with(scope) { b_2.e(companion, 0.75f).constrainAs(circleRef, PanelConstraints.circle) },
                null,
                circleScale,
                0.0f,
                colorFilter,
                composerImpl,
                24632,
                40
            )

            // Value box
            composerImpl.startReplaceableGroup(1178449228)
            // The value box depends only on circleRef, so a single changed call decides whether
            // its cached block is reused.
            val valueChanged = composerImpl.changed(circleRef)
            val cachedValue = composerImpl.rememberedValue()
            val valueConstraints = (if (valueChanged || cachedValue === empty) {
                ConstraintBlocks.relativeTo(circleRef, 2, composerImpl)
            } else {
                cachedValue
            }) as ConstrainScope.() -> Unit
            composerImpl.endReplaceableGroup()
            val valueModifier = with(scope) { companion.constrainAs(valueRef, valueConstraints) }
            composerImpl.startReplaceableGroup(733328855)
            val valuePolicy = BoxPolicies.rememberBoxMeasurePolicy(boxAlignment, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val valueHash = composerImpl.compoundKeyHash
            val valueLocals = composerImpl.currentCompositionLocalMap
            val valueContent = androidx.compose.ui.layout.a.j(valueModifier)
            if (!applierValid) {
                kotlin.jvm.internal.k_2.x()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, valuePolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, valueLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != valueHash) {
                GroupHelpers.applyCompositeKeyHash(valueHash, composerImpl, valueHash, setCompositeKeyHash)
            }
            LayoutHelpers.materialize(0, valueContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // Reading stateValue.value during composition subscribes this lambda to it, so each
            // new value recomposes the panel and reaches ValueDisplay.
            val currentValue = stateValue.value
            composerImpl.startReplaceableGroup(-506994446)
            val valueFill = b_2.d(companion, 1.0f)
            val valueListener = onValueChange
            // The caller's change flags are shifted into the flag bits that line up with the
            // parameters of ValueDisplay; the masks keep each field in its own bit range.
            val shiftedSteps = flags shl 12
            // Worked example: flags = 0x10 gives flags shl 3 = 0x80, which the 0x1c00 mask drops,
            // and shiftedSteps = 0x10000, which falls in 0x70000 but not in 0xe000; with the fixed
            // 0x206 the result is 0x10206.
            PanelComponents.ValueDisplay(
                valueFill,
                currentValue,
                valueListener,
                enabled,
                selected,
                label,
                composerImpl,
                ((flags shl 3 and 0x380) shl 3 and 0x70) or 0x206 or (flags shl 3 and 0x1c00) or
                    (0xe000 and shiftedSteps) or (shiftedSteps and 0x70000)
            )
            GroupHelpers.endNodeGroups(composerImpl, false, false, true, false)
            composerImpl.endReplaceableGroup()

            // Middle box
            val middleWidth = b_2.e(companion, 1.0f)
            composerImpl.startReplaceableGroup(1178463493)
            // The middle box sits between the circle and the settings row, so its block is rebuilt
            // when either reference changes; or again keeps both changed calls running.
            val middleChanged = composerImpl.changed(circleRef) or composerImpl.changed(settingsRef)
            val cachedMiddle = composerImpl.rememberedValue()
            val middleConstraints = (if (middleChanged || cachedMiddle === empty) {
                ConstraintBlocks.between(circleRef, settingsRef, 1, composerImpl)
            } else {
                cachedMiddle
            }) as ConstrainScope.() -> Unit
            composerImpl.endReplaceableGroup()
            val middleModifier = with(scope) { middleWidth.constrainAs(middleRef, middleConstraints) }
            composerImpl.startReplaceableGroup(733328855)
            val middlePolicy = BoxPolicies.rememberBoxMeasurePolicy(boxAlignment, false, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val middleHash = composerImpl.compoundKeyHash
            val middleLocals = composerImpl.currentCompositionLocalMap
            val middleContent = androidx.compose.ui.layout.a.j(middleModifier)
            if (!applierValid) {
                kotlin.jvm.internal.k_2.x()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, middlePolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, middleLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != middleHash) {
                GroupHelpers.applyCompositeKeyHash(middleHash, composerImpl, middleHash, setCompositeKeyHash)
            }
            LayoutHelpers.materialize(0, middleContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            // The middle box has no children: its content group opens and closes empty, and the
            // ends that follow close, innermost first, everything opened for this box, including
            // its node.
            composerImpl.startReplaceableGroup(-506686709)
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()
            composerImpl.endNode()
            composerImpl.endReplaceableGroup()
            composerImpl.endReplaceableGroup()

            // Settings row
            val rowAlignment = AlignmentDefaults.rowAlignment
            val rowBase = androidx.compose.foundation.layout.a.o(
                androidx.compose.foundation.layout.a.k(b_2.e(companion, 1.0f)),
                6.0f
            )
            composerImpl.startReplaceableGroup(1178481467)
            // The settings row is placed relative to the bottom spacer, so any change to the
            // spacer moves the row.
            val settingsChanged = composerImpl.changed(bottomSpacerRef)
            val cachedSettings = composerImpl.rememberedValue()
            val settingsConstraints = (if (settingsChanged || cachedSettings === empty) {
                ConstraintBlocks.relativeTo(bottomSpacerRef, 3, composerImpl)
            } else {
                cachedSettings
            }) as ConstrainScope.() -> Unit
            composerImpl.endReplaceableGroup()
            val settingsModifier = with(scope) { rowBase.constrainAs(settingsRef, settingsConstraints) }
            composerImpl.startReplaceableGroup(693286680)
            val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, rowAlignment, composerImpl)
            composerImpl.startReplaceableGroup(-1323940314)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val rowContent = androidx.compose.ui.layout.a.j(settingsModifier)
            if (!applierValid) {
                kotlin.jvm.internal.k_2.x()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, rowPolicy, setMeasurePolicy)
            NodeUpdater.set(composerImpl, rowLocals, setCompositionLocals)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowHash) {
                GroupHelpers.applyCompositeKeyHash(rowHash, composerImpl, rowHash, setCompositeKeyHash)
            }
            LayoutHelpers.materialize(0, rowContent, SkippableUpdater(composerImpl), composerImpl, 2058660585)
            composerImpl.startReplaceableGroup(1215081764)
            // When showSettings is false, the row node is still created and constrained, only
            // empty, so the middle box keeps its lower anchor.
            if (showSettings) {
                val gearPainter = PainterResources.painterResource(2131165326, composerImpl)
                val iconScale = ContentScales.iconScale
                androidx.compose.foundation.a.b(
                    gearPainter,
                    "Gear to indicate settings",
                    b_2.g(companion, 20.0f),
                    null,
                    iconScale,
                    0.0f,
                    null,
                    composerImpl,
                    25016,
                    104
                )
                val settingsText = PanelComponents.textOf(AppResources.settingsLabel)
                    .resolve(composerImpl.consume(AndroidLocals.LocalContext))
                val labelColor = Widgets.colorOf(AppResources.settingsLabelColor, composerImpl)
                val labelStyle = composerImpl.consume(TypographyLocals.LocalTypography).labelStyle
                MaterialText.Text(
                    settingsText,
                    androidx.compose.foundation.layout.a.s(LayoutHelpers.rowWeight(companion, 1.0f), 5.0f, 0.0f, 0.0f, 0.0f, 14),
                    labelColor,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    labelStyle,
                    composerImpl,
                    0,
                    0,
                    65528
                )
            }
            GroupHelpers.endNodeGroups(composerImpl, false, false, true, false)
            composerImpl.endReplaceableGroup()

            // Bottom spacer
            composerImpl.startReplaceableGroup(749145050)
            // The dimensions are read in their own group; dimens.bottomSpacing goes into the
            // spacer's modifier, and the settings row is positioned from this spacer.
            val dimens = composerImpl.consume(DimensLocals.LocalDimens)
            composerImpl.endReplaceableGroup()
            androidx.compose.foundation.layout.a.b(
                with(scope) { b_2.g(companion, dimens.bottomSpacing).constrainAs(bottomSpacerRef, PanelConstraints.bottomSpacer) },
                composerImpl
            )
            // Closes the group opened before the references were created, which ends the panel.
            composerImpl.endReplaceableGroup()
        }
    }
}
