/*
 * Holds one Address table row as an immutable value with ten columns. The constructor rejects
 * nulls in the five required text columns. equals compares every column, and hashCode folds the
 * same ten fields into one int with multiplier 31. toString prints them under their database
 * column names, so two objects built from identical column values are equal and print alike.
 */
package address.db;

import app.database.Callbacks;
import app.database.Checks;

public final class Address {
    public final short id;

    public final String city;

    public final String countryCode;

    public final String createdAt;

    public final String state;

    public final String street;

    public final String street2;

    public final String zip;

    public final short sendStatus;

    public final short tryToSendCount;

    /**
     * Only city, country_code, created_at, street and zip are checked, so state and street2 may be
     * null. Each check is labelled with the column name rather than the field name, and all checks
     * run before any field is assigned.
     */
    public Address(short id, String city, String countryCode, String createdAt, String state, String street, String street2, String zip, short sendStatus, short tryToSendCount) {
        Checks.requireNotNull("city", (Object)city);
        Checks.requireNotNull("country_code", (Object)countryCode);
        Checks.requireNotNull("created_at", (Object)createdAt);
        Checks.requireNotNull("street", (Object)street);
        Checks.requireNotNull("zip", (Object)zip);
        this.id = id;
        this.city = city;
        this.countryCode = countryCode;
        this.createdAt = createdAt;
        this.state = state;
        this.street = street;
        this.street2 = street2;
        this.zip = zip;
        this.sendStatus = sendStatus;
        this.tryToSendCount = tryToSendCount;
    }

    /**
     * Shorts are compared with != and strings through Checks.areEqual. The first differing field
     * returns false, so field order changes only how soon a mismatch is found, not the result.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Address)) return false;
        Address that = (Address)other;
        if (this.id != that.id) return false;
        if (!Checks.areEqual((Object)this.city, (Object)that.city)) return false;
        if (!Checks.areEqual((Object)this.countryCode, (Object)that.countryCode)) return false;
        if (!Checks.areEqual((Object)this.createdAt, (Object)that.createdAt)) return false;
        if (!Checks.areEqual((Object)this.state, (Object)that.state)) return false;
        if (!Checks.areEqual((Object)this.street, (Object)that.street)) return false;
        if (!Checks.areEqual((Object)this.street2, (Object)that.street2)) return false;
        if (!Checks.areEqual((Object)this.zip, (Object)that.zip)) return false;
        if (this.sendStatus != that.sendStatus) return false;
        return this.tryToSendCount == that.tryToSendCount;
    }

    /**
     * Starts from id times 31 and then folds in each field in declaration order. The nullable
     * state and street2 are hashed inline, with null counting as 0, and added to the running value
     * before the next multiply by 31. The required strings go through Callbacks.addHash.
     */
    public int hashCode() {
        int result = Callbacks.addHash(this.city, this.id * 31, 31);
        result = Callbacks.addHash(this.countryCode, result, 31);
        result = Callbacks.addHash(this.createdAt, result, 31);
        String state = this.state;
        int stateHash = state == null ? 0 : state.hashCode();
        result = Callbacks.addHash(this.street, (result + stateHash) * 31, 31);
        String street2 = this.street2;
        int street2Hash = street2 == null ? 0 : street2.hashCode();
        result = Callbacks.addHash(this.zip, (result + street2Hash) * 31, 31);
        result = (result + this.sendStatus) * 31;
        // The last field, tryToSendCount, is added without a trailing multiply.
        return (int)this.tryToSendCount + result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Address(id=");
        builder.append(this.id);
        builder.append(", city=");
        builder.append(this.city);
        builder.append(", country_code=");
        builder.append(this.countryCode);
        builder.append(", created_at=");
        builder.append(this.createdAt);
        builder.append(", state=");
        builder.append(this.state);
        builder.append(", street=");
        builder.append(this.street);
        builder.append(", street_2=");
        builder.append(this.street2);
        builder.append(", zip=");
        builder.append(this.zip);
        builder.append(", send_status=");
        builder.append(this.sendStatus);
        builder.append(", try_to_send_count=");
        builder.append(this.tryToSendCount);
        builder.append(')');
        return builder.toString();
    }
}
