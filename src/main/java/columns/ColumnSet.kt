package columns

import app.db.mapping2.Adapter

/**
 * The Address table's column adapters: [identifierAdapter] for id, [priorityAdapter] for
 * send_status and [statusAdapter] for try_to_send_count.
 */
class ColumnSet(
    val identifierAdapter: Adapter<Short, Long>,
    val priorityAdapter: Adapter<Short, Long>,
    val statusAdapter: Adapter<Short, Long>,
) {
    /** The send_status adapter and the id adapter, as the send-status update binds them. */
    val keyAdapter: Adapter<Short, Long> get() = priorityAdapter
    /**
     * valueAdapter and idAdapter both return identifierAdapter. keyAdapter is the send_status
     * adapter.
     */
    val valueAdapter: Adapter<Short, Long> get() = identifierAdapter
    /** The id adapter, as the getById binder reads it (the query's id). */
    val idAdapter: Adapter<Short, Long> get() = identifierAdapter
}
