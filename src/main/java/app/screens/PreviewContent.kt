/*
 * Holds preview content selected by a fixed integer variant, packaged as a two-argument function.
 * When called, variants 0 through 6 run the stored composable lambda with the given Composer and
 * Int. That lambda calls renderContent, which branches on the same variant to build the preview
 * UI. Any other variant checks that both arguments are Strings and returns a new StringPairResult.
 * The companion keeps shared instances for variants 1, 2, 4, 6 and 7.
 */
package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.g
import androidx.compose.foundation.layout.l
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.model.BodyRegionPresets
import app.state.Holder
import app.ui.share.LocalColors
import app.ui.share.StringPairResult
import app.ui2.colorOf
import app.ui2.fromName
import resources.textOf
import survey.event.AppResources
import kotlin.jvm.internal.Lambda

// Variants 0..6 render composable content; variant 7 builds a result from two strings.
class PreviewContent(private val variant: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    // Composable entry that invoke calls with an explicit composer.
    private val content: @Composable () -> Unit = { renderContent() }

    /**
     * Picks one preview per variant; 6 and any value above 5 land in the else branch, so 6 shows
     * the same sharedText as 2.
     */
    @Composable
    private fun renderContent() {
        when (variant) {
            0 -> {
                // Writes shared Holder state from inside composition, so the map and flag are set
                // again on every recomposition of this branch.
                Holder.regionMap = BodyRegionPresets.frontRegions
                Holder.regionMapFlag = false
                // The same 1000.dp value is passed to both g and l.
                val sizeDp = 1000.dp
                Column(
                    modifier = Modifier.g(sizeDp).l(sizeDp),
                    horizontalAlignment = q0.a.o
                ) {
                    // Sample data shows progress 3 against a total of 1, with empty lists, zero
                    // gap time and an empty costume URL.
                    TrackListItem(
                        itemStatusList = emptyList(),
                        bodyMapIds = emptyList(),
                        bodyMapImagePath = "thigh_up",
                        progress = 3,
                        total = 1,
                        gapTimeForColorRangeSeconds = 0L,
                        costumeDesignUrl = "",
                        profileId = "test",
                        0,
                        0,
                        0L,
                        true
                    ).Content()
                }
                return
            }
            1 -> {
                // LocalContext.current is read during composition, so the text resolves against
                // the Context of the hosting composition.
                val source = textOf(AppResources.primaryText).resolve(LocalContext.current)
                Text(
                    text = source,
                    color = colorOf(AppResources.colorOnSurface),
                    style = LocalColors.current.textStyle
                )
                return
            }
            2 -> {
                val source = textOf(AppResources.sharedText).resolve(LocalContext.current)
                Text(
                    text = source,
                    color = colorOf(AppResources.colorOnSurface),
                    style = LocalColors.current.textStyle
                )
                return
            }
            3 -> {
                Box(
                    modifier = Modifier.l(600.dp).g(2000.dp),
                    contentAlignment = q0.a.e
                ) {
                    // Five null arguments, progress 5 over total 3 and zero timings give a sample
                    // screen state.
                    QnFurtherInfoScreen(
                        null,
                        null,
                        null,
                        null,
                        null,
                        progress = 5,
                        total = 3,
                        false,
                        0L,
                        0,
                        0L
                    ).Content()
                }
                return
            }
            4 -> {
                val source = textOf(AppResources.secondaryText).resolve(LocalContext.current)
                Text(
                    text = source,
                    color = colorOf(AppResources.colorOnSurface),
                    style = LocalColors.current.textStyle
                )
                return
            }
            5 -> {
                val sizeDp = 1000.dp
                Column(
                    modifier = Modifier.g(sizeDp).l(sizeDp),
                    horizontalAlignment = q0.a.o
                ) {
                    // "foot" is used twice: once converted through fromName for languageList and
                    // once passed as a plain string.
                    QueryMapping(
                        false,
                        languageList = fromName("foot"),
                        "foot",
                        3,
                        1,
                        0L,
                        0,
                        emptyList(),
                        "default"
                    ).Content()
                }
                return
            }
            else -> {
                // Variant 6 reaches this branch through invoke; higher values reach it only by
                // calling renderContent directly.
                val source = textOf(AppResources.sharedText).resolve(LocalContext.current)
                Text(
                    text = source,
                    color = colorOf(AppResources.colorOnSurface),
                    style = LocalColors.current.textStyle
                )
                return
            }
        }
    }

    /**
     * The cast trusts content to accept a Composer and an Int; a first argument that is not a
     * Composer, or a second that is not a Number, throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(first: Any?, second: Any?): Any {
        return when (variant) {
            in 0..6 -> {
                (content as (Composer, Int) -> Unit)(first as Composer, (second as Number).toInt())
                Unit
            }
            else -> {
                // These casts only verify the types and discard the values; a non-String argument
                // throws before any StringPairResult is built.
                first as String
                second as String
                StringPairResult()
            }
        }
    }

    /**
     * Variants 0, 3 and 5 have no shared instance here and need a new PreviewContent(n).
     */
    companion object {
        @JvmField
        val primaryTextContent = PreviewContent(1)

        @JvmField
        val sharedTextContent = PreviewContent(2)

        @JvmField
        val secondaryTextContent = PreviewContent(4)

        @JvmField
        val otherSharedTextContent = PreviewContent(6)

        @JvmField
        val pairResultFactory = PreviewContent(7)
    }
}
