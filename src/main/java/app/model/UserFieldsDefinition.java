/*
 * Holds two nullable strings as a value object. equals and hashCode compare both fields and treat
 * null as an ordinary value, so two instances with the same pair are interchangeable as map keys.
 */
package app.model;
import kotlin.jvm.internal.Intrinsics;

public final class UserFieldsDefinition extends DbEventBase {
  public final String workingOnOtherPhone;
  public final String workingBefore;

  public UserFieldsDefinition(String workingOnOtherPhone, String workingBefore) {
    this.workingOnOtherPhone = workingOnOtherPhone;
    this.workingBefore = workingBefore;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof UserFieldsDefinition)) return false;
    UserFieldsDefinition that = (UserFieldsDefinition) o;
    return Intrinsics.areEqual(workingOnOtherPhone, that.workingOnOtherPhone) &&
        Intrinsics.areEqual(workingBefore, that.workingBefore);
  }

  @Override
  public int hashCode() {
    // A null field counts as 0; with both fields null the result is 31 * 0 + 0 = 0.
    int result = workingOnOtherPhone != null ? workingOnOtherPhone.hashCode() : 0;
    result = 31 * result + (workingBefore != null ? workingBefore.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The label printed is WorkingOnOtherPhoneScreenDefinition, not this class name.
    return "WorkingOnOtherPhoneScreenDefinition(" +
        "workingOnOtherPhone=" + workingOnOtherPhone +
        ", workingBefore=" + workingBefore +
        ")";
  }
}
