/*
 * Builds a TemperatureSwitchTest from eleven columns, but not in order. The nullable third value
 * becomes the first constructor argument, and the first value becomes the third.
 */
package app.database.queries

import app.temperature.TemperatureSwitchTest as TemperatureRecord

internal object ShortRecordFactory : Function11<Short, String, Short?, Short, Short, Short, Short,
        Short, Short, Short, Short, TemperatureRecord> {
    override fun invoke(p1: Short, created_at: String, p3: Short?, p4: Short, p5: Short, p6: Short,
            p7: Short, p8: Short, p9: Short, p10: Short, p11: Short) = TemperatureRecord(p3, created_at,
            p1, p4, p5, p6, p7, p8, p9, p10, p11)
}
