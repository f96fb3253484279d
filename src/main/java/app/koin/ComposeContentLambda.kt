/*
 * Supplies two shared three-argument content functions, one drawing the top bar chip and one
 * drawing the host content through a Compose Composer. The companion's two instances differ only
 * by id, which invoke uses to pick the branch.
 */
package app.koin

import app.ui.share.Divider
import app.ui.share.HostState
import app.ui.share.TopBarState
import kotlin.jvm.internal.Lambda
import runtime.Composer
import runtime.ComposerImpl
import v4.Chip2

/**
 * 组合内容函数
 */
class ComposeContentLambda(@JvmField val id: Int) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        val result = Unit
        when (id) {
            0 -> {
                val topBarState = first as TopBarState
                val composer = second as Composer
                (third as Number).toInt()
                // This branch reads its flags argument but ignores it, and always passes 0 to
                // Chip2.render.
                Chip2.render(0, composer, topBarState.value)
            }
            else -> {
                val hostState = first as HostState
                val composer = second as Composer
                var flags = (third as Number).toInt()
                // When the 0xe bits of flags are zero, the composer decides them: 4 if hostState
                // changed, 2 if not. For example, flags 0x10 with an unchanged state becomes 0x12,
                // and 0x12 and 0x5b equals 18, so the skip check below runs.
                if ((flags and 0xe) == 0) {
                    flags = flags or if ((composer as ComposerImpl).changed(hostState)) 4 else 2
                }
                // Skip recomposition when nothing relevant changed.
                if ((flags and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.isSkipping()) {
                        composerImpl.skipToGroupEnd()
                        return result
                    }
                }
                // Passes on the 0xe bits of flags with 0x180 set. The skip path above returns
                // before reaching this call.
                Divider.show(hostState, null, ComposableParts.hostContent, composer, (flags and 0xe) or 0x180, 2)
            }
        }
        return result
    }

    companion object {
        @JvmField
        val topBarContent = ComposeContentLambda(0)

        @JvmField
        val hostContent = ComposeContentLambda(1)
    }
}
