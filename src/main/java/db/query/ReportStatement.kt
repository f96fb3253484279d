/*
 * Binds one report's fields into a prepared statement as eleven positional parameters, 0 through
 * 10, and returns Unit. The error-id list and the numeric fields pass through the adapters on
 * table.selector before binding, while booleans and strings are bound directly. The object is
 * built with the report's values and then invoked with the statement.
 */
package db.query

import kotlin.jvm.internal.Lambda

import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement

internal class ReportStatement(
    private val alreadyWorking: Boolean?, private val appVersion: String?,
    private val cleaningStatus: Boolean?, private val createdAt: String?,
    private val errorReason: String?, private val table: DefectiveDeviceDao,
    private val telroFenErrorIds: List<*>?, private val serialNumberId: Short?,
    private val userInfoId: Short, private val workingOnOtherPhone: String?,
) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * These are fixed, so every statement bound here gets a send status of 1 and a try count of 0,
     * whatever the constructor received.
     */
    private val sendStatus: Short = 1
    private val tryToSendCount: Short = 0

    override fun invoke(statement: Any?): Any? {
        statement as SqlStatement
        statement.bindBoolean(0, alreadyWorking)
        statement.bindString(1, appVersion)
        statement.bindBoolean(2, cleaningStatus)
        statement.bindString(3, createdAt)
        statement.bindString(4, errorReason)
        // A null telroFenErrorIds throws NullPointerException here, even though the constructor
        // accepts null.
        statement.bindString(5, table.selector.secondary.encode(telroFenErrorIds!!) as String?)
        // A null serialNumberId skips the adapter and binds SQL NULL.
        statement.bindLong(6, serialNumberId?.let { table.selector.tertiary.encode(it) as Long? })
        statement.bindLong(7, table.selector.quaternary.encode(userInfoId) as Long?)
        statement.bindString(8, workingOnOtherPhone)
        statement.bindLong(9, table.selector.secondary1.encode(sendStatus))
        statement.bindLong(10, table.selector.tertiary1.encode(tryToSendCount))
        return Unit
    }
}
