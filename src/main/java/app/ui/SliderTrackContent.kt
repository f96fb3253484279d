/*
 * Stores the arguments for one of two track composables so a caller can build the object now and
 * call renderContent later in a composition. Each public constructor fixes the variant. The fields
 * typed Any are cast back only at render time, so a mismatched value throws a ClassCastException
 * when rendered, not when constructed.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.components.LabeledTrack
import app.components.LabeledTrackSummary
import app.text.MarkdownParser

// variant 0 renders LabeledTrack, any other variant LabeledTrackSummary;
// modifierOrParser and callbackOrText hold the argument of the chosen call
internal class SliderTrackContent private constructor(
    private val variant: Int,
    private val segments: Int,
    private val label: String,
    private val modifierOrParser: Any,
    private val fraction: Float,
    private val enabled: Boolean,
    private val callbackOrText: Any,
    private val changedBits: Int,
    private val defaultBits: Int
) {
    /**
     * Parser and text fill the shared fields for the summary variant.
     */
    constructor(segments: Int, label: String, parser: MarkdownParser, fraction: Float, enabled: Boolean, text: String, changedBits: Int, defaultBits: Int)
        : this(1, segments, label, parser, fraction, enabled, text, changedBits, defaultBits)

    /**
     * The modifier and callback fill the shared fields for variant 0.
     */
    constructor(modifier: Modifier, label: String, enabled: Boolean, onChange: (Float) -> Unit, fraction: Float, segments: Int, changedBits: Int, defaultBits: Int)
        : this(0, segments, label, modifier, fraction, enabled, onChange, changedBits, defaultBits)

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun renderContent() {
        if (variant == 0)
            // The two calls take their arguments in different orders: segments comes last for
            // LabeledTrack and first for LabeledTrackSummary.
            LabeledTrack(this.modifierOrParser as Modifier, this.label, this.enabled, this.callbackOrText as (Float) -> Unit, this.fraction, this.segments)
        else
            LabeledTrackSummary(this.segments, this.label, this.modifierOrParser as MarkdownParser, this.fraction, this.enabled, this.callbackOrText as String)
    }
}
