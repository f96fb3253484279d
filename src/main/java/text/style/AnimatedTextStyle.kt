/*
 * A character span that sets alpha and a shader on the text paint each time the text is drawn.
 * colorState starts at SizeUtils.UNSET. shaderState is built from Block(3, this), and its current
 * value is what updateDrawState installs as the shader.
 */
package text.style

import android.graphics.Shader
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

import runtime.MutableValue
import runtime.SnapshotPolicy
import runtime.ValueState

import kotlin.jvm.internal.k_2

import callbacks.Block

import geometry.SizeUtils

import graphics.ShaderSource

import ranges.ConstraintHelpers
import numbers.OffsetUtils

internal class AnimatedTextStyle(
    val source: ShaderSource,
    val alpha: Float
) : CharacterStyle(), UpdateAppearance {

    val colorState: MutableValue<SizeUtils> = k_2.K(SizeUtils(SizeUtils.UNSET), SnapshotPolicy.DEFAULT)

    val shaderState: ValueState<Shader?> = k_2.r(Block(3, this))

    override fun updateDrawState(paint: TextPaint) {
        // A NaN alpha leaves the paint's alpha unchanged; otherwise alpha is clamped to 0–1 and
        // scaled, so 1.4 gives 255 and 0.5 gives 127.5 before rounding.
        if (!alpha.isNaN()) paint.setAlpha(OffsetUtils.round(ConstraintHelpers.clamp(alpha, 0f, 1f) * 255))
        paint.setShader(shaderState.value)
    }
}
