/*
 * Immutable value row with the three post-step completeness-info strings of a survey, none of
 * which may be null. equals, hashCode and toString cover the three fields in order.
 */
package app.database.queries;

import app.database.Checks;

public final class QnEvaluations {
   public final String post0CompletenessInfo;
   public final String post1CompletenessInfo;
   public final String post2CompletenessInfo;

   public QnEvaluations(String post0CompletenessInfo, String post1CompletenessInfo, String post2CompletenessInfo) {
      // All three are checked here, so hashCode below calls hashCode on each field with no null
      // test.
      Checks.checkNotNull("post_0___completeness_info", post0CompletenessInfo);
      Checks.checkNotNull("post_1___completeness_info", post1CompletenessInfo);
      Checks.checkNotNull("post_2___completeness_info", post2CompletenessInfo);
      this.post0CompletenessInfo = post0CompletenessInfo;
      this.post1CompletenessInfo = post1CompletenessInfo;
      this.post2CompletenessInfo = post2CompletenessInfo;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = true;
      if(this == other) {
         return true;
      } else if(!(other instanceof QnEvaluations)) {
         return false;
      } else {
         QnEvaluations evaluations = (QnEvaluations)other;
         if(!Checks.areEqual(this.post0CompletenessInfo, evaluations.post0CompletenessInfo)) {
            return false;
         } else if(!Checks.areEqual(this.post1CompletenessInfo, evaluations.post1CompletenessInfo)) {
            return false;
         } else if(!Checks.areEqual(this.post2CompletenessInfo, evaluations.post2CompletenessInfo)) {
            return false;
         } else {
            return equal;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: fields hashing to 1, 2 and 3 give (1*31 + 2)*31 + 3 = 1026.
      return (this.post0CompletenessInfo.hashCode() * 31 + this.post1CompletenessInfo.hashCode()) * 31 + this.post2CompletenessInfo.hashCode();
   }

   @Override
   public final String toString() {
      // The labels use the SQL column names.
      StringBuilder builder = new StringBuilder("SurveyQnGetEvaluationsFromId(post_0___completeness_info=");
      builder.append(this.post0CompletenessInfo);
      builder.append(", post_1___completeness_info=");
      builder.append(this.post1CompletenessInfo);
      builder.append(", post_2___completeness_info=");
      builder.append(this.post2CompletenessInfo);
      builder.append(")");
      return builder.toString();
   }
}
