/*
 * Opens a link through a UriHandler when invoked and ignores ActivityNotFoundException. invoke
 * hands every kind to launchLink and returns Unit, and kind decides how a null link is treated.
 */
package app.galtara

import android.content.ActivityNotFoundException

import kotlin.jvm.internal.Lambda

import androidx.compose.ui.platform.UriHandler

class LinkLauncherAction(
    val launcher: UriHandler,
    val link: String?,
    val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Gives kind 2, the only branch that skips a null link instead of failing.
     */
    constructor(link: String?, launcher: UriHandler) : this(launcher, link, 2)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                launchLink()
                return Unit
            }
            1 -> {
                launchLink()
                return Unit
            }
            else -> {
                launchLink()
                return Unit
            }
        }
    }

    fun launchLink() {
        when (kind) {
            0 -> {
                try {
                    // Kinds 0 and 1 need a non-null link; otherwise the !! throws
                    // NullPointerException before openUri is reached.
                    launcher.openUri(link!!)
                } catch (e: ActivityNotFoundException) {
                    // No activity can open the link; ignore
                }
                return
            }
            1 -> {
                try {
                    launcher.openUri(link!!)
                } catch (e: ActivityNotFoundException) {
                    // No activity can open the link; ignore
                }
                return
            }
            else -> {
                // Any exception from openUri other than ActivityNotFoundException propagates to
                // the caller.
                if (link != null) {
                    try {
                        launcher.openUri(link)
                    } catch (e: ActivityNotFoundException) {
                        // No activity can open the link; ignore
                    }
                }
                return
            }
        }
    }
}
