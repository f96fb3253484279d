/*
 * Holds one immutable row of the TemperatureSwitchTest table, with one field per column in the
 * order ElementsQuery selects them. equals compares every field, hashCode folds them all in with a
 * multiplier of 31, and toString prints them under their SQL column names. internalMemoryId is the
 * only nullable number and createdAt the only text.
 */
package app.temperature;

import app.database.Checks;
import app.database.Callbacks;

public final class TemperatureSwitchTest {
  public final short id;

  public final java.lang.String createdAt;

  public final Short internalMemoryId;

  public final short serialNumberId;

  public final short switchReleaseDuration;

  public final short switchReleaseTemperature;

  public final short switchTriggerDuration;

  public final short switchTriggerTemperature;

  public final short userInfoId;

  /**
   * ElementsQuery selects rows with 1 here for getElementsToSendOut and 4 for getElementsToUpdate.
   */
  public final short sendStatus;

  public final short tryToSendCount;

  /**
   * internalMemoryId and createdAt come first, then id, unlike the column order. The remaining
   * short parameters follow the column order, and swapping two of them would still compile.
   */
  public TemperatureSwitchTest(Short internalMemoryId, java.lang.String createdAt,
      short id, short serialNumberId,
      short switchReleaseDuration, short switchReleaseTemperature,
      short switchTriggerDuration, short switchTriggerTemperature,
      short userInfoId, short sendStatus, short tryToSendCount) {
    this.id = id;
    this.createdAt = createdAt;
    this.internalMemoryId = internalMemoryId;
    this.serialNumberId = serialNumberId;
    this.switchReleaseDuration = switchReleaseDuration;
    this.switchReleaseTemperature = switchReleaseTemperature;
    this.switchTriggerDuration = switchTriggerDuration;
    this.switchTriggerTemperature = switchTriggerTemperature;
    this.userInfoId = userInfoId;
    this.sendStatus = sendStatus;
    this.tryToSendCount = tryToSendCount;
  }

  @java.lang.Override
  public final boolean equals(java.lang.Object o) {
    if (this == o) return true;
    if (!(o instanceof TemperatureSwitchTest)) return false;

    TemperatureSwitchTest that = (TemperatureSwitchTest) o;
    // Compares fields in column order and returns at the first difference; the two object fields
    // use Checks.areEqual.
    if (id != that.id) return false;

    if (!Checks.areEqual(createdAt, that.createdAt)) return false;
    if (!Checks.areEqual(internalMemoryId, that.internalMemoryId)) return false;
    if (serialNumberId != that.serialNumberId) return false;

    if (switchReleaseDuration != that.switchReleaseDuration) return false;

    if (switchReleaseTemperature != that.switchReleaseTemperature) return false;

    if (switchTriggerDuration != that.switchTriggerDuration) return false;

    if (switchTriggerTemperature != that.switchTriggerTemperature) return false;

    if (userInfoId != that.userInfoId) return false;

    if (sendStatus != that.sendStatus) return false;

    return tryToSendCount == that.tryToSendCount;
  }

  @java.lang.Override
  public final int hashCode() {
    int result;

    // Each step multiplies the running value by 31 before adding the next column, so the same
    // values in other columns give a different hash. A null internalMemoryId adds 0.
    result = id * 31;
    result = Callbacks.hashStep(createdAt, result, 31) + (internalMemoryId == null ? 0 : internalMemoryId.hashCode());
    result = result * 31 + serialNumberId;
    result = result * 31 + switchReleaseDuration;
    result = result * 31 + switchReleaseTemperature;
    result = result * 31 + switchTriggerDuration;
    result = result * 31 + switchTriggerTemperature;
    result = result * 31 + userInfoId;
    result = result * 31 + sendStatus;
    result = result * 31 + tryToSendCount;

    return result;
  }

  @java.lang.Override
  public final java.lang.String toString() {
    StringBuilder sb = new StringBuilder();

    // Labels use the SQL column names rather than the field names, for example
    // internal_memory__id=null.
    sb.append("TemperatureSwitchTest(");
    sb.append("id=").append(id).append(", ");
    sb.append("created_at=").append(createdAt).append(", ");
    sb.append("internal_memory__id=").append(internalMemoryId).append(", ");
    sb.append("serial_number__id=").append(serialNumberId).append(", ");
    sb.append("switch_release_duration=").append(switchReleaseDuration).append(", ");
    sb.append("switch_release_temperature=").append(switchReleaseTemperature).append(", ");
    sb.append("switch_trigger_duration=").append(switchTriggerDuration).append(", ");
    sb.append("switch_trigger_temperature=").append(switchTriggerTemperature).append(", ");
    sb.append("user_info__id=").append(userInfoId).append(", ");
    sb.append("send_status=").append(sendStatus).append(", ");
    sb.append("try_to_send_count=");
    return Callbacks.finishString(sb, tryToSendCount, ")");
  }
}
