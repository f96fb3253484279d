/*
 * Read-write property handle for DateFields.dayOfMonth; both accessors cast the receiver to
 * DateFields, and set stores the value as a nullable Int.
 */
package app.datetime.format

import kotlin.jvm.internal.MutablePropertyReference1Impl

object DayOfMonthProperty : MutablePropertyReference1Impl(
    DateFields::class.java,
    "dayOfMonth",
    "getDayOfMonth()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as DateFields).dayOfMonth

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DateFields).dayOfMonth = value as Int?
    }
}
