package recorder

import app.db.mapping2.Adapter

/** The SurveyStingEvaluation table's column adapters. */
class DbMethodRecorder(
    val rowIdAdapter: Adapter<Short, Long>,
    val durationDisplayedAdapter: Adapter<Int, Long>,
    val durationItchAdapter: Adapter<Int, Long>,
    val durationPainAdapter: Adapter<Int, Long>,
    val numberPreservedBiteInfoAdapter: Adapter<Short, Long>,
    val otherMethodsAdapter: Adapter<List<*>, String>,
    val sideEffectsButtonsAdapter: Adapter<List<*>, String>,
    val valueItchAdapter: Adapter<Short, Long>,
    val valuePainAdapter: Adapter<Short, Long>,
    val sendStatusAdapter: Adapter<Short, Long>,
    val tryToSendCountAdapter: Adapter<Short, Long>,
    val userInfoIdAdapter: Adapter<Short, Long>,
) {
    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    val keyAdapter: Adapter<Short, Long> get() = sendStatusAdapter
    /**
     * Both are getters rather than separate adapters. valueAdapter is rowIdAdapter itself, so
     * changing how row ids encode changes this binding too.
     */
    val valueAdapter: Adapter<Short, Long> get() = rowIdAdapter
}
