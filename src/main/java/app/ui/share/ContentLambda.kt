/*
 * Composable content that, by kind, provides an alpha, provides a color, or builds a text button.
 * Kind 1 provides the stored color through ColorLocal. Inside it runs a kind-0 instance made by
 * the secondary constructor. That kind-0 instance provides an alpha through AlphaLocal, taken from
 * value or else from the color, and then runs content. Any other kind builds a text button: its
 * label is the content string, and a click runs an action on the message data held in value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.share

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import lambdacalls.composableLambda
import runtimecalls.provideLocal

/**
 * value and content change type with kind. For kinds 0 and 1 they are an optional Float and a
 * composable. For other kinds they are message data and a String.
 */
class ContentLambda : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int
    @JvmField
    val color: Long
    @JvmField
    val value: Any?
    @JvmField
    val content: Any?

    constructor(color: Long, value: Any?, content: Any?, kind: Int) : super(2) {
        this.kind = kind
        this.color = color
        this.value = value
        this.content = content
    }

    fun render(composer: Composer, changed: Int) {
        val kind = kind
        val color = this.color
        val content = this.content
        val value = this.value
        when (kind) {
            0 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val alpha = value as Float?
                val impl: ComposerImpl
                val provided: ProvidedValue<*>
                // Uses the given alpha, or the alpha of the content color when none is given
                if (alpha != null) {
                    impl = composer as ComposerImpl
                    // The two branches open groups with different keys, so Compose tracks the
                    // given-alpha and color-alpha paths apart. The end after provideLocal closes
                    // whichever group was opened.
                    impl.startReplaceableGroup(-452622690)
                    provided = AlphaLocal.local.provides(alpha)
                } else {
                    impl = composer as ComposerImpl
                    impl.startReplaceableGroup(-452622510)
                    // The stored Long is read as a packed Compose color, and its alpha channel
                    // becomes the provided value.
                    provided = AlphaLocal.local.provides(Color(color.toULong()).alpha)
                }
                provideLocal(provided, content as Function2<Any?, Any?, Any?>, impl, 0)
                impl.end(false)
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
                provideLocal(
                    ColorLocal.local.provides(Color(color.toULong())),
                    composableLambda(composer, -1132188434, ContentLambda(value as Float?, content as Function2<Any?, Any?, Any?>, color)),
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
                val defaultPadding = ButtonPadding.defaultPadding
                val contentColor = this.color
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(182742216)
                // The color set is built from transparent, the stored color, transparent again,
                // and the theme's content base color at the disabled alpha.
                val transparent = Color.Transparent.value.toLong()
                val disabledContent = Color(impl.consume(ThemeColorsLocal.local).contentBase().toULong())
                    .copy(alpha = MaterialParts.disabledAlpha(impl)).value.toLong()
                val colors = ButtonColorSet(transparent, contentColor, transparent, disabledContent)
                impl.end(false)
                val onClick = ActionLambda(value as MessageData, 1)
                val label = composableLambda(composer, -929149933, LabelLambda(content as String))
                impl.startReplaceableGroup(288797557)
                val modifier = Modifier
                impl.startReplaceableGroup(-492369756)
                // The interaction source is created only when the slot holds Composer.Empty. After
                // that the remembered instance is reused on every recomposition.
                var interactionSource = impl.rememberedValue()
                if (interactionSource === Composer.Empty) {
                    interactionSource = MutableInteractionSource()
                    impl.updateRememberedValue(interactionSource)
                }
                impl.end(false)
                MaterialParts.textButton(
                    onClick, modifier, true, interactionSource as MutableInteractionSource, null,
                    impl.consume(ShapeSetLocal.local).small, null, colors, ButtonPadding.textPadding, label, impl,
                    805306368, 0
                )
                // Closes the group opened with key 288797557. The inner remember group was already
                // closed above.
                impl.end(false)
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Builds the nested instance used by kind 1. It is always kind 0, and it keeps the optional
     * alpha in value.
     */
    constructor(alpha: Float?, content: Function2<Any?, Any?, Any?>, color: Long) : super(2) {
        kind = 0
        value = alpha
        this.content = content
        this.color = color
    }
}
