package survey

import app.database.SqlCursor

/** [create] as the row factory the SurveyCancel queries take; the instances differ only by query. */
class SurveyCreator private constructor() : (Short, String, Float, String, Short, Short, Short, String) -> SurveyCancelEntity {
    /**
     * Every column is forwarded unchanged, in the row's order.
     */
    override fun invoke(
        id: Short, createdAt: String, percentage: Float, type: String,
        sendStatus: Short, tryToSendCount: Short, userInfoId: Short, surveyName: String,
    ) = create(id, createdAt, percentage, type, sendStatus, tryToSendCount, userInfoId, surveyName)

    companion object {
        // These are two separate instances that behave alike. The private constructor keeps them
        // the only ones, and only identity tells them apart.
        @JvmField val SEND_OUT_FACTORY = SurveyCreator()
        @JvmField val UPDATE_FACTORY = SurveyCreator()
    }
}

/** A SurveyCancel row read through the DAO's adapters ([mapRow]) into [factory]'s entity. */
class SurveyRowMapper(factory: SurveyCreator, dao: SurveyCancelDao, private val kind: Int) :
    (SqlCursor) -> SurveyCancelEntity by dao.mapRow(factory)
