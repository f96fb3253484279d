/*
 * Builds and runs the TemperatureSwitchTest queries. The two getters return ElementsQuery objects,
 * kind 0 for rows to send out and kind 1 for rows to update, each with its own row mapper.
 * updateSendStatus sets send_status for a set of ids and then calls notifyQueries.
 */
package app.temperature;

import java.util.ArrayList;
import java.util.Collection;

import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;
import app.cash.sqldelight.db.SqlDriver;
import app.database.CursorStrings;
import app.database.DatabaseHandle;
import address.db.StatementBinder;

public final class TemperatureSwitchTestDao extends AfterTreatmentQueries {
  public final TemperatureSwitchTestAdapters adapters;

  public TemperatureSwitchTestDao(DatabaseHandle driver, TemperatureSwitchTestAdapters adapters) {
    super(driver);
    this.adapters = adapters;
  }

  public final Query getElementsToSendOut(Collection ids) {
    TemperatureRowFactory createTwo = TemperatureRowFactory.createTwo;
    TemperatureRowMapper mapper = new TemperatureRowMapper(createTwo, this, 1);
    // ids must be an ArrayList; any other Collection throws ClassCastException here.
    ArrayList elements = (ArrayList) ids;
    return new ElementsQuery(this, elements, mapper, 0);
  }

  public final Query getElementsToUpdate(Collection ids) {
    TemperatureRowFactory createThree = TemperatureRowFactory.createThree;
    TemperatureRowMapper mapper = new TemperatureRowMapper(createThree, this, 2);
    ArrayList elements = (ArrayList) ids;
    return new ElementsQuery(this, elements, mapper, 1);
  }

  public final void updateSendStatus(short sendStatus, Collection ids) {
    java.lang.String holderAndFormat = CursorStrings.withArguments(ids, "UPDATE TemperatureSwitchTest SET send_status = ? WHERE id IN ");
    StatementBinder binder = new StatementBinder(this, sendStatus, ids, 22);
    ((app.database.SqlDatabase) driver).execute(null, holderAndFormat, binder);
    // Runs only after execute returns, so if the update throws, no notification is sent.
    notifyQueries(-672735672, TemperatureSwitchEmitter.emitFive);
  }
}
