/*
 * Builds one action item inside the ConstraintLayout scope held in bar: an action icon or a
 * placeholder, a box with the stage label, the tinted central ring image, a box wrapping a column
 * with the action animation, an empty box, a row that may show a settings gear and label, and a
 * bottom spacer. Each element is tied to one of seven refs from bar.createRefs. Its constraints
 * come either from a fixed block in ConstraintBlocks or from a block cached in a composer slot,
 * which is rebuilt only when the refs it names change. Every layout node goes through the same
 * sequence of group starts, node creation or reuse, property updates and matching ends. Any edit
 * must keep each start paired with its end in the same order.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.ui.share.u6_2
import app.ui.share.w6_2
import app.ui.share.x6_2
import components.Components
import constraints.ConstraintFactory
import dimens.Dimensions
import dimens.DimensionsLocal
import helpers.ComposeHelpers
import kotlin.jvm.internal.Lambda
import survey.event.AppResources
import app.event.TreatmentStateMachine
import util.UiUtils

/**
 * Takes a Composer and an Int of flags; secondsState and numBorders are MutableState values read
 * inside invoke, and the other properties are read as plain values each time the body runs.
 */
class ActionItemContent2(
    val bar: ConstraintLayoutScope,
    onShowTable: Function0<Unit>,
    val secondsState: MutableState<Boolean>,
    val icon: Int,
    val msg: String,
    val overlayState: TreatmentStateMachine,
    val progressColorRes: Int,
    val numBorders: MutableState<Long?>,
    isLoading: FlashOptions,
    val isCompact: Boolean,
    val stage: String,
    val comparisonMode: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // Skips the body only when the composer is skipping and the flag bits masked by 0xb equal
        // exactly 2: flags 2 or 6 give 2 and may skip, while flags 3 give 3 and always run the
        // body.
        if ((flags and 0xb) xor 2 == 0 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // reset comes before createRefs so the refs are created from a cleared scope on every run
        // of this body.
        bar.reset()
        // Outer group for the whole body, closed by the last endReplaceableGroup in invoke, after
        // the spacer.
        composer.startReplaceableGroup(-2124624248)
        val now = bar.createRefs()

        // Ref names do not match their use: startParams holds the action icon or placeholder,
        // dragParams the central ring, tapParams the stage label box, centralIconMod the animation
        // box, horizontalMod the empty box, pairFocusColMod the settings row and outDim the bottom
        // spacer.
        val startParams = now.component1()
        val dragParams = now.component2()
        val tapParams = now.component3()
        val centralIconMod = now.component4()
        val horizontalMod = now.component5()
        val outDim = now.component6()
        val pairFocusColMod = now.component7()

        // Both branches constrain startParams, so that ref always has exactly one element; the
        // branches open groups with different keys, so switching secondsState replaces that slot's
        // content instead of reusing it.
        if (secondsState.value) {
            composer.startReplaceableGroup(-2124511812)
            val msgRes = with(bar) {
                androidx.compose.foundation.layout.b_2.g(
                    androidx.compose.foundation.layout.b_2.e(
                        Modifier,
                        0.75F
                    ),
                    5f
                ).constrainAs(startParams, ConstraintBlocks.actionIcon)
            }
            // The last argument packs bits of progressColorRes (shifted right by 9 and masked with
            // 0x70, shifted right by 3 and masked with 0x380) plus 0x1000; for 0x2000 that is 0x10
            // or 0x1000 or 0, giving 0x1010.
            Components.ActionIcon(
                msgRes,
                icon,
                msg,
                overlayState,
                composer,
                (progressColorRes shr 9 and 0x70) or 0x1000 or (progressColorRes shr 3 and 0x380),
            )
        } else {
            composer.startReplaceableGroup(-2124035063)
            androidx.compose.foundation.layout.a.b(
                with(bar) {
                    androidx.compose.foundation.layout.b_2.g(
                        Modifier,
                        5f
                    ).constrainAs(startParams, ConstraintBlocks.actionIconPlaceholder)
                }, composer
            )
        }
        // Closes whichever branch group was opened, so both paths leave the group stack at the
        // same depth.
        composer.endReplaceableGroup()

        val cellMods = androidx.compose.foundation.layout.b_2.e(Modifier, 1.0F)
        composer.startReplaceableGroup(1178421053)
        // The non-short-circuit or makes both changed calls run every time; each call reads its
        // own composer slot, so skipping the second would shift every slot read after it.
        val cellRefsChanged = composer.changed(dragParams) or composer.changed(startParams)
        val rememberedCellBlock = composer.rememberedValue()
        val empty = Composer.Empty
        // The block is rebuilt from dragParams and startParams when either changed or the slot is
        // still empty, otherwise the slot's value is reused; the icon, empty-box and row blocks
        // below follow the same pattern.
        val cellBlock = (if (cellRefsChanged || rememberedCellBlock === empty) {
            ConstraintFactory.rememberPair(dragParams, startParams, 13, composer)
        } else {
            rememberedCellBlock
        }) as ConstrainScope.() -> Unit
        composer.endReplaceableGroup()
        // The label box is placed as tapParams through the block built from the ring and icon
        // refs.
        val cellModifier = with(bar) { cellMods.constrainAs(tapParams, cellBlock) }

        // Box holding the stage label
        composer.startReplaceableGroup(733328855)
        // This one alignment value is shared by all three boxes in this body.
        val boxAlignment = q0.a.e
        val cellPolicy = rememberBoxMeasurePolicy(boxAlignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val cellHash = composer.compoundKeyHash
        val cellLocals = composer.currentCompositionLocalMap
        val nodeFactory = ComposeUiNode.Constructor
        val cellContent = modifierMaterializerOf(cellModifier)
        // Checked once here and rechecked before each of the five nodes this body opens;
        // invalidApplier is called when the check fails.
        val hasApplier = composer.applier is Applier<*>
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        // On first composition a node is created from ComposeUiNode.Constructor; on later runs the
        // node already at this position is reused.
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(cellPolicy, setMeasurePolicy)
        val setLocals = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(cellLocals, setLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is stored and applied to the node only when inserting or when it differs
        // from the remembered one, so unchanged runs do not reapply it.
        if (composer.inserting || composer.rememberedValue() != cellHash) {
            composer.updateRememberedValue(cellHash)
            composer.apply(cellHash, setKeyHash)
        }
        // Applies the materialized modifier to the node before its children are emitted.
        cellContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(-1832660007)
        val labelModifier = androidx.compose.foundation.layout.b_2.d(Modifier, 1.0F)
        // The flags keep bits of comparisonMode shifted right by 6 and masked with 0x70, then set
        // 6; comparisonMode 0x1C00 gives 0x70 or 6, which is 0x76.
        Components.ActionLabel(labelModifier, stage, composer, (comparisonMode shr 6 and 0x70) or 6)
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        // endNode closes the label box node; the two group ends that follow close its setup group
        // and its outer box group.
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        // The ring drawable is tinted with ringColor using SrcIn, so the image keeps the
        // drawable's alpha and takes the tint color wherever it is opaque.
        val resolvedTint = painterResource(R.drawable.ring_with_a_hole, composer)
        val tintColor = Components.color(AppResources.ringColor, composer)

        Image(
            resolvedTint,
            "Central circle on which the action is put",
            with(bar) {
                androidx.compose.foundation.layout.b_2.e(
                    Modifier,
                    0.75F
                ).constrainAs(dragParams, ConstraintBlocks.centralCircle)
            },
            null,
            j1.i_2.c,
            0.0F,
            ColorFilter.tint(tintColor, BlendMode.SrcIn),
            composer,
            24632,
            40,
        )

        composer.startReplaceableGroup(1178449228)
        // The animation box's block depends on dragParams alone, so it is rebuilt only when that
        // ref changes.
        val iconRefChanged = composer.changed(dragParams)
        val rememberedIconBlock = composer.rememberedValue()
        val iconBlock = (if (iconRefChanged || rememberedIconBlock === empty) {
            ConstraintFactory.rememberSingle(dragParams, 15, composer)
        } else {
            rememberedIconBlock
        }) as ConstrainScope.() -> Unit
        composer.endReplaceableGroup()
        val iconModifier = with(bar) { Modifier.constrainAs(centralIconMod, iconBlock) }

        // Box holding a column with the action animation
        composer.startReplaceableGroup(733328855)
        val iconPolicy = rememberBoxMeasurePolicy(boxAlignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val iconHash = composer.compoundKeyHash
        val iconLocals = composer.currentCompositionLocalMap
        val iconContent = modifierMaterializerOf(iconModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(iconPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(iconLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != iconHash) {
            composer.updateRememberedValue(iconHash)
            composer.apply(iconHash, setKeyHash)
        }
        iconContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val borderCount = numBorders.value
        composer.startReplaceableGroup(-1832500419)
        val columnAlignment = q0.a.p
        val columnModifier = androidx.compose.foundation.layout.b_2.d(Modifier, 1.0F)
        composer.startReplaceableGroup(-483455358)
        // The column sits inside the animation box, so its node opens before the box node closes
        // and all of its groups end first.
        val columnPolicy = columnMeasurePolicy(w.j_2.c, columnAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnContent = modifierMaterializerOf(columnModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != columnHash) {
            composer.updateRememberedValue(columnHash)
            composer.apply(columnHash, setKeyHash)
        }
        columnContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        val animationRes = AppResources.actionAnimation.rawRes
        val composition = ComposeHelpers.rememberComposition(p6.p_2(animationRes), composer).value as l6.a?
        val animationModifier = androidx.compose.foundation.layout.b_2.e(Modifier, 1.0F)
        e3.d_2.a(
            composition, ActionAnimationProgress.instance, animationModifier, false, false, true, 0, false,
            null, null, false, false, null, 0, false, composer, 197048, 0, 65496
        )
        // Closes, innermost first, the column content group, the column node, its setup and column
        // groups, then the box content groups, the box node and the box's setup and outer groups.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        val emptyCellMods = androidx.compose.foundation.layout.b_2.e(Modifier, 1.0F)
        composer.startReplaceableGroup(1178463493)
        // The empty box's block names dragParams and pairFocusColMod, linking it to the ring and
        // the settings row; here the rebuilt block is written back into the local before the cast.
        val pairRefsChanged = composer.changed(dragParams) or composer.changed(pairFocusColMod)
        var rememberedPairBlock = composer.rememberedValue()
        if (pairRefsChanged || rememberedPairBlock === empty) {
            rememberedPairBlock = ConstraintFactory.rememberPair(dragParams, pairFocusColMod, 14, composer)
        }
        val pairBlock = rememberedPairBlock as ConstrainScope.() -> Unit
        composer.endReplaceableGroup()
        val emptyCellModifier = with(bar) { emptyCellMods.constrainAs(horizontalMod, pairBlock) }

        // Empty box
        composer.startReplaceableGroup(733328855)
        val emptyPolicy = rememberBoxMeasurePolicy(boxAlignment, false, composer)
        composer.startReplaceableGroup(-1323940314)
        val emptyHash = composer.compoundKeyHash
        val emptyLocals = composer.currentCompositionLocalMap
        val emptyContent = modifierMaterializerOf(emptyCellModifier)
        if (!hasApplier) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(emptyPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(emptyLocals, setLocals)
        if (composer.inserting || composer.rememberedValue() != emptyHash) {
            composer.updateRememberedValue(emptyHash)
            composer.apply(emptyHash, setKeyHash)
        }
        emptyContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        // This content group opens and closes with nothing inside, so the box node has no
        // children.
        composer.startReplaceableGroup(-1831919758)
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        val rowAlignment = q0.a.m
        val rowMods = androidx.compose.foundation.layout.a.o(
            androidx.compose.foundation.layout.a.k(
                androidx.compose.foundation.layout.b_2.e(Modifier, 1.0F)
            ),
            6f
        )
        composer.startReplaceableGroup(1178481467)
        val rowRefChanged = composer.changed(outDim)
        val rememberedRowBlock = composer.rememberedValue()
        val rowBlock = (if (rowRefChanged || rememberedRowBlock === empty) {
            // Rebuilt only when outDim changes; outDim is the ref the bottom spacer is constrained
            // as below, so the row is laid out against the spacer.
            ConstraintFactory.rememberSingle(outDim, 16, composer)
        } else {
            rememberedRowBlock
        }) as ConstrainScope.() -> Unit
        composer.endReplaceableGroup()
        val rowModifier = with(bar) { rowMods.constrainAs(pairFocusColMod, rowBlock) }

        // Row with the optional settings gear and label
        composer.startReplaceableGroup(693286680)
        val rowPolicy = rowMeasurePolicy(w.j_2.a, rowAlignment, composer)
        composer.startReplaceableGroup(-1323940314)
        val rowHash = composer.compoundKeyHash
        val rowLocals = composer.currentCompositionLocalMap
        val rowContent = modifierMaterializerOf(rowModifier)
        if (!hasApplier) {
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
        if (composer.inserting || composer.rememberedValue() != rowHash) {
            composer.updateRememberedValue(rowHash)
            composer.apply(rowHash, setKeyHash)
        }
        rowContent(SkippableUpdater(composer), composer, 0)
        composer.startReplaceableGroup(2058660585)
        composer.startReplaceableGroup(1215081764)
        // When isCompact is false the row node is still emitted but stays empty; the group opened
        // just above keeps the group count the same in both cases.
        if (isCompact) {
            val density = painterResource(
                R.drawable.ic_settings_gear,
                composer
            )

            Image(
                density, "Gear to indicate settings",
                androidx.compose.foundation.layout.b_2.g(Modifier, 20f),
                null, j1.i_2.b, 0.0F, null, composer, 25016, 104
            )

            // The label text is resolved with the Android Context read from LocalContext at this
            // point in composition.
            val settingsText = UiUtils.text(AppResources.settingsLabel).resolve(composer.consume(LocalContext))
            val settingsColor = Components.color(AppResources.settingsTextColor, composer)
            val settingsStyle = (composer.consume(x6_2.b) as w6_2).i
            u6_2.b(
                settingsText,
                androidx.compose.foundation.layout.a.s(
                    u4.a0_2.x(Modifier, 1.0F),
                    5f, 0.0F, 0.0F, 0.0F, 14
                ),
                settingsColor,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0, false, 0, 0, null,
                settingsStyle, composer, 0, 0, 65528
            )
        }
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()

        composer.startReplaceableGroup(749145050)
        // The spacer's size comes from spacerSize of the Dimensions provided through
        // LocalDimensions; the consume call has its own group.
        val windowInfo = composer.consume(DimensionsLocal.LocalDimensions) as Dimensions
        composer.endReplaceableGroup()
        val sizes = androidx.compose.foundation.layout.b_2.g(
            Modifier,
            windowInfo.spacerSize
        )

        // The spacer is constrained as outDim by ConstraintBlocks.bottomSpacer, which is the ref
        // the row block refers to.
        androidx.compose.foundation.layout.a.b(
            with(bar) {
                sizes.constrainAs(outDim, ConstraintBlocks.bottomSpacer)
            }, composer
        )
        // Closes the outer group opened after bar.reset.
        composer.endReplaceableGroup()
    }
}
