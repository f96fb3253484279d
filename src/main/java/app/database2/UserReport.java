/*
 * Holds one UserReport row as an immutable value of seventeen fields, in the same order as the
 * columns UnsentUserReportQuery selects. The constructor checks four string columns for null:
 * app_version, contact_info___email, contents___message and created_at. The other strings and the
 * boxed Short ids may be null. equals, hashCode and toString each cover every field. hashCode
 * relies on those four checks to hash those strings without a null guard.
 */
package app.database2;

import app.database.CursorColumns;

import app.database.Checks;

/**
 * A row of the UserReport table.
 */
public final class UserReport {
    public final short id;
    public final String appVersion;
    public final String contactInfoEmail;
    public final String contactInfoName;
    public final String contentsMessage;
    public final String contentsTitle;
    public final String createdAt;
    public final boolean telroFenPluggedIn;
    /**
     * Boxed Short, so it can be null when the column is empty. insert binds SQL NULL for a null
     * argument. userInfoId, by contrast, is a primitive and always has a value.
     */
    public final Short internalMemoryId;
    public final Short serialNumberId;
    public final short userInfoId;
    /**
     * UnsentUserReportQuery selects rows with 1 or 4 here, and insert writes 1.
     */
    public final short sendStatus;
    /**
     * insert starts this at 0.
     */
    public final short tryToSendCount;
    public final Short addressId;
    public final Short defectiveDeviceReportId;
    public final String purchaseLocation;
    public final String purchaseTime;

    public UserReport(short id,
                      String appVersion,
                      String contactInfoEmail,
                      String contactInfoName,
                      String contentsMessage,
                      String contentsTitle,
                      String createdAt,
                      boolean telroFenPluggedIn,
                      Short internalMemoryId,
                      Short serialNumberId,
                      short userInfoId,
                      short sendStatus,
                      short tryToSendCount,
                      Short addressId,
                      Short defectiveDeviceReportId,
                      String purchaseLocation,
                      String purchaseTime) {
        // These four are exactly the fields hashCode dereferences without a null guard.
        // contact_info___name and contents___title are not checked, and hashCode guards them.
        Checks.checkNotNull("app_version", appVersion);
        Checks.checkNotNull("contact_info___email", contactInfoEmail);
        Checks.checkNotNull("contents___message", contentsMessage);
        Checks.checkNotNull("created_at", createdAt);
        this.id = id;
        this.appVersion = appVersion;
        this.contactInfoEmail = contactInfoEmail;
        this.contactInfoName = contactInfoName;
        this.contentsMessage = contentsMessage;
        this.contentsTitle = contentsTitle;
        this.createdAt = createdAt;
        this.telroFenPluggedIn = telroFenPluggedIn;
        this.internalMemoryId = internalMemoryId;
        this.serialNumberId = serialNumberId;
        this.userInfoId = userInfoId;
        this.sendStatus = sendStatus;
        this.tryToSendCount = tryToSendCount;
        this.addressId = addressId;
        this.defectiveDeviceReportId = defectiveDeviceReportId;
        this.purchaseLocation = purchaseLocation;
        this.purchaseTime = purchaseTime;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        else if (!(other instanceof UserReport)) return false;
        else {
            UserReport that = (UserReport) other;
            // Compares fields in column order and stops at the first mismatch. Primitives use !=,
            // and boxed or String fields go through Checks.areEqual.
            if (this.id != that.id) return false;
            else if (!Checks.areEqual(this.appVersion, that.appVersion)) return false;
            else if (!Checks.areEqual(this.contactInfoEmail, that.contactInfoEmail)) return false;
            else if (!Checks.areEqual(this.contactInfoName, that.contactInfoName)) return false;
            else if (!Checks.areEqual(this.contentsMessage, that.contentsMessage)) return false;
            else if (!Checks.areEqual(this.contentsTitle, that.contentsTitle)) return false;
            else if (!Checks.areEqual(this.createdAt, that.createdAt)) return false;
            else if (this.telroFenPluggedIn != that.telroFenPluggedIn) return false;
            else if (!Checks.areEqual(this.internalMemoryId, that.internalMemoryId)) return false;
            else if (!Checks.areEqual(this.serialNumberId, that.serialNumberId)) return false;
            else if (this.userInfoId != that.userInfoId) return false;
            else if (this.sendStatus != that.sendStatus) return false;
            else if (this.tryToSendCount != that.tryToSendCount) return false;
            else if (!Checks.areEqual(this.addressId, that.addressId)) return false;
            else if (!Checks.areEqual(this.defectiveDeviceReportId, that.defectiveDeviceReportId))
                return false;
            else if (!Checks.areEqual(this.purchaseLocation, that.purchaseLocation)) return false;
            else return Checks.areEqual(this.purchaseTime, that.purchaseTime);
        }
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with the short id widened to int, so id 3 starts at 3 and id -2 starts at
        // -2. Each later field multiplies the total by 31 and adds its own hash.
        int result = id;
        result = 31 * result + this.appVersion.hashCode();
        result = 31 * result + this.contactInfoEmail.hashCode();
        // A null name adds 0 but is still multiplied by 31 at the following steps. So name null
        // with title "x" generally hashes differently from name "x" with title null.
        result = 31 * result + (this.contactInfoName == null ? 0 : this.contactInfoName.hashCode());
        result = 31 * result + this.contentsMessage.hashCode();
        result = 31 * result + (this.contentsTitle == null ? 0 : this.contentsTitle.hashCode());
        result = 31 * result + this.createdAt.hashCode();
        // 1231 for true and 1237 for false are the values Boolean.hashCode uses.
        result = 31 * result + (this.telroFenPluggedIn ? 1231 : 1237);
        result = 31 * result + (this.internalMemoryId == null ? 0 : this.internalMemoryId.hashCode());
        result = 31 * result + (this.serialNumberId == null ? 0 : this.serialNumberId.hashCode());
        result = 31 * result + this.userInfoId;
        result = 31 * result + sendStatus;
        result = 31 * result + tryToSendCount;
        result = 31 * result + (this.addressId == null ? 0 : this.addressId.hashCode());
        result = 31 * result + (this.defectiveDeviceReportId == null ? 0 : this.defectiveDeviceReportId.hashCode());
        result = 31 * result + (this.purchaseLocation == null ? 0 : this.purchaseLocation.hashCode());
        result = 31 * result + (this.purchaseTime == null ? 0 : this.purchaseTime.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // Labels use the column names, so telroFenPluggedIn prints as heat_it_plugged_in. The last
        // field and the closing parenthesis are joined by CursorColumns.concatToString.
        return CursorColumns.concatToString(new StringBuilder("UserReport(id=").append(id).append(", app_version=").append(this.appVersion).append(", contact_info___email=").append(this.contactInfoEmail).append(", contact_info___name=").append(this.contactInfoName).append(", contents___message=").append(this.contentsMessage).append(", contents___title=").append(this.contentsTitle).append(", created_at=").append(this.createdAt).append(", heat_it_plugged_in=").append(this.telroFenPluggedIn).append(", internal_memory__id=").append(this.internalMemoryId).append(", serial_number__id=").append(this.serialNumberId).append(", user_info__id=").append(this.userInfoId).append(", send_status=").append(sendStatus).append(", try_to_send_count=").append(tryToSendCount).append(", address__id=").append(this.addressId).append(", defective_device_report__id=").append(this.defectiveDeviceReportId).append(", purchase___location=").append(this.purchaseLocation).append(", purchase___time="), this.purchaseTime, ")");
    }
}
