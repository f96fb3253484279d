/*
 * Serializable location record holding coordinates, country, region, city and district names, and
 * an optional accuracy. LocalGeolocationSerializer calls the seen-mask constructor after decoding;
 * it demands the first five fields and fills defaults for the last two. equals, hashCode and
 * toString all leave accuracy out, so two records that differ only in accuracy are equal.
 */
package app.survey3;

import java.util.Objects;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class LocalGeolocation {
    public final float latitude;
    public final float longitude;
    public final String country;
    public final String region;
    public final String city;
    public final String district;
    /**
     * Not final and not part of equality; it defaults to 0 when absent from the input.
     */
    public short accuracy;

    public static final LocalGeolocationCompanion Companion = new LocalGeolocationCompanion();


    @Override
    public boolean equals(Object Object) {
        if (this == Object) {
            return true;
        }
        if (!(Object instanceof LocalGeolocation)) {
            return false;
        }
        LocalGeolocation geolocation = (LocalGeolocation) Object;
        // Float.compare treats NaN as equal to NaN, and treats 0.0f as different from -0.0f,
        // unlike ==.
        return Float.compare(this.latitude, geolocation.latitude) == 0 && Float.compare(this.longitude, geolocation.longitude) == 0 && Objects.equals(this.country, geolocation.country) && Objects.equals(this.region, geolocation.region) && Objects.equals(this.city, geolocation.city) && Objects.equals(this.district, geolocation.district);
    }

    @Override
    public int hashCode() {
        // Multiply-by-31 chain over six fields. Each string's hashCode is called, so those fields
        // must be non-null here.
        return this.district.hashCode() + (this.city.hashCode() + (this.region.hashCode() + (this.country.hashCode() + (Float.hashCode(this.longitude) + Float.floatToIntBits(this.latitude) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LocalGeolocation(latitude=");
        sb.append(this.latitude);
        sb.append(", longitude=");
        sb.append(this.longitude);
        sb.append(", country=");
        sb.append(this.country);
        sb.append(", region=");
        sb.append(this.region);
        sb.append(", city=");
        sb.append(this.city);
        sb.append(", district=");
        return sb.append(this.district).append(")").toString();
    }

    public LocalGeolocation(int seen, float latitude, float longitude, String country, String region, String city, String district, short accuracy) {
        // Mask 31 covers bits 1, 2, 4, 8 and 16, which stand for latitude through city. If any is
        // missing, for example seen = 15 without city, a missing-field exception is thrown.
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, LocalGeolocationSerializer.descriptor);
            throw null;
        }
        this.latitude = latitude;
        this.longitude = longitude;
        this.country = country;
        this.region = region;
        this.city = city;
        // Optional fields: seen = 95 (31 | 64), for example, keeps the given accuracy but sets
        // district to the empty string.
        if ((seen & 32) == 0) {
            this.district = "";
        } else {
            this.district = district;
        }
        if ((seen & 64) == 0) {
            this.accuracy = 0;
        } else {
            this.accuracy = accuracy;
        }
    }

}
