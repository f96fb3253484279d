/*
 * Holds a single nullable Short named max and compares it by value in equals and hashCode.
 */
package app.temperature;

import app.database.Checks;

public final class LastInsertRowId {
  public final Short max;

  public LastInsertRowId(Short max) {
    this.max = max;
  }

  @java.lang.Override
  public final boolean equals(java.lang.Object o) {
    if (this == o) return true;
    if (!(o instanceof LastInsertRowId)) return false;

    LastInsertRowId that = (LastInsertRowId) o;
    if (!Checks.areEqual(max, that.max)) return false;
    return true;
  }

  @java.lang.Override
  public final int hashCode() {
    int result;

    // A null max hashes to 0.
    result = max == null ? 0 : max.hashCode();

    return result;
  }

  @java.lang.Override
  public final java.lang.String toString() {
    return "LastInsertRowId(" +
      "max=" + max +
      ')';
  }
}
