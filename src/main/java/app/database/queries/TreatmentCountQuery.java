/*
 * Counts Treatment rows whose id is above a threshold and whose treatment_category is in a given
 * list. The IN clause is sized to the list on every execute, so the SQL text varies and runs with
 * a null identifier.
 */
package app.database.queries;

import app.navigation.state.ActionLambda;
import app.cash.sqldelight.db.QueryResult;
import java.util.Collection;
import java.util.List;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.mapping2.Query;
import app.db.mapping2.CursorMapper;
import app.database.SqlDatabase;
import app.database.ConstraintHelpers;

public final class TreatmentCountQuery extends Query {
   public final AppDatabase database;
   public final int minTreatmentId;
   public final Collection treatmentCategories;

   public TreatmentCountQuery(AppDatabase database, int minTreatmentId, List treatmentCategories) {
      super(EmitIndexFunction.TREATMENT_COUNT);
      this.database = database;
      this.minTreatmentId = minTreatmentId;
      // The list is stored as passed, not copied, and its size is read on each execute.
      this.treatmentCategories = treatmentCategories;
   }

   @Override
   public final QueryResult execute(CursorMapper mapper) {
      int size = this.treatmentCategories.size();
      AppDatabase queries = this.database;
      String sql = ConstraintHelpers.trimMargin("\n          |SELECT count(id) FROM Treatment\n          |WHERE id > ? AND treatment_category IN " + AfterTreatmentQueries.placeholders(size) + "\n          ");
      // Passes size + 1 parameters: one for the id threshold plus one per category, so
      // placeholders(size) must yield size markers. id > ? is strict: with minTreatmentId 10, id
      // 10 is not counted but 11 is.
      return ((SqlDatabase)queries.handle).runQuery(null, sql, mapper, size + 1, new ActionLambda(14, queries, this));
   }

   @Override
   public final String toString() {
      return "Special.sq:treatmentGetTreatmentsFromId";
   }
}
