package binding

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.db.SqlPreparedStatement
import app.db.geo.GeoLocationDao
import app.db.geo.GeoLocationListQuery
import app.db.geo.GetByIdQuery
import app.temperature.ElementsQuery
import app.temperature.TemperatureSwitchTestDao
import app.treatment.TreatmentDatabase
import app.treatment.TreatmentQuery

/**
 * One class for several statements' lambdas, chosen by [caseId]: case 23 binds the id of GeoLocation's getById query
 * [argB]; the other cases bind the ids of the "NOT IN" list of the query [argA]
 * (TemperatureSwitchTest 10/11 as Short ids, Treatment 14/15 and GeoLocation 24/25 as Int ids),
 * 0-based in the list's order, each encoded by the id adapter of the DAO.
 */
class StatementBinder(
    private val caseId: Int,
    private val argA: Any?,
    private val argB: Any?,
) : (SqlPreparedStatement) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(statement: SqlPreparedStatement) {
        // Any caseId other than 23, 10, 11, 14 or 15 is treated as the GeoLocation list. argA and
        // argB must then hold those types, or the casts throw.
        when (caseId) {
            // Binds a single parameter 0: the query's index, encoded by the DAO's first callback
            // taken as an Int adapter.
            23 -> statement.bindLong(0, ((argA as GeoLocationDao).callbacks.first as ColumnAdapter<Int, Long>).encode((argB as GetByIdQuery).index))
            // Ids are narrowed to Short, so a number beyond the Short range wraps before encoding.
            10, 11 -> (argA as ElementsQuery).elements.forEachIndexed { index, id ->
                statement.bindLong(index, ((argB as TemperatureSwitchTestDao).adapters.idAdapter as ColumnAdapter<Short, Long>).encode((id as Number).toShort()))
            }
            // Ids are taken as Int here. Parameter n gets the nth id of the list.
            14, 15 -> (argA as TreatmentQuery).ids.forEachIndexed { index, id ->
                statement.bindLong(index, ((argB as TreatmentDatabase).adapters.idAdapter as ColumnAdapter<Int, Long>).encode((id as Number).toInt()))
            }
            else -> (argA as GeoLocationListQuery).items.forEachIndexed { index, id ->
                statement.bindLong(index, ((argB as GeoLocationDao).callbacks.first as ColumnAdapter<Int, Long>).encode((id as Number).toInt()))
            }
        }
    }
}
