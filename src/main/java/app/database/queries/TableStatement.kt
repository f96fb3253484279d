package app.database.queries

import app.cash.sqldelight.db.SqlPreparedStatement
import kotlin.jvm.internal.Lambda

/**
 * One lambda serves several statements, chosen by caseIndex (0 to 3); each expects an SqlPreparedStatement, so a
 * wrong receiver fails at the cast.
 */
internal class TableStatement(
    private val firstArg: String,
    private val caseIndex: Int,
    private val secondArg: String,
) : Lambda<Unit>(1), Function1<Any, Unit> {

    override fun invoke(p1: Any) {
        when (caseIndex) {
            // The four binding cases differ only in which statement runs them; each binds firstArg
            // at 0 and secondArg at 1.
            0, 1, 2, 3 -> {
                p1 as SqlPreparedStatement
                p1.bindString(0, firstArg)
                p1.bindString(1, secondArg)
            }
        }
    }
}
