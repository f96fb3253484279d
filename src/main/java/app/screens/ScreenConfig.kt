package app.screens

/** How a survey screen words its questions: [alternateWording] picks the questions' second wording. */
data class ScreenConfig(val alternateWording: Boolean)
