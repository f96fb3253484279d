/*
 * Builds a SerialNumber from 19 values given in the order CursorRowMapper reads columns 0 to 18,
 * passing them straight to the SerialNumber constructor.
 */
package app.device2

import kotlin.jvm.functions.Function19

// Builds a serial number row from its column values.
class DeviceRecordFactory(val kind: Int) : Function19<Short, String, String?, String?, String, String?, String, Short, Long, Short, Short, String?, String?, String?, String?, Int?, Short?, String?, String?, SerialNumber> {
    /**
     * Arguments reach the constructor by position, so this order must match both the constructor
     * and the mapper's column order. Any kind other than 0 or 1 takes the else branch, which makes
     * the same call.
     */
    fun create(p1: Short, created_at: String, p3: String?, p4: String?, production_timestamp: String, p6: String?, serial_string: String, p8: Short, p9: Long, p10: Short, p11: Short, p12: String?, p13: String?, p14: String?, p15: String?, p16: Int?, p17: Short?, p18: String?, p19: String?): SerialNumber = when (kind) {
        0 -> SerialNumber(p1, created_at, p3, p4, production_timestamp, p6, serial_string, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19)
        1 -> SerialNumber(p1, created_at, p3, p4, production_timestamp, p6, serial_string, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19)
        else -> SerialNumber(p1, created_at, p3, p4, production_timestamp, p6, serial_string, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19)
    }
    /**
     * Lets the factory stand in wherever a Function19 with these types is needed, as in
     * CursorRowMapper's factory field.
     */
    override fun invoke(p1: Short, created_at: String, p3: String?, p4: String?, production_timestamp: String, p6: String?, serial_string: String, p8: Short, p9: Long, p10: Short, p11: Short, p12: String?, p13: String?, p14: String?, p15: String?, p16: Int?, p17: Short?, p18: String?, p19: String?): SerialNumber = create(p1, created_at, p3, p4, production_timestamp, p6, serial_string, p8, p9, p10, p11, p12, p13, p14, p15, p16, p17, p18, p19)
    /**
     * Three shared instances for kinds 0, 1 and 2; FACTORY_2 goes through the else branch.
     */
    companion object {
        @JvmField
        val FACTORY_0 = DeviceRecordFactory(0)
        @JvmField
        val FACTORY_1 = DeviceRecordFactory(1)
        @JvmField
        val FACTORY_2 = DeviceRecordFactory(2)
    }
}
