/*
 * Adapts query plumbing into one Function1 whose behaviour is picked by caseId, with argA and argB
 * holding whatever objects that case casts them to. invoke sends the cursor cases to mapCursorRow,
 * which reads column 0 and decodes it through an entity's id adapter. Every other case goes to
 * bindParameters, which encodes ids through the same kinds of adapter and writes them into a
 * prepared statement. The caller must pair each caseId with arguments of the expected types,
 * because a mismatch fails with ClassCastException when the function runs, not when the binder is
 * built.
 */
package app.store2

import app.database.bindLong
import address.db.EntityByIdQuery
import app.database.SqlCursor
import app.cash.sqldelight.db.SqlPreparedStatement
import app.database2.UnsentUserReportQuery
import app.database2.UserReportDao
import app.db.geo.GetByIdQuery as EntityByIntIdQuery
import app.seldenor.SeldeNorDao
import app.seldenor.SeldeNorQuery
import app.survey4.SurveyQnQueries
import app.survey4.SurveyQnQuery
import app.survey6.SurveyStingDao
import app.survey6.SurveyStingEvaluationQuery
import app.temperature.TemperatureSwitchTestDao
import app.temperature.ElementsQuery as TemperatureSwitchTestQuery
import app.treatment.TreatmentDatabase
import app.treatment.TreatmentQuery
import app.treatment2.TreatmentCurveDao
import app.treatment2.ElementsQuery as TreatmentCurveQuery
import app.userinfo.db.UserInfoDao
import app.userinfo.db.UserInfoQuery

// caseId selects which query's row mapping or parameter binding is performed
internal class StatementBinder(
  val caseId: Int,
  val argA: Any?,
  val argB: Any?
) : Function1<Any?, Any?> {
  
  /**
   * Reads column 0 as a nullable Long. A SQL NULL skips decoding and hands null straight to the
   * argA callback; otherwise the adapter turns the Long into the typed id first. Case 25 and any
   * other unlisted id take the else branch, which expects argB to be a UserInfoDao.
   */
  fun mapCursorRow(cursor: SqlCursor): Any? = when (caseId) {
    4 -> (argA as Function1<Short?, Any?>).invoke(cursor.getLong(0)?.let {
      (argB as SurveyQnQueries).columnAdapters.cursorAdapter.decode(it)
    })
    8 -> (argA as Function1<Short?, Any?>).invoke(cursor.getLong(0)?.let {
      (argB as SurveyStingDao).sqlSource.valueAdapter.decode(it)
    })
    12 -> (argA as Function1<Short?, Any?>).invoke(cursor.getLong(0)?.let {
      (argB as TemperatureSwitchTestDao).adapters.valueAdapter().decode(it)
    })
    // Case 16 decodes to Int rather than Short, matching the integer id of Treatment.
    16 -> (argA as Function1<Int?, Any?>).invoke(cursor.getLong(0)?.let {
      (argB as TreatmentDatabase).adapters.valueAdapter().decode(it)
    })
    else -> (argA as Function1<Short?, Any?>).invoke(cursor.getLong(0)?.let {
      (argB as UserInfoDao).adapter.valueAdapter.decode(it)
    })
  }

  /**
   * Cases 4, 8, 12, 16 and 25 map a lastInsertRowId row; every other id binds parameters.
   */
  override fun invoke(p1: Any?): Any? = when (caseId) {
    // A wrong argument type here, such as a prepared statement given for a cursor case, throws
    // ClassCastException.
    4, 8, 12, 16, 25 -> mapCursorRow(p1 as SqlCursor)
    else -> {
      bindParameters(p1 as SqlPreparedStatement)
      // The binding cases give back Unit, so the decoded row from mapCursorRow is the only
      // non-Unit result.
      Unit
    }
  }

  /**
   * Parameter indexes are 0-based. A single-id case writes index 0, and a list case writes one
   * slot per id in list order, so ids [7, 9] bind encode(7) at 0 and encode(9) at 1. An empty list
   * binds nothing. Any caseId not listed, not just 27 and 28, falls into the final branch.
   */
  fun bindParameters(statement: SqlPreparedStatement): Unit = when (caseId) {
    // SurveyQn getById
    1 -> {
      statement.bindLong(0, (argA as SurveyQnQueries).columnAdapters.cursorAdapter.encode((argB as EntityByIdQuery).id))
    }
    // SurveyQn getElementsToSendOut / getElementsToUpdate: the ids of the "NOT IN" list, 0-based in list order
    2, 3 -> {
      (argA as SurveyQnQuery).ids.forEachIndexed { index, id ->
        statement.bindLong(index, (argB as SurveyQnQueries).columnAdapters.cursorAdapter.encode((id as Number).toShort()))
      }
    }
    // SurveyStingEvaluation getById
    5 -> {
      statement.bindLong(0, (argA as SurveyStingDao).sqlSource.valueAdapter.encode((argB as EntityByIdQuery).id))
    }
    // SurveyStingEvaluation "NOT IN" lists
    6, 7 -> {
      (argA as SurveyStingEvaluationQuery).ids.forEachIndexed { index, id ->
        statement.bindLong(index, (argB as SurveyStingDao).sqlSource.valueAdapter.encode((id as Number).toShort()))
      }
    }
    // TemperatureSwitchTest getById
    9 -> {
      statement.bindLong(0, (argA as TemperatureSwitchTestDao).adapters.valueAdapter().encode((argB as EntityByIdQuery).id))
    }
    // TemperatureSwitchTest "NOT IN" lists
    10, 11 -> {
      (argA as TemperatureSwitchTestQuery).elements.forEachIndexed { index, id ->
        statement.bindLong(index, (argB as TemperatureSwitchTestDao).adapters.valueAdapter().encode((id as Number).toShort()))
      }
    }
    // Treatment getById (Int ids)
    13 -> {
      // Treatment ids stay Int, so no narrowing happens here. In the Short list cases an Int id is
      // narrowed with toShort before encoding, so 40000 becomes -25536.
      statement.bindLong(0, (argA as TreatmentDatabase).adapters.valueAdapter().encode((argB as EntityByIntIdQuery).index))
    }
    // Treatment "NOT IN" lists (Int ids)
    14, 15 -> {
      (argA as TreatmentQuery).ids.forEachIndexed { index, id ->
        statement.bindLong(index, (argB as TreatmentDatabase).adapters.valueAdapter().encode((id as Number).toInt()))
      }
    }
    // TreatmentCurve getById
    17 -> {
      statement.bindLong(0, (argA as TreatmentCurveDao).curveMapper.idAdapter.encode((argB as EntityByIdQuery).id))
    }
    // TreatmentCurve "NOT IN" lists
    18, 19 -> {
      (argA as TreatmentCurveQuery).elements.forEachIndexed { index, id ->
        statement.bindLong(index, (argB as TreatmentCurveDao).curveMapper.idAdapter.encode((id as Number).toShort()))
      }
    }
    // SeldeNor "NOT IN" lists
    20, 21 -> {
      (argA as SeldeNorQuery).ids.forEachIndexed { index, id ->
        statement.bindLong(index, (argB as SeldeNorDao).adapter.idAdapter.encode((id as Number).toShort()))
      }
    }
    // UserInfo getById
    22 -> {
      statement.bindLong(0, (argA as UserInfoDao).adapter.valueAdapter.encode((argB as EntityByIdQuery).id))
    }
    // UserInfo "NOT IN" lists
    23, 24 -> {
      (argA as UserInfoQuery).items.forEachIndexed { index, id ->
        statement.bindLong(index, (argB as UserInfoDao).adapter.valueAdapter.encode((id as Number).toShort()))
      }
    }
    // UserReport getById
    26 -> {
      statement.bindLong(0, (argA as UserReportDao).reportSource.valueAdapter().encode((argB as EntityByIdQuery).id))
    }
    // UserReport "NOT IN" lists (27, 28)
    else -> {
      (argA as UnsentUserReportQuery).ids.forEachIndexed { index, id ->
        statement.bindLong(index, (argB as UserReportDao).reportSource.valueAdapter().encode((id as Number).toShort()))
      }
    }
  }
}
