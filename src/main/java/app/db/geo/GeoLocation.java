/*
 * Immutable value object for one GeoLocation table row, holding its thirteen columns as public
 * final fields. Equality and hashing cover every field, so two instances built from the same row
 * are interchangeable in sets or as map keys. toString prints each field under its snake_case
 * column name.
 */
package app.db.geo;

import app.database.Checks;

/**
 * Single geo location in db
 */
public final class GeoLocation {
    public final int id;
    public final short accuracy;
    public final String city;
    public final String country;
    public final String createdAt;
    public final String district;
    public final int latitude;
    public final int longitude;
    public final String stateProv;
    public final short userInfoId;
    public final String ipAddress;
    public final short sendStatus;
    public final short tryToSendCount;

    /**
     * Parameters follow the same order as the columns in the SELECT lists of this package's
     * queries, from id through try_to_send_count, so keep the two in step when adding a column.
     */
    public GeoLocation(int id, short accuracy, String city, String country, String created_at, String district, int latitude, int longitude, String state_prov, short user_info__id, String ip_address, short send_status, short try_to_send_count) {
        this.id = id;
        this.accuracy = accuracy;
        this.city = city;
        this.country = country;
        this.createdAt = created_at;
        this.district = district;
        this.latitude = latitude;
        this.longitude = longitude;
        this.stateProv = state_prov;
        this.userInfoId = user_info__id;
        this.ipAddress = ip_address;
        this.sendStatus = send_status;
        this.tryToSendCount = try_to_send_count;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeoLocation)) {
            return false;
        }
        GeoLocation geoLocation = (GeoLocation) other;
        // All thirteen fields must match: strings go through Checks.areEqual and numbers use ==. A
        // new field must be added here and in hashCode together so that equal objects still hash
        // alike.
        if (this.id == geoLocation.id && this.accuracy == geoLocation.accuracy && Checks.areEqual(this.city, geoLocation.city) && Checks.areEqual(this.country, geoLocation.country) && Checks.areEqual(this.createdAt, geoLocation.createdAt) && Checks.areEqual(this.district, geoLocation.district) && this.latitude == geoLocation.latitude && this.longitude == geoLocation.longitude && Checks.areEqual(this.stateProv, geoLocation.stateProv) && this.userInfoId == geoLocation.userInfoId && Checks.areEqual(this.ipAddress, geoLocation.ipAddress) && this.sendStatus == geoLocation.sendStatus && this.tryToSendCount == geoLocation.tryToSendCount) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // The hash is a 31-multiplier chain over the fields in declaration order, and each
        // nullable string adds 0 when null. Example: id 2 and accuracy 5 give (2*31+5)*31 = 2077
        // before city is added.
        int result = ((this.id * 31) + this.accuracy) * 31;
        String str = this.city;
        int i = 0;
        int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.country;
        // createdAt is hashed without a null check, so hashCode needs a non-null createdAt even
        // though equals accepts null there.
        int hashCode2 = (((hashCode + (str2 == null ? 0 : str2.hashCode())) * 31) + this.createdAt.hashCode()) * 31;
        String str3 = this.district;
        int hashCode3 = (((((hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31) + this.latitude) * 31) + this.longitude) * 31;
        String str4 = this.stateProv;
        int hashCode4 = ((hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31) + this.userInfoId;
        String str5 = this.ipAddress;
        // i stays 0 for a null ipAddress, matching how the other strings handle null.
        if (str5 != null) {
            i = str5.hashCode();
        }
        return (((((hashCode4 * 31) + i) * 31) + this.sendStatus) * 31) + this.tryToSendCount;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Labels use the snake_case column names rather than the field names.
        sb.append("GeoLocation(id=");
        sb.append(this.id);
        sb.append(", accuracy=");
        sb.append(this.accuracy);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", created_at=");
        sb.append(this.createdAt);
        sb.append(", district=");
        sb.append(this.district);
        sb.append(", latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", state_prov=");
        sb.append(this.stateProv);
        sb.append(", user_info__id=");
        sb.append(this.userInfoId);
        sb.append(", ip_address=");
        sb.append(this.ipAddress);
        sb.append(", send_status=");
        sb.append(this.sendStatus);
        sb.append(", try_to_send_count=");
        sb.append(this.tryToSendCount);
        sb.append(')');
        return sb.toString();
    }
}
