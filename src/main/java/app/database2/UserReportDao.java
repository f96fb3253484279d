package app.database2;

import java.util.ArrayList;
import java.util.Collection;

import app.database.CursorStrings;

import address.db.StatementBinder;

import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;

import app.database.DatabaseHandle;

import app.database.SqlDatabase;

import app.db.mapping.CalendarStyles;

public final class UserReportDao extends AfterTreatmentQueries {
    public final CalendarStyles reportSource;

    public UserReportDao(DatabaseHandle ok, CalendarStyles calendarStyles) {
        super(ok);
        reportSource = calendarStyles;
    }

    /**
     * The collection must be an ArrayList, otherwise the cast throws ClassCastException. Its ids
     * are excluded from the result.
     */
    public final Query queryElementsToSend(Collection collection) {
        FeedbackRecordFactory rowFactory = FeedbackRecordFactory.second;

        // The reader tag 1 here, and 2 in queryElementsToUpdate, pairs each query with its own row
        // factory.
        CursorRowReader mapper = new CursorRowReader(rowFactory, this, 1);
        ArrayList ids = (ArrayList) collection;
        return new UnsentUserReportQuery(this, ids, mapper, 0);
    }

    public final Query queryElementsToUpdate(Collection collection) {
        FeedbackRecordFactory rowFactory = FeedbackRecordFactory.third;

        CursorRowReader mapper = new CursorRowReader(rowFactory, this, 2);
        ArrayList ids = (ArrayList) collection;
        return new UnsentUserReportQuery(this, ids, mapper, 1);
    }

    /**
     * Every row whose id is in the collection gets the new status. Listeners are notified after
     * the statement runs, so observers see the new values.
     */
    public final void updateSendStatus(short sendStatus, Collection collection) {
        String sql = CursorStrings.inClause(collection, "UPDATE UserReport SET send_status = ? WHERE id IN ");
        StatementBinder binder = new StatementBinder(this, sendStatus, collection, 27);
        ((SqlDatabase) driver).execute((Object) null, sql, (Object) binder);
        notifyListeners(1349216136, UserReportEmitter.fourth);
    }
}
