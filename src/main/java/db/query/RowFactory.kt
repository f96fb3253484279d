/*
 * Twelve-argument function object that builds a DefectiveDeviceReport from values given in column
 * order, with id first and tryToSendCount last. Every ordinal takes the same construction path, so
 * FIRST, SECOND and THIRD behave the same and differ only in the names callers use. RowMapper
 * calls invoke with values decoded from a cursor. invoke casts each untyped argument to create's
 * parameter type, so an argument of the wrong type, or a null where create expects a non-null
 * value, throws before any report is built.
 */
package db.query

import kotlin.jvm.internal.Lambda

class RowFactory(private val ordinal: Int) : Lambda<Any?>(12), (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any? {

    /** Create a value. */
    fun create(id: Short, alreadyWorking: Boolean?, app_version: String, cleaningStatus: Boolean?, created_at: String, error_reason: String, heat_it_error__ids: List<*>, serialNumberId: Short?, userInfoId: Short, workingOnOtherPhone: String?, sendStatus: Short, tryToSendCount: Short) = when (ordinal) {
        0 -> DefectiveDeviceReport(id, alreadyWorking, app_version, cleaningStatus, created_at, error_reason, heat_it_error__ids, serialNumberId, userInfoId, workingOnOtherPhone, sendStatus, tryToSendCount)
        1 -> DefectiveDeviceReport(id, alreadyWorking, app_version, cleaningStatus, created_at, error_reason, heat_it_error__ids, serialNumberId, userInfoId, workingOnOtherPhone, sendStatus, tryToSendCount)
        else -> DefectiveDeviceReport(id, alreadyWorking, app_version, cleaningStatus, created_at, error_reason, heat_it_error__ids, serialNumberId, userInfoId, workingOnOtherPhone, sendStatus, tryToSendCount)
    }

    /**
     * Positions p1–p12 map in order onto create's parameters and match cursor columns 0–11 read by
     * RowMapper.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?, p6: Any?, p7: Any?, p8: Any?, p9: Any?, p10: Any?, p11: Any?, p12: Any?) = create(p1 as Short, p2 as Boolean?, p3 as String, p4 as Boolean?, p5 as String, p6 as String, p7 as List<*>, p8 as Short?, p9 as Short, p10 as String?, p11 as Short, p12 as Short)

    companion object {
        // FIRST has no alias, while SECOND and THIRD are also exposed as TO_SEND_OUT and
        // TO_UPDATE.
        @JvmField
        val FIRST = RowFactory(0)
        @JvmField
        val SECOND = RowFactory(1)
        @JvmField
        val THIRD = RowFactory(2)

        /** The factories under the names the DAO uses. */
        @JvmField
        val TO_SEND_OUT = SECOND
        @JvmField
        val TO_UPDATE = THIRD
    }
}
