/*
 * Builds TelroFenError values from nine column values and offers preset instances for the DAO's
 * queries. CursorRowMapper calls one of them for each row, passing the values in constructor
 * order.
 */
package app.db.mapping

/**
 * Passes its nine values straight through to TelroFenError in the same order; variant does not
 * change the result.
 */
internal class StoredRowFactory(private val variant: Int) :
    (Short, Short, Short?, String, Short?, Short, Short, Short, Short) -> TelroFenError {

    /**
     * Delegates to create, so calling the instance as a function and calling create give the same
     * result.
     */
    override fun invoke(
        id: Short,
        afterTelroFenStatusId: Short,
        beforeTelroFenStatusId: Short?,
        created_at: String,
        internalMemoryId: Short?,
        serialNumberId: Short,
        tryToSendCount: Short,
        sentStatus: Short,
        lastSyncStatus: Short
    ): TelroFenError =
        create(
            id,
            afterTelroFenStatusId,
            beforeTelroFenStatusId,
            created_at,
            internalMemoryId,
            serialNumberId,
            tryToSendCount,
            sentStatus,
            lastSyncStatus
        )

    internal fun create(
        id: Short,
        afterTelroFenStatusId: Short,
        beforeTelroFenStatusId: Short?,
        created_at: String,
        internalMemoryId: Short?,
        serialNumberId: Short,
        tryToSendCount: Short,
        sentStatus: Short,
        lastSyncStatus: Short
    ): TelroFenError =
        TelroFenError(
            id,
            afterTelroFenStatusId,
            beforeTelroFenStatusId,
            created_at,
            internalMemoryId,
            serialNumberId,
            tryToSendCount,
            sentStatus,
            lastSyncStatus
        )

    /**
     * TO_SEND_OUT and VARIANT_1 both use variant 1, and TO_UPDATE and VARIANT_2 both use variant
     * 2, but each line makes a separate instance. Only the first two are exposed to Java as static
     * fields.
     */
    internal companion object {
        /* The instances under the names the DAO's queries use. */
        @JvmField val TO_SEND_OUT = StoredRowFactory(1)
        @JvmField val TO_UPDATE = StoredRowFactory(2)

        val VARIANT_0 = StoredRowFactory(0)
        val VARIANT_1 = StoredRowFactory(1)
        val VARIANT_2 = StoredRowFactory(2)
    }
}
