/*
 * Builds the stats panel in two modes chosen by the constructor. The twelve-argument form stores
 * what QnPreScreen.StatsPanel takes and re-runs it. The state form keeps a ConstraintScope, the
 * panel's states and a Context. In the state form, invoke creates three constraint refs and emits
 * three Box nodes in turn: a selector anchored between the two column refs, then a count chip and
 * a badge chip, each constrained to its own ref. Every field is untyped and cast back on use, so a
 * field only has meaning for the kind that set it.
 */
package app.tracklist

import android.content.Context
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import anchoring.AnchorBlocks
import app.db.mapping2.PanelConstraints
import app.db.mapping2.QueryMapping
import app.screens.StateUpdater
import constraints.ConstraintScope
import nodes.NodeUpdates
import survey.event.AppResources
import survey5.StringResolver
import tb.ComposeHelpers
import u4.CursorStrings
import v4.Chip2
import widgets.Components

// Kind 0 restarts QnPreScreen.StatsPanel; kind 1 lays out the selector and the two value columns.
class StatsPanelContent : (Composer, Int) -> Unit {
	/**
	 * 0 means re-run StatsPanel and 1 means draw the layout; renderContent branches on nothing
	 * else.
	 */
	val kind: Int
	/**
	 * Holds a QnPreScreen when kind is 0 and a ConstraintScope when kind is 1.
	 */
	val receiver: Any?
	val onRefreshAction: Any?
	val queryMapping: Any?
	val titleState: Any?
	val countState: Any?
	val badgeState: Any?
	val pendingState: Any?
	val ratioState: Any?
	val context: Any?
	val countSelectionState: Any?
	val badgeSelectionState: Any?
	val flags: Int

	constructor(
		scope: ConstraintScope,
		onRefreshAction: () -> Unit,
		queryMapping: QueryMapping,
		titleState: MutableState<String>,
		countState: MutableState<Int>,
		badgeState: MutableState<Int>,
		pendingState: MutableState<Boolean>,
		ratioState: State<Float>,
		context: Context,
		countSelectionState: MutableState<*>,
		badgeSelectionState: MutableState<*>
	) {
		kind = 1
		receiver = scope
		this.onRefreshAction = onRefreshAction
		this.queryMapping = queryMapping
		this.titleState = titleState
		this.countState = countState
		this.badgeState = badgeState
		this.pendingState = pendingState
		this.ratioState = ratioState
		this.context = context
		this.countSelectionState = countSelectionState
		this.badgeSelectionState = badgeSelectionState
		// Flags stays 0 here because the layout branch never reads it.
		flags = 0
	}

	@Suppress("UNCHECKED_CAST")
	fun renderContent(composer: Composer, changed: Int) {
		when (kind) {
			// The same stored flags go out twice: once with the lowest bit set as the first flag
			// word, and once unchanged as the second.
			0 -> {
				(receiver as QnPreScreen).StatsPanel(
					onRefreshAction,
					queryMapping,
					titleState,
					countState,
					badgeState,
					pendingState,
					ratioState,
					context,
					countSelectionState,
					badgeSelectionState,
					composer,
					flags or 1,
					flags
				)
			}
			else -> {
				// Infix and/xor group left to right, so this is (changed and 0xb) xor 2 == 0, the
				// same test as equality with 2. For example, changed 6 may skip, while changed 3
				// never does.
				if ((changed and 0xb xor 2) == 0) {
					if (composer.skipping) {
						composer.skipToGroupEnd()
						return
					}
				}
				val scope = receiver as ConstraintScope
				scope.reset()
				composer.startReplaceableGroup(-1805044981)
				// The refs come back in the order count, badge, selector. The count and badge refs
				// feed the selector's anchoring block and also their own column constraints.
				val (countRef, badgeRef, selectorRef) = scope.createRefs()
				composer.startReplaceableGroup(1604342552)
				// Uses or rather than || so both changed calls always run. Each call records its
				// argument in the slot table, and skipping one would shift the slots read after
				// it.
				val refsChanged = composer.changed(countRef) or composer.changed(badgeRef)
				val rememberedBlock = composer.rememberedValue()
				// The selector is anchored between the two value columns
				val selectorBlock = (if (refsChanged || rememberedBlock == Composer.Empty) {
					// The block is rebuilt only when either column ref differs from the last pass
					// or nothing is remembered yet; otherwise the remembered block is reused.
					AnchorBlocks.between(countRef, badgeRef, 20, composer)
				} else {
					rememberedBlock
				}) as (Any?) -> Unit
				composer.endReplaceableGroup()
				val selectorModifier = ConstraintScope.constrain(Modifier, selectorRef, selectorBlock)

				// Selector box
				composer.startReplaceableGroup(733328855)
				val contentAlignment = Alignment.TopStart
				// All three boxes use a TopStart policy with propagateMinConstraints set to false.
				val selectorPolicy = rememberBoxMeasurePolicy(contentAlignment, false, composer)
				composer.startReplaceableGroup(-1323940314)
				val selectorKeyHash = composer.compoundKeyHash
				val selectorLocals = composer.currentCompositionLocalMap
				val nodeFactory = ComposeUiNode.Constructor
				val selectorContent = androidx.compose.ui.layout.a.j(selectorModifier)
				// The check is computed once and reused for all three boxes. It is tested before
				// each startReusableNode, so a failed check ends the method before any node is
				// started.
				val validApplier = composer.applier is Applier<*>
				if (!validApplier) {
					kotlin.jvm.internal.k_2.x()
					throw NullPointerException()
				}
				composer.startReusableNode()
				// On first insertion a new node is created from the factory. On later passes the
				// node already at this slot is reused, and only its values are updated below.
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
				ComposeHelpers.setNodeValue(composer, selectorPolicy, setMeasurePolicy)
				val setLocals = ComposeUiNode.SetResolvedCompositionLocals
				ComposeHelpers.setNodeValue(composer, selectorLocals, setLocals)
				val setKeyHash = ComposeUiNode.SetCompositeKeyHash
				// The key hash is written on insertion or when the remembered value differs from
				// the current compound key hash; otherwise it is left alone.
				if (composer.inserting || composer.rememberedValue() != selectorKeyHash) {
					NodeUpdates.applyKeyHash(selectorKeyHash, composer, selectorKeyHash, setKeyHash)
				}
				CursorStrings.materialize(0, selectorContent, SkippableUpdater(composer), composer, 2058660585)
				val selectorFieldModifier = androidx.compose.foundation.layout.b_2.d(Modifier, 1.0f)
				val pendingState = pendingState as MutableState<Boolean>
				// Reading these value properties during composition makes this block recompose
				// whenever pending, title, count or badge changes.
				val pending = pendingState.value
				val items = (queryMapping as QueryMapping).items
				val titleState = titleState as MutableState<String>
				val title = titleState.value
				val countState = countState as MutableState<Int>
				val count = countState.value
				val badgeState = badgeState as MutableState<Int>
				val badge = badgeState.value
				composer.startReplaceableGroup(-666507060)
				// The updater is created once and stored in the slot. Later passes therefore hand
				// Selector the same callback instance, built from the title and pending states
				// seen on the first pass.
				var titleUpdater = composer.rememberedValue()
				if (titleUpdater == Composer.Empty) {
					titleUpdater = StateUpdater(titleState, pendingState, 5)
					composer.updateRememberedValue(titleUpdater)
				}
				val onTitleSelected = titleUpdater as (Any?) -> Unit
				composer.endReplaceableGroup()
				// Selector receives pending and the current badge and count alongside the title,
				// so a change in any of those states re-renders it.
				Components.Selector(
					items,
					selectorFieldModifier,
					null,
					title,
					pending,
					badge,
					count,
					null,
					onTitleSelected,
					composer,
					100663352,
					132
				)
				NodeUpdates.closeBox(composer, false, true, false, false)

				// Count column
				val columnWidth = 90f
				val ratioState = ratioState as State<Float>
				val countModifier = ConstraintScope.constrain(
					androidx.compose.foundation.layout.b_2.c(
						androidx.compose.foundation.layout.b_2.l(Modifier, ratioState.value * columnWidth),
						1.0f
					),
					countRef,
					PanelConstraints.countColumn
				)
				composer.startReplaceableGroup(733328855)
				val countPolicy = rememberBoxMeasurePolicy(contentAlignment, false, composer)
				composer.startReplaceableGroup(-1323940314)
				val countKeyHash = composer.compoundKeyHash
				val countLocals = composer.currentCompositionLocalMap
				val countContent = androidx.compose.ui.layout.a.j(countModifier)
				if (!validApplier) {
					kotlin.jvm.internal.k_2.x()
					throw NullPointerException()
				}
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				ComposeHelpers.setNodeValue(composer, countPolicy, setMeasurePolicy)
				ComposeHelpers.setNodeValue(composer, countLocals, setLocals)
				if (composer.inserting || composer.rememberedValue() != countKeyHash) {
					NodeUpdates.applyKeyHash(countKeyHash, composer, countKeyHash, setKeyHash)
				}
				CursorStrings.materialize(0, countContent, SkippableUpdater(composer), composer, 2058660585)
				val countFieldModifier = androidx.compose.foundation.layout.b_2.d(Modifier, 1.0f)
				val countValue = countState.value
				val context = context as Context
				// The label is resolved through the stored Context on every pass rather than
				// remembered.
				val countLabel = StringResolver.resolve(AppResources.stringNavbarStats).invoke(context)
				// Both chips are disabled while pendingState is true and re-enabled when it turns
				// false.
				val countEnabled = !pendingState.value
				val countBackground = Components.colorOf(AppResources.colorPrimary, composer)
				val countForeground = Components.colorOf(AppResources.colorPrimaryVariant, composer)
				composer.startReplaceableGroup(-666468319)
				var countUpdater = composer.rememberedValue()
				if (countUpdater == Composer.Empty) {
					// Pairs countState with countSelectionState and is built only once per slot,
					// like the title updater.
					countUpdater = StateUpdater(countState, countSelectionState as MutableState<*>, 6)
					composer.updateRememberedValue(countUpdater)
				}
				val onCountChanged = countUpdater as (Any?) -> Unit
				composer.endReplaceableGroup()
				// The count and badge chips differ only in value, label, colors, callback and the
				// two booleans after enabled. These are false, true here and true, false for the
				// badge.
				Chip2.render(
					countFieldModifier,
					countValue,
					null,
					countLabel,
					countBackground,
					countForeground,
					countEnabled,
					false,
					true,
					onCountChanged,
					composer,
					918552966
				)
				NodeUpdates.closeBox(composer, false, true, false, false)

				// Badge column
				val badgeModifier = ConstraintScope.constrain(
					androidx.compose.foundation.layout.b_2.c(
						androidx.compose.foundation.layout.b_2.l(Modifier, ratioState.value * columnWidth),
						1.0f
					),
					badgeRef,
					PanelConstraints.badgeColumn
				)
				composer.startReplaceableGroup(733328855)
				val badgePolicy = rememberBoxMeasurePolicy(contentAlignment, false, composer)
				composer.startReplaceableGroup(-1323940314)
				val badgeKeyHash = composer.compoundKeyHash
				val badgeLocals = composer.currentCompositionLocalMap
				val badgeContent = androidx.compose.ui.layout.a.j(badgeModifier)
				if (!validApplier) {
					kotlin.jvm.internal.k_2.x()
					throw NullPointerException()
				}
				composer.startReusableNode()
				if (composer.inserting) {
					composer.createNode(nodeFactory)
				} else {
					composer.useNode()
				}
				ComposeHelpers.setNodeValue(composer, badgePolicy, setMeasurePolicy)
				ComposeHelpers.setNodeValue(composer, badgeLocals, setLocals)
				if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
					NodeUpdates.applyKeyHash(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
				}
				CursorStrings.materialize(0, badgeContent, SkippableUpdater(composer), composer, 2058660585)
				val badgeFieldModifier = androidx.compose.foundation.layout.b_2.d(Modifier, 1.0f)
				val badgeValue = badgeState.value
				val badgeLabel = StringResolver.resolve(AppResources.stringHelpTitle).invoke(context)
				val badgeEnabled = !pendingState.value
				val badgeBackground = Components.colorOf(AppResources.colorSecondary, composer)
				val badgeForeground = Components.colorOf(AppResources.colorSecondaryVariant, composer)
				composer.startReplaceableGroup(-666432232)
				var badgeUpdater = composer.rememberedValue()
				if (badgeUpdater == Composer.Empty) {
					// Same pattern with badgeState and badgeSelectionState. Its group key differs
					// from the count one, so the two remembered updaters keep separate slots.
					badgeUpdater = StateUpdater(badgeState, badgeSelectionState as MutableState<*>, 7)
					composer.updateRememberedValue(badgeUpdater)
				}
				val onBadgeChanged = badgeUpdater as (Any?) -> Unit
				composer.endReplaceableGroup()
				Chip2.render(
					badgeFieldModifier,
					badgeValue,
					null,
					badgeLabel,
					badgeBackground,
					badgeForeground,
					badgeEnabled,
					true,
					false,
					onBadgeChanged,
					composer,
					918552966
				)
				NodeUpdates.closeBox(composer, false, true, false, false)
				// Closes the group opened before createRefs, once all three boxes have been
				// emitted.
				composer.endReplaceableGroup()
			}
		}
	}

	/**
	 * The changed flags go straight to renderContent, where only the layout branch reads them.
	 */
	override fun invoke(p1: Composer, flags: Int) {
		renderContent(p1, flags)
	}

	/**
	 * Restart form: the ten arguments land in the same fields the state form fills, in the order
	 * StatsPanel takes them.
	 */
	constructor(
		screen: QnPreScreen,
		argRef1: Any?,
		argRef2: Any?,
		argRef3: Any?,
		argRef4: Any?,
		argRef5: Any?,
		argRef6: Any?,
		argRef7: Any?,
		argRef8: Any?,
		argRef9: Any?,
		argRef10: Any?,
		flags: Int
	) {
		kind = 0
		receiver = screen
		onRefreshAction = argRef1
		queryMapping = argRef2
		titleState = argRef3
		countState = argRef4
		badgeState = argRef5
		pendingState = argRef6
		ratioState = argRef7
		context = argRef8
		countSelectionState = argRef9
		badgeSelectionState = argRef10
		this.flags = flags
	}
}
