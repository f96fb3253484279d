/*
 * Reflective read-write handle for TickLabelClick.amPm: get and set cast the untyped receiver to
 * TickLabelClick, and set accepts a null marker.
 */
package app.datetime.format

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AmPmProperty : MutablePropertyReference1Impl(
    TickLabelClick::class.java,
    "amPm",
    "getAmPm()Lkotlinx/datetime/format/AmPmMarker;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as TickLabelClick).amPm

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TickLabelClick).amPm = value as AmPmMarker?
    }
}
