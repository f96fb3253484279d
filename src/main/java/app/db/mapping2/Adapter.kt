package app.db.mapping2

import app.cash.sqldelight.ColumnAdapter

/**
 * A column adapter as the adapter holders store it (their fields are untyped); the holders hand
 * them out typed through their named getters.
 */
interface Adapter<T : Any, S> : ColumnAdapter<T, S>
