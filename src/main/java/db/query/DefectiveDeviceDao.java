package db.query;

import binding.StatementBinder;
import app.database.DatabaseHandle;
import java.util.ArrayList;
import java.util.Collection;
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
   * The collection is cast to ArrayList, so any other Collection type throws ClassCastException.
   */
  public final Query getElementsToSendOut(Collection collection) {
    RowFactory factory = RowFactory.TO_SEND_OUT;
    RowMapper rowMapper = new RowMapper(factory, this, 1);
    return new UnsentReportsQuery(this, (ArrayList) collection, rowMapper, 0);
  }

  public final Query getElementsToUpdate(Collection collection) {
    RowFactory factory = RowFactory.TO_UPDATE;
    RowMapper rowMapper = new RowMapper(factory, this, 2);
    return new UnsentReportsQuery(this, (ArrayList) collection, rowMapper, 1);
  }

  /**
   * Sets the new status for every listed id in one statement, then notifies listeners under a
   * fixed key.
   */
  public final void updateSendStatus(short sendStatus, Collection collection) {
    String strWithPlaceholders = CursorStrings.withPlaceholders(collection, "UPDATE DefectiveDeviceReport SET send_status = ? WHERE id IN ");
    // The 5 selects this statement's binding slot, which binds sendStatus first and then each id
    // in turn.
    StatementBinder statementBinder = new StatementBinder(this, sendStatus, collection, 5);
    ((SqlDatabase) this.database).executeUpdate(null, strWithPlaceholders, statementBinder);
    ReportEmitter reportEmitter = ReportEmitter.SEND_STATUS_CHANGED;
    // The notification is sent only after executeUpdate returns, so listeners that re-query see
    // the new status.
    this.emit(-1111936970, reportEmitter);
  }
}
