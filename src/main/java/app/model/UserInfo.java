/*
 * Represents one user-and-device record as a serializable BaseEvent of type user_info. It is built
 * either by decoding or from an app.userinfo.db.UserInfo database row plus a user UUID. Both paths
 * fill seventeen final properties, and the decoding path requires every property except
 * eventVersion. When eventVersion is not given, both paths use the same constant. sendCommand and
 * sendPayload narrow the given event ids to short and pass them to the user-info queries of the
 * given AppDatabase.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;
import app.userinfo.db.UserInfoEmitter;
import app.di2.AppDatabase;
import kotlinx.serialization.Serializable;
import app.userinfo.db.UserInfoDao;
import app.query.SendStatusUpdate;

@Serializable
public final class UserInfo extends BaseEvent {
	public static final UserInfoCompanion Companion = new UserInfoCompanion();
	public final String userUuid;
	public final int eventVersion;
	public final String appVersion;
	public final String createdAt;
	public final String deviceBrandName;
	public final String deviceModelName;
	public final short recordId;
	public final short installationStatus;
	public final boolean mostRecent;
	public final String oldUserUuid;
	public final String operatingSystemBuildVersion;
	public final String operatingSystemCountry;
	public final String operatingSystemLanguage;
	public final String operatingSystemType;
	public final String operatingSystemVersion;
	public final float randomNumber;
	public final int timezoneOffset;

	// Deserialization constructor: each bit of seenFlags marks a property that was present in the input.
	public UserInfo(
		int seenFlags,
		String userUuid,
		int eventVersion,
		String appVersion,
		String createdAt,
		String deviceBrandName,
		String deviceModelName,
		short recordId,
		short installationStatus,
		boolean mostRecent,
		String oldUserUuid,
		String operatingSystemBuildVersion,
		String operatingSystemCountry,
		String operatingSystemLanguage,
		String operatingSystemType,
		String operatingSystemVersion,
		float randomNumber,
		int timezoneOffset
	) {
		// 131069 is bits 0 to 16 with bit 1 cleared, so every property except eventVersion is
		// required; a record missing only eventVersion passes, while one also missing userUuid
		// (bit 0) is rejected.
		if (131069 != (131069 & seenFlags)) {
			// reports the missing required properties
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFlags, 131069, UserInfoSerializer.descriptor);
			throw null;
		} else {
			this.userUuid = userUuid;
			// An absent eventVersion falls back to 10030000, the same value the database
			// constructor writes.
			if ((seenFlags & 2) == 0) {
				eventVersion = 10030000;
			}

			this.eventVersion = eventVersion;
			this.appVersion = appVersion;
			this.createdAt = createdAt;
			this.deviceBrandName = deviceBrandName;
			this.deviceModelName = deviceModelName;
			this.recordId = recordId;
			this.installationStatus = installationStatus;
			this.mostRecent = mostRecent;
			this.oldUserUuid = oldUserUuid;
			this.operatingSystemBuildVersion = operatingSystemBuildVersion;
			this.operatingSystemCountry = operatingSystemCountry;
			this.operatingSystemLanguage = operatingSystemLanguage;
			this.operatingSystemType = operatingSystemType;
			this.operatingSystemVersion = operatingSystemVersion;
			this.randomNumber = randomNumber;
			this.timezoneOffset = timezoneOffset;
		}
	}

	@Override
	public final int getId() {
		// recordId is widened from short to int, so a negative stored id stays negative.
		return this.recordId;
	}

	@Override
	public final String getEventType() {
		// A constant type tag shared by every UserInfo event.
		return "user_info";
	}

	@Override
	public final void sendCommand(AppDatabase db, ArrayList idList) {
		ArrayList idShorts = new ArrayList<>(idList.size());
		Iterator iterator = idList.iterator();

		while (iterator.hasNext()) {
			// Each id is narrowed to short by truncation, so 70000 becomes 4464; only ids from
			// -32768 to 32767 pass through unchanged.
			idShorts.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
		}

		// A second, separate list with the same values; SendStatusUpdate receives both instances.
		ArrayList idShortsCopy = new ArrayList<>(idList.size());
		Iterator copyIterator = idList.iterator();

		while (copyIterator.hasNext()) {
			idShortsCopy.add(Short.valueOf((short) ((Number) copyIterator.next()).intValue()));
		}

		UserInfoDao queries = db.getUserInfoQueries();
		// SendStatusUpdate runs as the transaction body on the same queries object that later
		// sends the notification.
		queries.transaction(false, new SendStatusUpdate(queries, idShorts, idShortsCopy, 20));
		// Notification happens only after transaction returns, so listeners are not told before
		// the update runs.
		queries.notifyQueries(1978438712, UserInfoEmitter.Companion.getKIND_ONE());
	}

	@Override
	public final void sendPayload(AppDatabase db, ArrayList idList) {
		ArrayList idShorts = new ArrayList<>(idList.size());
		Iterator iterator = idList.iterator();

		while (iterator.hasNext()) {
			idShorts.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
		}

		// Only one narrowed list is built here, and all ids go in a single updateSendStatus call
		// with the status value 2.
		db.getUserInfoQueries().updateSendStatus((short) 2, idShorts);
	}

	@Override
	public final boolean equals(Object other) {
		// Strings compare with Objects.equals and randomNumber with Float.compare, which counts
		// NaN as equal to NaN and 0.0f as different from -0.0f, matching Float.hashCode below.
		if (this == other) {
			return true;
		} else if (!(other instanceof UserInfo)) {
			return false;
		} else {
			UserInfo that = (UserInfo) other;
			if (!Objects.equals(this.userUuid, that.userUuid)) {
				return false;
			} else if (this.eventVersion != that.eventVersion) {
				return false;
			} else if (!Objects.equals(this.appVersion, that.appVersion)) {
				return false;
			} else if (!Objects.equals(this.createdAt, that.createdAt)) {
				return false;
			} else if (!Objects.equals(this.deviceBrandName, that.deviceBrandName)) {
				return false;
			} else if (!Objects.equals(this.deviceModelName, that.deviceModelName)) {
				return false;
			} else if (this.recordId != that.recordId) {
				return false;
			} else if (this.installationStatus != that.installationStatus) {
				return false;
			} else if (this.mostRecent != that.mostRecent) {
				return false;
			} else if (!Objects.equals(this.oldUserUuid, that.oldUserUuid)) {
				return false;
			} else if (!Objects.equals(this.operatingSystemBuildVersion, that.operatingSystemBuildVersion)) {
				return false;
			} else if (!Objects.equals(this.operatingSystemCountry, that.operatingSystemCountry)) {
				return false;
			} else if (!Objects.equals(this.operatingSystemLanguage, that.operatingSystemLanguage)) {
				return false;
			} else if (!Objects.equals(this.operatingSystemType, that.operatingSystemType)) {
				return false;
			} else if (!Objects.equals(this.operatingSystemVersion, that.operatingSystemVersion)) {
				return false;
			} else {
				return Float.compare(this.randomNumber, that.randomNumber) == 0
					? this.timezoneOffset == that.timezoneOffset
					: false;
			}
		}
	}

	@Override
	public final int hashCode() {
		// userUuid, appVersion, createdAt, both device names and the four other operating system
		// fields are read without a null check; only oldUserUuid and operatingSystemBuildVersion
		// map null to 0.
		int result = (this.userUuid.hashCode() * 31 + this.eventVersion) * 31;
		result = (result + this.appVersion.hashCode()) * 31;
		result = (result + this.createdAt.hashCode()) * 31;
		result = (result + this.deviceBrandName.hashCode()) * 31;
		result = (result + this.deviceModelName.hashCode()) * 31;
		result = (result + this.recordId) * 31;
		result = (result + this.installationStatus) * 31;
		result = (result + (this.mostRecent ? 1231 : 1237)) * 31;
		String oldUserUuid = this.oldUserUuid;
		result = (result + (oldUserUuid == null ? 0 : oldUserUuid.hashCode())) * 31;
		String buildVersion = this.operatingSystemBuildVersion;
		result = (result + (buildVersion != null ? buildVersion.hashCode() : 0)) * 31;
		result = (result + this.operatingSystemCountry.hashCode()) * 31;
		result = (result + this.operatingSystemLanguage.hashCode()) * 31;
		result = (result + this.operatingSystemType.hashCode()) * 31;
		result = (result + this.operatingSystemVersion.hashCode()) * 31;
		result = (result + Float.hashCode(this.randomNumber)) * 31;
		return result + this.timezoneOffset;
	}

	@Override
	public final String toString() {
		// The text starts with UserInfoKt( and labels recordId as id, so it does not mirror the
		// property names exactly.
		StringBuilder builder = new StringBuilder("UserInfoKt(userUuid=");
		builder.append(this.userUuid);
		builder.append(", eventVersion=");
		builder.append(this.eventVersion);
		builder.append(", appVersion=");
		builder.append(this.appVersion);
		builder.append(", createdAt=");
		builder.append(this.createdAt);
		builder.append(", deviceBrandName=");
		builder.append(this.deviceBrandName);
		builder.append(", deviceModelName=");
		builder.append(this.deviceModelName);
		builder.append(", id=");
		builder.append(this.recordId);
		builder.append(", installationStatus=");
		builder.append(this.installationStatus);
		builder.append(", mostRecent=");
		builder.append(this.mostRecent);
		builder.append(", oldUserUuid=");
		builder.append(this.oldUserUuid);
		builder.append(", operatingSystemBuildVersion=");
		builder.append(this.operatingSystemBuildVersion);
		builder.append(", operatingSystemCountry=");
		builder.append(this.operatingSystemCountry);
		builder.append(", operatingSystemLanguage=");
		builder.append(this.operatingSystemLanguage);
		builder.append(", operatingSystemType=");
		builder.append(this.operatingSystemType);
		builder.append(", operatingSystemVersion=");
		builder.append(this.operatingSystemVersion);
		builder.append(", randomNumber=");
		builder.append(this.randomNumber);
		builder.append(", timezoneOffset=");
		builder.append(this.timezoneOffset);
		builder.append(")");
		return builder.toString();
	}

	/**
	 * Copies each column of the database row one for one, except userUuid, which comes from the
	 * argument, and eventVersion, which is fixed.
	 */
	public UserInfo(app.userinfo.db.UserInfo userInfo, String userUuid) {
		super(0);
		this.userUuid = userUuid;
		this.eventVersion = 10030000;
		this.appVersion = userInfo.appVersion;
		this.createdAt = userInfo.createdAt;
		this.deviceBrandName = userInfo.deviceBrandName;
		this.deviceModelName = userInfo.deviceModelName;
		this.recordId = userInfo.id;
		this.installationStatus = userInfo.installationStatus;
		this.mostRecent = userInfo.mostRecent;
		this.oldUserUuid = userInfo.oldUserUuid;
		this.operatingSystemBuildVersion = userInfo.operatingSystemBuildVersion;
		this.operatingSystemCountry = userInfo.operatingSystemCountry;
		this.operatingSystemLanguage = userInfo.operatingSystemLanguage;
		this.operatingSystemType = userInfo.operatingSystemType;
		this.operatingSystemVersion = userInfo.operatingSystemVersion;
		this.randomNumber = userInfo.randomNumber;
		this.timezoneOffset = userInfo.timezoneOffset;
	}
}
