package app.survey.queue

import app.database.bindLong
import app.database.bindDouble
import app.database.bindString
import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement
import kotlin.jvm.internal.Lambda

/**
 * Binds each id to the parameter at its position in the collection.
 *
 * @param ids Ids to bind
 * @param columns Queries whose adapter encodes the ids
 * @param variant Query the instance belongs to; every variant binds the same way
 */
public class SurveyIdsBinder(public val ids: Collection<Short>, public val columns:
        SurveyQfActiveDao, public val variant: Int) : Lambda<Unit>(1), (SqlStatement) -> Unit {
    /**
     * Binding index starts at 0 and follows the collection's iteration order, so three ids fill
     * parameters 0, 1 and 2.
     */
    override fun invoke(statement: SqlStatement) {
        ids.forEachIndexed { index, id ->
            statement
                    .bindLong(index,
                    columns.dispatcher.first.encode(id))
        }
    }
}
