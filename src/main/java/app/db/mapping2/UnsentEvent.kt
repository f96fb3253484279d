package app.db.mapping2

/**
 * A kind of report the app keeps until it is uploaded: one local table, sent to the server table its
 * model names (BaseEvent.getEventType). sendUnsentReports goes through them in this order.
 */
enum class UnsentEvent {
    /**
     * Declaration order is upload order. Moving an entry changes which kind of report is sent
     * first.
     */
    USER_INFO,
    SERIAL_NUMBER,
    USER_REPORT,
    SURVEY_CANCEL,
    TREATMENT,
    TREATMENT_CURVE,
    GEO_LOCATION,
    SURVEY_Q0,
    INTERNAL_MEMORY,
    TELRO_FEN_STATUS,
    TELRO_FEN_ERROR,
    TEMPERATURE_SWITCH_TEST,
    DEFECTIVE_DEVICE_REPORT,
    SURVEY_STING_EVALUATION,
    SURVEY_QN,
    SURVEY_PAIN,
    SURVEY_QF_ACTIVE,
    SURVEY_QF_INACTIVE,
    FLASH,
    SELDE_NOR,
    AFTER_TREATMENT_SCREEN_SHOWN,
    GENERIC_MINISURVEY,
    APP_SETTINGS,
    ADDRESS,
}
