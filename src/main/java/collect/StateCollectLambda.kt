package collect

import app.db.mapping2.Adapter

/**
 * The SurveyQ0 table's column adapters, under the names its row mapper and binders read them by:
 * id, comorbidities___buttons (a String list), duration_displayed, heat_it_points
 * ([pointsDiseaseCountAdapter]), survey_pain__id ([treatmentCountAfterJoinAdapter]),
 * treatment_count_before_join, user_info__id ([sendStatusAdapter]), send_status
 * ([isFinishedAdapter]) and try_to_send_count ([stateAdapter]).
 */
class StateCollectLambda(
    val idAdapter: Adapter<Short, Long>,
    val comorbiditiesButtonsAdapter: Adapter<*, *>,
    val durationDisplayedAdapter: Adapter<*, *>,
    val pointsDiseaseCountAdapter: Adapter<*, *>,
    val treatmentCountAfterJoinAdapter: Adapter<*, *>,
    val treatmentCountBeforeJoinAdapter: Adapter<*, *>,
    val sendStatusAdapter: Adapter<*, *>,
    val isFinishedAdapter: Adapter<Short, Long>,
    val stateAdapter: Adapter<*, *>,
) {
    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    val keyAdapter: Adapter<Short, Long> get() = isFinishedAdapter
    /**
     * Same adapter as [idAdapter]. keyAdapter is isFinishedAdapter, which the class comment lists
     * for send_status, not idAdapter.
     */
    val valueAdapter: Adapter<Short, Long> get() = idAdapter
}
