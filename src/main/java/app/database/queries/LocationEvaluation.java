/*
 * Immutable value row holding, for one body site, a count and the average itch and pain, either of
 * which may be null. Equality and hash cover all four fields.
 */
package app.database.queries;

import app.database.Checks;

public final class LocationEvaluation {
   public final String bodySite;
   public final long count;
   public final Double avgItch;
   public final Double avgPain;

   public LocationEvaluation(String bodySite, long count, Double avgItch, Double avgPain) {
      // Only bodySite is checked; the averages may be null.
      Checks.checkNotNull("general___body_site", bodySite);
      this.bodySite = bodySite;
      this.count = count;
      this.avgItch = avgItch;
      this.avgPain = avgPain;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof LocationEvaluation)) {
         return false;
      } else {
         LocationEvaluation evaluation = (LocationEvaluation)other;
         if(!Checks.areEqual(this.bodySite, evaluation.bodySite)) {
            return false;
         } else if(this.count != evaluation.count) {
            return false;
         } else if(!Checks.areEqual(this.avgItch, evaluation.avgItch)) {
            return false;
         } else if(!Checks.areEqual(this.avgPain, evaluation.avgPain)) {
            return false;
         } else {
            return equal;
         }
      }
   }

   @Override
   public final int hashCode() {
      int bodySiteHash = this.bodySite.hashCode();
      int countHash = Long.hashCode(this.count);
      Double average = this.avgItch;
      int painHash = 0;
      int itchHash;
      if(average == null) {
         itchHash = 0;
      } else {
         itchHash = average.hashCode();
      }

      average = this.avgPain;
      if(average != null) {
         painHash = average.hashCode();
      }

      // Uses the standard 31-multiplier combination, with int overflow wrapping, and a null
      // average adds 0. Example: count 2 with both averages null gives ((h*31 + 2)*31)*31 for a
      // bodySite hash h.
      return ((bodySiteHash * 31 + countHash) * 31 + itchHash) * 31 + painHash;
   }

   @Override
   public final String toString() {
      // The labels use the SQL column names, not the Java field names.
      StringBuilder builder = new StringBuilder("SurveyGetLocationEvaluation(general___body_site=");
      builder.append(this.bodySite);
      builder.append(", count=");
      builder.append(this.count);
      builder.append(", avg_itch=");
      builder.append(this.avgItch);
      builder.append(", avg_pain=");
      builder.append(this.avgPain);
      builder.append(")");
      return builder.toString();
   }
}
