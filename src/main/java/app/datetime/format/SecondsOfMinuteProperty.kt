/*
 * Read-write handle on FirmwareUpdateAnswer.secondsOfMinute for code that only has untyped
 * receivers; set casts the value to Int?, so a non-integer value throws ClassCastException.
 */
package app.datetime.format

import kotlin.jvm.internal.MutablePropertyReference1Impl

object SecondsOfMinuteProperty : MutablePropertyReference1Impl(
    FirmwareUpdateAnswer::class.java,
    "secondsOfMinute",
    "getSecondsOfMinute()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as FirmwareUpdateAnswer).secondsOfMinute

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FirmwareUpdateAnswer).secondsOfMinute = value as Int?
    }
}
