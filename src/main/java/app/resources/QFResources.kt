package app.resources

import app.resource.ResourceRef
import app.resource.StringResource
import survey.event.AppResources

/** The resources the follow-up survey's choice screens name, as the app's own entries. */
object QFResources {
    val cardBackground: ResourceRef = AppResources.colorSurface
    /** The last screens' button: the feedback is sent. */
    val confirm: StringResource = AppResources.stringSurveyQfFeedbackSend
}

/** The resources the follow-up survey's overall rating names, under its names, as the app's own entries. */
object MR {
    @Suppress("ClassName")
    object strings {
        val qf_submit: StringResource = AppResources.stringGeneralContinue
        val qf_overall_question: StringResource = AppResources.stringSurveyQfFeedbackActiveUsersOverallText
        val qf_overall_scale_low: StringResource = AppResources.stringSurveyQfFeedbackActiveUsersOverallWorstHint
        val qf_overall_scale_high: StringResource = AppResources.stringSurveyQfFeedbackActiveUsersOverallBestHint
        val qf_free_text_label: StringResource = AppResources.stringSurveyGeneralComment
        val entry_input_label: StringResource = AppResources.stringSurveyGeneralComment
    }

    @Suppress("ClassName")
    object colors {
        val card_background: ResourceRef = AppResources.colorSurface
        val text_primary: ResourceRef = AppResources.colorOnSurface
        val divider: ResourceRef = AppResources.colorOnSurface
    }
}
