/*
 * Fetches up to five TemperatureSwitchTest rows, lowest id first, that have a given send_status
 * and whose id is not in a collection the caller supplies. kind chooses the status filter and the
 * label that toString returns. The mapper handed to the superclass turns cursor rows into results,
 * and execute builds the SQL from the collection's size each time it runs.
 */
package app.temperature;

import java.util.ArrayList;
import java.util.Collection;

import binding.StatementBinder;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.cash.sqldelight.db.QueryResult;
import app.database.DatabaseHandle;
import app.database.Callbacks;

public final class ElementsQuery extends Query {
  // 0 selects the elements to send out, any other value the elements to update.
  public final int kind;

  /**
   * Keeps the caller's collection itself, so later changes to it alter the SQL that execute
   * builds.
   */
  public final Collection elements;

  public final TemperatureSwitchTestDao database;

  /**
   * Both switch arms store the same values, so every kind is accepted; only execute and toString
   * branch on it.
   */
  public ElementsQuery(TemperatureSwitchTestDao database, ArrayList elements, TemperatureRowMapper mapper,
      int kind) {
    super(mapper);
    this.kind = kind;
    switch (kind) {
      default:
        this.database = database;
        this.elements = elements;
        return;
      case 1:
        this.database = database;
        this.elements = elements;
        return;
    }
  }

  @java.lang.Override
  public final QueryResult execute(CursorMapper cursor) {
    int size;
    StatementBinder binder;
    int kind = this.kind;
    TemperatureSwitchTestDao database = this.database;
    Collection elements = this.elements;
    // Kind 0 reads rows with send_status 1 and any other kind reads rows with send_status 4; both
    // select the same columns in the same order.
    switch (kind) {
      default:
        size = elements.size();
        // Builds the excluded-id list from the collection's current size, which is also passed to
        // executeQuery.
        java.lang.String updateSql = Callbacks.concat("SELECT TemperatureSwitchTest.id, TemperatureSwitchTest.created_at, TemperatureSwitchTest.internal_memory__id, TemperatureSwitchTest.serial_number__id, TemperatureSwitchTest.switch_release_duration, TemperatureSwitchTest.switch_release_temperature, TemperatureSwitchTest.switch_trigger_duration, TemperatureSwitchTest.switch_trigger_temperature, TemperatureSwitchTest.user_info__id, TemperatureSwitchTest.send_status, TemperatureSwitchTest.try_to_send_count FROM TemperatureSwitchTest WHERE send_status = 4 AND id NOT IN ", AfterTreatmentQueries.createArguments(size), " ORDER BY id LIMIT 5");
        int updateCount = elements.size();
        binder = new StatementBinder(11, this, database);
        return ((DatabaseHandle) database.driver).executeQuery(null, updateSql, cursor, updateCount, binder);
      case 0:
        size = elements.size();
        java.lang.String str = Callbacks.concat("SELECT TemperatureSwitchTest.id, TemperatureSwitchTest.created_at, TemperatureSwitchTest.internal_memory__id, TemperatureSwitchTest.serial_number__id, TemperatureSwitchTest.switch_release_duration, TemperatureSwitchTest.switch_release_temperature, TemperatureSwitchTest.switch_trigger_duration, TemperatureSwitchTest.switch_trigger_temperature, TemperatureSwitchTest.user_info__id, TemperatureSwitchTest.send_status, TemperatureSwitchTest.try_to_send_count FROM TemperatureSwitchTest WHERE send_status = 1 AND id NOT IN ", AfterTreatmentQueries.createArguments(size), " ORDER BY id LIMIT 5");
        int sendOutCount = elements.size();
        binder = new StatementBinder(10, this, database);
        return ((DatabaseHandle) database.driver).executeQuery(null, str, cursor, sendOutCount, binder);
    }
  }

  @java.lang.Override
  public final java.lang.String toString() {
    switch (this.kind) {
      default:
        return "TemperatureSwitchTest.sq:getElementsToUpdate";
      case 0:
        return "TemperatureSwitchTest.sq:getElementsToSendOut";
    }
  }
}
