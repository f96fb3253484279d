package app.ui2

import app.database2.UserReport
import app.db.mapping2.UnsentEvent
import app.model.Address
import app.model.AfterTreatmentScreenShown
import app.model.AppSettings
import app.model.BaseEvent
import app.model.DefectiveDeviceReport
import app.model.FlashEvent
import app.model.GenericMinisurveyEvent
import app.model.GeoLocation
import app.model.InternalMemory
import app.model.SurveyQfActive
import app.model.SurveyQfInactive
import app.model.SurveyPainKt
import app.model.SurveyQn
import app.model.SeldeNor
import app.model.SerialNumber
import app.model.SurveyStingEvaluation
import app.model.TelroFenError
import app.model.TelroFenStatus
import app.model.TemperatureSwitchTest
import app.model.Treatment
import app.model.SurveyCancelEvent
import app.model.SurveyQ0
import app.model.TreatmentCurveEvent
import app.model.UserInfo
import app.model.UserReport2
import app.survey3.AppSyncController
import kotlinx.serialization.KSerializer
import survey.SurveyCancelEntity

/**
 * One batch of a report kind: the rows not sent yet ([toSend]) and the sent rows changed since
 * ([toUpdate]), as the server's models, with the serializer that writes them.
 */
class RecordsToSend(val serializer: KSerializer<BaseEvent>, val toSend: List<BaseEvent>, val toUpdate: List<BaseEvent>)

/**
 * The next batch of [routing]'s reports for the user [userId], leaving out the ids in [skipIds]
 * (those handled in this pass already; short ids where the table's are), read through the table's "to send out" and "to update" queries.
 */
fun AppSyncController.getRecordsToSend(routing: UnsentEvent, userId: String, skipIds: Collection<Int>): RecordsToSend {
    /**
     * Most tables' queries take Short ids, so the skip ids are narrowed once here. toShort keeps
     * the low 16 bits, so 40000 becomes -25536 and matches a different id.
     */
    val ids = ArrayList(skipIds.map { it.toShort() })
    /**
     * An expression when over the enum with no else, so a new UnsentEvent value fails to compile
     * until it has a branch here.
     */
    return when (routing) {
        UnsentEvent.USER_INFO -> {
            val queries = database.userInfoQueries
            // Each branch runs both queries with the same skip list, reading each result whole
            // before mapping. Every model gets the same userId. A row whose type differs from the
            // cast throws ClassCastException while mapping.
            batch(UserInfo.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { UserInfo(it as app.userinfo.db.UserInfo, userId) }
        }
        UnsentEvent.USER_REPORT -> {
            val queries = database.userReportQueries
            // This table's queries are named queryElementsToSend and queryElementsToUpdate; they
            // are used the same way.
            batch(UserReport2.Companion.serializer(), queries.queryElementsToSend(ids).executeAsList(),
                queries.queryElementsToUpdate(ids).executeAsList()) { UserReport2(it as UserReport, userId) }
        }
        UnsentEvent.SURVEY_CANCEL -> {
            val queries = database.surveyCancelQueries
            batch(SurveyCancelEvent.Companion.serializer(), queries.getElementsToSend(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { SurveyCancelEvent(it as SurveyCancelEntity, userId) }
        }
        UnsentEvent.SURVEY_Q0 -> {
            val queries = database.surveyQ0Queries
            batch(SurveyQ0.Companion.serializer(), queries.queryElementsToSendOut(ids).executeAsList(),
                queries.queryElementsToUpdate(ids).executeAsList()) { SurveyQ0(it as app.survey2.SurveyQ0Row, userId) }
        }
        UnsentEvent.TREATMENT_CURVE -> {
            val queries = database.treatmentCurveQueries
            batch(TreatmentCurveEvent.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { TreatmentCurveEvent(it as app.treatment2.TreatmentCurve, userId) }
        }
        UnsentEvent.GEO_LOCATION -> {
            val queries = database.geoLocationQueries
            // GeoLocation's queries take the Int ids unnarrowed, each as a fresh ArrayList copy.
            batch(GeoLocation.Companion.serializer(), queries.queryElementsToSendOut(ArrayList(skipIds)).executeAsList(),
                queries.queryElementsToUpdate(ArrayList(skipIds)).executeAsList()) { GeoLocation(it as app.db.geo.GeoLocation, userId) }
        }
        UnsentEvent.INTERNAL_MEMORY -> {
            val queries = database.internalMemoryQueries
            batch(InternalMemory.Companion.serializer(), queries.selectElementsToSendOut(ids).executeAsList(),
                queries.selectElementsToUpdate(ids).executeAsList()) { InternalMemory(it as app.device.memory.InternalMemoryRow, userId) }
        }
        UnsentEvent.TELRO_FEN_ERROR -> {
            val queries = database.telroFenErrorQueries
            batch(TelroFenError.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { TelroFenError(it as app.db.mapping.TelroFenError, userId) }
        }
        UnsentEvent.SURVEY_STING_EVALUATION -> {
            val queries = database.surveyStingEvaluationQueries
            batch(SurveyStingEvaluation.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { SurveyStingEvaluation(it as app.survey6.SurveyStingEvaluation, userId) }
        }
        UnsentEvent.SURVEY_QN -> {
            val queries = database.surveyQnQueries
            // This table's queries are named elementsToSendOutQuery and elementsToUpdateQuery.
            batch(SurveyQn.Companion.serializer(), queries.elementsToSendOutQuery(ids).executeAsList(),
                queries.elementsToUpdateQuery(ids).executeAsList()) { SurveyQn(it as app.survey4.SurveyQn, userId) }
        }
        UnsentEvent.SURVEY_QF_ACTIVE -> {
            val queries = database.surveyQfActiveQueries
            batch(SurveyQfActive.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { SurveyQfActive(it as app.survey.queue.SurveyQfActive, userId) }
        }
        UnsentEvent.SERIAL_NUMBER -> {
            val queries = database.serialNumberQueries
            batch(SerialNumber.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { SerialNumber(it as app.device2.SerialNumber, userId) }
        }
        UnsentEvent.TREATMENT -> {
            val queries = database.treatmentQueries
            // Treatment's queries, like GeoLocation's, take the Int ids unnarrowed.
            batch(Treatment.Companion.serializer(), queries.getElementsToSendOut(ArrayList(skipIds)).executeAsList(),
                queries.getElementsToUpdate(ArrayList(skipIds)).executeAsList()) { Treatment(it as app.treatment.Treatment, userId) }
        }
        UnsentEvent.FLASH -> {
            val queries = database.flashQueries
            batch(FlashEvent.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { FlashEvent(it as flash.Flash, userId) }
        }
        UnsentEvent.SELDE_NOR -> {
            val queries = database.seldeNorQueries
            // The row type is app.seldenor.UnsentEvent, a different class from the routing enum of
            // the same simple name.
            batch(SeldeNor.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { SeldeNor(it as app.seldenor.UnsentEvent, userId) }
        }
        UnsentEvent.TEMPERATURE_SWITCH_TEST -> {
            val queries = database.temperatureSwitchTestQueries
            batch(TemperatureSwitchTest.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { TemperatureSwitchTest(it as app.temperature.TemperatureSwitchTest, userId) }
        }
        UnsentEvent.SURVEY_PAIN -> {
            val queries = database.surveyPainQueries
            // The server model and serializer are SurveyPainKt's; the rows come from
            // surveyPainQueries.
            batch(SurveyPainKt.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { SurveyPainKt(it as app.survey.SurveyPain, userId) }
        }
        UnsentEvent.DEFECTIVE_DEVICE_REPORT -> {
            val queries = database.defectiveDeviceReportQueries
            batch(DefectiveDeviceReport.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { DefectiveDeviceReport(it as db.query.DefectiveDeviceReport, userId) }
        }
        UnsentEvent.AFTER_TREATMENT_SCREEN_SHOWN -> {
            val queries = database.afterTreatmentScreenShownQueries
            batch(AfterTreatmentScreenShown.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { AfterTreatmentScreenShown(it as app.treatment3.AfterTreatmentScreenShown, userId) }
        }
        UnsentEvent.APP_SETTINGS -> {
            val queries = database.appSettingsQueries
            batch(AppSettings.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { AppSettings(it as app.settings.AppSettings, userId) }
        }
        UnsentEvent.ADDRESS -> {
            val queries = database.addressQueries
            batch(Address.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { Address(it as address.db.Address, userId) }
        }
        UnsentEvent.TELRO_FEN_STATUS -> {
            val queries = database.telroFenStatusQueries
            batch(TelroFenStatus.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { TelroFenStatus(it as app.query2.StatusDatabaseEvent, userId) }
        }
        UnsentEvent.SURVEY_QF_INACTIVE -> {
            val queries = database.surveyQfInactiveQueries
            batch(SurveyQfInactive.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { SurveyQfInactive(it as app.store2.DatabaseEvent, userId) }
        }
        UnsentEvent.GENERIC_MINISURVEY -> {
            val queries = database.genericMinisurveyQueries
            batch(GenericMinisurveyEvent.Companion.serializer(), queries.getElementsToSendOut(ids).executeAsList(),
                queries.getElementsToUpdate(ids).executeAsList()) { GenericMinisurveyEvent(it as survey.minisurvey.GenericMinisurvey, userId) }
        }
    }
}

/** A batch from the two query results, each row turned into the server's model by [event]. */
@Suppress("UNCHECKED_CAST")
private fun batch(serializer: Any, toSend: List<Any?>, toUpdate: List<Any?>, event: (Any?) -> BaseEvent) =
    RecordsToSend(serializer as KSerializer<BaseEvent>, toSend.map(event), toUpdate.map(event))
