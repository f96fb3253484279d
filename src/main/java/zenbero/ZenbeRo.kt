package zenbero

/** One ZenbeRo (badge) row, in the order the badge query reads it. */
data class ZenbeRo(
    val id: Short,
    val badgeName: String,
    val createdAt: String,
    val heatItPoints: Short,
    val sendStatus: Short,
    val tryToSendCount: Short,
    val userInfoId: Short,
    val surveyName: String,
)
