/*
 * Clears a visible state and may open a link string from AppResources through the Compose
 * UriHandler. The id picks which link opens and whether the Boolean matters.
 */
package app.koin

import android.content.ActivityNotFoundException
import android.content.Context
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler as ActionHandler
import survey.event.AppResources

/**
 * 打开第三方软件的 Link 回调
 */
class OpenExternalLinkCallback(
    @JvmField val visibleState: MutableState<Any?>,
    @JvmField val linkOpener: ActionHandler,
    @JvmField val context: Context,
    @JvmField val id: Int
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    fun handle(boolParam: Boolean) {
        when (id) {
            0 -> {
                // Id 0 ignores the Boolean: it always clears the state to null and opens the
                // attached link.
                visibleState.value = null
                try {
                    val deviceInfoSource = context.getString(AppResources.stringBiteAwayAttachedLink.resourceId)
                    // If no activity can handle the link, the ActivityNotFoundException is
                    // swallowed. The state has already been cleared either way.
                    linkOpener.openUri(deviceInfoSource)
                } catch (e: ActivityNotFoundException) {
                }
            }
            else -> {
                // This branch sets false rather than null, and it opens the shop link only when
                // the Boolean is true.
                visibleState.value = false
                if (boolParam) {
                    try {
                        val deviceInfoSource = context.getString(AppResources.stringConnectDeviceInfoShopLink.resourceId)
                        linkOpener.openUri(deviceInfoSource)
                    } catch (e: ActivityNotFoundException) {
                    }
                }
            }
        }
    }

    override operator fun invoke(boolParam: Boolean) {
        handle(boolParam)
    }
}
