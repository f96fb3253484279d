/*
 * Selects up to five Flash rows in one send state, lowest id first, skipping ids listed in a
 * caller's collection. mode picks the state: 0 reads send_status = 1 and names itself
 * getElementsToSendOut, and any other value reads send_status = 4 and names itself
 * getElementsToUpdate. The SQL is rebuilt on each execute, so the placeholder count follows the
 * collection's size at that moment.
 */
package flash;

import app.treatment3.StatementBinder;

import app.database.Callbacks;

import java.util.ArrayList;
import java.util.Collection;

public final class FlashSelectQuery extends app.db.mapping2.Query {
    public final int mode;
    public final FlashDao dao;
    /**
     * Stored by reference rather than copied, so changes the caller makes to its list show up in
     * later executes.
     */
    public final Collection ids;

    public FlashSelectQuery(final FlashDao dao, final ArrayList list, final SelectSource select, final int n) {
        super(select);
        // Both branches assign the same fields; only mode changes what execute and toString do.
        switch (this.mode = n) {
            default: {
                this.dao = dao;
                this.ids = list;
                break;
            }
            case 0: {
                this.dao = dao;
                this.ids = list;
                break;
            }
        }
    }

    @Override
    public final app.cash.sqldelight.db.QueryResult execute(final app.db.mapping2.CursorMapper cursorMapper) {
        switch (this.mode) {
            default: {
                final Collection ids = this.ids;
                final int size = ids.size();
                final FlashDao dao = this.dao;
                dao.getClass();
                // NOT IN gets createArguments(size) placeholders, and the same size is passed as
                // the parameter count, so both must come from one collection. StatementBinder 19
                // serves this mode and 18 serves mode 0. With ORDER BY id and LIMIT 5, the five
                // lowest matching ids come back; adding them to the collection makes the next
                // execute return the following five.
                final String join = Callbacks.join(
                        "SELECT Flash.id, Flash._update_bootloader_hex__id, Flash._update_firmware_hex__id, Flash.created_at, Flash.result, Flash.serial_number__id, Flash.user_info__id, Flash.bootloader_hex_json, Flash.firmware_hex_json, Flash.send_status, Flash.try_to_send_count, Flash.hex_configuration FROM Flash WHERE send_status = 4 AND id NOT IN ",
                        app.db.mapping2.AfterTreatmentQueries.createArguments(size),
                        " ORDER BY id LIMIT 5"
                );
                final int size2 = ids.size();
                final StatementBinder statementBinder = new StatementBinder(19, this, dao);
                return ((app.database.SqlDatabase) dao.driver).executeQuery(null, join, cursorMapper, size2, statementBinder);
            }
            case 0: {
                final Collection ids2 = this.ids;
                final int size3 = ids2.size();
                final FlashDao dao2 = this.dao;
                dao2.getClass();
                final String join2 = Callbacks.join(
                        "SELECT Flash.id, Flash._update_bootloader_hex__id, Flash._update_firmware_hex__id, Flash.created_at, Flash.result, Flash.serial_number__id, Flash.user_info__id, Flash.bootloader_hex_json, Flash.firmware_hex_json, Flash.send_status, Flash.try_to_send_count, Flash.hex_configuration FROM Flash WHERE send_status = 1 AND id NOT IN ",
                        app.db.mapping2.AfterTreatmentQueries.createArguments(size3),
                        " ORDER BY id LIMIT 5"
                );
                final int size4 = ids2.size();
                final StatementBinder statementBinder2 = new StatementBinder(18, this, dao2);
                return ((app.database.SqlDatabase) dao2.driver).executeQuery(null, join2, cursorMapper, size4, statementBinder2);
            }
        }
    }
    
    @Override
    public final String toString() {
        switch (this.mode) {
            default: {
                return "Flash.sq:getElementsToUpdate";
            }
            case 0:
                return "Flash.sq:getElementsToSendOut";
        }
    }
}
