/*
 * Read-write handle on DateFields.year that casts the untyped receiver to DateFields and writes
 * the value as a nullable Int.
 */
package app.datetime.format

import kotlin.jvm.internal.MutablePropertyReference1Impl

object YearProperty : MutablePropertyReference1Impl(
    DateFields::class.java,
    "year",
    "getYear()Ljava/lang/Integer;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as DateFields).year

    override fun set(receiver: Any?, value: Any?) {
        (receiver as DateFields).year = value as Int?
    }
}
