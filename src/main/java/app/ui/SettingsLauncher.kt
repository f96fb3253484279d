/*
 * A no-argument callback that reads a string resource through the captured Context and hands it to
 * the captured UriHandler. The field named invoke selects the error handling.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import kotlin.jvm.internal.Lambda
import survey.event.AppResources

class SettingsLauncher(
    @JvmField val id: androidx.compose.ui.platform.UriHandler,
    @JvmField val context: Context,
    @JvmField val invoke: Int
) : Lambda<Unit>(0), () -> Unit {
    // Opens the privacy policy link; variant 0 ignores a missing handling activity.
    fun openLink() {
        // Any value other than 0 lets ActivityNotFoundException reach the caller. Other exceptions
        // propagate from both branches, because only that one type is caught.
        when (invoke) {
            0 -> {
                try {
                    id.openUri(
                        context.getString(
                            AppResources.stringPopupPrivacyPolicyLink.resourceId
                        )
                    )
                } catch (unused: ActivityNotFoundException) {
                }
            }

            else -> id.openUri(
                context.getString(
                    AppResources.stringPopupPrivacyPolicyLink.resourceId
                )
            )
        }
    }

    override fun invoke() {
        openLink()
    }
}
