/*
 * Counts one more send attempt for a batch of row ids and flags rows that have been tried too
 * often, in one table chosen by an integer. SendStatusUpdate keeps a query object, two id
 * collections and the variant, and is passed as a one-argument block, so invoke hands over to
 * updateSendAttempts. That method picks a branch by variant, casts the query object to that
 * table's dao type and runs two statements through its driver. The first adds 1 to
 * try_to_send_count for attemptIds; the second sets send_status = 3 for exhaustedIds whose count
 * is above 3. Results of execute are ignored, and only the constructor values are kept between
 * calls.
 */
package app.query

import app.db.mapping2.AfterTreatmentQueries
import app.cash.sqldelight.TransactionWithoutReturn
import app.database.SqlDatabase
import flash.FlashDao
import flash.FlashUpdateCallback
import app.db.geo.GeoLocationDao
import app.db.geo.GeoLocationUpdateCallback
import app.db.mapping.TelroFenErrorDao
import app.db.mapping.IdListBinder
import app.query2.TelroFenStatusDao
import app.query2.ListBinder
import app.device.memory.InternalMemoryDao
import app.device.memory.ShortListBinder
import kotlin.jvm.internal.Lambda
import survey.minisurvey.GenericMinisurveyDao
import survey.minisurvey.GenericMinisurveyUpdateCallback
import app.device2.SerialNumberDao
import app.device2.ShortListBinder as SerialNumberUpdateCallback
import zenbero.ZenbeRoDao
import zenbero.ZenbeRoUpdateCallback
import survey.ShortArgBinder
import survey.SurveyCancelDao
import app.survey.SurveyPainDao
import app.survey.TreatmentIdsBinder
import app.survey2.ShortListBinder as SurveyQ0UpdateCallback
import app.survey2.SurveyQueries
import app.survey.queue.SurveyIdsBinder as ShortIdBinder
import app.query.ShortIdBinder as FirstTreatmentUpdateCallback
import app.query.Queries as FirstTreatmentDao
import app.survey.queue.SurveyQfActiveDao
import app.store2.SurveyQfInactiveDao
import app.store2.SurveyQfInactiveUpdateCallback
import app.survey4.SurveyQnQueries
import app.survey4.SurveyQnUpdateCallback
import app.survey6.SurveyStingDao
import app.survey6.ShortListBinder as SurveyStingUpdateCallback
import app.temperature.TemperatureSwitchTestDao
import app.temperature.ShortListBinder as TemperatureSwitchTestUpdateCallback
import app.treatment.ArgumentBinder
import app.treatment.TreatmentDatabase
import app.treatment2.TreatmentCurveDao
import app.treatment2.ShortListBinder as TreatmentCurveUpdateCallback
import app.seldenor.SeldeNorDao
import app.seldenor.SeldeNorUpdateCallback
import app.userinfo.db.UserInfoDao
import app.userinfo.db.ShortListBinder as UserInfoUpdateCallback
import app.database2.UserReportDao
import app.database2.IdListBinder as UserReportUpdateCallback
import app.database.CursorStrings as SqlStrings
import app.database.compose

/**
 * Counts one more send attempt for [attemptIds] and marks the rows of [exhaustedIds]
 * that were tried more than three times with send_status 3.
 * [variant] selects the table; any value not listed below means UserReport.
 */
class SendStatusUpdate(
    val dao: AfterTreatmentQueries,
    val attemptIds: Collection<Nothing>,
    val exhaustedIds: Collection<Nothing>,
    val variant: Int
) : Lambda<Unit>(1), (TransactionWithoutReturn) -> Unit {
    /**
     * Entry point when this object is passed as a block taking a TransactionWithoutReturn. All the work is in
     * updateSendAttempts, which runs with that TransactionWithoutReturn as receiver; the receiver itself is not
     * read there, and every statement goes through the dao's driver.
     */
    override fun invoke(database: TransactionWithoutReturn) {
        // Returns nothing and catches nothing. A failed cast or a failing statement propagates to
        // whoever runs the block, for example the code that started the transaction. If that code
        // is a SQLDelight transaction call on the same driver, it sees the exception and both
        // updates can be undone together.
        database.updateSendAttempts()
    }

    /**
     * Each table branch runs the increment before the marking, and this order matters. With that
     * order, the > 3 test reads the count after this attempt. Example: a row at count 3 that is in
     * both lists becomes 4, then passes 4 > 3 and gets send_status 3 in the same call. If the
     * statements were swapped, it would see 3, fail the test, and only be marked on a later call.
     * The two statements share no values except the dao and the table, so keep them in this order.
     */
    fun TransactionWithoutReturn.updateSendAttempts() {
        // Each branch casts dao to the type of one table and its driver to SqlDatabase. If dao
        // does not match the variant, or the driver is of another type, the cast throws
        // ClassCastException before any SQL runs for that branch. Any variant outside 0 to 20, 24, 27, 28 and 29,
        // negatives included, takes the UserReport branch, so a mistyped variant can mean a cast
        // failure against UserReportDao.
        when (variant) {
            // Variant 0 updates FirstTreatment. Its binder is the app.query ShortIdBinder,
            // imported under the alias FirstTreatmentUpdateCallback. An id repeated in attemptIds
            // still matches its row once under SQL IN, so a duplicate adds 1, not 2.
            0 -> {
                // The dao is cast once into queries. The same queries object is passed to both
                // binders, and its driver runs both statements, so the two updates always target
                // the same table.
                val queries = dao as FirstTreatmentDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE FirstTreatment SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    FirstTreatmentUpdateCallback(attemptIds, queries, 0)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE FirstTreatment SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    FirstTreatmentUpdateCallback(exhaustedIds, queries, 1)
                )
            }
            // The third binder argument is not the same across tables. Flash, like FirstTreatment,
            // passes 0 for the increment and 1 for the marking. Other tables, such as TelroFenStatus
            // and InternalMemory, pass 1 and 2. When a branch is copied to add a table, keep the
            // values that table's own binder type uses; do not copy them from a neighbouring
            // branch.
            1 -> {
                // Variant 1 updates Flash. The marking statement does not check attemptIds. An id
                // that is only in exhaustedIds is marked only if its stored count is already above
                // 3. Example: a stored 5 is marked, but a stored 2 is left as it is.
                val queries = dao as FlashDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE Flash SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    FlashUpdateCallback(attemptIds, queries, 0)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE Flash SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    FlashUpdateCallback(exhaustedIds, queries, 1)
                )
            }
            // Variant 2 updates GenericMinisurvey. The marking sets send_status to 3 whatever its
            // current value is, so running it again on already-marked rows leaves the same value.
            2 -> {
                // GenericMinisurveyUpdateCallback gets the same collection that was sized for the
                // placeholders, together with queries and 0 for the increment or 1 for the
                // marking.
                val queries = dao as GenericMinisurveyDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE GenericMinisurvey SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    GenericMinisurveyUpdateCallback(attemptIds, queries, 0)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE GenericMinisurvey SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    GenericMinisurveyUpdateCallback(exhaustedIds, queries, 1)
                )
            }
            // Variant 3 updates GeoLocation. The increment does not check the current count.
            // Invoking the block twice with the same attemptIds adds 2, so each real send attempt
            // should lead to one call.
            3 -> {
                // GeoLocationUpdateCallback is the binder named after this table, and it uses 0
                // and 1 as its third argument.
                val queries = dao as GeoLocationDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE GeoLocation SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    GeoLocationUpdateCallback(attemptIds, queries, 0)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE GeoLocation SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    GeoLocationUpdateCallback(exhaustedIds, queries, 1)
                )
            }
            // TelroFenError binds through IdListBinder, not a callback named after the table. It
            // still uses 0 and 1 as the third argument, as the FirstTreatment branch does.
            4 -> {
                // In each statement, createArguments gets the size of the same collection that is
                // passed to compose and to the binder. Example: three attemptIds give
                // createArguments(3) and three ids to bind. Changing one of these collections and
                // not the others would make the placeholder count and the bound ids disagree.
                val queries = dao as TelroFenErrorDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE TelroFenError SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    IdListBinder(attemptIds, queries, 0)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE TelroFenError SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    IdListBinder(exhaustedIds, queries, 1)
                )
            }
            // TelroFenStatus binds through ListBinder with 1 and 2 as the third argument.
            5 -> {
                // TelroFenStatus uses ListBinder from app.query2, which is a different type from
                // the IdListBinder used just above.
                val queries = dao as TelroFenStatusDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE TelroFenStatus SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    ListBinder(attemptIds, queries, 1)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE TelroFenStatus SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    ListBinder(exhaustedIds, queries, 2)
                )
            }
            // Variant 6 updates InternalMemory. Several imported types share the simple name
            // ShortListBinder, and only this one, from app.device.memory, is used without an
            // alias. The others are renamed on import, so the plain name always means this
            // package's binder.
            6 -> {
                // InternalMemoryDao and its ShortListBinder use 1 for the increment and 2 for the
                // marking.
                val queries = dao as InternalMemoryDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE InternalMemory SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    ShortListBinder(attemptIds, queries, 1)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE InternalMemory SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    ShortListBinder(exhaustedIds, queries, 2)
                )
            }
            // Variant 7 updates SerialNumber. SerialNumberUpdateCallback is the import alias of
            // app.device2.ShortListBinder, a different type from the InternalMemory binder.
            7 -> {
                // This branch uses 0 for the increment and 1 for the marking, which differs from
                // variant 6 even though both binders share a simple name.
                val queries = dao as SerialNumberDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SerialNumber SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    SerialNumberUpdateCallback(attemptIds, queries, 0)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SerialNumber SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    SerialNumberUpdateCallback(exhaustedIds, queries, 1)
                )
            }
            // Variant 8 updates ZenbeRo, using the ZenbeRoDao and ZenbeRoUpdateCallback pair from
            // the zenbero package.
            8 -> {
                // The second statement needs the try_to_send_count > 3 condition. Without it,
                // every id in exhaustedIds would be marked, whatever its count.
                val queries = dao as ZenbeRoDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE ZenbeRo SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    ZenbeRoUpdateCallback(attemptIds, queries, 0)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE ZenbeRo SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    ZenbeRoUpdateCallback(exhaustedIds, queries, 1)
                )
            }
            // Variant 9 updates SurveyCancel. It binds through ShortArgBinder from the survey
            // package, with 1 and 2 as the third argument.
            9 -> {
                // SurveyCancelDao and ShortArgBinder come from the same package, survey. Other
                // survey tables take their dao and binder from app.survey and its sibling
                // packages.
                val queries = dao as SurveyCancelDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SurveyCancel SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    ShortArgBinder(attemptIds, queries, 1)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SurveyCancel SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    ShortArgBinder(exhaustedIds, queries, 2)
                )
            }
            // Variant 10 updates SurveyPain, but its binder type is TreatmentIdsBinder from
            // app.survey. Here the binder is matched by package and not by table name.
            10 -> {
                // TreatmentIdsBinder uses 0 for the increment and 1 for the marking.
                val queries = dao as SurveyPainDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SurveyPain SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    TreatmentIdsBinder(attemptIds, queries, 0)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SurveyPain SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    TreatmentIdsBinder(exhaustedIds, queries, 1)
                )
            }
            // Variant 11 writes the table SurveyQ0, while the dao type is SurveyQueries from
            // app.survey2. The table name lives only in the SQL text.
            11 -> {
                // SurveyQ0UpdateCallback is the alias of app.survey2.ShortListBinder and uses 0
                // and 1.
                val queries = dao as SurveyQueries
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SurveyQ0 SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    SurveyQ0UpdateCallback(attemptIds, queries, 0)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SurveyQ0 SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    SurveyQ0UpdateCallback(exhaustedIds, queries, 1)
                )
            }
            // Variant 12 updates SurveyQfActive. ShortIdBinder here is the alias of
            // app.survey.queue.SurveyIdsBinder. It is not the app.query ShortIdBinder, which is
            // imported as FirstTreatmentUpdateCallback.
            12 -> {
                // The dao and the binder both come from app.survey.queue, and the binder uses 0
                // and 1.
                val queries = dao as SurveyQfActiveDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SurveyQfActive SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    ShortIdBinder(attemptIds, queries, 0)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SurveyQfActive SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    ShortIdBinder(exhaustedIds, queries, 1)
                )
            }
            // Variant 13 updates SurveyQfInactive. Its dao and callback come from app.store2, not
            // from a survey package.
            13 -> {
                // SurveyQfInactiveUpdateCallback uses 0 for the increment and 1 for the marking.
                val queries = dao as SurveyQfInactiveDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SurveyQfInactive SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    SurveyQfInactiveUpdateCallback(attemptIds, queries, 0)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SurveyQfInactive SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    SurveyQfInactiveUpdateCallback(exhaustedIds, queries, 1)
                )
            }
            // Variant 14 updates SurveyQn through SurveyQnQueries and SurveyQnUpdateCallback from
            // app.survey4.
            14 -> {
                // Both statements bind through the same callback type, with 0 and then 1.
                val queries = dao as SurveyQnQueries
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SurveyQn SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    SurveyQnUpdateCallback(attemptIds, queries, 0)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SurveyQn SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    SurveyQnUpdateCallback(exhaustedIds, queries, 1)
                )
            }
            // Variant 15 writes the table SurveyStingEvaluation, although the dao is
            // SurveyStingDao. When changing the SQL, go by this table name, not the dao name.
            15 -> {
                // SurveyStingUpdateCallback is the alias of app.survey6.ShortListBinder and uses 0
                // and 1.
                val queries = dao as SurveyStingDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SurveyStingEvaluation SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    SurveyStingUpdateCallback(attemptIds, queries, 0)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SurveyStingEvaluation SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    SurveyStingUpdateCallback(exhaustedIds, queries, 1)
                )
            }
            // Variant 16 updates TemperatureSwitchTest. Its binder is the alias of
            // app.temperature.ShortListBinder.
            16 -> {
                // This binder uses 1 for the increment and 2 for the marking.
                val queries = dao as TemperatureSwitchTestDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE TemperatureSwitchTest SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    TemperatureSwitchTestUpdateCallback(attemptIds, queries, 1)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE TemperatureSwitchTest SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    TemperatureSwitchTestUpdateCallback(exhaustedIds, queries, 2)
                )
            }
            // Variant 17 updates Treatment. Its dao type is TreatmentDatabase and its binder is
            // ArgumentBinder, both from app.treatment.
            17 -> {
                // ArgumentBinder uses 0 for the increment and 1 for the marking.
                val queries = dao as TreatmentDatabase
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE Treatment SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    ArgumentBinder(attemptIds, queries, 0)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE Treatment SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    ArgumentBinder(exhaustedIds, queries, 1)
                )
            }
            // Variant 18 updates TreatmentCurve. Its binder is the alias of
            // app.treatment2.ShortListBinder.
            18 -> {
                // This binder uses 1 and 2.
                val queries = dao as TreatmentCurveDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE TreatmentCurve SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    TreatmentCurveUpdateCallback(attemptIds, queries, 1)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE TreatmentCurve SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    TreatmentCurveUpdateCallback(exhaustedIds, queries, 2)
                )
            }
            // Variant 19 updates SeldeNor through SeldeNorDao and SeldeNorUpdateCallback.
            19 -> {
                // SeldeNorUpdateCallback uses 1 for the increment and 2 for the marking.
                val queries = dao as SeldeNorDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SeldeNor SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    SeldeNorUpdateCallback(attemptIds, queries, 1)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE SeldeNor SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    SeldeNorUpdateCallback(exhaustedIds, queries, 2)
                )
            }
            // Variant 20 updates UserInfo with 1 and 2. After this branch, 24, 27, 28 and 29 go to
            // CommandBlock together with the dao, both id collections and the variant. Variants
            // 21, 22, 23, 25 and 26 are not listed, so they fall through to UserReport.
            20 -> {
                val queries = dao as UserInfoDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE UserInfo SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    UserInfoUpdateCallback(attemptIds, queries, 1)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE UserInfo SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    UserInfoUpdateCallback(exhaustedIds, queries, 2)
                )
            }
            // Address (24), AppSettings (27), Blacklisting (28), DefectiveDeviceReport (29): the variants
            // their sendCommand passes; the same two statements over their table
            24, 27, 28, 29 -> app.model.CommandBlock(dao, attemptIds, exhaustedIds, variant).update()
            else -> {
                // UserReportUpdateCallback is the alias of app.database2.IdListBinder, a different
                // type from the app.db.mapping IdListBinder used for TelroFenError. It uses 1 and
                // 2.
                val queries = dao as UserReportDao
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE UserReport SET\n          |    try_to_send_count = try_to_send_count + 1\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(attemptIds.size),
                        "\n          ",
                        attemptIds
                    ),
                    UserReportUpdateCallback(attemptIds, queries, 1)
                )
                (queries.driver as SqlDatabase).execute(
                    null,
                    SqlStrings.compose(
                        "\n          |UPDATE UserReport SET\n          |    send_status = 3\n          |WHERE id IN ",
                        AfterTreatmentQueries.createArguments(exhaustedIds.size),
                        " AND try_to_send_count > 3\n          ",
                        exhaustedIds
                    ),
                    UserReportUpdateCallback(exhaustedIds, queries, 2)
                )
            }
        }
    }
}
