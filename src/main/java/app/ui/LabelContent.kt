/*
 * Picks its branch from mode, which is fixed for the instance, so an instance always emits the
 * same structure. Mode 0 emits only a text; any other mode builds a single box node with the theme
 * background by hand and composes centred text inside it. invoke simply forwards to content.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import survey.event.AppResources
import app.ui.share.themeColor
import kotlin.Function2
import kotlin.Unit

// Mode 0 draws the plain text; any other mode draws it centred in a padded box on a themed background.
class LabelContent(val mode: Int, val text: String) : Function2<Composer, Int, Unit> {

    fun content(composer: Composer, changed: Int) {
        val modifier = Modifier
        when (mode) {
            0 -> {
                // Skips only when the masked flags are exactly 2 and the composer is skipping;
                // changed = 3 masks to 3 and composes.
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val style = (composer.consume(c0.x6_2.b) as c0.w6_2).i
                val labelModifier = androidx.compose.ui.draw.a.a(modifier, 0.5f)
                c0.u6_2.b(
                    text, labelModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    style, composer, 48, 0, 65532
                )
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    if (composer.skipping) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                // The background colour is read from the theme on every composition and set into
                // the box modifier with a rectangle shape.
                val boxModifier = modifier.background(themeColor(AppResources.backgroundColor, composer), RectangleShape)
                val label = text
                // Groups and the node opened from here close in reverse order at the end of this
                // branch, with the text composed just before those closes.
                composer.startReplaceableGroup(733328855)
                val boxPolicy = rememberBoxMeasurePolicy(Alignment.TopStart, false, composer)
                composer.startReplaceableGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val nodeFactory = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(boxModifier)
                // Emitting the box needs an applier of type Applier; otherwise invalidApplier is
                // called before the node starts.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // A node is created only on first insertion and is reused on later passes.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is applied only when inserting or when it differs from the copy
                // remembered on the previous pass.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    composer.updateRememberedValue(keyHash)
                    composer.apply(keyHash, setKeyHash)
                }
                materializer(SkippableUpdater(composer), composer, 0)
                composer.startReplaceableGroup(2058660585)
                val textColor = themeColor(AppResources.textColor, composer)
                val style = (composer.consume(c0.x6_2.b) as c0.w6_2).i
                // Centre alignment and the theme text colour apply only to this boxed form; mode 0
                // passes null in the alignment position.
                c0.u6_2.b(
                    label,
                    androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.a.o(modifier, 8f)),
                    textColor, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null,
                    style, composer, 48, 0, 65016
                )
                // Closes the 2058660585 group, the node, and then the -1323940314 and 733328855
                // groups.
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            }
        }
    }

    /**
     * The composer and flags reach content unchanged.
     */
    override fun invoke(p1: Composer, p2: Int) {
        content(p1, p2)
    }
}
