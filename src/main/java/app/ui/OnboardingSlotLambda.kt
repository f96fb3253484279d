/*
 * Renders one of several fixed onboarding UI fragments into a Compose composition, with the
 * fragment chosen by the integer index set at construction. invoke receives the composer and the
 * changed flags as untyped arguments, casts them and forwards them to content, which branches on
 * index. Every branch first runs the same skip check. It then either builds a row or column layout
 * node and emits card, card-row, status, markdown or message-panel content into it, emits a single
 * localized text line with a resolved color and style, or emits nothing. Instances hold no state
 * besides index, so the companion keeps shared instances for reuse.
 */
package app.ui

import app.ui.share.u6_2
import app.ui.share.x6_2
import e0.Applier
import e0.Composer
import e0.ComposerImpl
import e0.SkippableUpdater
import survey.event.AppResources
import kotlin.jvm.internal.Lambda
import lf.Document
import m1.LocalContext
import mb.Function2
import mc.LayoutHelpers
import mf.Parser
import app.ui2.ComposeSupport
import r4.TextResolver
import tb.CommonComposables
import u4.ModifierUtils
import v4.OnboardingComposables
import xa.Unit as KUnit

/**
 * Two-argument function object whose whole behavior is picked by index. Values 0 to 16 each select
 * their own branch in content, and any other value falls into the final branch. After drawing it
 * returns the KUnit value, so it fits wherever a slot taking a composer and a changed-flags value
 * is expected.
 */
class OnboardingSlotLambda(@JvmField val index: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * Prebuilt shared instances for indices 3 to 9 and 11 to 17. Because an instance carries
     * nothing but index, one object per index can serve every caller, and none has to be allocated
     * per composition.
     */
    companion object {
        @JvmField
        val SLOT_3 = OnboardingSlotLambda(3)
        @JvmField
        val SLOT_4 = OnboardingSlotLambda(4)
        @JvmField
        val SLOT_5 = OnboardingSlotLambda(5)
        @JvmField
        val SLOT_6 = OnboardingSlotLambda(6)
        @JvmField
        val SLOT_7 = OnboardingSlotLambda(7)
        @JvmField
        val SLOT_8 = OnboardingSlotLambda(8)
        @JvmField
        val SLOT_9 = OnboardingSlotLambda(9)
        @JvmField
        val SLOT_11 = OnboardingSlotLambda(11)
        @JvmField
        val SLOT_12 = OnboardingSlotLambda(12)
        @JvmField
        val SLOT_13 = OnboardingSlotLambda(13)
        @JvmField
        val SLOT_14 = OnboardingSlotLambda(14)
        @JvmField
        val SLOT_15 = OnboardingSlotLambda(15)
        @JvmField
        val SLOT_16 = OnboardingSlotLambda(16)
        /**
         * Index 17 has no branch of its own in content or invoke; it reaches the else branch,
         * which shows the slot17Label text.
         */
        @JvmField
        val SLOT_17 = OnboardingSlotLambda(17)
    }

    /**
     * Draws the fragment for index into composer. Of changed, only the bits under mask 0xb are
     * inspected, and only for the skip check; the other bits are never read here. The values read
     * before the when are computed for every index, even by branches that ignore them: text
     * branches never use topAlignment, startAlignment or the card resources.
     */
    fun content(composer: Composer, changed: Int) {
        // Alignments, resource values and the base modifier are hoisted so every branch reads the
        // same instances. Each branch passes modifier into the b_2 calls with its own numbers
        // rather than building a modifier from scratch.
        val topAlignment = q0.a.l
        val cardTitle = AppResources.cardTitle
        val accentTextColor = AppResources.accentTextColor
        val sharedSlotLabel = AppResources.sharedSlotLabel
        val startAlignment = q0.a.o
        // Passed as the changed argument to startLayoutContent and to the materializer, so those
        // calls receive a flags word with no bits set.
        val zero = 0
        val bodyTextColor = AppResources.bodyTextColor
        val modifier = q0.l_2.b
        // Branches 0, 1 and 10 build a row or column through startLayoutContent. Branch 2 also
        // builds a column that way. Branch 3 builds a column but applies the materializer itself.
        // Branches 4 to 8, 11 to 16 and else each emit one text line, and branch 9 emits nothing
        // after its skip check.
        when (index) {
            0 -> {
                // Skip when the inputs are unchanged and the composer allows skipping
                if ((changed and 0xb) == 2) {
                    // The mask keeps bits 0, 1 and 3. For example, changed = 2 gives 2 and passes,
                    // 6 also gives 2 and passes, and 3 gives 3 and fails. Skipping happens only if
                    // the composer also reports skipping, and the return after skipToGroupEnd is
                    // needed so nothing else is emitted into this group.
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Single highlighted card built from cardTitle, the drawable id of cardImage and a
                // modifier from b_2.e with 0.3f.
                val item = CardItem(
                    cardTitle,
                    AppResources.cardImage.drawableResId,
                    androidx.compose.foundation.layout.b_2.e(modifier, 0.3f),
                    highlighted = true
                )
                // The same 100f goes to both b_2.g and b_2.l, so both sizing calls on the row
                // modifier get equal values. Branch 1 uses 100f and 500f instead.
                val sideLength = 100f
                val rowModifier = androidx.compose.foundation.layout.b_2.l(
                    androidx.compose.foundation.layout.b_2.g(modifier, sideLength), sideLength
                )
                // Cast again here because the cast inside the skip check is scoped to that if
                // block.
                val composerImpl = composer as ComposerImpl
                // Row layout: measure policy, node creation and content
                composerImpl.startReplaceableGroup(693286680)
                // Two replaceable groups are opened, with keys 693286680 and -1323940314, and this
                // branch makes no matching end calls of its own before endLayoutContent. An early
                // return placed between here and that call would skip it.
                val measurePolicy = w.b1_2.a(w.j_2.a, topAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                // The key hash and the composition-local map are read before the node is created
                // or reused; both are then written into that node below.
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = l1.k_2.b
                val materializer = androidx.compose.ui.layout.a.j(rowModifier)
                // The applier type is checked before any node is created or reused; k_2.x() is
                // called only when the applier is not an Applier.
                if (composerImpl.applier !is Applier<*>) {
                    kotlin.jvm.internal.k_2.x()
                }
                // On first composition (inserting) a new node is built from factory. On later runs
                // the node already at this position is reused, so the order of nodes emitted here
                // must stay the same between runs.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                // Measure policy and local map are pushed to the node through the l1.k_2 setters
                // on every run, whether the node was just created or reused.
                CommonComposables.updateNode(composerImpl, measurePolicy, l1.k_2.e)
                CommonComposables.updateNode(composerImpl, localMap, l1.k_2.d)
                val setCompositeKeyHash = l1.k_2.f
                // The key hash is written when the node is new, or when the remembered value no
                // longer equals the current hash; if they are equal the write is skipped.
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // The materializer built from rowModifier is handed over here with zero flags and
                // group key 2058660585, before the card is emitted.
                LayoutHelpers.startLayoutContent(composerImpl, materializer, composerImpl, zero, 2058660585)
                // The card gets the item, a modifier from ModifierUtils.withRatio with 1.0f,
                // false, 1, the cardOverlayContent slot and flags 28040.
                OnboardingComposables.card(
                    item, ModifierUtils.withRatio(modifier, 1.0f), false, 1,
                    OnboardingLambdas.cardOverlayContent, composerImpl, 28040
                )
                // Ends the row with the same arguments used by every layout branch in this class.
                LayoutHelpers.endLayoutContent(composerImpl, false, true, false, false)
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Three cards. The first two share drawable 2131165415, extra id 2131165412 and a
                // modifier where both b_2.e and b_2.c get 0.4f; they differ only in title. The
                // third reuses cardTitle with drawable 2131165413 and b_2.e at 0.3f.
                val items = listOf(
                    CardItem(
                        cardTitle,
                        2131165415,
                        androidx.compose.foundation.layout.b_2.c(
                            androidx.compose.foundation.layout.b_2.e(modifier, 0.4f), 0.4f
                        ),
                        2131165412
                    ),
                    CardItem(
                        AppResources.secondCardTitle,
                        2131165415,
                        androidx.compose.foundation.layout.b_2.c(
                            androidx.compose.foundation.layout.b_2.e(modifier, 0.4f), 0.4f
                        ),
                        2131165412
                    ),
                    CardItem(cardTitle, 2131165413, androidx.compose.foundation.layout.b_2.e(modifier, 0.3f))
                )
                // Unlike branch 0, b_2.g gets 100f here while b_2.l gets 500f.
                val rowModifier = androidx.compose.foundation.layout.b_2.l(
                    androidx.compose.foundation.layout.b_2.g(modifier, 100f), 500f
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(693286680)
                // Row setup repeats branch 0 step for step, and only rowModifier and the content
                // call differ. A change to one copy of this sequence has to be mirrored in the
                // others to keep them consistent.
                val measurePolicy = w.b1_2.a(w.j_2.a, topAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = l1.k_2.b
                val materializer = androidx.compose.ui.layout.a.j(rowModifier)
                if (composerImpl.applier !is Applier<*>) {
                    kotlin.jvm.internal.k_2.x()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                CommonComposables.updateNode(composerImpl, measurePolicy, l1.k_2.e)
                CommonComposables.updateNode(composerImpl, localMap, l1.k_2.d)
                val setCompositeKeyHash = l1.k_2.f
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                LayoutHelpers.startLayoutContent(composerImpl, materializer, composerImpl, zero, 2058660585)
                // cardRow receives the list, the cardRowContent slot, two null arguments, false,
                // and flags 56 and 28.
                OnboardingComposables.cardRow(
                    items, OnboardingLambdas.cardRowContent, null, null, false, composerImpl, 56, 28
                )
                LayoutHelpers.endLayoutContent(composerImpl, false, true, false, false)
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Column modifier: b_2.g gets 40f and b_2.l gets 60f.
                val columnModifier = androidx.compose.foundation.layout.b_2.l(
                    androidx.compose.foundation.layout.b_2.g(modifier, 40f), 60f
                )
                val composerImpl = composer as ComposerImpl
                // Column layout: measure policy, node creation and content
                composerImpl.startReplaceableGroup(-483455358)
                // Column setup differs from the row branches only in group key -483455358 and in
                // using w.x_2.a with w.j_2.c and startAlignment. The row branches use 693286680
                // and w.b1_2.a with w.j_2.a and topAlignment; the node sequence after this is the
                // same.
                val measurePolicy = w.x_2.a(w.j_2.c, startAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = l1.k_2.b
                val materializer = androidx.compose.ui.layout.a.j(columnModifier)
                if (composerImpl.applier !is Applier<*>) {
                    kotlin.jvm.internal.k_2.x()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                CommonComposables.updateNode(composerImpl, measurePolicy, l1.k_2.e)
                CommonComposables.updateNode(composerImpl, localMap, l1.k_2.d)
                val setCompositeKeyHash = l1.k_2.f
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                LayoutHelpers.startLayoutContent(composerImpl, materializer, composerImpl, zero, 2058660585)
                // The column's only content is statusIndicator, called with true, null and flags 6
                // and 2.
                CommonComposables.statusIndicator(true, null, composerImpl, 6, 2)
                LayoutHelpers.endLayoutContent(composerImpl, false, true, false, false)
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // This column is built on the base modifier directly, with no sizing calls added.
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = w.x_2.a(w.j_2.c, startAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = l1.k_2.b
                // The materializer comes from the unmodified base modifier.
                val materializer = androidx.compose.ui.layout.a.j(modifier)
                if (composerImpl.applier !is Applier<*>) {
                    kotlin.jvm.internal.k_2.x()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                CommonComposables.updateNode(composerImpl, measurePolicy, l1.k_2.e)
                CommonComposables.updateNode(composerImpl, localMap, l1.k_2.d)
                val setCompositeKeyHash = l1.k_2.f
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                // Unlike the other layout branches, this one calls the materializer with a
                // SkippableUpdater and opens group 2058660585 itself instead of using
                // startLayoutContent. The markdown, the b_2.g call and the button that follow run
                // inside that group.
                materializer.invoke(SkippableUpdater(composerImpl), composerImpl, zero)
                composerImpl.startReplaceableGroup(2058660585)
                // A new parser is built each time this branch runs; nothing here keeps it across
                // recompositions.
                val parserBuilder = Parser.builder()
                val parser = parserBuilder.build()
                // markdownContent is resolved and then localized with the context read from
                // LocalContext.
                val markdown = TextResolver.fromResource(AppResources.markdownContent)
                val localContext = LocalContext
                // The parse result is cast to Document, so the cast throws if parse returns any
                // other type.
                val document = parser.parse(markdown.localized(composerImpl.consume(localContext))) as Document
                // Renders the parsed document with flags 8.
                ComposeSupport.markdownDocument(document, composerImpl, 8)
                // A call given a b_2.g modifier of 5f sits between the markdown and the button.
                androidx.compose.foundation.layout.a.b(androidx.compose.foundation.layout.b_2.g(modifier, 5f), composerImpl)
                // Button modifier is b_2.e at 1.0f wrapped by layout.a.k. Its label is actionLabel
                // localized with the same context, and its content slot is buttonContent, with
                // flags 3462 and 48.
                CommonComposables.actionButton(
                    androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)),
                    TextResolver.fromResource(AppResources.actionLabel).localized(composerImpl.consume(localContext)),
                    false, OnboardingLambdas.buttonContent, 0.0f, 0, composerImpl, 3462, 48
                )
                // Closes this column with the same arguments as the other layout branches.
                LayoutHelpers.endLayoutContent(composerImpl, false, true, false, false)
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Text branches 4 to 8, 11 to 16 and else all repeat this shape: resolve a label,
                // localize it, resolve a color, read a style, and call u6_2.b. They differ only in
                // the label and in the color, which is accentTextColor for 11 and 12 and
                // bodyTextColor for the rest.
                val label = TextResolver.fromResource(AppResources.slot4Label)
                val localContext = LocalContext
                val composerImpl = composer as ComposerImpl
                // The label is localized against the current LocalContext value read through the
                // composer.
                val text = label.localized(composerImpl.consume(localContext))
                val color = ComposeSupport.resolveColor(bodyTextColor, composerImpl)
                // Style is field i of the value consumed from x6_2.b, read anew each time the
                // branch runs.
                val style = composerImpl.consume(x6_2.b).i
                // u6_2.b receives the text, a b_2.e modifier at 1.0f, the color and the style. All
                // other arguments are zero, null or false, and the flag words are 48, 0 and 65528.
                u6_2.b(
                    text, androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), color, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528
                )
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same text shape as branch 4, showing slot5Label.
                val label = TextResolver.fromResource(AppResources.slot5Label)
                val localContext = LocalContext
                val composerImpl = composer as ComposerImpl
                val text = label.localized(composerImpl.consume(localContext))
                val color = ComposeSupport.resolveColor(bodyTextColor, composerImpl)
                val style = composerImpl.consume(x6_2.b).i
                u6_2.b(
                    text, androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), color, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528
                )
            }
            6 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // sharedSlotLabel is also used by branch 16, so indices 6 and 16 render the same
                // text with the same color.
                val label = TextResolver.fromResource(sharedSlotLabel)
                val localContext = LocalContext
                val composerImpl = composer as ComposerImpl
                val text = label.localized(composerImpl.consume(localContext))
                val color = ComposeSupport.resolveColor(bodyTextColor, composerImpl)
                val style = composerImpl.consume(x6_2.b).i
                u6_2.b(
                    text, androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), color, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528
                )
            }
            7 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same text shape, showing slot7Label in bodyTextColor.
                val label = TextResolver.fromResource(AppResources.slot7Label)
                val localContext = LocalContext
                val composerImpl = composer as ComposerImpl
                val text = label.localized(composerImpl.consume(localContext))
                val color = ComposeSupport.resolveColor(bodyTextColor, composerImpl)
                val style = composerImpl.consume(x6_2.b).i
                u6_2.b(
                    text, androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), color, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528
                )
            }
            8 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same text shape, showing slot8Label in bodyTextColor.
                val label = TextResolver.fromResource(AppResources.slot8Label)
                val localContext = LocalContext
                val composerImpl = composer as ComposerImpl
                val text = label.localized(composerImpl.consume(localContext))
                val color = ComposeSupport.resolveColor(bodyTextColor, composerImpl)
                val style = composerImpl.consume(x6_2.b).i
                u6_2.b(
                    text, androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), color, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528
                )
            }
            9 -> {
                // Branch 9 only runs the skip check. When the composer skips, skipToGroupEnd runs
                // without a return, but nothing follows either way, so this index never emits
                // content.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                    }
                }
            }
            10 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Largest column in this class: b_2.g gets 600f and b_2.l gets 400f.
                val columnModifier = androidx.compose.foundation.layout.b_2.l(
                    androidx.compose.foundation.layout.b_2.g(modifier, 600f), 400f
                )
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(-483455358)
                val measurePolicy = w.x_2.a(w.j_2.c, startAlignment, composerImpl)
                composerImpl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val factory = l1.k_2.b
                val materializer = androidx.compose.ui.layout.a.j(columnModifier)
                if (composerImpl.applier !is Applier<*>) {
                    kotlin.jvm.internal.k_2.x()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory)
                } else {
                    composerImpl.useNode()
                }
                CommonComposables.updateNode(composerImpl, measurePolicy, l1.k_2.e)
                CommonComposables.updateNode(composerImpl, localMap, l1.k_2.d)
                val setCompositeKeyHash = l1.k_2.f
                if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                    LayoutHelpers.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                LayoutHelpers.startLayoutContent(composerImpl, materializer, composerImpl, zero, 2058660585)
                // messagePanel receives the panel message, PanelIcon, the primary and secondary
                // labels, 0 and the panelContent slot, with flags 201272 and 16.
                OnboardingComposables.messagePanel(
                    AppResources.panelMessage, PanelIcon, AppResources.panelPrimaryLabel, AppResources.panelSecondaryLabel,
                    0, OnboardingLambdas.panelContent, composerImpl, 201272, 16
                )
                LayoutHelpers.endLayoutContent(composerImpl, false, true, false, false)
            }
            11 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Branches 11 and 12 are the only text branches colored with accentTextColor.
                val label = TextResolver.fromResource(AppResources.slot11Label)
                val localContext = LocalContext
                val composerImpl = composer as ComposerImpl
                val text = label.localized(composerImpl.consume(localContext))
                // Accent color here, where the other text branches resolve bodyTextColor.
                val color = ComposeSupport.resolveColor(accentTextColor, composerImpl)
                val style = composerImpl.consume(x6_2.b).i
                u6_2.b(
                    text, androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), color, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528
                )
            }
            12 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val label = TextResolver.fromResource(AppResources.slot12Label)
                val localContext = LocalContext
                val composerImpl = composer as ComposerImpl
                val text = label.localized(composerImpl.consume(localContext))
                val color = ComposeSupport.resolveColor(accentTextColor, composerImpl)
                val style = composerImpl.consume(x6_2.b).i
                u6_2.b(
                    text, androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), color, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528
                )
            }
            13 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // From this branch through else, text goes back to bodyTextColor.
                val label = TextResolver.fromResource(AppResources.slot13Label)
                val localContext = LocalContext
                val composerImpl = composer as ComposerImpl
                val text = label.localized(composerImpl.consume(localContext))
                val color = ComposeSupport.resolveColor(bodyTextColor, composerImpl)
                val style = composerImpl.consume(x6_2.b).i
                u6_2.b(
                    text, androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), color, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528
                )
            }
            14 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same text shape, showing slot14Label.
                val label = TextResolver.fromResource(AppResources.slot14Label)
                val localContext = LocalContext
                val composerImpl = composer as ComposerImpl
                val text = label.localized(composerImpl.consume(localContext))
                val color = ComposeSupport.resolveColor(bodyTextColor, composerImpl)
                val style = composerImpl.consume(x6_2.b).i
                u6_2.b(
                    text, androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), color, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528
                )
            }
            15 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same text shape, showing slot15Label.
                val label = TextResolver.fromResource(AppResources.slot15Label)
                val localContext = LocalContext
                val composerImpl = composer as ComposerImpl
                val text = label.localized(composerImpl.consume(localContext))
                val color = ComposeSupport.resolveColor(bodyTextColor, composerImpl)
                val style = composerImpl.consume(x6_2.b).i
                u6_2.b(
                    text, androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), color, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528
                )
            }
            16 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                // Same label and color as branch 6.
                val label = TextResolver.fromResource(sharedSlotLabel)
                val localContext = LocalContext
                val composerImpl = composer as ComposerImpl
                val text = label.localized(composerImpl.consume(localContext))
                val color = ComposeSupport.resolveColor(bodyTextColor, composerImpl)
                val style = composerImpl.consume(x6_2.b).i
                u6_2.b(
                    text, androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), color, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528
                )
            }
            else -> {
                // Reached by index 17 and by any index outside 0 to 16, so an unexpected index
                // still renders slot17Label text instead of failing.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping) {
                        composerImpl.skipToGroupEnd()
                        return
                    }
                }
                val label = TextResolver.fromResource(AppResources.slot17Label)
                val localContext = LocalContext
                val composerImpl = composer as ComposerImpl
                val text = label.localized(composerImpl.consume(localContext))
                val color = ComposeSupport.resolveColor(bodyTextColor, composerImpl)
                val style = composerImpl.consume(x6_2.b).i
                u6_2.b(
                    text, androidx.compose.foundation.layout.b_2.e(modifier, 1.0f), color, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, style, composerImpl, 48, 0, 65528
                )
            }
        }
    }

    /**
     * Adapts the untyped call: p1 must be a Composer and p2 a Number, and the int value of p2
     * becomes changed. A wrong type or null makes the cast throw before anything is drawn. Every
     * branch does the same, so only content gives index its meaning, and KUnit is returned in
     * every case.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = KUnit
        when (index) {
            0 -> {
                // For example, p2 = 6 becomes changed = 6, which passes the 0xb mask check in
                // content as described there.
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            1 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            2 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            3 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            4 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            5 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            6 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            7 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            8 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            9 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            10 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            11 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            12 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            13 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            14 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            15 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            16 -> {
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
            else -> {
                // Indices outside 0 to 16 are forwarded unchanged, and content then takes its else
                // branch.
                content(p1 as Composer, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
