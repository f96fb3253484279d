package app.event

/**
 * Whether the current survey screen offers feedback: enabled, disabled, or not shown at all.
 */
enum class SurveyFeedbackMode {
    Enabled,
    Disabled,
    /**
     * Ignore, unlike Disabled, means the feedback is not shown at all.
     */
    Ignore,
}
