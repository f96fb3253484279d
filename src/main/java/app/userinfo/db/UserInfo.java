/*
 * Holds one UserInfo row as an immutable value of eighteen columns: version, device and operating
 * system strings, flags, a random number, a timezone offset, a timestamp and send bookkeeping. The
 * constructor rejects nulls in eight required text columns. equals compares all eighteen fields,
 * hashCode mixes the same fields, and toString labels each one with its database column name.
 */
package app.userinfo.db;

import app.database.Callbacks;
import app.database.Checks;
import app.database.CursorColumns;

public final class UserInfo {
    public final short id;

    public final String appVersion;

    public final String createdAt;

    public final String deviceBrandName;

    public final String deviceModelName;

    public final short installationStatus;

    /**
     * Hashed as 1231 when true and 1237 when false, the same constants Boolean.hashCode uses.
     */
    public final boolean mostRecent;

    public final String operatingSystemCountry;

    public final String operatingSystemLanguage;

    public final String operatingSystemType;

    public final String operatingSystemVersion;

    /**
     * Compared with Float.compare rather than ==, so two NaN values count as equal and 0.0f
     * differs from -0.0f.
     */
    public final float randomNumber;

    public final int timezoneOffset;

    public final short sendStatus;

    /**
     * Folded into the hash by xoring its high and low 32-bit halves.
     */
    public final long timestamp;

    public final short tryToSendCount;

    public final String oldUserUuid;

    public final String operatingSystemBuildVersion;

    /**
     * Among the strings, only oldUserUuid and operatingSystemBuildVersion may be null. The eight
     * checks run before any assignment and are labelled with column names such as
     * operating_system___country, not field names.
     */
    public UserInfo(short id, String appVersion, String createdAt, String deviceBrandName, String deviceModelName, short installationStatus, boolean mostRecent, String operatingSystemCountry, String operatingSystemLanguage, String operatingSystemType, String operatingSystemVersion, float randomNumber, int timezoneOffset, short sendStatus, long timestamp, short tryToSendCount, String oldUserUuid, String operatingSystemBuildVersion) {
        Checks.requireNotNull("app_version", (Object)appVersion);
        Checks.requireNotNull("created_at", (Object)createdAt);
        Checks.requireNotNull("device_brand_name", (Object)deviceBrandName);
        Checks.requireNotNull("device_model_name", (Object)deviceModelName);
        Checks.requireNotNull("operating_system___country", (Object)operatingSystemCountry);
        Checks.requireNotNull("operating_system___language", (Object)operatingSystemLanguage);
        Checks.requireNotNull("operating_system___type", (Object)operatingSystemType);
        Checks.requireNotNull("operating_system___version", (Object)operatingSystemVersion);
        this.id = id;
        this.appVersion = appVersion;
        this.createdAt = createdAt;
        this.deviceBrandName = deviceBrandName;
        this.deviceModelName = deviceModelName;
        this.installationStatus = installationStatus;
        this.mostRecent = mostRecent;
        this.operatingSystemCountry = operatingSystemCountry;
        this.operatingSystemLanguage = operatingSystemLanguage;
        this.operatingSystemType = operatingSystemType;
        this.operatingSystemVersion = operatingSystemVersion;
        this.randomNumber = randomNumber;
        this.timezoneOffset = timezoneOffset;
        this.sendStatus = sendStatus;
        this.timestamp = timestamp;
        this.tryToSendCount = tryToSendCount;
        this.oldUserUuid = oldUserUuid;
        this.operatingSystemBuildVersion = operatingSystemBuildVersion;
    }

    /**
     * Primitives are compared directly and strings through Checks.areEqual. The method returns
     * false at the first mismatch, so two objects are equal only when all eighteen fields match.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserInfo)) return false;
        UserInfo that = (UserInfo)other;
        if (this.id != that.id) return false;
        if (!Checks.areEqual((Object)this.appVersion, (Object)that.appVersion)) return false;
        if (!Checks.areEqual((Object)this.createdAt, (Object)that.createdAt)) return false;
        if (!Checks.areEqual((Object)this.deviceBrandName, (Object)that.deviceBrandName)) return false;
        if (!Checks.areEqual((Object)this.deviceModelName, (Object)that.deviceModelName)) return false;
        if (this.installationStatus != that.installationStatus) return false;
        if (this.mostRecent != that.mostRecent) return false;
        if (!Checks.areEqual((Object)this.operatingSystemCountry, (Object)that.operatingSystemCountry)) return false;
        if (!Checks.areEqual((Object)this.operatingSystemLanguage, (Object)that.operatingSystemLanguage)) return false;
        if (!Checks.areEqual((Object)this.operatingSystemType, (Object)that.operatingSystemType)) return false;
        if (!Checks.areEqual((Object)this.operatingSystemVersion, (Object)that.operatingSystemVersion)) return false;
        if (Float.compare(this.randomNumber, that.randomNumber) != 0) return false;
        if (this.timezoneOffset != that.timezoneOffset) return false;
        if (this.sendStatus != that.sendStatus) return false;
        if (this.timestamp != that.timestamp) return false;
        if (this.tryToSendCount != that.tryToSendCount) return false;
        if (!Checks.areEqual((Object)this.oldUserUuid, (Object)that.oldUserUuid)) return false;
        if (!Checks.areEqual((Object)this.operatingSystemBuildVersion, (Object)that.operatingSystemBuildVersion)) return false;
        return true;
    }

    /**
     * Starts from id times 31 and folds in fields in declaration order, mostly as the running
     * value times 31 plus the next field's hash.
     */
    public int hashCode() {
        int result = Callbacks.addHash(this.appVersion, this.id * 31, 31);
        result = Callbacks.addHash(this.createdAt, result, 31);
        result = Callbacks.addHash(this.deviceBrandName, result, 31);
        result = Callbacks.addHash(this.deviceModelName, result, 31);
        // installationStatus is added before the multiply by 31 and the boolean constant after it.
        // For a running value r, status 2 and mostRecent true, this line gives (r + 2) * 31 +
        // 1231; the next line multiplies by 31 again before the country string.
        result = (this.mostRecent ? 1231 : 1237) + (result + this.installationStatus) * 31;
        result = Callbacks.addHash(this.operatingSystemCountry, result * 31, 31);
        result = Callbacks.addHash(this.operatingSystemLanguage, result, 31);
        result = Callbacks.addHash(this.operatingSystemType, result, 31);
        result = Callbacks.addHash(this.operatingSystemVersion, result, 31);
        result = CursorColumns.addFloatHash(this.randomNumber, result, 31);
        result = (result + this.timezoneOffset) * 31;
        result = (result + this.sendStatus) * 31;
        long timestamp = this.timestamp;
        // For a timestamp of 2^32 + 5, the halves are 1 and 5, so their xor, 4, is added before
        // the multiply.
        result = (result + (int)(timestamp ^ timestamp >>> 32)) * 31;
        result = (result + this.tryToSendCount) * 31;
        String oldUserUuid = this.oldUserUuid;
        // The two nullable strings are hashed inline, with null as 0, instead of through
        // Callbacks.addHash.
        result = (result + (oldUserUuid == null ? 0 : oldUserUuid.hashCode())) * 31;
        String buildVersion = this.operatingSystemBuildVersion;
        // The final term is added without multiplying by 31.
        return result + (buildVersion != null ? buildVersion.hashCode() : 0);
    }

    /**
     * Labels use column names, including the triple underscores of the operating_system columns,
     * matching the names used in the constructor checks and the SQL.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("UserInfo(id=");
        builder.append(this.id);
        builder.append(", app_version=");
        builder.append(this.appVersion);
        builder.append(", created_at=");
        builder.append(this.createdAt);
        builder.append(", device_brand_name=");
        builder.append(this.deviceBrandName);
        builder.append(", device_model_name=");
        builder.append(this.deviceModelName);
        builder.append(", installation_status=");
        builder.append(this.installationStatus);
        builder.append(", most_recent=");
        builder.append(this.mostRecent);
        builder.append(", operating_system___country=");
        builder.append(this.operatingSystemCountry);
        builder.append(", operating_system___language=");
        builder.append(this.operatingSystemLanguage);
        builder.append(", operating_system___type=");
        builder.append(this.operatingSystemType);
        builder.append(", operating_system___version=");
        builder.append(this.operatingSystemVersion);
        builder.append(", random_number=");
        builder.append(this.randomNumber);
        builder.append(", timezone_offset=");
        builder.append(this.timezoneOffset);
        builder.append(", send_status=");
        builder.append(this.sendStatus);
        builder.append(", timestamp=");
        builder.append(this.timestamp);
        builder.append(", try_to_send_count=");
        builder.append(this.tryToSendCount);
        builder.append(", old_user_uuid=");
        builder.append(this.oldUserUuid);
        builder.append(", operating_system___build_version=");
        builder.append(this.operatingSystemBuildVersion);
        builder.append(')');
        return builder.toString();
    }
}
