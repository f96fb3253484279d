/*
 * Finds the GeoLocation row with exactly these integer coordinates, accuracy and IP address,
 * taking the one with the lowest id. The SQL is rebuilt on each execute, because a null ipAddress
 * needs IS in place of =.
 */
package app.database.queries;

import app.navigation.state.ActionLambda;
import app.database.DatabaseHandle;
import app.cash.sqldelight.db.QueryResult;
import app.db.mapping2.Query;
import app.db.mapping2.CursorMapper;
import app.database.SqlDatabase;
import app.database.ConstraintHelpers;

public final class GeoLocationIdQuery extends Query {
   public final AppDatabase database;
   public final int latitude;
   public final int longitude;
   public final short accuracy;
   public final String ipAddress;

   public GeoLocationIdQuery(AppDatabase database, int latitude, int longitude, short accuracy, String ipAddress, ActionLambda rowMapper) {
      super(rowMapper);
      this.database = database;
      this.latitude = latitude;
      this.longitude = longitude;
      this.accuracy = accuracy;
      this.ipAddress = ipAddress;
   }

   @Override
   public final QueryResult execute(CursorMapper mapper) {
      AppDatabase queries = this.database;
      DatabaseHandle handle = queries.handle;
      // latitude, longitude and accuracy must match exactly as integers, so nearby points count as
      // different rows. ORDER BY id LIMIT 1 picks the lowest-id match, and no match gives an empty
      // result.
      String sql = ConstraintHelpers.trimMargin("\n    |SELECT GeoLocation.id, GeoLocation.accuracy, GeoLocation.city, GeoLocation.country, GeoLocation.created_at, GeoLocation.district, GeoLocation.latitude, GeoLocation.longitude, GeoLocation.state_prov, GeoLocation.user_info__id, GeoLocation.ip_address, GeoLocation.send_status, GeoLocation.try_to_send_count FROM\n    |GeoLocation\n    |WHERE latitude = ? AND longitude = ? AND accuracy = ? AND ip_address " + (this.ipAddress == null?"IS":"=") + " ? ORDER BY id LIMIT 1" + "\n    ");
      // 4 matches the four ? marks.
      return ((SqlDatabase)handle).runQuery(null, sql, mapper, 4, new ActionLambda(9, queries, this));
   }

   @Override
   public final String toString() {
      return "Special.sq:getGeolocationId";
   }
}
