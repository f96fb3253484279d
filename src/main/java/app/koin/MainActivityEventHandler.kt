/*
 * Forwards a MainActivity callback to its state machine as a fixed event.
 */
package app.koin

import app.event.StartCrmPressed
import app.event.StartFirmwareUpdate
import de.ka.kamedi.heat_it.android.MainActivity
import kotlin.jvm.internal.Lambda
import bootloader.protocol.Payload

/**
 * 处理 [MainActivity] 的回调事件
 */
class MainActivityEventHandler(
    @JvmField val activity: MainActivity,
    @JvmField val id: Int
) : Lambda<Any>(1), Function1<Any?, Any> {
    /**
     * The argument is only cast, never read. Id 0 expects a Boolean, sends StartFirmwareUpdate and
     * returns Unit. Any other id expects a Payload, sends StartCrmPressed and returns false. An
     * argument of the wrong type throws ClassCastException.
     */
    override fun invoke(arg: Any?): Any = when (id) {
        0 -> {
            arg as Boolean
            activity.stateMachine.onEvent(StartFirmwareUpdate.INSTANCE)
            Unit
        }
        else -> {
            arg as Payload
            activity.stateMachine.onEvent(StartCrmPressed.INSTANCE)
            false
        }
    }
}
