/*
 * Serializable record of an overall rating answer: an optional short rating, optional free text
 * and a display time, on top of the flag held by FlagBase. The mask constructor serves decoding,
 * requiring element 0 and defaulting the rest. The three-argument constructor builds an instance
 * directly.
 */
package app.model;





import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.Serializable;

@Serializable
public final class QFActiveOverall extends FlagBase {
   public static final QFActiveOverallCompanion Companion = new QFActiveOverallCompanion();
   public final String freeText;
   /**
    * Not final, so the display time can still be changed after construction.
    */
   public long displayTime;
   public final Short rating;

   public QFActiveOverall(int seenMask, boolean flag, Short rating, String freeText, long displayTime) {
      super(flag);
      // Only the first field is required; the others fall back to defaults.
      if (1 != (seenMask & 1)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 1, QFActiveOverallSerializer.descriptor);
         throw null;
      } else {
         // Example: a mask of 5 has bits 0 and 2 set, so rating becomes null, freeText is kept and
         // displayTime falls back to 0.
         if ((seenMask & 2) == 0) {
            this.rating = null;
         } else {
            this.rating = rating;
         }

         if ((seenMask & 4) == 0) {
            this.freeText = null;
         } else {
            this.freeText = freeText;
         }

         if ((seenMask & 8) == 0) {
            this.displayTime = 0L;
         } else {
            this.displayTime = displayTime;
         }

      }
   }

   /**
    * Rating and text may be null here, and no element mask is involved.
    */
   public QFActiveOverall(long displayTime, Short rating, String freeText) {
      super(false, 0);
      this.rating = rating;
      this.freeText = freeText;
      this.displayTime = displayTime;
   }

   @Override
   public final String toString() {
      Short rating = this.rating;
      String freeText = this.freeText;
      long displayTime = this.displayTime;
      StringBuilder builder = new StringBuilder();
      builder.append("QFActiveOverall(rating=");
      builder.append(rating);
      builder.append(", freeText=");
      builder.append(freeText);
      builder.append(", displayTime=");
      builder.append(displayTime);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public final int hashCode() {
      Short rating = this.rating;
      int result = (rating == null ? 0 : rating.hashCode()) * 31;
      String freeText = this.freeText;
      result = (result + (freeText != null ? freeText.hashCode() : 0)) * 31;
      long displayTime = this.displayTime;
      // The long is folded to an int by XOR of its high and low 32 bits, as Long.hashCode does.
      return result + (int)(displayTime ^ displayTime >>> 32);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QFActiveOverall)) {
         return false;
      } else {
         QFActiveOverall overall = (QFActiveOverall)other;
         // Equality and the hash look only at rating, freeText and displayTime; the flag held by
         // FlagBase takes no part.
         if (!Intrinsics.areEqual(this.rating, overall.rating)) {
            return false;
         } else if (!Intrinsics.areEqual(this.freeText, overall.freeText)) {
            return false;
         } else {
            return this.displayTime == overall.displayTime;
         }
      }
   }
}
