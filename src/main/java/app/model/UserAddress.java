/*
 * Immutable postal address with value equality, hashing and a readable toString over six fields.
 * The constructor takes five of them, and state is always null for objects built here.
 */
package app.model;


import helpers.Callbacks;
import kotlin.jvm.internal.Intrinsics;

import format.CursorColumns;

public final class UserAddress {
    public final String city;
    public final String countryCode;
    public final String state;
    public final String street;
    public final String street2;
    public final String zip;

    /**
     * countryCode must be non-null and throws otherwise; city, street, street2 and zip are stored
     * as given.
     */
    public UserAddress(String city, String countryCode, String street, String street2, String zip) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.city = city;
        this.countryCode = countryCode;
        this.street = street;
        this.street2 = street2;
        this.zip = zip;
        this.state = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAddress)) {
            return false;
        }
        UserAddress userAddress = (UserAddress) obj;
        // Compares all six fields with null-tolerant equality, so two addresses with null in the
        // same fields still match.
        if (!Intrinsics.areEqual(this.city, userAddress.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, userAddress.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, userAddress.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, userAddress.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street2, userAddress.street2)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.zip, userAddress.zip)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The running value is multiplied by 31 between fields, in the order city, countryCode,
        // state, street, street2, zip, and a null state or street2 counts as 0.
        int hashString = Callbacks.hashString(this.countryCode, this.city.hashCode() * 31, 31);
        String state = this.state;
        int hashString2 = Callbacks.hashString(this.street, (hashString + (state == null ? 0 : state.hashCode())) * 31, 31);
        String street2 = this.street2;
        return this.zip.hashCode() + ((hashString2 + (street2 != null ? street2.hashCode() : 0)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UserAddress(city=");
        sb.append(this.city);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", street=");
        sb.append(this.street);
        sb.append(", street2=");
        sb.append(this.street2);
        sb.append(", zip=");
        // The shared helper appends the zip and the closing parenthesis to finish the text.
        return CursorColumns.appendAndFinish(sb, this.zip, ")");
    }
}
