/*
 * Renders one of six survey and settings text blocks into a Compose tree, or returns its stored
 * Context, depending on the useToolbar value fixed at construction. invoke sends codes 0 to 5 into
 * render, with the first argument as the Composer and the second as the changed bit mask. Code 6
 * returns the Context cast to Application, and any other code returns it unchanged. Cases 0 to 2
 * each emit one Text from a resolved string resource. Case 3 and the default case build a column
 * of icon-and-text rows by hand, and case 4 builds a column holding one Markdown document. Every
 * branch first checks the changed mask so that an unchanged, skipping composition does no work,
 * and each must close exactly the groups it opens on the ComposerImpl.
 */
package app.device

import android.app.Application
import android.content.Context
import app.content.MarkdownLoader
import app.markdown.MarkdownParser
import survey.event.AppResources
import app.device.AfterTreatmentEndSurveyScreen
import app.state.Dimensions
import app.state.ThemeKt
import app.text.StringDescs
import app.ui.compose.Applier
import app.ui.compose.Composer
import app.ui.compose.ComposerImpl
import app.ui.compose.SkippableUpdater
import app.ui.core.Alignments
import app.ui.core.Modifier
import app.ui.groups.ComposeGroupHelpers
import app.ui.layout.Arrangements
import app.ui.layout.ColumnLayout
import app.ui.layout.SpacedArrangement
import app.ui.material.MaterialText
import app.ui.material.Typography
import app.ui.material.TypographyLocals
import app.ui.node.NodeSetters
import app.ui.resources.ResourceComposables
import app.ui.share.ComposeHelpers
import app.ui.support.ComposeNodeHelpers
import kotlin.jvm.internal.Lambda

/**
 * title is the Context that every string is resolved against and the value invoke returns for code
 * 6 and above; useToolbar is the branch code read by both invoke and render.
 */
class ScreenContentLambda(
    val title: Context,
    val useToolbar: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Draws the branch picked by useToolbar. Codes 0 to 4 have their own case, and any other value
     * takes the icon-row layout at the end; invoke only lets code 5 reach it.
     */
    fun render(composer: Composer, changed: Int) {
        // These are read once, before the branch is known, because several branches share them:
        // darkBlue serves codes 0 and 1, the two icon ids serve case 3 and the default case, and
        // startAlignment serves all three column layouts.
        val darkBlue = AppResources.colorDarkBlue
        val noteIconRes = 2131165470
        val introIconRes = 2131165486
        val startAlignment = Alignments.start
        val modifier = Modifier
        val context = title
        when (useToolbar) {
            0 -> {
                // Masking with 0xb keeps bits 0, 1 and 3 of changed. So changed 2 or 6 gives 2 and
                // lets a skipping composer jump to the group end, while changed 3 gives 3 and
                // always redraws. Every branch opens with this same check.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The text is resolved against the stored Context each time this branch runs; case
                // 1 differs from this case only in the string resource it shows.
                val text = StringDescs.desc(AppResources.stringSettingsSurveyNotificationDisabled).resolve(context)
                val color = ResourceComposables.colorResource(darkBlue, composer)
                val typographyLocal = TypographyLocals.LocalTypography
                // Reading LocalTypography needs a ComposerImpl and a Typography value; any other
                // type fails the cast.
                val style = ((composer as ComposerImpl).consume(typographyLocal) as Typography).bodyStyle
                val fillModifier = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)
                // This one value, 5, is passed as both the first and the third padding argument
                // below.
                val horizontalPadding = 5f
                MaterialText.Text(
                    text,
                    androidx.compose.foundation.layout.a.s(fillModifier, horizontalPadding, 0.0f, horizontalPadding, 3f, 2),
                    color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 48, 0, 65528
                )
                return
            }
            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val text = StringDescs.desc(AppResources.stringSettingsSurveyNotificationWarning).resolve(context)
                val color = ResourceComposables.colorResource(darkBlue, composer)
                val typographyLocal = TypographyLocals.LocalTypography
                val style = ((composer as ComposerImpl).consume(typographyLocal) as Typography).bodyStyle
                val fillModifier = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)
                val horizontalPadding = 5f
                MaterialText.Text(
                    text,
                    androidx.compose.foundation.layout.a.s(fillModifier, horizontalPadding, 0.0f, horizontalPadding, 3f, 2),
                    color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 48, 0, 65528
                )
                return
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Unlike cases 0 and 1, this text uses the onSurface color and the label style,
                // and it passes no modifier.
                val text = StringDescs.desc(AppResources.stringSurveyPainInfoPopupText).resolve(context)
                val color = ResourceComposables.colorResource(AppResources.colorOnSurface, composer)
                val typographyLocal = TypographyLocals.LocalTypography
                MaterialText.Text(
                    text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((composer as ComposerImpl).consume(typographyLocal) as Typography).labelStyle,
                    composer, 0, 0, 65530
                )
                return
            }
            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The outer group opened here stays open while the whole column is built and is
                // closed by the last end call of this branch.
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-1339066124)
                // The theme icons are read inside their own short group, which is closed at once.
                // The cast fails unless LocalIcons provides an AfterTreatmentEndSurveyScreen.
                impl.startReplaceableGroup(-915332081)
                val icons = impl.consume(ThemeKt.LocalIcons) as AfterTreatmentEndSurveyScreen
                impl.end(false)
                // Each row holds an icon, a label string and a flag passed to IconTextItem. Rows
                // draw in list order, and only the fourth row's icon comes from the theme rather
                // than a fixed id.
                val elements = listOf(
                    Triple(2131165321, AppResources.stringSurveyAquirationConsentAcceptedIncentive, false),
                    Triple(introIconRes, AppResources.stringSurveyAquirationConsentAcceptedInfoQ0, true),
                    Triple(2131165467, AppResources.stringSurveyAquirationConsentAcceptedInfoQn, true),
                    Triple(icons.painIconRes, AppResources.stringSurveyAquirationConsentAcceptedInfoPain, true),
                    Triple(noteIconRes, AppResources.stringSurveyAquirationConsentAcceptedNote, false)
                )
                // One parser is built per render and shared by all rows.
                val options = MarkdownParser(MarkdownParser.builder())
                val fillModifier = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)
                impl.startReplaceableGroup(749145050)
                val dimensionsLocal = ThemeKt.LocalDimensions
                val dimensions = impl.consume(dimensionsLocal) as Dimensions
                impl.end(false)
                // The column modifier combines fillModifier with the spacing value from the
                // theme's dimensions.
                val paddedModifier = androidx.compose.foundation.layout.a.o(fillModifier, dimensions.spacing)
                val defaultArrangement = Arrangements.start
                // A second read of LocalDimensions, again in its own group, supplies the gap for
                // SpacedArrangement. The outer padding and the space between rows therefore use
                // one value.
                impl.startReplaceableGroup(749145050)
                val spacingDimensions = impl.consume(dimensionsLocal) as Dimensions
                impl.end(false)
                val spacing = spacingDimensions.spacing
                val arrangement = SpacedArrangement(spacing)
                impl.startReplaceableGroup(-483455358)
                // The column policy combines the spaced arrangement with start alignment and is
                // handed to the node setters below.
                val measurePolicy = ColumnLayout.columnMeasurePolicy(arrangement, startAlignment, impl)
                // Column node: create or reuse the layout node and apply its settings
                impl.startReplaceableGroup(-1323940314)
                // keyHash and localMap are captured at this position in the composition before the
                // node starts, and both are then written onto the node.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val constructor = NodeSetters.constructor
                val materializer = androidx.compose.ui.layout.a.j(paddedModifier)
                // The node steps below need an Applier; with any other applier the branch throws
                // before a node is started.
                if (impl.applier !is Applier) {
                    kotlin.jvm.internal.k_2.x()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // On first composition a new node is created from the constructor; on later passes
                // the node already in this slot is reused and only updated.
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                // The current measure policy and local map are applied to the node on every pass
                // through this branch.
                ComposeHelpers.updateNode(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeHelpers.updateNode(impl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                // The key hash is written only when the node is new or the remembered hash
                // differs. For example, a reused node whose stored hash equals keyHash is left
                // untouched.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // The constant passed here is the same one that case 4 opens as a group right
                // after applying its materializer, and the closing sequence below accounts for
                // that group.
                ComposeNodeHelpers.invokeMaterializer(impl, materializer, impl, 0, 2058660585)
                impl.startReplaceableGroup(-1373578679)
                // Labels are resolved row by row against the stored Context. Case 3 passes 0.0f
                // and each row's own flag to IconTextItem.
                for ((iconRes, labelRes, isObsolete) in elements) {
                    ComposeHelpers.IconTextItem(
                        (iconRes as Number).toInt(),
                        StringDescs.desc(labelRes).resolve(context),
                        options,
                        0.0f,
                        isObsolete,
                        null,
                        impl,
                        512,
                        40
                    )
                }
                // These closes balance the opens above, innermost first. The four flags close the
                // row group, the materializer group, the node (the one true flag) and the
                // node-setup group. The two end calls then close the column group and this case's
                // outer group.
                ComposeNodeHelpers.endNodeGroups(impl, false, false, true, false)
                impl.end(false)
                impl.end(false)
                return
            }
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Case 4 reads dimensions only once, pads the plain modifier rather than
                // fillModifier, and arranges children with Arrangements.top instead of a spaced
                // arrangement.
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-1174009787)
                impl.startReplaceableGroup(749145050)
                val dimensions = impl.consume(ThemeKt.LocalDimensions) as Dimensions
                impl.end(false)
                val paddedModifier = androidx.compose.foundation.layout.a.o(modifier, dimensions.spacing)
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, startAlignment, impl)
                // Column node: create or reuse the layout node and apply its settings
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val constructor = NodeSetters.constructor
                val materializer = androidx.compose.ui.layout.a.j(paddedModifier)
                if (impl.applier !is Applier) {
                    kotlin.jvm.internal.k_2.x()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.updateNode(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeHelpers.updateNode(impl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                // Here the materializer is applied directly through a SkippableUpdater, and the
                // content group is opened separately on the next line.
                materializer.invoke(SkippableUpdater(impl), impl, 0)
                impl.startReplaceableGroup(2058660585)
                // The Markdown body is parsed from its string resource against the stored Context
                // each time this branch runs, then drawn as one document.
                val options = MarkdownParser(MarkdownParser.builder())
                ResourceComposables.MarkdownDocument(
                    MarkdownLoader.parseDocument(
                        AppResources.stringSurveyAquirationInfoScreenBody,
                        context,
                        options,
                        "null cannot be cast to non-null type org.commonmark.node.Document"
                    ),
                    impl,
                    8
                )
                // Closing runs in reverse order of opening: the content group, then the node (end
                // with true), then three groups through closeGroups for node setup, the column and
                // this case's outer group.
                impl.end(false)
                impl.end(true)
                ComposeGroupHelpers.closeGroups(impl, false, false, false)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The default case, reached for code 5, mirrors case 3 but with three rows taken
                // from the info-screen strings; only the middle icon comes from the theme, as
                // icons.motivationIconRes.
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1567713735)
                impl.startReplaceableGroup(-915332081)
                val icons = impl.consume(ThemeKt.LocalIcons) as AfterTreatmentEndSurveyScreen
                impl.end(false)
                val elements = listOf(
                    Pair(introIconRes, AppResources.stringSurveyAquirationInfoScreenTextIntro),
                    Pair(icons.motivationIconRes, AppResources.stringSurveyAquirationInfoScreenTextMotivation),
                    Pair(noteIconRes, AppResources.stringSurveyAquirationInfoScreenTextPrice)
                )
                val options = MarkdownParser(MarkdownParser.builder())
                val fillModifier = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)
                impl.startReplaceableGroup(749145050)
                val dimensionsLocal = ThemeKt.LocalDimensions
                val dimensions = impl.consume(dimensionsLocal) as Dimensions
                impl.end(false)
                val paddedModifier = androidx.compose.foundation.layout.a.o(fillModifier, dimensions.spacing)
                val defaultArrangement = Arrangements.start
                impl.startReplaceableGroup(749145050)
                val spacingDimensions = impl.consume(dimensionsLocal) as Dimensions
                impl.end(false)
                val spacing = spacingDimensions.spacing
                val arrangement = SpacedArrangement(spacing)
                impl.startReplaceableGroup(-483455358)
                val measurePolicy = ColumnLayout.columnMeasurePolicy(arrangement, startAlignment, impl)
                // Column node: create or reuse the layout node and apply its settings
                impl.startReplaceableGroup(-1323940314)
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val constructor = NodeSetters.constructor
                val materializer = androidx.compose.ui.layout.a.j(paddedModifier)
                if (impl.applier !is Applier) {
                    kotlin.jvm.internal.k_2.x()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                ComposeHelpers.updateNode(impl, measurePolicy, NodeSetters.setMeasurePolicy)
                ComposeHelpers.updateNode(impl, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodeHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeNodeHelpers.invokeMaterializer(impl, materializer, impl, 0, 2058660585)
                impl.startReplaceableGroup(-1490253089)
                // Every row here passes 50f and a false flag, instead of case 3's 0.0f and per-row
                // flag.
                for ((iconRes, labelRes) in elements) {
                    ComposeHelpers.IconTextItem(
                        (iconRes as Number).toInt(),
                        StringDescs.desc(labelRes).resolve(context),
                        options,
                        50f,
                        false,
                        null,
                        impl,
                        3584,
                        48
                    )
                }
                // Closes in the same order as case 3: the row group, the materializer group, the
                // node and the node setup, then the column group and the outer group.
                ComposeNodeHelpers.endNodeGroups(impl, false, false, true, false)
                impl.end(false)
                impl.end(false)
                return
            }
        }
    }

    /**
     * Codes 0 to 5 draw and return Unit, so p1 must be a Composer and p2 a Number. Code 6 skips
     * drawing and returns title cast to Application, which fails if the Context is not one, while
     * code 7 or a negative code returns title unchanged.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (useToolbar) {
            0, 1, 2, 3, 4, 5 -> {
                render(p1 as Composer, (p2 as Number).toInt())
                Unit
            }
            // Single definitions that hand out the context
            6 -> title as Application
            else -> title
        }
    }
}
