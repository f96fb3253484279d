/*
 * Acts as a cursor mapper or a transaction body, depending on mode. Modes 0, 1 and 2 decode column
 * 0 as a Short, Short or Int. Mode 3 clears most_recent on UserInfo rows. Every other mode,
 * including negative ones, reads column 0 as a Float.
 */
package app.database.queries

import app.cash.sqldelight.TransactionWithoutReturn
import app.database.SqlCursor

/**
 * Modes 0, 1, 2 and any mode above 3 read a single value from the first column;
 * mode 3 clears the most recent UserInfo row inside a transaction.
 */
class UserInfoAccess(
    val database: AppDatabase,
    val mode: Int,
) : (Any?) -> Any? {
    /**
     * Both branches decode the same way, so modes 0 and 1 yield the same Short.
     */
    fun readShort(cursor: SqlCursor): Short = when (mode) {
        0 -> app.db.adapters.ShortColumnAdapter.INSTANCE.decode(cursor.getLong(0)!!)
        else -> app.db.adapters.ShortColumnAdapter.INSTANCE.decode(cursor.getLong(0)!!)
    }

    override fun invoke(arg: Any?): Any? = when (mode) {
        0 -> readShort(arg as SqlCursor)
        1 -> readShort(arg as SqlCursor)
        // Like the Short reads, this throws if the column is null.
        2 -> app.db.adapters.IntColumnAdapter.INSTANCE.decode((arg as SqlCursor).getLong(0)!!)
        3 -> {
            arg as TransactionWithoutReturn
            // There are no placeholders, so no binder is passed. Unlike the id-based updates, this
            // clears every most recent row in each status group.
            database.driver.execute(
                1764793647,
                "UPDATE UserInfo\nSET most_recent = 0,\n    send_status = 4\n    WHERE most_recent = 1 AND send_status IN (2,4)",
                0
            )
            database.driver.execute(
                1764793648,
                "UPDATE UserInfo\n    SET most_recent = 0,\n     send_status = 1\n     WHERE most_recent = 1 AND send_status IN (0,1)",
                0
            )
            // Returning Unit lets the transaction branch fit the function's Any? result.
            Unit
        }
        else -> (arg as SqlCursor).getDouble(0)!!.toFloat()
    }
}
