/*
 * Builds a chart card inside a constraint layout scope: a tinted chart image, five small dot
 * images placed along it, and a row holding two label chips. On each pass it either runs the whole
 * body or, when the changed mask and the composer allow it, skips to the group end. The body opens
 * replace groups and a reusable layout node in a fixed order and closes them in reverse, so any
 * added start call needs a matching end.
 */
package app.ui

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build

class ChartContent(
    private val modifier: ConstraintScope,
    onAction: () -> Unit,
    private val context: Context,
    private val title: String,
    private val flags: Int,
    private val action: ActionItemWrapper,
    private val subtitle: String,
    private val value: Long?,
    private val tag: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // The body is skipped only when the changed bits under mask 11 equal exactly 2 and the
        // composer is skipping: changed 6 gives 6 and 11 = 2 and may skip, while changed 3 gives 3
        // and always runs the body.
        if ((changed and 11) != 2 || !composerImpl.skipping) {
            val scope = modifier
            // Reset comes before createRefs so the seven references are taken from a freshly
            // cleared scope on each pass.
            scope.reset()
            composerImpl.startReplaceGroup(579415386)
            // The first five references place the dots, the sixth the chart image and the seventh
            // the chip row.
            val refs = scope.createRefs()
            val firstRef = refs.component1()
            val secondRef = refs.component2()
            val thirdRef = refs.component3()
            val fourthRef = refs.component4()
            val fifthRef = refs.component5()
            val chartRef = refs.component6()
            val rowRef = refs.component7()
            val chartPainter: Painter = ResultKt.painterResource(2131165409, composerImpl)
            val chartTint: Long = CursorColumns.colorResource(AppRes.chartTint, composerImpl)
            // On API 29 and above the tint filter comes from BlendFilters.Api29; below that a
            // PorterDuffColorFilter is built from the values returned by a.t and a.v.
            val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                BlendFilters.Api29.create(chartTint, 5)
            } else {
                val argb = androidx.compose.ui.graphics.a.t(chartTint)
                val mode = androidx.compose.ui.graphics.a.v(5)
                PorterDuffColorFilter(argb, mode)
            }
            // The wrapper keeps the tint and mode next to the platform filter built for the
            // running API level.
            val chartFilter = ColorFilter2(chartTint, 5, filter)
            val scale = ImageDefaults.fillScale
            val base = Fill
            androidx.compose.foundation.a.b(chartPainter, null, ConstraintScope.constrainAs(androidx.compose.foundation.layout.b_2.e(base, 0.8f), chartRef, DimensValue.chartConstraints), null, scale, 0f, chartFilter, composerImpl, 24632, 40)
            // These are three parallel five-entry lists, and DotBlock receives each dot's index
            // together with the whole position and offset lists. Both lists are symmetric around
            // the middle entry.
            val dotRefs = CursorColumns.listOf(arrayOf(firstRef, secondRef, thirdRef, fourthRef, fifthRef))
            val positions = CursorColumns.listOf(arrayOf(0.1f, 0.26f, 0.5f, 0.74f, 0.9f))
            val offsets = CursorColumns.listOf(arrayOf(0.3f, 0.12f, 0.05f, 0.12f, 0.3f))
            composerImpl.startReplaceGroup(-1920950476)
            var index = 0
            for (item in dotRefs) {
                val next = index + 1
                // The counter turns negative only if it overflows Int, and then throwIndexOverflow
                // is called before DotBlock gets the index.
                if (index < 0) {
                    CursorColumns.throwIndexOverflow()
                }
                val dot = DotBlock(index, 3, positions, offsets)
                androidx.compose.foundation.a.b(ResultKt.painterResource(2131165470, composerImpl), null, ConstraintScope.constrainAs(androidx.compose.foundation.layout.b_2.e(base, 0.15f), item, dot), null, scale, 0.0f, null, composerImpl, 24632, 104)
                index = next
            }
            composerImpl.endReplaceGroup()
            val arrangement = VerticalArrangement.chartRow
            val rowModifier = ConstraintScope.constrainAs(androidx.compose.foundation.layout.b_2.e(base, 0.9f), rowRef, DimensValue.chipRowConstraints)
            composerImpl.startReplaceGroup(693286680)
            val rowPolicy = RowPolicy.measurePolicy(arrangement, QualifierAlignments.chartRow, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentCompositionLocalMap
            val nodeFactory = LayoutNodeKeys.nodeFactory
            val rowContent = androidx.compose.ui.layout.a.j(rowModifier)
            // If the applier is not a ComposeNodeEmitter, k_2.x is called before any node work
            // starts.
            if (composerImpl.applier !is ComposeNodeEmitter) {
                kotlin.jvm.internal.k_2.x()
            }
            composerImpl.startReusableNode()
            // While inserting, a new layout node is created from the factory; on recomposition the
            // existing node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.update(composerImpl, rowPolicy, LayoutNodeKeys.setMeasurePolicy)
            ComposeHelpers.update(composerImpl, rowLocals, LayoutNodeKeys.setLocals)
            val setKeyHash = LayoutNodeKeys.setKeyHash
            // Store the key hash on new nodes or when it changed
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                GroupHelpers.updateKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
            }
            CursorStrings.invokeContent(0, rowContent, ComposeScope(composerImpl), composerImpl, 2058660585)
            // The handler may be null; it goes only into the second chip's state.
            val handler = composerImpl.consume(UiLocals.handler) as UiHandler?
            val chartLabel = StringResolver.resolve(AppRes.chartLabel).localized(context)
            val labelModifier = androidx.compose.foundation.layout.a.e(CursorStrings.fillWeight(base, 1.0f), 2.1f, false)
            Chip2.LabelChip(chartLabel, labelModifier, ChipAction(action, subtitle, value, 2), false, 3, false, false, false, composerImpl, 27648, 224)

            androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.b_2.e(base, 0.02f), composerImpl)

            val titleModifier = androidx.compose.foundation.layout.a.e(CursorStrings.fillWeight(base, 1.0f), 2.1f, false)
            val titleState = ChipState(action, subtitle, value, handler, tag, 3)
            // Bits of flags are shifted into the chip's changed mask: for flags 80, 80 shr 3 is
            // 10, 10 and 14 is 10, and 10 or 27648 gives 27658.
            Chip2.LabelChip(title, titleModifier, titleState, false, 0, false, false, false, composerImpl, flags shr 3 and 14 or 27648, 224)

            // This closes what the row opened, and the final endReplaceGroup matches the group
            // opened before createRefs.
            GroupHelpers.endGroups(composerImpl, false, true, false, false)
            composerImpl.endReplaceGroup()
        } else {
            composerImpl.skipToGroupEnd()
        }
    }
}
