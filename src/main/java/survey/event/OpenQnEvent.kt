package survey.event

/**
 * A treated body site whose sting evaluation is still open: the treatment that opened it, when it
 * started (epoch seconds), the itch and pain ratings given before it, whether it was a repeat or is
 * flagged, whether it still needs an evaluation, and the points its evaluation grants.
 */
class OpenQnEvent(
    val event: QnTreatment,
    val startTime: Long,
    val firstRating: Short,
    val secondRating: Short,
    val repeated: Boolean,
    val flagged: Boolean,
    val needsEvaluation: Boolean,
    var points: Int = 0,
)

/**
 * The treatment behind an [OpenQnEvent]: its type ("survey", "placebo" or "delay"), body site,
 * insect (eventId), treatment level and the id of its Qn row.
 */
class QnTreatment(
    val type: String,
    val bodySite: String,
    val eventId: String,
    val level: Int,
    val treatmentId: Short,
)
