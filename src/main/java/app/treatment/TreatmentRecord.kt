package app.treatment

import app.device2.SerialNumber
import app.di2.AppDatabase
import bootloader.protocol.ShortStatus
import kotlin.math.roundToInt
import kotlin.math.sqrt
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

/**
 * A running treatment of the setting [treatmentSetting] (three levels per temperature id, as the device takes it)
 * and the statuses polled during it, stored as its Treatment row once the device reports it finished.
 */
class TreatmentRecord(private val treatmentSetting: Int) {
    private val statuses = ArrayList<ShortStatus>()

    /** A status read on the device timer's thread. */
    fun add(status: ShortStatus) = synchronized(statuses) {
        statuses += status
    }

    /**
     * Stores the finished treatment, unsent: its programme (temperature id) and level (time id); its pre-heating and
     * treatment times (ms, from the polled phases: 1 pre-heating, 2 to 7 the treatment, 8 finished); the temperatures
     * (tenths of a degree) at the start and peak of pre-heating, the lowest and highest of the treatment and their
     * root mean square deviation; the treatment's mean PWM; the device used last. The user info is not known here
     * (-1), as for the app's other rows. Values are kept inside the ranges the table allows.
     */
    fun store(database: AppDatabase, now: Instant = Clock.System.now()) {
        // A copy is taken under the lock, so statuses can keep arriving while this runs.
        val statuses = synchronized(statuses) { statuses.toList() }
        val heating = statuses.filter { it.telroFen.toInt() == 1 }
        val treating = statuses.filter { it.telroFen.toInt() in 2..7 }
        // The end is the first finished status, else the last status, else 0 when none was polled.
        val end = (statuses.firstOrNull { it.telroFen.toInt() == 8 } ?: statuses.lastOrNull())?.timestamp ?: 0L
        // Without treatment statuses the start equals the end, so the treatment time is 0.
        val treatmentStart = treating.firstOrNull()?.timestamp ?: end
        // Pre-heating runs from its first status to the treatment start, for example 4000 - 1000 =
        // 3000 ms.
        val preHeatingTime = heating.firstOrNull()?.let { treatmentStart - it.timestamp } ?: 0L
        val temperatures = treating.map { it.temperature.toDouble() }
        val mean = if (temperatures.isEmpty()) 0.0 else temperatures.average()
        // Population deviation, divided by n: 400 and 420 give a mean of 410 and a deviation of
        // 10.
        val deviation = if (temperatures.isEmpty()) 0.0 else sqrt(temperatures.sumOf { (it - mean) * (it - mean) } / temperatures.size)
        // Mean PWM rounded half up, for example 100 and 101 give 101.
        val meanPwm = if (treating.isEmpty()) 0 else treating.map { it.pwm.toInt() }.average().roundToInt()
        // A missing temperature becomes 0, and every temperature is clamped to 0..1000.
        fun temperature(value: Int?) = (value ?: 0).coerceIn(0, 1000).toShort()
        // No serial number row gives device id -1. The insert below splits setting 7 into
        // temperature id 2 (7 / 3) and time id 1 (7 mod 3). It clamps times to 0..30000 ms, PWM to
        // 0..2047 and the deviation to 0..100.
        val serialNumber = database.specialQueries.lastSerialNumberUsed.executeAsOneOrNull() as SerialNumber?
        database.treatmentQueries.insert(now.toString(), null, null, null, meanPwm.coerceIn(0, 2047).toShort(),
            preHeatingTime.coerceIn(0, 30000).toShort(), serialNumber?.id ?: -1,
            temperature(heating.maxOfOrNull { it.temperature.toInt() }), treating.maxOfOrNull { it.temperature.toInt() }?.let { temperature(it) },
            temperature(treating.minOfOrNull { it.temperature.toInt() }), temperature(heating.firstOrNull()?.temperature?.toInt()),
            deviation.roundToInt().coerceIn(0, 100).toShort(), (treatmentSetting / 3).toShort(), treatmentSetting.mod(3).toShort(),
            (end - treatmentStart).coerceIn(0, 30000).toShort(), 0, null, null, null, null, null, null, -1, now.epochSeconds)
    }
}
