/*
 * Pairs the database handle, passed to the AfterTreatmentQueries base, with the ScreenQueries
 * adapter set stored in holder.
 */
package app.survey7;

import app.db.mapping2.AfterTreatmentQueries;

import app.database.DatabaseHandle;

public final class ScreenQueryHolder extends AfterTreatmentQueries {
    public final ScreenQueries holder;

    public ScreenQueryHolder(DatabaseHandle queries, ScreenQueries queries2) {
        super(queries);
        holder = queries2;
    }
}
