/*
 * Forwards a stored content lambda to a composable chosen by kind, passing along stored flags.
 * Kind 0, kind 1 and the default kind set bit 0 of the flags, run them through updateChangedFlags
 * and hand content to a wrapper. Kinds 2 to 4 may skip, and otherwise call content directly with
 * changed bits taken from the flags.
 */
@file:Suppress("UNCHECKED_CAST")

package app.ui.share

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import frames.frame
import kotlin.jvm.internal.Lambda

class ComposableInvokeLambda(
    @JvmField val content: Function2<Any?, Any?, Any?>,
    @JvmField val flags: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun render(composer: Composer, changed: Int) {
        val kind = this.kind
        val content = this.content
        val flags = this.flags
        when (kind) {
            0 -> {
                // flags or 1 sets bit 0, so 4 becomes 5, before updateChangedFlags adjusts the
                // value.
                MaterialParts.provideDefaults(content, composer, updateChangedFlags(flags or 1))
                return
            }

            1 -> {
                ContentFrame.show(content, composer, updateChangedFlags(flags or 1))
                return
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Bits 4 to 6 of flags move down to bits 1 to 3. For flags 48, 48 shr 3 is 6 and 6
                // and 0xe is 6.
                content.invoke(composer, flags shr 3 and 0xe)
                return
            }

            3 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Takes bits 7 to 9 of flags instead. For flags 384, 384 shr 6 is 6, which the
                // mask keeps as 6.
                content.invoke(composer, flags shr 6 and 0xe)
                return
            }

            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                content.invoke(composer, flags shr 6 and 0xe)
                return
            }

            else -> {
                frame(content, composer, updateChangedFlags(flags or 1))
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        render(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
