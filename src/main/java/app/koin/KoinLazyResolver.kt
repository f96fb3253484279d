/*
 * Resolves one dependency from the Koin instance reached through the given ComponentCallbacks on
 * each invoke. Ids 0 and 1 both return TreatmentStateMachine, and any other id returns
 * NotificationServices, with no qualifier or parameters.
 */
package app.koin

import android.content.ComponentCallbacks
import app.device.notify.NotificationServices
import app.event.TreatmentStateMachine
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.android.getKoin

/**
 * 针对 Koin 读取的值代理
 */
class KoinLazyResolver(
    @JvmField val callbacks: ComponentCallbacks,
    @JvmField val id: Int
) : Lambda<Any?>(0), Function0<Any?> {
    override operator fun invoke(): Any? = when (id) {
        0 -> callbacks.getKoin().get(TreatmentStateMachine::class, null, null)
        1 -> callbacks.getKoin().get(TreatmentStateMachine::class, null, null)
        else -> callbacks.getKoin().get(NotificationServices::class, null, null)
    }
}
