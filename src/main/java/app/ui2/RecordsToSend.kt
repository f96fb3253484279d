package app.ui2

import app.database2.UserReport
import app.db.mapping2.UnsentEvent
import app.model.Address
import app.model.AfterTreatmentScreenShown
import app.model.AppSettings
import app.model.BaseEvent
import app.model.DefectiveDeviceReport
import app.model.FlashEvent
import app.model.GeoLocation
import app.model.InternalMemory
import app.model.SurveyQfActive
import app.model.SurveyPainKt
import app.model.SurveyQn
import app.model.SeldeNor
import app.model.SerialNumber
import app.model.SurveyStingEvaluation
import app.model.TelroFenError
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
@Suppress("UNCHECKED_CAST")
fun AppSyncController.getRecordsToSend(routing: UnsentEvent, userId: String, skipIds: Collection<Int>): RecordsToSend {
    val ids = ArrayList(skipIds.map { it.toShort() })
    return when (routing) {
        UnsentEvent.USER_INFO -> {
            val queries = database.userInfoQueries
            RecordsToSend(UserInfo.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ids).executeAsList().map { UserInfo(it as app.userinfo.db.UserInfo, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { UserInfo(it as app.userinfo.db.UserInfo, userId) })
        }
        UnsentEvent.USER_REPORT -> {
            val queries = database.userReportQueries
            RecordsToSend(UserReport2.Companion.serializer() as KSerializer<BaseEvent>,
                queries.queryElementsToSend(ids).executeAsList().map { UserReport2(it as UserReport, userId) },
                queries.queryElementsToUpdate(ids).executeAsList().map { UserReport2(it as UserReport, userId) })
        }
        UnsentEvent.SURVEY_CANCEL -> {
            val queries = database.surveyCancelQueries
            RecordsToSend(SurveyCancelEvent.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSend(ids).executeAsList().map { SurveyCancelEvent(it as SurveyCancelEntity, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { SurveyCancelEvent(it as SurveyCancelEntity, userId) })
        }
        UnsentEvent.SURVEY_Q0 -> {
            val queries = database.surveyQ0Queries
            RecordsToSend(SurveyQ0.Companion.serializer() as KSerializer<BaseEvent>,
                queries.queryElementsToSendOut(ids).executeAsList().map { SurveyQ0(it as app.survey2.SurveyQ0Row, userId) },
                queries.queryElementsToUpdate(ids).executeAsList().map { SurveyQ0(it as app.survey2.SurveyQ0Row, userId) })
        }
        UnsentEvent.TREATMENT_CURVE -> {
            val queries = database.treatmentCurveQueries
            RecordsToSend(TreatmentCurveEvent.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ids).executeAsList().map { TreatmentCurveEvent(it as app.treatment2.TreatmentCurve, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { TreatmentCurveEvent(it as app.treatment2.TreatmentCurve, userId) })
        }
        UnsentEvent.GEO_LOCATION -> {
            val queries = database.geoLocationQueries
            RecordsToSend(GeoLocation.Companion.serializer() as KSerializer<BaseEvent>,
                queries.queryElementsToSendOut(ArrayList(skipIds)).executeAsList().map { GeoLocation(it as app.db.geo.GeoLocation, userId) },
                queries.queryElementsToUpdate(ArrayList(skipIds)).executeAsList().map { GeoLocation(it as app.db.geo.GeoLocation, userId) })
        }
        UnsentEvent.INTERNAL_MEMORY -> {
            val queries = database.internalMemoryQueries
            RecordsToSend(InternalMemory.Companion.serializer() as KSerializer<BaseEvent>,
                queries.selectElementsToSendOut(ids).executeAsList().map { InternalMemory(it as app.device.memory.InternalMemoryRow, userId) },
                queries.selectElementsToUpdate(ids).executeAsList().map { InternalMemory(it as app.device.memory.InternalMemoryRow, userId) })
        }
        UnsentEvent.TELRO_FEN_ERROR -> {
            val queries = database.telroFenErrorQueries
            RecordsToSend(TelroFenError.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ids).executeAsList().map { TelroFenError(it as app.db.mapping.TelroFenError, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { TelroFenError(it as app.db.mapping.TelroFenError, userId) })
        }
        UnsentEvent.SURVEY_STING_EVALUATION -> {
            val queries = database.surveyStingEvaluationQueries
            RecordsToSend(SurveyStingEvaluation.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ids).executeAsList().map { SurveyStingEvaluation(it as app.survey6.SurveyStingEvaluation, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { SurveyStingEvaluation(it as app.survey6.SurveyStingEvaluation, userId) })
        }
        UnsentEvent.SURVEY_QN -> {
            val queries = database.surveyQnQueries
            RecordsToSend(SurveyQn.Companion.serializer() as KSerializer<BaseEvent>,
                queries.elementsToSendOutQuery(ids).executeAsList().map { SurveyQn(it as app.survey4.SurveyQn, userId) },
                queries.elementsToUpdateQuery(ids).executeAsList().map { SurveyQn(it as app.survey4.SurveyQn, userId) })
        }
        UnsentEvent.SURVEY_QF_ACTIVE -> {
            val queries = database.surveyQfActiveQueries
            RecordsToSend(SurveyQfActive.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ids).executeAsList().map { SurveyQfActive(it as app.survey.queue.SurveyQfActive, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { SurveyQfActive(it as app.survey.queue.SurveyQfActive, userId) })
        }
        UnsentEvent.SERIAL_NUMBER -> {
            val queries = database.serialNumberQueries
            RecordsToSend(SerialNumber.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ids).executeAsList().map { SerialNumber(it as app.device2.SerialNumber, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { SerialNumber(it as app.device2.SerialNumber, userId) })
        }
        UnsentEvent.TREATMENT -> {
            val queries = database.treatmentQueries
            RecordsToSend(Treatment.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ArrayList(skipIds)).executeAsList().map { Treatment(it as app.treatment.Treatment, userId) },
                queries.getElementsToUpdate(ArrayList(skipIds)).executeAsList().map { Treatment(it as app.treatment.Treatment, userId) })
        }
        UnsentEvent.FLASH -> {
            val queries = database.flashQueries
            RecordsToSend(FlashEvent.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ids).executeAsList().map { FlashEvent(it as flash.Flash, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { FlashEvent(it as flash.Flash, userId) })
        }
        UnsentEvent.SELDE_NOR -> {
            val queries = database.seldeNorQueries
            RecordsToSend(SeldeNor.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ids).executeAsList().map { SeldeNor(it as app.seldenor.UnsentEvent, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { SeldeNor(it as app.seldenor.UnsentEvent, userId) })
        }
        UnsentEvent.TEMPERATURE_SWITCH_TEST -> {
            val queries = database.temperatureSwitchTestQueries
            RecordsToSend(TemperatureSwitchTest.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ids).executeAsList().map { TemperatureSwitchTest(it as app.temperature.TemperatureSwitchTest, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { TemperatureSwitchTest(it as app.temperature.TemperatureSwitchTest, userId) })
        }
        UnsentEvent.SURVEY_PAIN -> {
            val queries = database.surveyPainQueries
            RecordsToSend(SurveyPainKt.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ids).executeAsList().map { SurveyPainKt(it as app.survey.SurveyPain, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { SurveyPainKt(it as app.survey.SurveyPain, userId) })
        }
        UnsentEvent.DEFECTIVE_DEVICE_REPORT -> {
            val queries = database.defectiveDeviceReportQueries
            RecordsToSend(DefectiveDeviceReport.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ids).executeAsList().map { DefectiveDeviceReport(it as db.query.DefectiveDeviceReport, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { DefectiveDeviceReport(it as db.query.DefectiveDeviceReport, userId) })
        }
        UnsentEvent.AFTER_TREATMENT_SCREEN_SHOWN -> {
            val queries = database.afterTreatmentScreenShownQueries
            RecordsToSend(AfterTreatmentScreenShown.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ids).executeAsList().map { AfterTreatmentScreenShown(it as app.treatment3.AfterTreatmentScreenShown, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { AfterTreatmentScreenShown(it as app.treatment3.AfterTreatmentScreenShown, userId) })
        }
        UnsentEvent.APP_SETTINGS -> {
            val queries = database.appSettingsQueries
            RecordsToSend(AppSettings.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ids).executeAsList().map { AppSettings(it as app.settings.AppSettings, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { AppSettings(it as app.settings.AppSettings, userId) })
        }
        UnsentEvent.ADDRESS -> {
            val queries = database.addressQueries
            RecordsToSend(Address.Companion.serializer() as KSerializer<BaseEvent>,
                queries.getElementsToSendOut(ids).executeAsList().map { Address(it as address.db.Address, userId) },
                queries.getElementsToUpdate(ids).executeAsList().map { Address(it as address.db.Address, userId) })
        }
    }
}
