// Uses the library's published internal constructor, as the serialization plugin does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds a new sealed-class serializer for BaseEvent on each call, covering 28 subclasses. The two
 * arrays are paired by index, so the n-th class is handled by the n-th serializer. For example,
 * the eighth class, FlashEvent, goes to FlashSerializer even though the two names differ. Adding
 * or reordering a subtype must change both arrays at the same position, because the library
 * constructor rejects arrays of different lengths. On decode, the subclass is picked by matching
 * the serial name found in each serializer's descriptor.
 */
object DatabaseClassSerializer : () -> KSerializer<BaseEvent> {
    /**
     * The serializer array is built as KSerializer<*> and then cast to the narrower element type.
     * Array generics are erased, so this cast is not checked at runtime, and a mismatched entry
     * would fail only when it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() = SealedClassSerializer("de.ka.kamedi.heat_it.core.databaseInterface.constants.DatabaseClass", BaseEvent::class, arrayOf<KClass<out BaseEvent>>(Address::class, AfterTreatmentScreenNoEvent::class, AfterTreatmentScreenShown::class, AppSettings::class, Blacklisting::class, DefectiveDeviceReport::class, FirstTreatment::class, FlashEvent::class, GenericMinisurveyEvent::class, GeoLocation::class, TelroFenError::class, TelroFenStatus::class, InternalMemory::class, SerialNumber::class, ZenbeRoEvent::class, SurveyCancelEvent::class, SurveyPainKt::class, SurveyQ0::class, SurveyQfActive::class, SurveyQfInactive::class, SurveyQn::class, SurveyStingEvaluation::class, TemperatureSwitchTest::class, TreatmentCurveEvent::class, Treatment::class, SeldeNor::class, UserInfo::class, UserReport2::class), arrayOf<KSerializer<*>>(app.model.AddressSerializer.INSTANCE, app.model.AfterTreatmentScreenNoEventSerializer.INSTANCE, app.model.AfterTreatmentScreenShownSerializer.INSTANCE, app.model.AppSettingsSerializer.INSTANCE, app.model.BlacklistingSerializer.INSTANCE, app.model.DefectiveDeviceReportSerializer.INSTANCE, app.model.FirstTreatmentSerializer.INSTANCE, app.model.FlashSerializer.INSTANCE, app.model.GenericMinisurveySerializer.INSTANCE, app.model.GeoLocationSerializer.INSTANCE, app.model.TelroFenErrorSerializer.INSTANCE, app.model.TelroFenStatusSerializer.INSTANCE, app.model.InternalMemorySerializer.INSTANCE, app.model.SerialNumberSerializer.INSTANCE, app.model.ZenbeRoSerializer.INSTANCE, app.model.SurveyCancelSerializer.INSTANCE, app.model.SurveyPainSerializer.INSTANCE, app.model.SurveyQ0Serializer.INSTANCE, app.model.SurveyQfActiveSerializer.INSTANCE, app.model.SurveyQfInactiveSerializer.INSTANCE, app.model.SurveyQnSerializer.INSTANCE, app.model.SurveyStingEvaluationSerializer.INSTANCE, app.model.TemperatureSwitchTestSerializer.INSTANCE, app.model.TreatmentCurveSerializer.INSTANCE, app.model.TreatmentSerializer.INSTANCE, app.model.SeldeNorSerializer.INSTANCE, app.model.UserInfoSerializer.INSTANCE, app.model.UserReportSerializer.INSTANCE) as Array<KSerializer<out BaseEvent>>, arrayOf<Annotation>())
}
