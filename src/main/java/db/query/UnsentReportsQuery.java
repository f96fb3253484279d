/*
 * Query for the next batch of at most five DefectiveDeviceReport rows with one send_status,
 * ordered by id and excluding the ids in the given collection. The mode set by DefectiveDeviceDao
 * fixes three things: the status filter, the QueryBinder variant and the toString label. The
 * RowMapper passed to the superclass turns each cursor row into a result. The SQL is rebuilt on
 * every execute, because the NOT IN list needs one placeholder per element in ids at that moment.
 */
package db.query;

import app.cash.sqldelight.db.QueryResult;
import java.util.ArrayList;
import java.util.Collection;
import querying.QueryBinder;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.database.SqlDatabase;
import app.database.Callbacks;

public final class UnsentReportsQuery extends Query {
  public final int mode;
  public final DefectiveDeviceDao owner;
  public final Collection ids;

  /**
   * Both branches store the same values, so behaviour depends only on mode, which execute and
   * toString read.
   */
  public UnsentReportsQuery(DefectiveDeviceDao dao, ArrayList collection, RowMapper rowMapper, int mode) {
    super(rowMapper);
    this.mode = mode;
    if (mode != 1) {
      this.owner = dao;
      this.ids = collection;
    } else {
      this.owner = dao;
      this.ids = collection;
    }
  }

  // Mode 0 selects reports waiting to be sent (status 1), any other mode reports waiting for an update (status 4)
  @Override
  public final QueryResult execute(CursorMapper cursorMapper) {
    switch (mode) {
      case 0: {
        // The placeholder count comes from this size, and argCount below reads the size again. If
        // ids changed between the two reads, the placeholders and the bound argument count would
        // no longer match.
        int size = ids.size();
        AfterTreatmentQueries dao = owner;
        String sql = Callbacks.concat("SELECT DefectiveDeviceReport.id, DefectiveDeviceReport.already_working, DefectiveDeviceReport.app_version, DefectiveDeviceReport.cleaning_status, DefectiveDeviceReport.created_at, DefectiveDeviceReport.error_reason, DefectiveDeviceReport.heat_it_error__ids, DefectiveDeviceReport.serial_number__id, DefectiveDeviceReport.user_info__id, DefectiveDeviceReport.working_on_other_phone, DefectiveDeviceReport.send_status, DefectiveDeviceReport.try_to_send_count FROM DefectiveDeviceReport WHERE send_status = 1 AND id NOT IN ",
                AfterTreatmentQueries.placeholders(size), " ORDER BY id LIMIT 5");
        int argCount = ids.size();
        // QueryBinder variant 11 gets this query and the DAO; the status-4 branch uses variant 12.
        QueryBinder queryBinder = new QueryBinder(11, this, dao);
        return ((SqlDatabase) dao.database).queryCursor(null, sql, cursorMapper, argCount, queryBinder);
      }
      default: {
        int size = ids.size();
        AfterTreatmentQueries dao = owner;
        String sql = Callbacks.concat("SELECT DefectiveDeviceReport.id, DefectiveDeviceReport.already_working, DefectiveDeviceReport.app_version, DefectiveDeviceReport.cleaning_status, DefectiveDeviceReport.created_at, DefectiveDeviceReport.error_reason, DefectiveDeviceReport.heat_it_error__ids, DefectiveDeviceReport.serial_number__id, DefectiveDeviceReport.user_info__id, DefectiveDeviceReport.working_on_other_phone, DefectiveDeviceReport.send_status, DefectiveDeviceReport.try_to_send_count FROM DefectiveDeviceReport WHERE send_status = 4 AND id NOT IN ",
                AfterTreatmentQueries.placeholders(size), " ORDER BY id LIMIT 5");
        int argCount = ids.size();
        QueryBinder queryBinder = new QueryBinder(12, this, dao);
        return ((SqlDatabase) dao.database).queryCursor(null, sql, cursorMapper, argCount, queryBinder);
      }
    }
  }

  @Override
  public final String toString() {
    // Each label names the .sq file and the DAO method that built the query in that mode.
    switch (mode) {
      case 0:
        return "DefectiveDeviceReport.sq:getElementsToSendOut";
      default:
        return "DefectiveDeviceReport.sq:getElementsToUpdate";
    }
  }
}
