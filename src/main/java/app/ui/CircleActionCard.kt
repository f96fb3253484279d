/*
 * Composes the content of a ConstraintLayout scope around a tinted circle image: an optional
 * header or its placeholder, a title box, the circle, a value box, a footer box, a settings row
 * and a bottom spacer, each bound to one of seven refs. Constraint lambdas for the title, value,
 * footer and settings are cached in composer slots and rebuilt only when a ref they use changes or
 * the slot is empty. Boxes and the row are built by hand as layout nodes, so each group or node
 * start must be matched by its end in reverse order. Reading showHeaderState and timeState here
 * ties recomposition to both states.
 */
package app.ui

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.constraints.linkedConstraints
import app.constraints.singleConstraints
import app.event.TreatmentStateMachine
import app.layout.weighted
import survey.event.AppResources
import app.theme.Dimensions
import app.theme.LocalDimensions
import app.ui.share.FooterText
import app.ui.share.HeaderContent
import app.ui.share.TitleContent
import app.ui.share.themeColor
import kotlin.Function2
import kotlin.Unit

// ConstraintLayout content of the circle action card: an optional header, a title box, the
// tinted central circle, a value box, a footer box, an optional settings row and a bottom spacer.
class CircleActionCard(
    val layoutScope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    val showHeaderState: MutableState<Boolean>,
    val headerValue: Int,
    val headerText: String,
    val headerMachine: TreatmentStateMachine,
    val changedFlags: Int,
    val timeState: MutableState<Long?>,
    contentTracker: LayoutContentTracker,
    val showSettings: Boolean,
    val title: String?,
    val isActive: Boolean,
    val context: Context,
    val subtitle: String,
    val titleIcon: Int,
    val titleFlags: Int,
    val detailed: Boolean,
    val detailLabel: String,
    val detailText: String,
    val valueText: String,
    val valueMachine: TreatmentStateMachine,
    val valueFlags: Int,
    val footerText: String,
    val footerFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * The remembered slot values come back untyped and are cast to constraint lambdas, which is
     * what makes these casts unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // Skips only when the masked flags equal 2 and the composer allows skipping: p2 = 2 gives
        // 2 xor 2 = 0 and may skip, while p2 = 3 gives 3 xor 2 = 1 and composes.
        if (((p2 and 0xb) xor 2) == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            with(layoutScope) {
                // Runs before createRefs on every pass, so the refs below come from a reset scope.
                reset()
                // Outer group for the whole card, closed by the last endReplaceableGroup of this
                // block.
                composer.startReplaceableGroup(-2124624248)
                // All seven refs exist before any constraint is written, which lets the footer
                // refer to settingsRef and the settings row to spacerRef before those elements are
                // emitted.
                val (headerRef, circleRef, titleRef, valueRef, footerRef, spacerRef, settingsRef) = createRefs()
                val showHeader = showHeaderState.value
                val modifier = Modifier
                // Each branch opens a group under its own key and both share the single end below,
                // so toggling the header replaces one group with the other.
                if (showHeader) {
                    composer.startReplaceableGroup(-2124511812)
                    // With changedFlags = 0x3000, (0x3000 shr 3) and 0x380 = 0x200 and (0x3000 shr
                    // 9) and 0x70 = 0x10, so 0x1210 is passed; with changedFlags = 0 only 0x1000
                    // remains.
                    HeaderContent(
                        androidx.compose.foundation.layout.b_2.g(
                            androidx.compose.foundation.layout.b_2.e(modifier, 0.75f), 5f
                        ).constrainAs(headerRef, CircleConstraints.header),
                        headerValue, headerText, headerMachine, composer,
                        ((changedFlags shr 3) and 0x380) or (((changedFlags shr 9) and 0x70) or 0x1000)
                    )
                } else {
                    // The placeholder keeps headerRef attached to a node while the header is
                    // hidden, so the title constraints that link to headerRef still have something
                    // to resolve against.
                    composer.startReplaceableGroup(-2124035063)
                    androidx.compose.foundation.layout.a.b(
                        androidx.compose.foundation.layout.b_2.g(modifier, 5f)
                            .constrainAs(headerRef, CircleConstraints.headerPlaceholder),
                        composer
                    )
                }
                composer.endReplaceableGroup()

                // Title box
                val titleBoxModifier = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)
                composer.startReplaceableGroup(1178421053)
                // The non-short-circuit or makes both changed calls run on every pass, so each
                // keeps its place in the composer's slots.
                val titleRefsChanged = composer.changed(circleRef) or composer.changed(headerRef)
                val rememberedTitle = composer.rememberedValue()
                val empty = Composer.Empty
                // A fresh lambda is built on the first pass, when the slot still holds
                // Composer.Empty, or when either ref has changed; otherwise the value already in
                // the slot is reused.
                val titleConstraints = (if (titleRefsChanged || rememberedTitle === empty)
                    linkedConstraints(circleRef, headerRef, 2, composer) else rememberedTitle) as ConstrainScope.() -> Unit
                composer.endReplaceableGroup()
                val titleModifier = titleBoxModifier.constrainAs(titleRef, titleConstraints)
                composer.startReplaceableGroup(733328855)
                val boxAlignment = Alignment.TopStart
                // Top-start alignment without propagated minimum constraints; the value and footer
                // boxes reuse the same alignment.
                val titlePolicy = rememberBoxMeasurePolicy(boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val titleKeyHash = composer.compoundKeyHash
                val titleLocals = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val titleMaterializer = modifierMaterializerOf(titleModifier)
                // Checked once and reused by the value, footer and row nodes below; if the applier
                // does not match, invalidApplier is called before any node is started.
                val hasUiApplier = composer.applier is Applier<*>
                if (!hasUiApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A new node is created only while the composer is inserting; on recomposition the
                // existing node is reused in place.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                // The measure policy and the resolved composition locals reach the node through
                // updaters rather than through direct assignment.
                Updater<ComposeUiNode>(composer).set(titlePolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composer).set(titleLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The compound key hash is applied when the node is new or the hash differs from
                // the remembered one, and the remembered copy is updated first so the next pass
                // compares against it.
                if (composer.inserting || composer.rememberedValue() != titleKeyHash) {
                    composer.updateRememberedValue(titleKeyHash)
                    composer.apply(titleKeyHash, setKeyHash)
                }
                // Applies titleModifier, including its constraints, to the node before the child
                // content is composed.
                titleMaterializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(-761838941)
                val titleContentModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0f)
                var shownTitle = title
                // A null title falls back to the active or inactive label, resolved with the
                // constructor's context; a non-null title is shown as given.
                if (shownTitle == null) {
                    shownTitle = textResource(
                        if (isActive) AppResources.activeLabel else AppResources.inactiveLabel
                    ).resolve(context)
                }
                // Keeps the 0x70 bits of titleFlags and adds 6: titleFlags = 0x35 gives 0x30 or 6
                // = 0x36.
                TitleContent(titleContentModifier, subtitle, titleIcon, shownTitle, composer, (titleFlags and 0x70) or 6)
                // Closes, in reverse order of opening, the content group, the 2058660585 group,
                // the node, the -1323940314 group and the 733328855 group.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // Central circle, tinted with the theme colour
                val circlePainter = painterResource(2131165409, composer)
                val tintColor = themeColor(AppResources.backgroundColor, composer)
                // SrcIn tinting keeps the image's shape and alpha but replaces its colour with the
                // theme background colour.
                val tintFilter = ColorFilter.tint(tintColor, BlendMode.SrcIn)
                val circleScale = j1.i_2.c
                Image(
                    circlePainter, "Central circle on which the action is put",
                    androidx.compose.foundation.layout.b_2.e(modifier, 0.75f).constrainAs(circleRef, CircleConstraints.circle),
                    null, circleScale, 0.0f, tintFilter, composer, 24632, 40
                )

                // Value box
                composer.startReplaceableGroup(1178449228)
                // The value box depends only on circleRef, so only a change to it or an empty slot
                // rebuilds the lambda.
                val circleChanged = composer.changed(circleRef)
                val rememberedValueBlock = composer.rememberedValue()
                val valueConstraints = (if (circleChanged || rememberedValueBlock === empty)
                    singleConstraints(circleRef, 4, composer) else rememberedValueBlock) as ConstrainScope.() -> Unit
                composer.endReplaceableGroup()
                val valueModifier = modifier.constrainAs(valueRef, valueConstraints)
                composer.startReplaceableGroup(733328855)
                val valuePolicy = rememberBoxMeasurePolicy(boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val valueKeyHash = composer.compoundKeyHash
                val valueLocals = composer.currentCompositionLocalMap
                val valueMaterializer = modifierMaterializerOf(valueModifier)
                if (!hasUiApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(valuePolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(valueLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != valueKeyHash) {
                    composer.updateRememberedValue(valueKeyHash)
                    composer.apply(valueKeyHash, setKeyHash)
                }
                valueMaterializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                // Read during composition, so each new time recomposes this block; a null time is
                // handed on as it is to whichever value composable runs.
                val time = timeState.value
                // Shifts changedFlags left by three bits and keeps 0x380: changedFlags = 0x50
                // gives 0x280.
                val timeFlags = (changedFlags shl 3) and 0x380
                composer.startReplaceableGroup(-761261349)
                // Each branch has its own group key, so a change of detailed between passes
                // replaces the value content instead of reusing the other branch's slots.
                if (detailed) {
                    composer.startReplaceableGroup(-761247555)
                    val detailModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0f)
                    val shiftedFlags = valueFlags shr 6
                    // With valueFlags = 0x2C00 and timeFlags = 0, shiftedFlags = 0xB0 contributes
                    // 0x30 and 0x80, the left-shifted terms add nothing, and 0x400B6 is passed.
                    DetailedValue(
                        detailModifier, detailLabel, detailText, time, valueText, valueMachine, composer,
                        (shiftedFlags and 0x70) or 0x40006 or (shiftedFlags and 0x380) or
                            ((timeFlags shl 9) and 0x1c00) or ((valueFlags shl 12) and 0xe000)
                    )
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(-760891365)
                    val compactModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0f)
                    // Here the flags come first and the composer second, unlike DetailedValue;
                    // with timeFlags = 0 and valueFlags = 5, (5 shl 6) and 0x380 = 0x100, so
                    // 0x1106 is passed.
                    CompactValue(
                        ((timeFlags shl 3) and 0x70) or 0x1006 or ((valueFlags shl 6) and 0x380),
                        composer, compactModifier, valueMachine, time, valueText
                    )
                    composer.endReplaceableGroup()
                }
                // Closes the detailed or compact group, the 2058660585 group, the node, and then
                // the -1323940314 and 733328855 groups.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // Footer box
                val footerBoxModifier = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)
                composer.startReplaceableGroup(1178463493)
                // Rebuilt when circleRef or settingsRef changes; the non-short-circuit or makes
                // both changed calls run every time.
                val footerRefsChanged = composer.changed(circleRef) or composer.changed(settingsRef)
                val rememberedFooter = composer.rememberedValue()
                val footerConstraints = (if (footerRefsChanged || rememberedFooter === empty)
                    linkedConstraints(circleRef, settingsRef, 3, composer) else rememberedFooter) as ConstrainScope.() -> Unit
                composer.endReplaceableGroup()
                val footerModifier = footerBoxModifier.constrainAs(footerRef, footerConstraints)
                composer.startReplaceableGroup(733328855)
                val footerPolicy = rememberBoxMeasurePolicy(boxAlignment, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val footerKeyHash = composer.compoundKeyHash
                val footerLocals = composer.currentCompositionLocalMap
                val footerMaterializer = modifierMaterializerOf(footerModifier)
                if (!hasUiApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(footerPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(footerLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != footerKeyHash) {
                    composer.updateRememberedValue(footerKeyHash)
                    composer.apply(footerKeyHash, setKeyHash)
                }
                footerMaterializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(-760598073)
                val footerContentModifier = androidx.compose.foundation.layout.b_2.d(modifier, 1.0f)
                // Takes high bits of footerFlags: 0x380000 shifted right by 15 is 0x70, which the
                // mask keeps, so 0x76 is passed.
                FooterText(footerContentModifier, footerText, composer, ((footerFlags shr 15) and 0x70) or 6)
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // Settings row
                val rowAlignment = Alignment.CenterVertically
                val rowModifier = androidx.compose.foundation.layout.a.o(
                    androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)), 6f
                )
                composer.startReplaceableGroup(1178481467)
                // The settings row hangs off spacerRef, whose element is emitted last.
                val spacerChanged = composer.changed(spacerRef)
                val rememberedSettings = composer.rememberedValue()
                val settingsConstraints = (if (spacerChanged || rememberedSettings === empty)
                    singleConstraints(spacerRef, 5, composer) else rememberedSettings) as ConstrainScope.() -> Unit
                composer.endReplaceableGroup()
                val settingsModifier = rowModifier.constrainAs(settingsRef, settingsConstraints)
                composer.startReplaceableGroup(693286680)
                // Children start at the row's beginning and are centred vertically.
                val rowPolicy = rowMeasurePolicy(Arrangement.Start, rowAlignment, composer)
                composer.startReplaceableGroup(-1323940314)
                val rowKeyHash = composer.compoundKeyHash
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterializer = modifierMaterializerOf(settingsModifier)
                if (!hasUiApplier) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
                    composer.updateRememberedValue(rowKeyHash)
                    composer.apply(rowKeyHash, setKeyHash)
                }
                rowMaterializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(1215081764)
                // Only the row's children depend on showSettings; the row node itself is always
                // emitted, so settingsRef, which the footer links to, has a node either way.
                if (showSettings) {
                    val gearPainter = painterResource(2131165326, composer)
                    val gearScale = j1.i_2.b
                    Image(
                        gearPainter, "Gear to indicate settings",
                        androidx.compose.foundation.layout.b_2.g(modifier, 20f), null, gearScale, 0.0f, null,
                        composer, 25016, 104
                    )
                    // Resolved with the context consumed from LocalContext, unlike the title
                    // fallback, which uses the constructor's context.
                    val settingsText = textResource(AppResources.settingsLabel)
                        .resolve(composer.consume(LocalContext) as Context)
                    val settingsColor = themeColor(AppResources.textColor, composer)
                    val settingsStyle = (composer.consume(c0.x6_2.b) as c0.w6_2).i
                    c0.u6_2.b(
                        settingsText,
                        androidx.compose.foundation.layout.a.s(weighted(modifier, 1.0f), 5f, 0.0f, 0.0f, 0.0f, 14),
                        settingsColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        settingsStyle, composer, 0, 0, 65528
                    )
                }
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()

                // Bottom spacer sized by the theme dimensions
                composer.startReplaceableGroup(749145050)
                // Consumed inside its own group; the spacer below takes dimensions.spacing and is
                // constrained last, even though the settings row already depends on spacerRef.
                val dimensions = composer.consume(LocalDimensions) as Dimensions
                composer.endReplaceableGroup()
                androidx.compose.foundation.layout.a.b(
                    androidx.compose.foundation.layout.b_2.g(modifier, dimensions.spacing)
                        .constrainAs(spacerRef, CircleConstraints.bottomSpacer),
                    composer
                )
                // Closes the outer -2124624248 group that was opened after reset.
                composer.endReplaceableGroup()
            }
        }
    }
}
