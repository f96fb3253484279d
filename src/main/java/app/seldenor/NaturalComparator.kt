package app.seldenor

/** Builds a SeldeNor row ([UnsentEvent]) from its nine columns in table order; the instances differ only by query. */
class NaturalComparator private constructor() :
    (Short, String, String, String, List<*>, Short, Short, String, Short) -> UnsentEvent {
    override fun invoke(
        id: Short, createdAt: String, errorMessage: String, eventName: String, unsentIds: List<*>,
        sendStatus: Short, tryToSendCount: Short, unsentData: String, userInfoId: Short,
    ) = UnsentEvent(id, createdAt, errorMessage, eventName, unsentIds, sendStatus, tryToSendCount, unsentData, userInfoId)

    companion object {
        // Both instances build rows the same way. Arguments must come in the table's column order,
        // since several have the same type.
        @JvmField val SEND_OUT = NaturalComparator()
        @JvmField val UPDATE = NaturalComparator()
    }
}
