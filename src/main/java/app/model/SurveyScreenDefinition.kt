package app.model

/**
 * The survey screen definitions (QFBase, Q0Consent, QnSelectBodyPart, ...) share the base the Java
 * model names FlagBase; Kotlin code names it SurveyScreenDefinition.
 */
typealias SurveyScreenDefinition = FlagBase
