package app.db.mapping2

/** A query's result, already computed. */
typealias QueryResult<T> = app.cash.sqldelight.db.QueryResult.Value<T>
