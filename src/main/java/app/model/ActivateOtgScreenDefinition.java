/*
 * Immutable value describing an OTG activation screen: three required strings (manufacturer,
 * smartphone type, link) and a flag for whether a device is inserted. Equality, hashing and the
 * readable string are all built from those same four fields.
 */
package app.model;
import format.CursorColumns;
import kotlin.jvm.internal.Intrinsics;

import app.database.Checks;
import helpers.Callbacks;

public final class ActivateOtgScreenDefinition extends DbEventBase {
   public final String link;
   public final String manufacturer;
   public final boolean deviceInserted;
   public final String smartphoneType;

   /**
    * Each string is checked before any field is set, so a null argument throws at once and no
    * half-filled object is produced; the boolean needs no check.
    */
   public ActivateOtgScreenDefinition(String manufacturer, String smartphoneType, String link, boolean deviceInserted) {
      super();
      Intrinsics.checkNotNullParameter(manufacturer, "manufacturer");
      Intrinsics.checkNotNullParameter(smartphoneType, "smartphoneType");
      Intrinsics.checkNotNullParameter(link, "link");
      this.manufacturer = manufacturer;
      this.smartphoneType = smartphoneType;
      this.link = link;
      this.deviceInserted = deviceInserted;
   }

   @Override
   public final String toString() {
      String manufacturer = this.manufacturer;
      String smartphoneType = this.smartphoneType;
      String link = this.link;
      boolean deviceInserted = this.deviceInserted;
      StringBuilder builder = new StringBuilder();
      builder.append("ActivateOTGScreenDefinition(manufacturer=");
      builder.append(manufacturer);
      builder.append(", smartphoneType=");
      builder.append(smartphoneType);
      builder.append(", link=");
      builder.append(link);
      builder.append(", deviceInserted=");
      return CursorColumns.appendAndFinish(builder, deviceInserted, ")");
   }

   @Override
   public final int hashCode() {
      // The manufacturer hash, times 31, seeds the chain, and the other two strings are folded in
      // through the shared helper. The flag adds 1231 when true or 1237 when false, the same
      // constants Boolean.hashCode uses.
      int result = this.manufacturer.hashCode() * 31;
      result = Callbacks.hashCombine(this.smartphoneType, result, 31);
      return Callbacks.hashCombine(this.link, result, 31) + (this.deviceInserted ? 1231 : 1237);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActivateOtgScreenDefinition)) {
         return false;
      } else {
         ActivateOtgScreenDefinition definition = (ActivateOtgScreenDefinition)other;
         // Fields are compared in the order they are hashed, and the first mismatch returns false,
         // so two definitions are equal only when all four fields match.
         if (!Checks.areEqual(this.manufacturer, definition.manufacturer)) {
            return false;
         } else if (!Checks.areEqual(this.smartphoneType, definition.smartphoneType)) {
            return false;
         } else if (!Checks.areEqual(this.link, definition.link)) {
            return false;
         } else {
            return this.deviceInserted == definition.deviceInserted;
         }
      }
   }
}
