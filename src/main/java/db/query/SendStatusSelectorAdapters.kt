package db.query

import app.cash.sqldelight.ColumnAdapter

/** The status adapters, typed, that the row readers and binders reach through the getters. */
@Suppress("UNCHECKED_CAST")
val SendStatusSelector.secondary1: ColumnAdapter<Short, Long> get() = getSecondary() as ColumnAdapter<Short, Long>

/**
 * Unchecked cast: a mismatched adapter type fails only where a value is used.
 */
@Suppress("UNCHECKED_CAST")
val SendStatusSelector.tertiary1: ColumnAdapter<Short, Long> get() = getTertiary() as ColumnAdapter<Short, Long>
