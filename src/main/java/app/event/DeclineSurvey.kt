package app.event

/**
 * The user declined to take part in the survey that was offered; the survey is left.
 */
object DeclineSurvey : SurveyAction()
