/*
 * Runs a three-argument content block with a stored row scope, optionally inside a button text
 * style. Kind 1 takes the theme's button style and overrides it with a label size through
 * StyleValues.withOverrides. It provides that style around a nested kind-0 instance, which then
 * calls content with the scope. Kind 0 and every other kind call content directly. Each kind first
 * skips when the changed bits report no change and the composer is skipping.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.share

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import kotlin.jvm.internal.Lambda
import lambdacalls.composableLambda
import rowparts.RowArea
import textstyles.StyleValues

/**
 * content receives the scope as its first argument, then the composer, and 0 as its changed bits.
 */
class WrapperLambda(
    @JvmField val content: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val scope: RowArea,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun render(composer: Composer, changed: Int) {
        val zero: Int = 0
        val kind = this.kind
        val scope = this.scope
        val content = this.content
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                content.invoke(scope, composer, zero)
                return
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val typeScaleLocal = TypeScaleLocal.local
                // The style is read from the current TypeScaleLocal value, so a different theme
                // above this point changes the button style used.
                val buttonStyle = (composer as ComposerImpl).consume(typeScaleLocal).buttonStyle
                TextParts.provideTextStyle(
                    StyleValues.withOverrides(16777213, 0L, TextDimens.labelSize, 0L, 0L, null, buttonStyle, null, null, null),
                    composableLambda(composer, 915155142, WrapperLambda(content, scope, 0)),
                    composer,
                    48
                )
                return
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                content.invoke(scope, composer, zero)
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
