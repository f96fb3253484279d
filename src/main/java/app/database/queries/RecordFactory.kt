/*
 * Passes twelve row values, unchanged and in the same order, to the FirmwareUpdate constructor.
 * This lets an instance serve as the per-row factory for a row mapper. The companion holds three
 * prebuilt instances for callers.
 */
package app.database.queries

import flash.Flash as FirmwareUpdate

/**
 * Builds a [FirmwareUpdate] from the column values of a firmware update row.
 */
class RecordFactory(val mode: Int) : (
    Short,
    String?,
    String,
    String,
    String,
    Short,
    Short,
    String?,
    String,
    Short,
    Short,
    String?
) -> FirmwareUpdate {
    /**
     * The parameter order must match the constructor's. Swapping two same-typed parameters, such
     * as createdAt and result, would still compile but would store each value in the wrong field.
     */
    override operator fun invoke(
        id: Short,
        column1: String?,
        updateFirmwareHexId: String,
        createdAt: String,
        result: String,
        column5: Short,
        column6: Short,
        column7: String?,
        firmwareHexJson: String,
        column9: Short,
        column10: Short,
        column11: String?,
    ): FirmwareUpdate = FirmwareUpdate(
        id,
        column1,
        updateFirmwareHexId,
        createdAt,
        result,
        column5,
        column6,
        column7,
        firmwareHexJson,
        column9,
        column10,
        column11,
    )

    /**
     * Shared instances whose only difference is their mode, 0, 1 or 2.
     */
    companion object {
        @JvmField
        val FIRST = RecordFactory(0)

        @JvmField
        val SECOND = RecordFactory(1)

        @JvmField
        val THIRD = RecordFactory(2)
    }
}
