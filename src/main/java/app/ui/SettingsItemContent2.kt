/*
 * Lays out a settings entry inside a constraint layout scope: an action icon or a placeholder, a
 * tinted circle, three boxes holding an action header, a value text and an empty slot, then a row
 * with an optional gear and label, and a spacer sized from theme settings. Reading visibleState
 * and valueState inside the body ties this content to those states, so changing them recomposes
 * it. Each box's constraint block is remembered and rebuilt only when the references it depends on
 * change. Every group and node opened here must close in reverse order, or the slot table falls
 * out of step.
 */
package app.ui

import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.MutableState
import app.ui.share.Colors
import app.ui.share.LocalColors
import app.ui.share.TextLabel

class SettingsItemContent2(
    private val modifier: ConstraintScope,
    onAction: () -> Unit,
    private val visibleState: MutableState<Boolean>,
    private val iconRes: Int,
    private val title: String,
    private val onClick: ActionItemWrapper,
    private val flags: Int,
    private val valueState: MutableState<Long>,
    callbacks: Callbacks,
    private val highlighted: Boolean,
    private val context: Context,
    private val subtitle: String,
    private val icon: ActionItemWrapper,
    private val style: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val composerImpl = composer as ComposerImpl
        // This uses the same skip rule as the chart content: only changed bits equal to 2 under
        // mask 11, with a skipping composer, bypass the body.
        if ((changed and 11) != 2 || !composerImpl.skipping) {
            val scope = modifier
            scope.reset()
            composerImpl.startReplaceGroup(-2124624248)
            val refs = scope.createRefs()
            val iconRef = refs.component1()
            val circleRef = refs.component2()
            val actionRef = refs.component3()
            val valueRef = refs.component4()
            val extraRef = refs.component5()
            val spacerRef = refs.component6()
            val rowRef = refs.component7()
            // The icon slot under iconRef is filled by either the action icon or a placeholder, so
            // constraints that name iconRef, such as the action box's, still find it. Each branch
            // has its own group key, which keeps their slots apart when visibility flips.
            val visible = this.visibleState.value as Boolean
            val base = Fill
            if (visible) {
                composerImpl.startReplaceGroup(-2124511812)
                // The changed mask is taken from flags: for flags 64512, flags shr 9 and 112 gives
                // 112 and flags shr 3 and 896 gives 896, so the mask is 112 or 4096 or 896, which
                // is 5104.
                CursorColumns.ActionIcon(ConstraintScope.constrainAs(androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.b_2.e(base, 0.75f), 5), iconRef, DimensValue.iconConstraints), this.iconRes, this.title, this.onClick, composerImpl, (this.flags shr 9 and 112) or 4096 or (this.flags shr 3 and 896))
                composerImpl.endReplaceGroup()
            } else {
                composerImpl.startReplaceGroup(-2124035063)
                androidx.compose.foundation.layout.a.b(ConstraintScope.constrainAs(androidx.compose.foundation.layout.b_2.g(base, 5), iconRef, DimensValue.placeholderConstraints), composerImpl)
                composerImpl.endReplaceGroup()
            }
            val fullWidth = androidx.compose.foundation.layout.b_2.e(base, 1.0f)
            // Remembered constraint block, rebuilt when one of its references changes
            composerImpl.startReplaceGroup(1178421053)
            // The non-short-circuit or makes both changed calls run on every pass, so each keeps
            // its own slot; with || the second call would be skipped whenever the first returned
            // true.
            val actionChanged = composerImpl.changed(circleRef) or composerImpl.changed(iconRef)
            val rememberedAction = composerImpl.rememberedValue()
            val empty = Composer.Empty
            // A new block from ActionHandler.pairBlock is built when either reference changed or
            // when nothing is remembered yet, which Composer.Empty signals; otherwise the
            // remembered block is reused.
            val actionBlock = (if (actionChanged || rememberedAction === empty) ActionHandler.pairBlock(circleRef, iconRef, 15, composerImpl) else rememberedAction) as Function1<*, *>
            composerImpl.endReplaceGroup()
            val actionModifier = ConstraintScope.constrainAs(fullWidth, actionRef, actionBlock)
            composerImpl.startReplaceGroup(733328855)
            val boxAlign = QualifierAlignments.box
            // Each of the three boxes uses the same box alignment and a measure policy from
            // ColumnLayoutPolicy with false as its second argument.
            val actionPolicy = ColumnLayoutPolicy.measurePolicy(boxAlign, false, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            val actionHash = composerImpl.compoundKeyHash
            val actionLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val nodeFactory = LayoutNodeKeys.nodeFactory
            val actionContent = androidx.compose.ui.layout.a.j(actionModifier)
            // The applier check is made once, and its result is reused before each later node
            // emission.
            val validApplier = composerImpl.applier is ComposeNodeEmitter
            if (!validApplier) {
                kotlin.jvm.internal.k_2.x()
            }
            composerImpl.startReusableNode()
            // New nodes are created only while inserting. On recomposition the node already in the
            // slot table is reused, and only its policy, locals and key hash are updated.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = LayoutNodeKeys.setMeasurePolicy
            ComposeHelpers.update(composerImpl, actionPolicy, setMeasurePolicy)
            val setLocals = LayoutNodeKeys.setLocals
            ComposeHelpers.update(composerImpl, actionLocals, setLocals)
            val setKeyHash = LayoutNodeKeys.setKeyHash
            // Store the key hash on new nodes or when it changed
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), actionHash)) {
                GroupHelpers.updateKeyHash(actionHash, composerImpl, actionHash, setKeyHash)
            }
            CursorStrings.invokeContent(0, actionContent, ComposeScope(composerImpl), composerImpl, 2058660585)
            composerImpl.startReplaceGroup(1685145732)
            // The header gets its title and description localized through the constructor's
            // context.
            CursorColumns.ActionHeader(androidx.compose.foundation.layout.b_2.d(base, 1.0f), StringResolver.resolve(AppRes.actionTitle).localized(this.context), 2131165391, StringResolver.resolve(AppRes.actionDescription).localized(this.context), composerImpl, 6)
            // endGroups closes what the action box opened, and the following endReplaceGroup ends
            // the box's outer group.
            GroupHelpers.endGroups(composerImpl, false, false, true, false)
            composerImpl.endReplaceGroup()
            val circlePainter = ResultKt.painterResource(2131165409, composerImpl)
            val circleTint = CursorColumns.colorResource(AppRes.circleTint, composerImpl)
            // This is the same API split as the chart content's tint: BlendFilters.Api29 on API 29
            // and above, otherwise a PorterDuffColorFilter.
            val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                BlendFilters.Api29.create(circleTint, 5)
            } else {
                val argb = androidx.compose.ui.graphics.a.t(circleTint)
                val mode = androidx.compose.ui.graphics.a.v(5)
                PorterDuffColorFilter(argb, mode)
            }
            val circleFilter = ColorFilter2(circleTint, 5, filter)
            val circleScale = ImageDefaults.fillScale
            // The circle is placed by circleConstraints, while the value and extra boxes place
            // themselves against circleRef through their remembered blocks.
            androidx.compose.foundation.a.b(circlePainter, "Central circle on which the action is put", ConstraintScope.constrainAs(androidx.compose.foundation.layout.b_2.e(base, 0.75f), circleRef, DimensValue.circleConstraints), null, circleScale, 0f, circleFilter, composerImpl, 24632, 40)
            composerImpl.startReplaceGroup(1178449228)
            // The value block depends only on circleRef, so a single changed call keys it, and it
            // reuses the same Composer.Empty check.
            val valueChanged = composerImpl.changed(circleRef)
            val rememberedValueBlock = composerImpl.rememberedValue()
            val valueBlock = (if (valueChanged || rememberedValueBlock === empty) ActionHandler.singleBlock(circleRef, 17, composerImpl) else rememberedValueBlock) as Function1<*, *>
            composerImpl.endReplaceGroup()
            val valueModifier = ConstraintScope.constrainAs(base, valueRef, valueBlock)
            composerImpl.startReplaceGroup(733328855)
            val valuePolicy = ColumnLayoutPolicy.measurePolicy(boxAlign, false, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            val valueHash = composerImpl.compoundKeyHash
            val valueLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val valueContent = androidx.compose.ui.layout.a.j(valueModifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.x()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.update(composerImpl, valuePolicy, setMeasurePolicy)
            ComposeHelpers.update(composerImpl, valueLocals, setLocals)
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), valueHash)) {
                GroupHelpers.updateKeyHash(valueHash, composerImpl, valueHash, setKeyHash)
            }
            CursorStrings.invokeContent(0, valueContent, ComposeScope(composerImpl), composerImpl, 2058660585)
            // Reading valueState here subscribes this content to it; the value is nullable and
            // goes as is to ValueText.
            val longVal = this.valueState.value as Long?
            composerImpl.startReplaceGroup(1685559148)
            // style is shifted into the bits under 112: style 2 gives 16, which is then combined
            // with 4102 in the mask.
            StringResolver.ValueText((this.style shl 3 and 112) or 4102 or ((this.flags shl 3 and 896) shl 6 and 896), composerImpl, androidx.compose.foundation.layout.b_2.d(base, 1.0f), this.icon, longVal, this.subtitle)
            GroupHelpers.endGroups(composerImpl, false, false, true, false)
            composerImpl.endReplaceGroup()
            val extraBase = androidx.compose.foundation.layout.b_2.e(base, 1.0f)
            composerImpl.startReplaceGroup(1178463493)
            // The extra box is keyed on both circleRef and rowRef, again with a non-short-circuit
            // or so both changed calls always run.
            val extraChanged = composerImpl.changed(circleRef) or composerImpl.changed(rowRef)
            val rememberedExtra = composerImpl.rememberedValue()
            val extraBlock = (if (extraChanged || rememberedExtra === empty) ActionHandler.pairBlock(circleRef, rowRef, 16, composerImpl) else rememberedExtra) as Function1<*, *>
            composerImpl.endReplaceGroup()
            val extraModifier = ConstraintScope.constrainAs(extraBase, extraRef, extraBlock)
            composerImpl.startReplaceGroup(733328855)
            val extraPolicy: MeasurePolicy = ColumnLayoutPolicy.measurePolicy(boxAlign, false, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            val extraHash = composerImpl.compoundKeyHash
            val extraLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val extraContent = androidx.compose.ui.layout.a.j(extraModifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.x()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.update(composerImpl, extraPolicy, setMeasurePolicy)
            ComposeHelpers.update(composerImpl, extraLocals, setLocals)
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), extraHash)) {
                GroupHelpers.updateKeyHash(extraHash, composerImpl, extraHash, setKeyHash)
            }
            CursorStrings.invokeContent(0, extraContent, ComposeScope(composerImpl), composerImpl, 2058660585)
            // The extra box is closed by hand rather than with endGroups: an empty content group,
            // then the groups and node opened for this box, innermost first. The number of end
            // calls must match the starts made for this box.
            composerImpl.startReplaceGroup(1685777512)
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            composerImpl.endNode()
            composerImpl.endReplaceGroup()
            composerImpl.endReplaceGroup()
            val rowAlign = QualifierAlignments.settingsRow
            val rowBase = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.b_2.e(base, 1.0f)), 6)
            composerImpl.startReplaceGroup(1178481467)
            // The row's block is keyed on spacerRef. The spacer is emitted last, which works
            // because every reference already exists from createRefs.
            val rowChanged = composerImpl.changed(spacerRef)
            val rememberedRow = composerImpl.rememberedValue()
            val rowBlock = (if (rowChanged || rememberedRow === empty) ActionHandler.singleBlock(spacerRef, 18, composerImpl) else rememberedRow) as Function1<*, *>
            composerImpl.endReplaceGroup()
            val rowModifier = ConstraintScope.constrainAs(rowBase, rowRef, rowBlock)
            composerImpl.startReplaceGroup(693286680)
            val rowPolicy = RowPolicy.measurePolicy(VerticalArrangement.settingsRow, rowAlign, composerImpl)
            composerImpl.startReplaceGroup(-1323940314)
            val rowHash = composerImpl.compoundKeyHash
            val rowLocals: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val rowContent = androidx.compose.ui.layout.a.j(rowModifier)
            if (!validApplier) {
                kotlin.jvm.internal.k_2.x()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeHelpers.update(composerImpl, rowPolicy, setMeasurePolicy)
            ComposeHelpers.update(composerImpl, rowLocals, setLocals)
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowHash)) {
                GroupHelpers.updateKeyHash(rowHash, composerImpl, rowHash, setKeyHash)
            }
            CursorStrings.invokeContent(0, rowContent, ComposeScope(composerImpl), composerImpl, 2058660585)
            composerImpl.startReplaceGroup(1215081764)
            // Only a highlighted item gets the gear and label; otherwise the row node is still
            // emitted but holds no children.
            if (this.highlighted) {
                androidx.compose.foundation.a.b(ResultKt.painterResource(2131165326, composerImpl), "Gear to indicate settings", androidx.compose.foundation.layout.b_2.g(base, 20), null, ImageDefaults.fitScale, 0f, null, composerImpl, 25016, 104)
                // The label is localized with the composition's LocalContext, not with the
                // constructor's context that the header uses.
                val label = StringResolver.resolve(AppRes.settingsLabel).localized(composerImpl.consume(LocalContext.key) as Context?)
                val labelColor = CursorColumns.colorResource(AppRes.textColor, composerImpl)
                // The label fills the remaining weight in the row and takes its style from the
                // textStyle of LocalColors.
                TextLabel.render(label, androidx.compose.foundation.layout.a.s(CursorStrings.fillWeight(base, 1.0f), 5, 0f, 0f, 0f, 14), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (composerImpl.consume(LocalColors.key) as Colors).textStyle, composerImpl, 0, 0, 65528)
            }
            GroupHelpers.endGroups(composerImpl, false, false, true, false)
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(749145050)
            // Theme settings are read inside their own group, and their spacing sizes the trailing
            // spacer that the row is constrained against.
            val themeSettings = composerImpl.consume(ThemeKt.LocalThemeSettings) as ThemeSettings
            composerImpl.endReplaceGroup()
            androidx.compose.foundation.layout.a.b(ConstraintScope.constrainAs(androidx.compose.foundation.layout.b_2.g(base, themeSettings.spacing), spacerRef, DimensValue.spacerConstraints), composerImpl)
            // Ends the group opened before createRefs.
            composerImpl.endReplaceGroup()
        } else {
            // When nothing changed, the previous content is kept by skipping to the group end.
            composerImpl.skipToGroupEnd()
        }
    }
}
