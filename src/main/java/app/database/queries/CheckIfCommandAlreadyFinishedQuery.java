/*
 * Looks up the Flash row for a firmware hex id, a bootloader hex id and a serial number, returning
 * at most the lowest-id match. The constructor stores its arguments without null checks, and the
 * bootloader id may be null. execute builds the SQL on each call so that a null bootloader id is
 * compared with IS.
 */
package app.database.queries;

import app.navigation.state.ActionLambda;
import app.db.mapping2.CursorMapper;
import app.db.mapping2.Query;
import app.cash.sqldelight.db.QueryResult;
import app.database.SqlDatabase;
import app.database.ConstraintHelpers;

public final class CheckIfCommandAlreadyFinishedQuery extends Query {
    public final AppDatabase database;
    public final String firmwareHexId;
    public final String bootloaderHexId;
    public final short serialNumber;

    public CheckIfCommandAlreadyFinishedQuery(AppDatabase database,String firmwareHexId, String bootloaderHexId, short serialNumber, RecordRowMapper mapper) {
        super(mapper);
        this.database = database;
        this.firmwareHexId = firmwareHexId;
        this.bootloaderHexId = bootloaderHexId;
        this.serialNumber = serialNumber;
    }

    @Override
    public final QueryResult execute(CursorMapper cursorMapper) {
        // SQL only matches a NULL bootloader id with IS.
        String hexCon = bootloaderHexId == null ? "IS" : "=";
        // Three parameters are declared, bound in placeholder order: firmware id, bootloader id,
        // serial number. The SQL text depends on the null check, so null is passed instead of a
        // statement number. An ActionLambda gets code 7 together with this query and the database.
        return ((SqlDatabase) database.handle).query(
                null,
                ConstraintHelpers.trimMargin("\n    |SELECT Flash.id, Flash._update_bootloader_hex__id, Flash._update_firmware_hex__id, Flash.created_at, Flash.result, Flash.serial_number__id, Flash.user_info__id, Flash.bootloader_hex_json, Flash.firmware_hex_json, Flash.send_status, Flash.try_to_send_count, Flash.hex_configuration FROM Flash\n    |WHERE _update_firmware_hex__id = ? AND _update_bootloader_hex__id "
                        + hexCon + " ?  AND serial_number__id = ?\n    |ORDER BY id LIMIT 1\n    "), cursorMapper, 3,
                new ActionLambda(7, this, database)
        );
    }

    @Override
    public final String toString() {
        return "Special.sq:checkIfCommandAlreadyFinished";
    }
}
