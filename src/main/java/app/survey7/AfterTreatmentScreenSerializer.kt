package app.survey7

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * An after-treatment screen as the remote config lists it: its table's columns under their column
 * names. The local columns (activity state, send state) and the later ones take the table's
 * defaults when absent; a config screen has nothing to send (send_status 0).
 */
@Serializable
private class AfterTreatmentScreenJson(
    val id: String,
    @SerialName("importance_factor") val importanceFactor: Short,
    @SerialName("installation_time_in_days_range") val installationTimeInDaysRange: List<Short>,
    @SerialName("interaction_rate_range") val interactionRateRange: List<Short>,
    @SerialName("is_active") val isActive: Boolean,
    @SerialName("is_advertisement") val isAdvertisement: Boolean,
    @SerialName("is_primary") val isPrimary: Boolean,
    @SerialName("keep_after_interaction") val keepAfterInteraction: Boolean,
    @SerialName("maximum_replay_count") val maximumReplayCount: Short,
    @SerialName("maximum_replay_time_in_hours") val maximumReplayTimeInHours: Short,
    @SerialName("nps_value_range") val npsValueRange: List<Float>,
    @SerialName("sales_channel") val salesChannel: List<String>?,
    @SerialName("screen_content") val screenContent: String,
    @SerialName("screen_type") val screenType: String,
    @SerialName("show_if_country_code_not_in_screen_content") val showIfCountryCodeNotInScreenContent: Boolean,
    @SerialName("show_in_shown_screen_slide") val showInShownScreenSlide: Boolean,
    @SerialName("survey_mode___range_survey_treatments") val surveyModeRangeSurveyTreatments: List<Short>,
    @SerialName("survey_mode___show_if_active") val surveyModeShowIfActive: Boolean?,
    @SerialName("survey_mode___survey_treatments_range_to_last_event") val surveyModeSurveyTreatmentsRangeToLastEvent: List<Short>,
    @SerialName("time_distance_to_last_screen_range") val timeDistanceToLastScreenRange: List<Short>,
    @SerialName("timeout_duration") val timeoutDuration: Int,
    @SerialName("treatment_counter___delay_to_last_after_treatment_screen_range") val treatmentCounterDelayToLastAfterTreatmentScreenRange: List<Short>,
    @SerialName("treatment_counter___n_days") val treatmentCounterNDays: Short,
    @SerialName("treatment_counter___range") val treatmentCounterRange: List<Short>,
    @SerialName("treatment_counter___treatments_in_last_n_days_range") val treatmentCounterTreatmentsInLastNDaysRange: List<Short>,
    @SerialName("updated_at") val updatedAt: String,
    @SerialName("activity_state") val activityState: String = "pending",
    @SerialName("send_status") val sendStatus: Short = 0,
    @SerialName("try_to_send_count") val tryToSendCount: Short = 0,
    @SerialName("show_after_survey_treatment") val showAfterSurveyTreatment: Boolean = false,
    @SerialName("content_type") val contentType: String = "different",
)

/** Reads and writes an [AfterTreatmentScreenNoEvent] row in the remote config's JSON form. */
object AfterTreatmentScreenSerializer : KSerializer<AfterTreatmentScreenNoEvent> {
    // The JSON class supplies the field names and order, and its descriptor is reused as this
    // serializer's.
    private val json = AfterTreatmentScreenJson.serializer()
    override val descriptor: SerialDescriptor = json.descriptor

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: AfterTreatmentScreenNoEvent) = with(value) {
        // The row's list fields are cast to the JSON class's element types. Generic casts are
        // unchecked, so a wrong element type only fails when that element is encoded.
        encoder.encodeSerializableValue(json, AfterTreatmentScreenJson(id, importanceFactor, installationTimeInDaysRange as List<Short>,
            interactionRateRange as List<Short>, isActive, isAdvertisement, isPrimary, keepAfterInteraction, maximumReplayCount,
            maximumReplayTimeInHours, npsValueRange as List<Float>, salesChannel as List<String>?, screenContent, screenType,
            showIfCountryCodeNotInScreenContent, showInShownScreenSlide, surveyModeRangeSurveyTreatments as List<Short>, surveyModeShowIfActive,
            surveyModeSurveyTreatmentsRangeToLastEvent as List<Short>, timeDistanceToLastScreenRange as List<Short>, timeoutDuration,
            treatmentCounterDelayToLastAfterTreatmentScreenRange as List<Short>, treatmentCounterNDays, treatmentCounterRange as List<Short>,
            treatmentCounterTreatmentsInLastNDaysRange as List<Short>, updatedAt, activityState, sendStatus, tryToSendCount,
            showAfterSurveyTreatment, contentType))
    }

    // Absent fields with a default take it, and other absent fields fail decoding. The arguments
    // are positional, so their order must match the row constructor's.
    override fun deserialize(decoder: Decoder): AfterTreatmentScreenNoEvent = with(decoder.decodeSerializableValue(json)) {
        AfterTreatmentScreenNoEvent(id, importanceFactor, installationTimeInDaysRange, interactionRateRange, isActive, isAdvertisement,
            isPrimary, keepAfterInteraction, maximumReplayCount, maximumReplayTimeInHours, npsValueRange, salesChannel, screenContent,
            screenType, showIfCountryCodeNotInScreenContent, showInShownScreenSlide, surveyModeRangeSurveyTreatments, surveyModeShowIfActive,
            surveyModeSurveyTreatmentsRangeToLastEvent, timeDistanceToLastScreenRange, timeoutDuration,
            treatmentCounterDelayToLastAfterTreatmentScreenRange, treatmentCounterNDays, treatmentCounterRange,
            treatmentCounterTreatmentsInLastNDaysRange, updatedAt, activityState, sendStatus, tryToSendCount, showAfterSurveyTreatment, contentType)
    }
}
