// Uses the library's published internal constructor, as the serialization plugin does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.model

import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The serial name string is the discriminator base written to JSON, so changing it breaks reading
 * previously stored data.
 */
object SurveyScreenDefinitionSerializer : () -> KSerializer<SurveyScreenDefinition> {
    /**
     * The class array and serializer array are paired by index, so both must stay the same length
     * and order; QFBase pairs with QfBaseSurveyScreenSerializer and GamificationConcept with
     * QfGamificationConceptSerializer.
     */
    override fun invoke() = SealedClassSerializer("de.ka.kamedi.heat_it.core.databaseInterface.constants.SurveyScreenDefinition", SurveyScreenDefinition::class, arrayOf<KClass<out SurveyScreenDefinition>>(PainEvaluation::class, Q0AgeGender::class, Q0Comorbidity::class, QFActiveOverall::class, QFBase::class, GamificationConcept::class, QFInactive::class, QFStatisticsConcept::class, WhyNoSurveyAnswer::class, QnFurtherInfo::class, QnSelectBodyPart::class, QnStingEvaluation::class, QnWhyRetreatBodySite::class), arrayOf<KSerializer<out SurveyScreenDefinition>>(app.model.PainEvaluationSerializer, app.model.Q0AgeGenderSerializer, app.model.Q0ComorbiditySerializer, app.model.QFActiveOverallSerializer, app.model.QfBaseSurveyScreenSerializer, app.model.QfGamificationConceptSerializer, app.model.QFInactiveScreenDefinitionSerializer, app.model.QFStatisticsConceptSerializer, app.model.QFWhyNoSurveySerializer, app.model.QnFurtherInfoSerializer, app.model.QnSelectBodyPartSerializer, app.model.QnStingEvaluationSerializer, app.model.QnWhyRetreatBodySiteSerializer), arrayOf<Annotation>())
}
