package recorder

import app.db.mapping2.Adapter

/** The SurveyStingEvaluation table's column adapters. */
class DbMethodRecorder(
    val rowIdAdapter: Adapter<Short, Long>,
    val durationDisplayedAdapter: Adapter<*, *>,
    val durationItchAdapter: Adapter<*, *>,
    val durationPainAdapter: Adapter<*, *>,
    val numberPreservedBiteInfoAdapter: Adapter<*, *>,
    val otherMethodsAdapter: Adapter<*, *>,
    val sideEffectsButtonsAdapter: Adapter<*, *>,
    val valueItchAdapter: Adapter<*, *>,
    val valuePainAdapter: Adapter<*, *>,
    val sendStatusAdapter: Adapter<Short, Long>,
    val tryToSendCountAdapter: Adapter<*, *>,
    val userInfoIdAdapter: Adapter<*, *>,
) {
    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    val keyAdapter: Adapter<Short, Long> get() = sendStatusAdapter
    val valueAdapter: Adapter<Short, Long> get() = rowIdAdapter
}
