/*
 * Boxed holder for the max(id) column read by DefectiveDeviceDao.lastInsertRowId. equals compares
 * max through Checks.areEqual, and hashCode returns 0 when max is null.
 */
package db.query;

import app.database.Checks;

public final class LastInsertRowId {
  public final Short max;

  public LastInsertRowId(Short max) {
    this.max = max;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof LastInsertRowId)) {
      return false;
    }
    if (!Checks.areEqual(this.max, ((LastInsertRowId) obj).max)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    Short max = this.max;
    return max == null ? 0 : max.hashCode();
  }

  @Override
  public final String toString() {
    return "LastInsertRowId(max=" + this.max + ')';
  }
}
