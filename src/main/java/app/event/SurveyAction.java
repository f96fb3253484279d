package app.event;



/**
 * What the survey screens hand to the treatment state machine (an answer to store, a survey
 * cancelled or left, a screen to show next).
 */
public abstract class SurveyAction {
}
