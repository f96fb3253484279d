/*
 * Immutable row value for one DefectiveDeviceReport record. Its constructor takes the columns in
 * the same order as the SELECT list in UnsentReportsQuery. App_version, created_at, error_reason
 * and heat_it_error__ids are passed to Checks.checkParameter under their column names; the boxed
 * Boolean and Short fields and workingOnOtherPhone go unchecked. equals, hashCode and toString
 * cover all twelve fields. Two reports are therefore equal only when the id, every payload column,
 * send_status and try_to_send_count all match.
 */
package db.query;

import java.util.List;
import app.database.Checks;
import app.database.Callbacks;

public final class DefectiveDeviceReport {
  public final Boolean alreadyWorking;
  public final String appVersion;
  public final Boolean cleaningStatus;
  public final String createdAt;
  public final String errorReason;
  public final List telroFenErrorIds;
  public final short id;
  public final short sendStatus;
  public final Short serialNumberId;
  public final short tryToSendCount;
  public final short userInfoId;
  public final String workingOnOtherPhone;

  public DefectiveDeviceReport(short id, Boolean alreadyWorking, String appVersion, Boolean cleaningStatus, String createdAt, String errorReason, List telroFenErrorIds, Short serialNumberId, short userInfoId, String workingOnOtherPhone, short sendStatus, short tryToSendCount) {
    // These four checks all run before any field is assigned, so a failing check leaves no partly
    // built object.
    Checks.checkParameter("app_version", appVersion);
    Checks.checkParameter("created_at", createdAt);
    Checks.checkParameter("error_reason", errorReason);
    Checks.checkParameter("heat_it_error__ids", telroFenErrorIds);
    this.id = id;
    this.alreadyWorking = alreadyWorking;
    this.appVersion = appVersion;
    this.cleaningStatus = cleaningStatus;
    this.createdAt = createdAt;
    this.errorReason = errorReason;
    this.telroFenErrorIds = telroFenErrorIds;
    this.serialNumberId = serialNumberId;
    this.userInfoId = userInfoId;
    this.workingOnOtherPhone = workingOnOtherPhone;
    this.sendStatus = sendStatus;
    this.tryToSendCount = tryToSendCount;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DefectiveDeviceReport)) {
      return false;
    }
    DefectiveDeviceReport defectiveDeviceReport = (DefectiveDeviceReport) obj;
    // The primitive shorts (id, userInfoId, sendStatus, tryToSendCount) are compared by value with
    // !=. Every boxed or reference field goes through Checks.areEqual.
    if (this.id != defectiveDeviceReport.id) {
      return false;
    }
    if (!Checks.areEqual(this.alreadyWorking, defectiveDeviceReport.alreadyWorking)) {
      return false;
    }
    if (!Checks.areEqual(this.appVersion, defectiveDeviceReport.appVersion)) {
      return false;
    }
    if (!Checks.areEqual(this.cleaningStatus, defectiveDeviceReport.cleaningStatus)) {
      return false;
    }
    if (!Checks.areEqual(this.createdAt, defectiveDeviceReport.createdAt)) {
      return false;
    }
    if (!Checks.areEqual(this.errorReason, defectiveDeviceReport.errorReason)) {
      return false;
    }
    if (!Checks.areEqual(this.telroFenErrorIds, defectiveDeviceReport.telroFenErrorIds)) {
      return false;
    }
    if (!Checks.areEqual(this.serialNumberId, defectiveDeviceReport.serialNumberId)) {
      return false;
    }
    if (this.userInfoId != defectiveDeviceReport.userInfoId) {
      return false;
    }
    if (!Checks.areEqual(this.workingOnOtherPhone, defectiveDeviceReport.workingOnOtherPhone)) {
      return false;
    }
    if (this.sendStatus != defectiveDeviceReport.sendStatus) {
      return false;
    }
    return this.tryToSendCount == defectiveDeviceReport.tryToSendCount;
  }

  @Override
  public final int hashCode() {
    // Fields are mixed in the same order equals checks them: add the field's hash (0 for null),
    // then multiply by 31. Example: with id 2 and alreadyWorking null, the running value is 2*31 =
    // 62, then (62+0)*31 = 1922 before appVersion is mixed in.
    int i = this.id * 31;
    Boolean alreadyWorking = this.alreadyWorking;
    int withAlreadyWorking = (i + (alreadyWorking == null ? 0 : alreadyWorking.hashCode())) * 31;
    String appVersion = this.appVersion;
    // For the String fields, Callbacks.combineHash receives the field, the running total and the
    // multiplier 31; combineHashList does the same for the id list.
    int withAppVersion = Callbacks.combineHash(appVersion, withAlreadyWorking, 31);
    Boolean cleaningStatus = this.cleaningStatus;
    int withCleaningStatus = (withAppVersion + (cleaningStatus == null ? 0 : cleaningStatus.hashCode())) * 31;
    String createdAt = this.createdAt;
    int withCreatedAt = Callbacks.combineHash(createdAt, withCleaningStatus, 31);
    String errorReason = this.errorReason;
    int withErrorIds = Callbacks.combineHashList(this.telroFenErrorIds, Callbacks.combineHash(errorReason, withCreatedAt, 31), 31);
    Short serialNumberId = this.serialNumberId;
    // Short values widen to int and add their numeric value directly, while Short serialNumberId
    // contributes its hashCode or 0. Int overflow just wraps.
    int withUserInfoId = (((withErrorIds + (serialNumberId == null ? 0 : serialNumberId.hashCode())) * 31) + this.userInfoId) * 31;
    String workingOnOtherPhone = this.workingOnOtherPhone;
    return ((((withUserInfoId + (workingOnOtherPhone != null ? workingOnOtherPhone.hashCode() : 0)) * 31) + this.sendStatus) * 31) + this.tryToSendCount;
  }

  @Override
  public final String toString() {
    // Labels use the SQL column names, not the Java field names. The shorts are cast to int so
    // that the int overload of append prints them as numbers.
    StringBuilder sb = new StringBuilder("DefectiveDeviceReport(id=");
    sb.append((int) this.id);
    sb.append(", already_working=");
    sb.append(this.alreadyWorking);
    sb.append(", app_version=");
    sb.append(this.appVersion);
    sb.append(", cleaning_status=");
    sb.append(this.cleaningStatus);
    sb.append(", created_at=");
    sb.append(this.createdAt);
    sb.append(", error_reason=");
    sb.append(this.errorReason);
    sb.append(", heat_it_error__ids=");
    sb.append(this.telroFenErrorIds);
    sb.append(", serial_number__id=");
    sb.append(this.serialNumberId);
    sb.append(", user_info__id=");
    sb.append((int) this.userInfoId);
    sb.append(", working_on_other_phone=");
    sb.append(this.workingOnOtherPhone);
    sb.append(", send_status=");
    sb.append((int) this.sendStatus);
    sb.append(", try_to_send_count=");
    // Callbacks.appendAndClose receives the last count and the closing parenthesis, and returns
    // the finished text.
    return Callbacks.appendAndClose(sb, this.tryToSendCount, ")");
  }
}
