package app.time

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The local time of day of an epoch-milliseconds instant, in the system time zone.
 */
fun localTimeOf(epochMillis: Long): LocalTime =
    Instant.fromEpochMilliseconds(epochMillis).toLocalDateTime(TimeZone.currentSystemDefault()).time

/**
 * The part of the current hour that has passed, from 0 (full hour) up to below 1. Example: 14:45:00
 * gives 0.75.
 */
fun LocalTime.fractionalHour(): Float = (minute * 60 + second) / 3600f
