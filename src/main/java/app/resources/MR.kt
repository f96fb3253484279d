package app.resources

import app.resource.ResourceRef
import app.resource.StringResource
import survey.event.AppResources

/** The resources the Q0, Qn and follow-up survey screens name (MR.strings.*, MR.colors.*), as the app's own entries. */
@Suppress("ClassName")
object MR {
    object strings {
        /**
         * button_continue, button_next and qf_submit all name the same continue entry, so changing
         * that entry changes all three buttons.
         */
        val button_continue: StringResource = AppResources.stringGeneralContinue
        val button_next: StringResource = AppResources.stringGeneralContinue
        /**
         * button_close, close and ok share one entry as well.
         */
        val button_close: StringResource = AppResources.stringGeneralOk
        val close: StringResource = AppResources.stringGeneralOk
        val ok: StringResource = AppResources.stringGeneralOk
        /** The body-part question's button while no site is picked: the treatment starts without the survey. */
        val button_select_location: StringResource = AppResources.stringSurveyQnPreStartWithoutSurveyButton
        val next: StringResource = AppResources.stringSurveyGeneralQnProceedToNextBite
        val finish: StringResource = AppResources.stringSurveyGeneralQnFinishSurvey
        /**
         * Shown while no body site is picked; qn_pre_title_body_site takes over once one is.
         */
        val qn_pre_title: StringResource = AppResources.stringSurveyQnPreBodySiteTitleUnselected
        val qn_pre_title_body_site: StringResource = AppResources.stringSurveyQnPreBodySiteTitleAnyselected
        val qn_pre_subtitle: StringResource = AppResources.stringSurveyQnPreBodySiteRatingRequest
        val qn_info_title: StringResource = AppResources.stringSurveyGeneralQnRatingHelpPopupTitle
        val qn_post_itch_intro: StringResource = AppResources.stringSurveyQnAnypostTitle
        val qn_post_itch_intro_delay: StringResource = AppResources.stringSurveyQnAnypostDelayTitle
        val qn_post_itch_info: StringResource = AppResources.stringSurveyGeneralQnRatingHelpPopupText
        val qn_post_x_intro: StringResource = AppResources.stringSurveyQnPostxAdditionalTitle
        val qn_post_x_question: StringResource = AppResources.stringSurveyQnPostxRememberBiteTitle
        val qn_post_x_follow_up_question: StringResource = AppResources.stringSurveyQnPostxRetreatedTitle
        val qn_post_x_info: StringResource = AppResources.stringSurveyQnPostxRatingHelpPopupText
        val side_effects: StringResource = AppResources.stringSurveyGeneralQnSideEffectsButton
        val side_effects_dialog_title: StringResource = AppResources.stringSurveyGeneralQnSideEffectsPopupTitle
        val other_methods: StringResource = AppResources.stringSurveyGeneralQnOtherMethodsButton
        val other_methods_dialog_title: StringResource = AppResources.stringSurveyGeneralQnOtherMethodsPopupTitle
        val qf_submit: StringResource = AppResources.stringGeneralContinue
        val qf_overall_question: StringResource = AppResources.stringSurveyQfFeedbackActiveUsersOverallText
        val qf_overall_scale_low: StringResource = AppResources.stringSurveyQfFeedbackActiveUsersOverallWorstHint
        val qf_overall_scale_high: StringResource = AppResources.stringSurveyQfFeedbackActiveUsersOverallBestHint
        /**
         * The free-text label and the entry label show the same comment text.
         */
        val qf_free_text_label: StringResource = AppResources.stringSurveyGeneralComment
        val entry_input_label: StringResource = AppResources.stringSurveyGeneralComment
    }

    object colors {
        /**
         * text, text_primary and divider are all the on-surface colour, so the divider draws in
         * the text colour.
         */
        val text: ResourceRef = AppResources.colorOnSurface
        val card_background: ResourceRef = AppResources.colorSurface
        val text_primary: ResourceRef = AppResources.colorOnSurface
        val divider: ResourceRef = AppResources.colorOnSurface
    }
}
