package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import kotlin.jvm.internal.Lambda
import survey.event.AppResources

class SettingsLauncher(
    @JvmField val id: m1.u2_2,
    @JvmField val context: Context,
    @JvmField val invoke: Int
) : Lambda<Unit>(0), () -> Unit {
    // Opens the privacy policy link; variant 0 ignores a missing handling activity.
    fun openLink() {
        // Both branches open the same link; they differ only in error handling.
        when (invoke) {
            0 -> {
                try {
                    (id as m1.g1_2).a(
                        r4.s_2.L(
                            AppResources.stringPopupPrivacyPolicyLink
                        ).a(context)
                    )
                } catch (unused: ActivityNotFoundException) {
                }
            }

            else -> (id as m1.g1_2).a(
                r4.s_2.L(
                    AppResources.stringPopupPrivacyPolicyLink
                ).a(context)
            )
        }
    }

    override fun invoke() {
        openLink()
    }
}
