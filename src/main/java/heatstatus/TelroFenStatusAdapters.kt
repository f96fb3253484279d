package heatstatus

import app.db.mapping2.Adapter

/** The TelroFenStatus table's id and send_status adapters. */
class TelroFenStatusAdapters(
    val idAdapter: Adapter<Short, Long>,
    val sendStatusAdapter: Adapter<Short, Long>,
) {
    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    val keyAdapter: Adapter<Short, Long> get() = sendStatusAdapter
    /**
     * Same instance as idAdapter. keyAdapter is the send_status adapter.
     */
    val valueAdapter: Adapter<Short, Long> get() = idAdapter
}
