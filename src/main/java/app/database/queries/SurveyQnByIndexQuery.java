/*
 * Serves three fixed-text queries from one class, chosen by index. Index 0 lists TelroFenError ids
 * for a serial number, and 1 lists TemperatureSwitchTest rows that have no internal memory link.
 * Any other value lists the three completeness-info columns of SurveyQn rows from an id upward,
 * highest id first. execute and toString switch on the same index, so the two must change
 * together.
 */
package app.database.queries;

import app.navigation.state.ActionLambda;
import app.database.DatabaseHandle;
import app.cash.sqldelight.db.QueryResult;
import kotlin.jvm.functions.Function1;
import app.db.mapping2.Query;
import app.db.mapping2.CursorMapper;
import app.database.SqlDatabase;

public final class SurveyQnByIndexQuery extends Query {
   public final int index;
   public final AppDatabase database;
   public final short serialNumberId;

   public SurveyQnByIndexQuery(AppDatabase database, short serialNumberId, Function1 rowMapper, int index) {
      super(rowMapper);
      this.index = index;
      this.database = database;
      this.serialNumberId = serialNumberId;
   }

   @Override
   public final QueryResult execute(CursorMapper mapper) {
      int index = this.index;
      AppDatabase queries = this.database;
      // Each branch binds its single parameter through its own ActionLambda. An index other than 0
      // or 1 falls through to the default query rather than failing.
      switch(index) {
      case 0: {
         DatabaseHandle handle = queries.handle;
         Integer identifier = 439860740;
         ActionLambda binder = new ActionLambda(10, queries, this);
         return ((SqlDatabase)handle).runQuery(identifier, "SELECT id FROM TelroFenError\nWHERE serial_number__id = ?", mapper, 1, binder);
      }
      case 1: {
         DatabaseHandle handle = queries.handle;
         Integer identifier = -1663061516;
         ActionLambda binder = new ActionLambda(11, queries, this);
         // SQLite accepts == as equality. Rows whose internal_memory__id is set are left out.
         return ((SqlDatabase)handle).runQuery(identifier, "SELECT TemperatureSwitchTest.id, TemperatureSwitchTest.created_at, TemperatureSwitchTest.internal_memory__id, TemperatureSwitchTest.serial_number__id, TemperatureSwitchTest.switch_release_duration, TemperatureSwitchTest.switch_release_temperature, TemperatureSwitchTest.switch_trigger_duration, TemperatureSwitchTest.switch_trigger_temperature, TemperatureSwitchTest.user_info__id, TemperatureSwitchTest.send_status, TemperatureSwitchTest.try_to_send_count FROM TemperatureSwitchTest WHERE internal_memory__id IS NULL AND serial_number__id == ?", mapper, 1, binder);
      }
      default: {
         DatabaseHandle handle = queries.handle;
         Integer identifier = -1144278283;
         ActionLambda binder = new ActionLambda(13, queries, this);
         // Leaves out send_status 0 and 4 and orders by id descending. With a bound value of 50,
         // rows from id 50 upward come back, highest first.
         return ((SqlDatabase)handle).runQuery(identifier, "SELECT post_0___completeness_info, post_1___completeness_info, post_2___completeness_info FROM SurveyQn\nWHERE send_status NOT IN (0,4) AND id >= ? ORDER BY id DESC", mapper, 1, binder);
      }
      }
   }

   @Override
   public final String toString() {
      String name;
      // These names must stay aligned with the branches of execute.
      switch(this.index) {
      case 0:
         name = "Special.sq:getTelroFenErrors";
         break;
      case 1:
         name = "Special.sq:getTemperatureSwitchTestWithMissingReadout";
         break;
      default:
         name = "Special.sq:surveyQnGetEvaluationsFromId";
      }

      return name;
   }
}
