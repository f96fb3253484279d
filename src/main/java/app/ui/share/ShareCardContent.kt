/*
 * Composable content that, by kind, either forwards stored arguments to a theme, a popup, a screen
 * host or a labeled input, or draws a share card in a ConstraintLayout scope. Kind 3, built by the
 * five-argument constructor, prepares a plain-text send intent and draws a tinted background
 * circle and a gift image. It then places a title constrained against the gift, and the share text
 * constrained against the title. The other kinds come from the seven-argument constructor: they
 * set bit 0 of the stored changed value and pass it on with flags, through updateChangedFlags for
 * every kind except 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui.share

import actions.ContextAction
import android.content.Intent
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilterHelper
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.toPorterDuffMode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import colortokens.ColorTokens
import app.ui.ConstraintBlocks
import constraintcalls.rememberConstrainBlock
import kotlin.jvm.internal.Lambda
import painters.loadPainter
import palette.labeledInput
import palette.paletteColor
import screenargs.ScreenArgs
import screens.ScreenHost

/**
 * The fields are reinterpreted per kind. For kind 3, receiver is the layout scope, text is the
 * title and content is the share text.
 */
class ShareCardContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField
    val kind: Int
    @JvmField
    val receiver: Any?
    @JvmField
    val argument: Any?
    @JvmField
    val text: Any?
    @JvmField
    val flags: Int
    @JvmField
    val content: Any?
    @JvmField
    val changed: Int

    /**
     * Builds the share-card variant. Its stored changed value is 0, so only the changed bits given
     * to render decide skipping.
     */
    constructor(scope: ConstraintLayoutScope, onHelpersChanged: Function0<Unit>, title: String, flags: Int, shareText: String) : super(2) {
        kind = 3
        receiver = scope
        argument = onHelpersChanged
        text = title
        this.flags = flags
        content = shareText
        changed = 0
    }

    fun render(composer: Composer, changed: Int) {
        val kind = kind
        val changedBits = this.changed
        val argument = this.argument
        val content = this.content
        val text = this.text
        val receiver = this.receiver
        when (kind) {
            0 -> {
                MaterialParts.theme(
                    receiver as ThemeColors, argument as TypeScale, text as ShapeSet,
                    content as Function2<Any?, Any?, Any?>, composer, updateChangedFlags(changedBits or 1), flags
                )
                return
            }

            1 -> {
                Popup(
                    receiver as PopupPositionProvider, argument as Function0<Unit>?, text as PopupProperties,
                    content as Function2<Any?, Any?, Any?>, composer, updateChangedFlags(changedBits or 1), flags
                )
                return
            }

            2 -> {
                (receiver as ScreenHost).screen(
                    argument as String, text as ScreenArgs, content as Function2<Any?, Any?, Any?>, composer,
                    changedBits or 1, flags
                )
                return
            }

            3 -> {
                // xor 2 equal to 0 is the same test as the masked changed bits being 2.
                if (((changed and 0xb) xor 2) == 0) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val layoutScope = receiver as ConstraintLayoutScope
                // The scope is reset before createRefs, so references are handed out from the
                // start again on each composition.
                layoutScope.reset()
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(710193430)
                val context = impl.consume(LocalContext)
                // The intent is rebuilt on every composition. It carries the share text as
                // EXTRA_TEXT with MIME type text/plain.
                val intent = Intent()
                intent.setAction("android.intent.action.SEND")
                val shareText = content as String
                intent.putExtra("android.intent.extra.TEXT", shareText)
                intent.setType("text/plain")
                // The four references are destructured in a fixed order. Reordering them changes
                // which element each constraint is applied to.
                val refs = layoutScope.createRefs()
                val giftRef = refs.component1()
                val circleRef = refs.component2()
                val titleRef = refs.component3()
                val textRef = refs.component4()
                val circlePainter = loadPainter(2131165409, impl)
                val tint = paletteColor(ColorTokens.iconTint, impl)
                // Tints the background circle in source-in mode
                val filter: ColorFilter
                // API 29 and above uses a platform blend-mode filter. Older versions map SrcIn to
                // a PorterDuff mode instead.
                if (Build.VERSION.SDK_INT >= 29) {
                    filter = BlendModeColorFilterHelper.BlendModeColorFilter(Color(tint.toULong()), BlendMode.SrcIn)
                } else {
                    val argb = Color(tint.toULong()).toArgb()
                    val mode = BlendMode.SrcIn.toPorterDuffMode()
                    filter = PorterDuffColorFilter(argb, mode)
                }
                // The Compose filter keeps the tint color and mode together with the platform
                // filter chosen above.
                val tintFilter = androidx.compose.ui.graphics.BlendModeColorFilter(Color(tint.toULong()), BlendMode.SrcIn, filter)
                val scale = ContentScale.Crop
                val modifier = Modifier
                // The circle takes 80% of the available width and the gift 40%, each cropped to
                // fill its bounds.
                Image(
                    circlePainter, "Background circle",
                    with(layoutScope) { modifier.fillMaxWidth(0.8f).constrainAs(circleRef, ConstraintBlocks.circleBlock) },
                    null, scale, 0.0f, tintFilter, impl, 24632, 40
                )
                Image(
                    loadPainter(2131165408, impl), "gift - card",
                    with(layoutScope) { modifier.fillMaxWidth(0.4f).constrainAs(giftRef, ConstraintBlocks.giftBlock) },
                    null, scale, 0.0f, null, impl, 24632, 104
                )
                val textColorToken = ColorTokens.textColor
                val titleColor = paletteColor(textColorToken, impl)
                val typeScaleLocal = TypeScaleLocal.local
                val titleStyle = impl.consume(typeScaleLocal).titleStyle
                val titleModifier = modifier.wrapContentSize().wrapContentHeight()
                impl.startReplaceableGroup(-392686445)
                // The title's constrain block is rebuilt only when the gift reference changed or
                // the slot is still empty. Otherwise the remembered block is reused. The share
                // text's block follows the same rule with the title reference.
                val giftChanged = impl.changed(giftRef)
                val rememberedTitleBlock = impl.rememberedValue()
                val empty = Composer.Empty
                val titleBlock = (if (giftChanged || rememberedTitleBlock === empty) rememberConstrainBlock(giftRef, 19, impl) else rememberedTitleBlock) as ConstrainScope.() -> Unit
                impl.end(false)
                val titleLayout = with(layoutScope) { titleModifier.constrainAs(titleRef, titleBlock) }
                val flags = this.flags
                // The title's changed bits come from bits 7 to 9 of flags, and the share text's
                // from bits 4 to 6. For example, flags 384 gives 6 for the title and 0 for the
                // share text.
                TextParts.text(
                    text as String, titleLayout, titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, titleStyle, impl, flags shr 6 and 0xe, 0, 65528
                )
                val textColor = paletteColor(textColorToken, impl)
                val shareStyle = impl.consume(typeScaleLocal).headlineStyle
                // Tapping the share text opens the system share sheet
                val shareModifier = modifier.clickable(onClick = ContextAction(21, context, intent)).wrapContentSize().wrapContentHeight()
                impl.startReplaceableGroup(-392667596)
                val titleChanged = impl.changed(titleRef)
                val rememberedTextBlock = impl.rememberedValue()
                val textBlock = (if (titleChanged || rememberedTextBlock === empty) rememberConstrainBlock(titleRef, 20, impl) else rememberedTextBlock) as ConstrainScope.() -> Unit
                impl.end(false)
                TextParts.text(
                    shareText, with(layoutScope) { shareModifier.constrainAs(textRef, textBlock) }, textColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, shareStyle, impl, flags shr 3 and 0xe, 0, 65528
                )
                // Closes the group opened with key 710193430 at the start of kind 3.
                impl.end(false)
                return
            }

            else -> {
                // Bit 0 is set before updateChangedFlags, so a stored changed value of 0 becomes
                // 1.
                labeledInput(
                    receiver as Modifier, argument as String, text as Function1<Any?, Any?>,
                    content as Function1<Any?, Any?>, composer, updateChangedFlags(1 or changedBits), flags
                )
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }

    /**
     * Constructor for the forwarding kinds. content must be a function, and each kind casts it to
     * the exact function type it needs.
     */
    constructor(receiver: Any?, argument: Any?, text: Any?, content: Function<*>, changed: Int, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.receiver = receiver
        this.argument = argument
        this.text = text
        this.content = content
        this.changed = changed
        this.flags = flags
    }
}
