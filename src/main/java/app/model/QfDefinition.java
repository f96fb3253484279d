/*
 * Holds two boolean flags that must both be present on decode, and compares and hashes instances
 * by those two values.
 */
package app.model;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class QfDefinition {
   public static final GenericRewardContentCompanion Companion = new GenericRewardContentCompanion();
   public final boolean isActiveUser;
   public final boolean requestFeedback;

   public QfDefinition(int seen1, boolean isActiveUser, boolean requestFeedback) {
      // Mask 3 requires bits 0 and 1; for seen1 = 1, 1 & 3 = 1, so the constructor throws instead
      // of building an object.
      if (3 != (seen1 & 3)) {
         PluginExceptionsKt.throwMissingFieldException(seen1, 3, QfDefinitionSerializer.descriptor);
         throw null;
      }
      this.isActiveUser = isActiveUser;
      this.requestFeedback = requestFeedback;
   }

   public boolean getIsActiveUser() {
      return this.isActiveUser;
   }

   public boolean getRequestFeedback() {
      return this.requestFeedback;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QfDefinition)) {
         return false;
      } else {
         QfDefinition otherDefinition = (QfDefinition)other;
         if (this.isActiveUser != otherDefinition.isActiveUser) {
            return false;
         } else {
            return this.requestFeedback == otherDefinition.requestFeedback;
         }
      }
   }

   public int hashCode() {
      // 1231 and 1237 are Boolean.hashCode's values for true and false; the pair true, false gives
      // 1231 * 31 + 1237 = 39398.
      return (this.isActiveUser ? 1231 : 1237) * 31 + (this.requestFeedback ? 1231 : 1237);
   }

   public String toString() {
      return "QFDefinitionJson(is_active_user=" + this.isActiveUser + ", request_feedback=" + this.requestFeedback + ')';
   }
}
