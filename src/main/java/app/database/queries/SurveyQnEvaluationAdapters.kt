package app.database.queries

import app.cash.sqldelight.ColumnAdapter
import app.survey4.ColumnAdapters

/*
 * The post-evaluation update (StatementBinder) reads SurveyQn's column adapters as
 * `queryMapping`: the survey_sting_evaluation ids, heat_it_points and the row id are Short columns,
 * all served by the table's one Short adapter.
 */
val AppDatabase.queryMapping: ColumnAdapters get() = columnAdapters

/**
 * All three optional delays share nullableAdapter, so changing it changes every one of them.
 */
val ColumnAdapters.optionalDelayMapping0: ColumnAdapter<Short, Long> get() = nullableAdapter
val ColumnAdapters.optionalDelayMapping1: ColumnAdapter<Short, Long> get() = nullableAdapter
val ColumnAdapters.optionalDelayMapping2: ColumnAdapter<Short, Long> get() = nullableAdapter
/**
 * These two use countAdapter and idAdapter, not the nullable one.
 */
val ColumnAdapters.lastDaysMapping: ColumnAdapter<Short, Long> get() = countAdapter
val ColumnAdapters.treatmentCountMapping: ColumnAdapter<Short, Long> get() = idAdapter
