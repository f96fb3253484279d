// Uses the library's published internal constructor, as the serialization plugin does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Maps 28 DatabaseClass subclasses to their serializers; entries are matched by position, so
 * adding a subclass means appending to both arrays at the same index.
 */
object DatabaseClassSerializer : () -> KSerializer<app.model.DatabaseClass> {
    /**
     * Several serializer names differ from their classes, such as FlashEvent with FlashSerializer
     * and UserReport2 with UserReportSerializer, so pair entries by position, not by name.
     */
    override fun invoke() = SealedClassSerializer("de.ka.kamedi.heat_it.core.databaseInterface.constants.DatabaseClass", DatabaseClass::class, arrayOf<KClass<out DatabaseClass>>(Address::class, AfterTreatmentScreenNoEvent::class, AfterTreatmentScreenShown::class, AppSettings::class, Blacklisting::class, DefectiveDeviceReport::class, FirstTreatment::class, FlashEvent::class, GenericMinisurveyEvent::class, GeoLocation::class, TelroFenError::class, TelroFenStatus::class, InternalMemory::class, SerialNumber::class, ZenbeRoEvent::class, SurveyCancelEvent::class, SurveyPainEvent::class, SurveyQ0::class, SurveyQfActive::class, SurveyQfInactive::class, SurveyQn::class, SurveyStingEvaluation::class, TemperatureSwitchTest::class, TreatmentCurveEvent::class, Treatment::class, SeldeNor::class, UserInfo::class, UserReport2::class), arrayOf<KSerializer<out DatabaseClass>>(app.model.AddressSerializer, app.model.AfterTreatmentScreenNoEventSerializer, app.model.AfterTreatmentScreenShownSerializer, app.model.AppSettingsSerializer, app.model.BlacklistingSerializer, app.model.DefectiveDeviceReportSerializer, app.model.FirstTreatmentSerializer, app.model.FlashSerializer, app.model.GenericMinisurveySerializer, app.model.GeoLocationSerializer, app.model.TelroFenErrorSerializer, app.model.TelroFenStatusSerializer, app.model.InternalMemorySerializer, app.model.SerialNumberSerializer, app.model.ZenbeRoSerializer, app.model.SurveyCancelSerializer, app.model.SurveyPainSerializer, app.model.SurveyQ0Serializer, app.model.SurveyQfActiveSerializer, app.model.SurveyQfInactiveSerializer, app.model.SurveyQnSerializer, app.model.SurveyStingEvaluationSerializer, app.model.TemperatureSwitchTestSerializer, app.model.TreatmentCurveSerializer, app.model.TreatmentSerializer, app.model.SeldeNorSerializer, app.model.UserInfoSerializer, app.model.UserReportSerializer), arrayOf<Annotation>())
}
