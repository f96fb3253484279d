/*
 * Zero-argument factory whose shared INSTANCE builds a new UsbReceiver on every invoke.
 */
package app.koin

import app.telrofen.TelroFenController as UsbReceiver
import kotlin.jvm.internal.Lambda

/**
 * 创建 USB 接收器的工厂
 */
class DefaultServiceFactory(arity: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): UsbReceiver = UsbReceiver()

    companion object {
        @JvmField
        val INSTANCE = DefaultServiceFactory(0)
    }
}
