// Uses the library's published internal constructor, as the serialization plugin does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * Builds a new sealed-class serializer for SurveyScreenDefinition over 13 screen types. Each class
 * is paired by index with the serializer at the same position.
 */
object SurveyScreenDefinitionSerializer : () -> KSerializer<SurveyScreenDefinition> {
    /**
     * Order matters because names differ: QFBase maps to QfBaseSurveyScreenSerializer and
     * WhyNoSurveyAnswer maps to QFWhyNoSurveySerializer. Adding a screen therefore means inserting
     * both entries at one index. The serializer array is cast without a runtime check, since array
     * element generics are erased.
     */
    override fun invoke() = SealedClassSerializer("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition", SurveyScreenDefinition::class, arrayOf<KClass<out SurveyScreenDefinition>>(PainEvaluation::class, Q0AgeGender::class, Q0Comorbidity::class, QFActiveOverall::class, QFBase::class, GamificationConcept::class, QFInactive::class, QFStatisticsConcept::class, WhyNoSurveyAnswer::class, QnFurtherInfo::class, QnSelectBodyPart::class, QnStingEvaluation::class, QnWhyRetreatBodySite::class), arrayOf<KSerializer<*>>(app.model.PainEvaluationSerializer.INSTANCE, app.model.Q0AgeGenderSerializer.INSTANCE, app.model.Q0ComorbiditySerializer.INSTANCE, app.model.QFActiveOverallSerializer.INSTANCE, app.model.QfBaseSurveyScreenSerializer.INSTANCE, app.model.QfGamificationConceptSerializer.INSTANCE, app.model.QFInactiveScreenDefinitionSerializer.INSTANCE, app.model.QFStatisticsConceptSerializer.INSTANCE, app.model.QFWhyNoSurveySerializer.INSTANCE, app.model.QnFurtherInfoSerializer.INSTANCE, app.model.QnSelectBodyPartSerializer.INSTANCE, app.model.QnStingEvaluationSerializer.INSTANCE, app.model.QnWhyRetreatBodySiteSerializer.INSTANCE) as Array<KSerializer<out SurveyScreenDefinition>>, arrayOf<Annotation>())
}
