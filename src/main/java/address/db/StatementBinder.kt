/*
 * Binds one short key and a collection of values as positional parameters on a prepared SQL
 * statement. The class is itself a function from statement to Unit, so an instance can be passed
 * to anything that accepts such a binder. The kind number chooses which of twenty-seven queries
 * classes the single source object is cast to. That class's key and value adapters then encode
 * what gets bound. The instance holds nothing beyond its four constructor values.
 */
package address.db

import app.database.bindLong
import address.db.AddressDao as Context2
import app.survey7.ScreenQueryHolder
import app.treatment3.AfterTreatmentScreenShownDao
import app.settings.AppSettingsQueries
import store.StoreQueries as StoreDao
import db.query.DefectiveDeviceDao
import app.query.Queries
import flash.FlashDao
import survey.minisurvey.GenericMinisurveyDao
import app.db.geo.GeoLocationDao
import app.db.mapping.TelroFenErrorDao
import app.query2.TelroFenStatusDao
import app.device.memory.InternalMemoryDao
import app.device2.SerialNumberDao
import zenbero.ZenbeRoDao as SurveyBadgeDao
import survey.SurveyCancelDao
import app.survey.SurveyPainDao
import app.survey2.SurveyQueries
import app.survey.queue.SurveyQfActiveDao
import app.store2.SurveyQfInactiveDao
import app.survey4.SurveyQnQueries
import app.survey6.SurveyStingDao
import app.temperature.TemperatureSwitchTestDao
import app.treatment.TreatmentDatabase
import app.treatment2.TreatmentCurveDao
import app.seldenor.SeldeNorDao as UnsentEventsDao
import app.userinfo.db.UserInfoDao
import app.database2.UserReportDao
import app.db.mapping2.AfterTreatmentQueries as QueriesBase
import app.cash.sqldelight.db.SqlPreparedStatement as SqlStatement

/**
 * Binds [key] at index 0 and each of [values] at the following indices,
 * encoded by the column adapters of the queries class selected by [kind].
 */
internal class StatementBinder(
    private val source: QueriesBase,
    private val key: Short,
    private val values: Collection<*>,
    private val kind: Int
): (SqlStatement) -> Unit {

    /**
     * Every branch follows the same steps: cast source, encode key into index 0, then bind each
     * element of values at its position plus one. For key 5 and values [10, 20], index 0 gets the
     * encoded 5, index 1 the encoded 10 and index 2 the encoded 20. An empty collection binds only
     * index 0, so values.size + 1 parameters are set in every case.
     */
    override fun invoke(statement: SqlStatement) {
        // The kind must match the runtime type of source. A mismatched pair fails at the cast with
        // a ClassCastException before any parameter is bound. Kinds 0 to 26 each have their own
        // branch, and any other number, negative ones included, falls to the else branch.
        when (kind) {
            // Kind 0 reads both adapters as plain properties of dao.adapter.
            0 -> {
                val dao = source as Context2

                // Index 0 always carries the key, so value slots start at 1.
                statement.bindLong(0, dao.adapter.keyAdapter.encode(key))
                // forEachIndexed counts from zero in the collection's own iteration order, so the
                // +1 shift puts the first element right after the key; for a set, the slots follow
                // the set's iteration order. Each element is cast to Number and narrowed with
                // toShort, which keeps only the low 16 bits: 70000 becomes 4464. A null or
                // non-numeric element throws at the cast, after the earlier slots have already
                // been bound.
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.adapter.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            // Kind 1 is the only branch that binds text: each value is cast to String and bound
            // with bindString, while the key still goes through the encoded long path.
            1 -> {
                val dao = source as ScreenQueryHolder

                // The key adapter here is reached through holder, and this branch uses no value
                // adapter at all.
                statement.bindLong(0, dao.holder.keyAdapter.encode(key))
                // An element that is not a String, for example the Int 3, fails the cast; numbers
                // are not turned into text.
                values.forEachIndexed { index, reportType ->
                    statement.bindString(index + 1, (reportType as String))
                }
            }
            // Kind 2 matches kind 0, except that both adapters come from accessor function calls.
            2 -> {
                val dao = source as AfterTreatmentScreenShownDao

                statement.bindLong(0, dao.adapter.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.adapter.valueAdapter().encode((reportType as Number).toShort()))
                }
            }
            // Kinds 3 to 8 and 10 to 26, except 23, narrow values to Short as kind 0 does. They
            // differ only in which member of the cast class holds the adapters and whether each
            // adapter is a property or a function call.
            3 -> {
                val dao = source as AppSettingsQueries

                statement.bindLong(0, dao.selector.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.selector.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            4 -> {
                val dao = source as StoreDao

                statement.bindLong(0, dao.adapter.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.adapter.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            5 -> {
                val dao = source as DefectiveDeviceDao

                statement.bindLong(0, dao.selector.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.selector.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            6 -> {
                val dao = source as Queries

                statement.bindLong(0, dao.selector.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.selector.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            7 -> {
                val dao = source as FlashDao

                statement.bindLong(0, dao.modeSelector.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.modeSelector.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            // Kind 8 gets both adapters by calling functions on store.
            8 -> {
                val dao = source as GenericMinisurveyDao

                statement.bindLong(0, dao.store.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.store.valueAdapter().encode((reportType as Number).toShort()))
                }
            }
            // Kind 9 narrows each value with toInt instead of toShort, so 70000 stays 70000
            // instead of wrapping to 4464, and a fractional value such as 2.7 is truncated to 2.
            9 -> {
                val dao = source as GeoLocationDao

                // Even here the key stays a Short when it is encoded; only the value side uses
                // Int.
                statement.bindLong(0, dao.callbacks.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.callbacks.valueAdapter().encode((reportType as Number).toInt()))
                }
            }
            10 -> {
                val dao = source as TelroFenErrorDao

                statement.bindLong(0, dao.styles.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.styles.valueAdapter().encode((reportType as Number).toShort()))
                }
            }
            // Kind 11 reads both adapters as properties, as kind 0 does.
            11 -> {
                val dao = source as TelroFenStatusDao

                statement.bindLong(0, dao.adapter.keyAdapter.encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.adapter.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            12 -> {
                val dao = source as InternalMemoryDao

                statement.bindLong(0, dao.queries.keyAdapter.encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.queries.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            13 -> {
                val dao = source as SerialNumberDao

                statement.bindLong(0, dao.serialStore.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.serialStore.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            14 -> {
                val dao = source as SurveyBadgeDao

                statement.bindLong(0, dao.modes.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.modes.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            // For kind 15 the key adapter is obtained by a call, while the value adapter is a
            // property of converter.
            15 -> {
                val dao = source as SurveyCancelDao

                statement.bindLong(0, dao.converter.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.converter.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            16 -> {
                val dao = source as SurveyPainDao

                statement.bindLong(0, dao.defaults.keyAdapter.encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.defaults.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            17 -> {
                val dao = source as SurveyQueries

                statement.bindLong(0, dao.database.keyAdapter.encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.database.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            // Kind 18 calls both adapter accessors as functions on dispatcher.
            18 -> {
                val dao = source as SurveyQfActiveDao

                statement.bindLong(0, dao.dispatcher.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.dispatcher.valueAdapter().encode((reportType as Number).toShort()))
                }
            }
            19 -> {
                val dao = source as SurveyQfInactiveDao

                statement.bindLong(0, dao.adapter.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.adapter.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            20 -> {
                val dao = source as SurveyQnQueries

                statement.bindLong(0, dao.columnAdapters.keyAdapter.encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.columnAdapters.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            21 -> {
                val dao = source as SurveyStingDao

                statement.bindLong(0, dao.sqlSource.keyAdapter.encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.sqlSource.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            22 -> {
                val dao = source as TemperatureSwitchTestDao

                statement.bindLong(0, dao.adapters.keyAdapter.encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.adapters.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            // Kind 23 is the other branch that converts values with toInt, so this value adapter
            // receives Int, not Short.
            23 -> {
                val dao = source as TreatmentDatabase

                statement.bindLong(0, dao.adapters.keyAdapter.encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.adapters.valueAdapter.encode((reportType as Number).toInt()))
                }
            }
            24 -> {
                val dao = source as TreatmentCurveDao

                statement.bindLong(0, dao.curveMapper.keyAdapter.encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.curveMapper.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            // The source is cast to the type imported under the UnsentEventsDao alias, and values
            // are narrowed to Short.
            25 -> {
                val dao = source as UnsentEventsDao

                statement.bindLong(0, dao.adapter.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.adapter.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            26 -> {
                val dao = source as UserInfoDao

                statement.bindLong(0, dao.adapter.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.adapter.valueAdapter.encode((reportType as Number).toShort()))
                }
            }
            else -> {
                // UserReportDao is the fallback for kind 27 and every other unmatched number. An
                // unexpected kind therefore fails here with a ClassCastException, unless source
                // really is a UserReportDao, in which case its adapters bind the values without
                // any error.
                val dao = source as UserReportDao

                // Both adapters in this branch come from function calls on reportSource.
                statement.bindLong(0, dao.reportSource.keyAdapter().encode(key))
                values.forEachIndexed { index, reportType ->
                    statement.bindLong(index + 1, dao.reportSource.valueAdapter().encode((reportType as Number).toShort()))
                }
            }
        }
    }
}
