package app.resources

import app.resource.ResourceRef
import app.resource.StringResource
import survey.event.AppResources

/** The resources the follow-up survey's choice screens name, as the app's own entries. */
object QFResources {
    /**
     * The same surface colour as MR.colors.card_background and Res.colorCardBackground.
     */
    val cardBackground: ResourceRef = AppResources.colorSurface
    /** The last screens' button: the feedback is sent. */
    val confirm: StringResource = AppResources.stringSurveyQfFeedbackSend
}
