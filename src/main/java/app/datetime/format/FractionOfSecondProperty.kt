/*
 * Read-write property handle for TickLabelClick.fractionOfSecond, so generic code can get or set
 * it through an untyped receiver; a null value is stored as is, and a value of another type throws
 * ClassCastException.
 */
package app.datetime.format

import datetimeinternal.DecimalFraction
import kotlin.jvm.internal.MutablePropertyReference1Impl

object FractionOfSecondProperty : MutablePropertyReference1Impl(
    TickLabelClick::class.java,
    "fractionOfSecond",
    "getFractionOfSecond()Lkotlinx/datetime/internal/DecimalFraction;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as TickLabelClick).fractionOfSecond

    override fun set(receiver: Any?, value: Any?) {
        (receiver as TickLabelClick).fractionOfSecond = value as DecimalFraction?
    }
}
