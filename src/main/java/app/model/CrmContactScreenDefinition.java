/*
 * Immutable value holder for a contact screen: two optional OtgLink texts, a form type number, a
 * required screen type string and an optional UserReport. Its equals, hashCode and toString cover
 * the same five fields in the same order, so two instances that compare equal also hash equal and
 * print alike.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;

import text.OtgLink;

public final class CrmContactScreenDefinition extends DbEventBase {
  public final OtgLink upperText;
  public final OtgLink upperText2;
  public final int contactFormType;
  public final String screenType;
  public final UserReport userReport;
  public CrmContactScreenDefinition(OtgLink upperText, OtgLink upperText2, int contactFormType, String screenType, UserReport userReport) {
    // Only screenType is null-checked; the two texts and userReport may be null, and every
    // comparison below uses null-safe equality for them.
    Intrinsics.checkNotNullParameter(screenType, "screenType");
    this.upperText = upperText;
    this.upperText2 = upperText2;
    this.contactFormType = contactFormType;
    this.screenType = screenType;
    this.userReport = userReport;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof  CrmContactScreenDefinition)) {
      return false;
    } else {
      CrmContactScreenDefinition that = (CrmContactScreenDefinition)other;
      // Intrinsics.areEqual treats two nulls as equal, and XOR with true negates its result, so
      // this branch returns false only when the texts differ.
      if (Intrinsics.areEqual(this.upperText, that.upperText) ^ true) {
         return false;
      } else if (Intrinsics.areEqual(this.upperText2, that.upperText2) ^ true) {
         return false;
      } else if (this.contactFormType != that.contactFormType) {
         return false;
      } else if (Intrinsics.areEqual(this.screenType, that.screenType) ^ true) {
         return false;
      } else {
         return Intrinsics.areEqual(this.userReport, that.userReport);

      }
    }
  }

  @Override
  public final int hashCode() {
    // upperText may be null and hashes as 0, since equals and the constructor accept it.
    int result = this.upperText == null ? 0 : this.upperText.hashCode();
    OtgLink secondText = this.upperText2;
    // Standard 31-multiplier chain: each field's hash is added, then the running total is
    // multiplied by 31 before the next field, with null counting as 0.
    int acc = ((result * 31 + (secondText == null ? 0 : secondText.hashCode())) * 31 + this.contactFormType) * 31;
    String type = this.screenType;
    // screenType is hashed without a null guard because the constructor rejects null for it.
    result = (acc + type.hashCode()) * 31;
    UserReport report = this.userReport;
    int reportHash;
    if (report == null) {
      reportHash = 0;
    } else {
      reportHash = report.hashCode();
    }

    return result + reportHash;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("CrmContactScreenDefinition(upperText=");
    builder.append(this.upperText);
    builder.append(", upperText2=");
    builder.append(this.upperText2);
    builder.append(", contactFormType=");
    builder.append(this.contactFormType);
    builder.append(", screenType=");
    builder.append(this.screenType);
    builder.append(", userReport=");
    builder.append(this.userReport);
    builder.append(')');
    return builder.toString();
  }
}
