/*
 * Looks up the ids of the most recent UserInfo rows that match a given device model, operating
 * system, language, country, app version and timezone offset exactly. execute rebuilds the SQL on
 * each run, because one comparison switches between IS and =. It then trims the text and runs it
 * through the owning AppDatabase handle, with an ActionLambda binding the seven values.
 */
package app.database.queries;

import app.navigation.state.ActionLambda;
import app.database.DatabaseHandle;
import app.cash.sqldelight.db.QueryResult;
import app.db.mapping2.Query;
import app.db.mapping2.CursorMapper;
import app.database.SqlDatabase;
import app.database.ConstraintHelpers;

public final class CheckUserInfoQuery extends Query {
   public final AppDatabase database;
   public final String deviceModelName;
   public final String osVersion;
   public final String osBuildVersion;
   public final String osLanguage;
   public final String country;
   public final String appVersion;
   public final int timezoneOffset;

   public CheckUserInfoQuery(AppDatabase database, String deviceModelName, String osVersion, String osBuildVersion, String osLanguage, String country, String appVersion, int timezoneOffset, UserInfoAccess rowMapper) {
      super(rowMapper);
      this.database = database;
      this.deviceModelName = deviceModelName;
      this.osVersion = osVersion;
      this.osBuildVersion = osBuildVersion;
      this.osLanguage = osLanguage;
      this.country = country;
      this.appVersion = appVersion;
      this.timezoneOffset = timezoneOffset;
   }

   @Override
   public final QueryResult execute(CursorMapper mapper) {
      AppDatabase queries = this.database;
      DatabaseHandle handle = queries.handle;
      // Only operating_system___build_version is null-aware. The other columns use =, under which
      // a null argument matches no row.
      StringBuilder builder = new StringBuilder("\n    |SELECT id FROM UserInfo\n    |WHERE device_model_name = ? AND operating_system___version = ? AND operating_system___build_version ");
      // A NULL value only matches with IS, not with =
      String operator;
      if(this.osBuildVersion == null) {
         operator = "IS";
      } else {
         operator = "=";
      }

      builder.append(operator);
      builder.append(" ? AND operating_system___language = ?\n    |    AND operating_system___country = ? AND app_version = ? AND timezone_offset = ? AND most_recent = 1\n    ");
      // The text carries '|' margin markers for ConstraintHelpers.trimMargin to strip.
      String sql = ConstraintHelpers.trimMargin(builder.toString());
      // 7 matches the count of ? marks. The identifier is null, as in the other queries in this
      // package whose text varies with the arguments.
      return ((SqlDatabase)handle).runQuery(null, sql, mapper, 7, new ActionLambda(8, this, queries));
   }

   @Override
   public final String toString() {
      return "Special.sq:checkUserInfoQueries";
   }
}
