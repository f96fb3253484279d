package app.database

import app.cash.sqldelight.db.SqlPreparedStatement

/*
 * The adapter holders keep their adapters in untyped Java fields, so an adapter's encode() gives
 * Any? where the statement takes a Long?, Double? or String?: these pass the encoded value on
 * as the column's type.
 */
fun SqlPreparedStatement.bindLong(index: Int, value: Any?) = bindLong(index, value as Long?)

/**
 * value must be exactly the boxed column type or null; an Int, Float or other type fails the cast.
 * Null binds NULL.
 */
fun SqlPreparedStatement.bindDouble(index: Int, value: Any?) = bindDouble(index, value as Double?)

fun SqlPreparedStatement.bindString(index: Int, value: Any?) = bindString(index, value as String?)
