/*
 * Entry point for the AppSettings table's statements, built on AfterTreatmentQueries and holding a
 * ModeSelector. The two fetch methods pick a factory and a mapper, then return an
 * AppSettingsSendQuery of type 0 or 1. updateSendStatus writes first and notifies afterwards.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Collection;

import app.database.SqlDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;
import app.database.DatabaseHandle;
import app.database.CursorStrings;
import app.treatment3.StatementBinder;

import app.db.mapping2.Chip2;

public final class AppSettingsQueries extends AfterTreatmentQueries {
    public final ModeSelector selector;

    public AppSettingsQueries(DatabaseHandle databaseHandle, ModeSelector modeSelector) {
        super(databaseHandle);
        this.selector = modeSelector;
    }

    /**
     * collection must be an ArrayList of ids to exclude; any other Collection fails the cast with
     * ClassCastException.
     */
    public final Query getElementsToSendOut(Collection collection) {
        AppSettingsFactory factory = AppSettingsFactory.secondFactory;
        AppSettingsCursorMapper mapper = new AppSettingsCursorMapper(factory, this, 1);
        return new AppSettingsSendQuery(this, (ArrayList) collection, mapper, 0);
    }

    public final Query getElementsToUpdate(Collection collection) {
        AppSettingsFactory factory = AppSettingsFactory.thirdFactory;
        AppSettingsCursorMapper mapper = new AppSettingsCursorMapper(factory, this, 2);
        ArrayList list = (ArrayList) collection;
        return new AppSettingsSendQuery(this, list, mapper, 1);
    }

    public final Query getLastInsertRowId() {
        AppSettingsEmitter emitter = AppSettingsEmitter.fourthEmitter;
        StatementBinder mapper = new StatementBinder(6, emitter, this);
        // SQL max over an empty table yields NULL, not 0.
        return Chip2.createQuery(1497960781, new String[]{"AppSettings"}, driver, "AppSettings.sq", "lastInsertRowId", "SELECT max(id) FROM AppSettings", mapper);
    }

    public final void updateSendStatus(short status, Collection collection) {
        // The IN list is appended from collection. notifyQueries runs only after execute returns,
        // so an update that throws sends no notification.
        String sql = CursorStrings.appendArguments(collection, "UPDATE AppSettings SET send_status = ? WHERE id IN ");
        address.db.StatementBinder binder = new address.db.StatementBinder(this, status, collection, 3);
        ((SqlDatabase) driver).execute(null, sql, binder);
        notifyQueries(-1413171268, AppSettingsEmitter.fifthEmitter);
    }
}
