/*
 * Data access for the DefectiveDeviceReport table. It builds two batch-selection queries, rewrites
 * send_status for a set of ids, inserts new reports and reads the highest id. Both select queries
 * are UnsentReportsQuery instances, each paired with a RowMapper over a RowFactory; the mode
 * number picks the status filter. Writes go through the database handle held by
 * AfterTreatmentQueries and then call emit. The SendStatusSelector given to the constructor stays
 * public next to the DAO, which is itself handed to every binder and mapper built here.
 */
package db.query;

import address.db.StatementBinder;
import app.database.DatabaseHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import app.db.mapping2.Chip2;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;
import app.database.SqlDatabase;
import app.database.CursorStrings;

public final class DefectiveDeviceDao extends AfterTreatmentQueries {
  public final SendStatusSelector selector;

  public DefectiveDeviceDao(DatabaseHandle databaseHandle, SendStatusSelector sendStatusSelector) {
    super(databaseHandle);
    this.selector = sendStatusSelector;
  }

  /**
   * Mode 0 makes the query filter on send_status 1. The collection is cast to ArrayList, so
   * passing any other Collection type fails here with ClassCastException. Its size sets how many
   * ids the NOT IN clause excludes.
   */
  public final Query getElementsToSendOut(Collection collection) {
    RowFactory factory = RowFactory.TO_SEND_OUT;
    RowMapper rowMapper = new RowMapper(factory, this, 1);
    return new UnsentReportsQuery(this, (ArrayList) collection, rowMapper, 0);
  }

  /**
   * This works like getElementsToSendOut, but mode 1 switches the query to send_status 4 and the
   * rows go through the TO_UPDATE factory.
   */
  public final Query getElementsToUpdate(Collection collection) {
    RowFactory factory = RowFactory.TO_UPDATE;
    RowMapper rowMapper = new RowMapper(factory, this, 2);
    return new UnsentReportsQuery(this, (ArrayList) collection, rowMapper, 1);
  }

  public final void updateSendStatus(short sendStatus, Collection collection) {
    // CursorStrings completes the IN clause from the collection. StatementBinder receives both the
    // new status and the same collection, so the statement's parameters come from those two
    // values.
    String strWithPlaceholders = CursorStrings.withPlaceholders(collection, "UPDATE DefectiveDeviceReport SET send_status = ? WHERE id IN ");
    StatementBinder statementBinder = new StatementBinder(this, sendStatus, collection, 5);
    ((SqlDatabase) this.database).executeUpdate(null, strWithPlaceholders, statementBinder);
    ReportEmitter reportEmitter = ReportEmitter.SEND_STATUS_CHANGED;
    // emit runs only after executeUpdate returns, so if the update throws, no notification is
    // sent.
    this.emit(-1111936970, reportEmitter);
  }

  /**
   * Stores a new report; it starts unsent (send_status 1) with no send attempts.
   */
  public final void insert(Boolean alreadyWorking, String appVersion, Boolean cleaningStatus, String createdAt, String errorReason, List telroFenErrorIds, Short serialNumberId, short userInfoId, String workingOnOtherPhone) {
    // The SQL lists eleven columns but insert takes nine column values. The send_status and
    // try_to_send_count values must therefore come from ReportStatement itself rather than from
    // the caller.
    ReportStatement binder = new ReportStatement(alreadyWorking, appVersion, cleaningStatus, createdAt, errorReason, this, telroFenErrorIds, serialNumberId, userInfoId, workingOnOtherPhone);
    ((SqlDatabase) this.database).execute(-1111936971, "INSERT INTO DefectiveDeviceReport (already_working, app_version, cleaning_status, created_at, error_reason, heat_it_error__ids, serial_number__id, user_info__id, working_on_other_phone, send_status, try_to_send_count)\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", binder);
    // The same identifier given to execute above is passed here together with ReportEmitter.FIRST.
    this.emit(-1111936971, ReportEmitter.FIRST);
  }

  /**
   * The id of the newest report, as LastInsertRowId; its max is null while the table is empty.
   */
  public final Query lastInsertRowId() {
    // The table-name array names the table the query reads. LastInsertRowIdMapper turns the single
    // max(id) column into the result object.
    return Chip2.createQuery(-1111936972, new String[]{"DefectiveDeviceReport"}, this.database, "DefectiveDeviceReport.sq", "lastInsertRowId", "SELECT max(id) FROM DefectiveDeviceReport", new LastInsertRowIdMapper(this));
  }
}
