package app.survey3

/**
 * The last pain calibration: the lowest and highest values rated, with how often each was rated.
 */
data class MeasurementResult(
    val lowerValue: Int,
    val lowerCount: Int,
    val upperValue: Int,
    val upperCount: Int,
)
