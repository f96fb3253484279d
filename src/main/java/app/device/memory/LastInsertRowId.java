/*
 * Wraps one nullable Short row id as a value type, with equals, hashCode and toString built on
 * that single field.
 */
package app.device.memory;

public final class LastInsertRowId {
  /**
   * May be null. equals treats two nulls as equal, and hashCode gives 0 for null and the Short's
   * own hash otherwise.
   */
  public final Short rowId;

  public LastInsertRowId(Short rowId) {
     super();
     this.rowId = rowId;
  }

  @Override
public boolean equals(Object o) {
     if(this == o) {
        return true;
     } else if(!(o instanceof LastInsertRowId)) {
        return false;
     } else {
       LastInsertRowId lastInsertRowId = (LastInsertRowId) o;
        return java.util.Objects.equals(this.rowId, lastInsertRowId.rowId);
     }
  }

  @Override
public int hashCode() {
     Short value = this.rowId;
     int result;
     if(value == null) {
        result = 0;
     } else {
        result = value.hashCode();
     }

     return result;
  }

  @Override
public String toString() {
     // Prints the value under the label max, e.g. LastInsertRowId(max=7) or
     // LastInsertRowId(max=null).
     return "LastInsertRowId(max=" + this.rowId + ")";
  }
}
