/*
 * A location event record that kotlinx.serialization can rebuild, and that can also be built from
 * a database row for a given user. The mask constructor serves deserialization, and the row
 * constructor serves local conversion. Both set eventVersion to 10010000 unless the serialized
 * input carries its own value. The BaseEvent overrides report the id and event type key. They also
 * pass id lists to the geo-location queries of AppDatabase to change send status.
 */
package app.model;

import app.di2.AppDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.db.geo.GeoLocationEmitter;
import app.query.SendStatusUpdate;
import java.util.ArrayList;

@kotlinx.serialization.Serializable
public final class GeoLocation extends BaseEvent {
    public static final GeoLocationCompanion Companion = new GeoLocationCompanion();
    public final String userUuid;
    public final int eventVersion;
    public final short accuracy;
    public final String city;
    public final String country;
    public final String createdAt;
    public final String district;
    public final int id;
    public final int latitude;
    public final int longitude;
    public final String stateProv;
    public final short userInfoId;

    /**
     * seen has bit n set for each field read, in declaration order, from userUuid at bit 0 to
     * userInfoId at bit 11.
     */
    public GeoLocation(int seen, String userUuid, int eventVersion, short accuracy, String city, String country, String createdAt, String district, int id, int latitude, int longitude, String stateProv, short userInfoId) {
        super();
        // 4093 sets every bit except bit 1, so every field except eventVersion is required. For
        // example, seen 4095 or 4093 passes, while 4092 lacks userUuid and throws.
        if (4093 != (seen & 4093)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 4093, GeoLocationSerializer.descriptor);
            throw null;
        }
        this.userUuid = userUuid;
        if ((seen & 2) == 0) {
            // An absent eventVersion takes the same value that the row constructor always sets.
            this.eventVersion = 10010000;
        } else {
            this.eventVersion = eventVersion;
        }
        this.accuracy = accuracy;
        this.city = city;
        this.country = country;
        this.createdAt = createdAt;
        this.district = district;
        this.id = id;
        this.latitude = latitude;
        this.longitude = longitude;
        this.stateProv = stateProv;
        this.userInfoId = userInfoId;
    }

    @Override // app.model.BaseEvent
    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeoLocation)) {
            return false;
        }
        GeoLocation geoLocation = (GeoLocation) obj;
        // Nullable strings are compared through areEqual, which treats two nulls as equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.userUuid, geoLocation.userUuid) && this.eventVersion == geoLocation.eventVersion && this.accuracy == geoLocation.accuracy && kotlin.jvm.internal.Intrinsics.areEqual(this.city, geoLocation.city) && kotlin.jvm.internal.Intrinsics.areEqual(this.country, geoLocation.country) && kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, geoLocation.createdAt) && kotlin.jvm.internal.Intrinsics.areEqual(this.district, geoLocation.district) && this.id == geoLocation.id && this.latitude == geoLocation.latitude && this.longitude == geoLocation.longitude && kotlin.jvm.internal.Intrinsics.areEqual(this.stateProv, geoLocation.stateProv) && this.userInfoId == geoLocation.userInfoId;
    }

    @Override
    public final int hashCode() {
        // userUuid and createdAt are hashed directly, so they must be non-null. city, country,
        // district and stateProv may be null, and a null adds 0.
        int result = ((((this.userUuid.hashCode() * 31) + this.eventVersion) * 31) + this.accuracy) * 31;
        String city = this.city;
        int cityHash = (result + (city == null ? 0 : city.hashCode())) * 31;
        String country = this.country;
        int createdAtHash = ((cityHash + (country == null ? 0 : country.hashCode())) * 31 + this.createdAt.hashCode()) * 31;
        String district = this.district;
        int longitudeHash = ((((((createdAtHash + (district == null ? 0 : district.hashCode())) * 31) + this.id) * 31) + this.latitude) * 31 + this.longitude) * 31;
        String stateProv = this.stateProv;
        return ((longitudeHash + (stateProv != null ? stateProv.hashCode() : 0)) * 31) + this.userInfoId;
    }

    @Override
    public final String toString() {
        return new StringBuilder("GeoLocationKt(userUuid=").append(this.userUuid).append(", eventVersion=").append(this.eventVersion)
                .append(", accuracy=").append(this.accuracy).append(", city=").append(this.city).append(", country=").append(this.country)
                .append(", createdAt=").append(this.createdAt).append(", district=").append(this.district).append(", id=").append(this.id)
                .append(", latitude=").append(this.latitude).append(", longitude=").append(this.longitude).append(", stateProv=").append(this.stateProv)
                .append(", userInfoId=").append(this.userInfoId).append(")").toString();
    }

    @Override // app.model.BaseEvent
    public final String getEventType() {
        return "geo_location";
    }

    /**
     * Copies every row field except eventVersion, which is fixed. createdAt is checked for null,
     * while city, country, district and stateProv pass through even when null.
     */
    public GeoLocation(app.db.geo.GeoLocation databaseEvent, String userUuid) {
        super(0);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(databaseEvent, "databaseEvent");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        String createdAt = databaseEvent.createdAt;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        this.userUuid = userUuid;
        this.eventVersion = 10010000;
        this.accuracy = databaseEvent.accuracy;
        this.city = databaseEvent.city;
        this.country = databaseEvent.country;
        this.createdAt = createdAt;
        this.district = databaseEvent.district;
        this.id = databaseEvent.id;
        this.latitude = databaseEvent.latitude;
        this.longitude = databaseEvent.longitude;
        this.stateProv = databaseEvent.stateProv;
        this.userInfoId = databaseEvent.userInfoId;
    }

    @Override // app.model.BaseEvent
    public final void sendPayload(AppDatabase appDatabase, ArrayList ids) {
        // Passes status 2 and the id list, unchanged as ints, to the geo-location queries in a
        // single call.
        appDatabase.getGeoLocationQueries().updateSendStatus((short) 2, ids);
    }

    @Override // app.model.BaseEvent
    public final void sendCommand(AppDatabase appDatabase, ArrayList ids) {
        AfterTreatmentQueries afterTreatmentQueries = appDatabase.getGeoLocationQueries();
        // getClass() throws a NullPointerException here if the queries object is null, before any
        // transaction starts.
        afterTreatmentQueries.getClass();
        // The same id list is passed as both list arguments of SendStatusUpdate, which runs inside
        // a transaction on the same queries object.
        afterTreatmentQueries.transaction(false, new SendStatusUpdate(afterTreatmentQueries, ids, ids, 3));
        // Listeners are notified only after the transaction call has returned.
        afterTreatmentQueries.notifyQueries(-151816960, GeoLocationEmitter.VARIANT_THREE);
    }
}
