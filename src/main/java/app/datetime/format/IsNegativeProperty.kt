/*
 * Read-write handle on FirmwareUpdateAnswer.isNegative, whose JVM getter is named isNegative
 * rather than getIsNegative; set accepts a nullable Boolean.
 */
package app.datetime.format

import kotlin.jvm.internal.MutablePropertyReference1Impl

object IsNegativeProperty : MutablePropertyReference1Impl(
    FirmwareUpdateAnswer::class.java,
    "isNegative",
    "isNegative()Ljava/lang/Boolean;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as FirmwareUpdateAnswer).isNegative

    override fun set(receiver: Any?, value: Any?) {
        (receiver as FirmwareUpdateAnswer).isNegative = value as Boolean?
    }
}
