package app.store2

import app.database.bindLong
import app.database.bindDouble
import app.database.bindString
import address.db.EntityByIdQuery
import app.database.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import app.data.TemperatureData
import app.database2.UnsentUserReportQuery
import app.database2.UserReportDao
import app.entity.EntityByIntIdQuery
import app.handler.TemperatureDataHandler
import app.measurement.MeasurementQueries
import app.measurement.MeasurementQuery
import app.survey4.SurveyQnQueries
import app.survey4.SurveyQnQuery
import app.survey6.SurveyStingDao
import app.survey6.SurveyStingEvaluationQuery
import app.temperature.TemperatureSwitchTestDao
import app.temperature.TemperatureSwitchTestQuery
import app.treatment.TreatmentDatabase
import app.treatment.TreatmentQuery
import app.treatment2.TreatmentCurveDao
import app.treatment2.TreatmentCurveQuery
import app.userinfo.db.UserInfoDao
import app.userinfo.db.UserInfoQuery

// caseId selects which query's row mapping or parameter binding is performed
internal class StatementBinder(
  val caseId: Int,
  val argA: Any?,
  val argB: Any?
) : Function1<Any?, Any?> {
  
  /**
   * Reads only column 0, decodes it through the adapter of argB, and passes the possibly null
   * value to argA. A SQL NULL skips decoding and reaches argA as null.
   */
  fun mapCursorRow(cursor: SqlCursor): Any? = when (caseId) {
    4 -> (argA as Function1<Short?, Any?>).invoke(cursor.getLong(0)?.let {
      (argB as TreatmentCurveDao).adapter.idAdapter.decode(it)
    })
    8 -> (argA as Function1<Short?, Any?>).invoke(cursor.getLong(0)?.let {
      (argB as UserInfoDao).adapter.idAdapter.decode(it)
    })
    12 -> (argA as Function1<Short?, Any?>).invoke(cursor.getLong(0)?.let {
      (argB as TreatmentDatabase).adapters.idAdapter.decode(it)
    })
    // Case 16 decodes to Int rather than Short, matching the integer id of the survey query
    // entity.
    16 -> (argA as Function1<Int?, Any?>).invoke(cursor.getLong(0)?.let {
      (argB as SurveyQnQueries).adapter.idAdapter.decode(it)
    })
    else -> (argA as Function1<Short?, Any?>).invoke(cursor.getLong(0)?.let {
      (argB as MeasurementQueries).adapter.keyAdapter.decode(it)
    })
  }

  /**
   * Row-mapping cases must be listed before the range, because 4, 8, 12, 16 and 25 also fall
   * inside 0..28. Every other id up to 28 binds parameters; ids above 28 forward to the
   * temperature handler with argB as its extra argument.
   */
  override fun invoke(p1: Any?): Any? = when (caseId) {
    4, 8, 12, 16, 25 -> mapCursorRow(p1 as SqlCursor)
    in 0..28 -> {
      // Binding returns Unit so the result type matches the row-mapping cases.
      bindParameters(p1 as SqlPreparedStatement)
      Unit
    }
    else -> (argA as TemperatureDataHandler).handle(p1 as TemperatureData, argB)
  }

  /**
   * Each case casts argA and argB to a fixed pair, so the caseId must agree with the objects
   * passed in, or a ClassCastException follows.
   */
  fun bindParameters(statement: SqlPreparedStatement): Unit = when (caseId) {
    0 -> {
      val `data` = argA as TemperatureDataQuery
      val queries = argB as TemperatureDataQueries
      // Parameters are bound by zero-based position in list order; an ids list of [7, 9] binds
      // index 0 and 1. An empty list binds nothing.
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, queries.adapters.keyAdapter.encode(id))
      }
    }
    1 -> {
      // Single-parameter cases bind the encoded typeCode at index 0 only.
      statement.bindLong(0, ((argA as TreatmentCurveDao).adapter.idAdapter.encode((argB as EntityByIdQuery).typeCode)))
    }
    2 -> {
      val `data` = argA as TreatmentCurveQuery
      val dao = argB as TreatmentCurveDao
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, dao.adapter.idAdapter.encode(id))
      }
    }
    3 -> {
      val `data` = argA as TreatmentCurveQuery
      val dao = argB as TreatmentCurveDao
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, dao.adapter.idAdapter.encode(id))
      }
    }
    5 -> {
      statement.bindLong(0, ((argA as UserInfoDao).adapter.idAdapter.encode((argB as EntityByIdQuery).typeCode)))
    }
    6 -> {
      val `data` = argA as UserInfoQuery
      val dao = argB as UserInfoDao
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, dao.adapter.idAdapter.encode(id))
      }
    }
    7 -> {
      val `data` = argA as UserInfoQuery
      val dao = argB as UserInfoDao
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, dao.adapter.idAdapter.encode(id))
      }
    }
    9 -> {
      statement.bindLong(0, ((argA as TreatmentDatabase).adapters.idAdapter.encode((argB as EntityByIdQuery).typeCode)))
    }
    10 -> {
      val `data` = argA as TreatmentQuery
      val database = argB as TreatmentDatabase
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, database.adapters.idAdapter.encode(id))
      }
    }
    11 -> {
      val `data` = argA as TreatmentQuery
      val database = argB as TreatmentDatabase
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, database.adapters.idAdapter.encode(id))
      }
    }
    13 -> {
      // Case 13 binds the id field of an int-keyed query instead of a typeCode.
      statement.bindLong(0, ((argA as SurveyQnQueries).adapter.idAdapter.encode((argB as EntityByIntIdQuery).id)))
    }
    14 -> {
      val `data` = argA as SurveyQnQuery
      val queries = argB as SurveyQnQueries
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, queries.adapter.idAdapter.encode(id))
      }
    }
    15 -> {
      val `data` = argA as SurveyQnQuery
      val queries = argB as SurveyQnQueries
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, queries.adapter.idAdapter.encode(id))
      }
    }
    17 -> {
      statement.bindLong(0, ((argA as SurveyStingDao).adapter.idAdapter.encode((argB as EntityByIdQuery).typeCode)))
    }
    18 -> {
      val `data` = argA as SurveyStingEvaluationQuery
      val dao = argB as SurveyStingDao
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, dao.adapter.idAdapter.encode(id))
      }
    }
    19 -> {
      val `data` = argA as SurveyStingEvaluationQuery
      val dao = argB as SurveyStingDao
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, dao.adapter.idAdapter.encode(id))
      }
    }
    20 -> {
      val `data` = argA as TemperatureSwitchTestQuery
      val dao = argB as TemperatureSwitchTestDao
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, dao.adapter.keyAdapter.encode(id))
      }
    }
    21 -> {
      val `data` = argA as TemperatureSwitchTestQuery
      val dao = argB as TemperatureSwitchTestDao
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, dao.adapter.keyAdapter.encode(id))
      }
    }
    22 -> {
      statement.bindLong(0, ((argA as MeasurementQueries).adapter.keyAdapter.encode((argB as EntityByIdQuery).typeCode)))
    }
    23 -> {
      val `data` = argA as MeasurementQuery
      val queries = argB as MeasurementQueries
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, queries.adapter.keyAdapter.encode(id))
      }
    }
    24 -> {
      val `data` = argA as MeasurementQuery
      val queries = argB as MeasurementQueries
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, queries.adapter.keyAdapter.encode(id))
      }
    }
    26 -> {
      // Report cases use the reportSource adapter rather than an adapter property.
      statement.bindLong(0, ((argA as UserReportDao).reportSource.idAdapter.encode((argB as EntityByIdQuery).typeCode)))
    }
    27 -> {
      val `data` = argA as UnsentUserReportQuery
      val dao = argB as UserReportDao
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, dao.reportSource.idAdapter.encode(id))
      }
    }
    else -> {
      val `data` = argA as UnsentUserReportQuery
      val dao = argB as UserReportDao
      `data`.ids.withIndex().forEach { (index, id) ->
        statement.bindLong(index, dao.reportSource.idAdapter.encode(id))
      }
    }
  }
}
