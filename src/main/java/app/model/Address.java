/*
 * Holds one address as a serializable event and reports its send state back to the database.
 * Objects are built in two ways: by the generated serializer, which passes a bitmask of the fields
 * it read, or from a database row plus a user UUID. Both paths give eventVersion the same value
 * when none is supplied. After a batch is sent, sendPayload and sendCommand turn the batch's
 * integer ids into shorts and pass them to the address queries object from AppDatabase. equals,
 * hashCode and toString cover all ten fields in one order, and hashCode treats state and street2
 * as the fields that may be null.
 */
package app.model;

import java.util.ArrayList;
import java.util.Iterator;
import app.di2.AppDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import address.db.TableNameEmitter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import app.query.SendStatusUpdate;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Address extends BaseEvent {
    public static final ScreenSerializerCompanion Companion = new ScreenSerializerCompanion();
    public final String city;
    public final String countryCode;
    public final String createdAt;
    /**
     * Schema version stamped on each event; both constructors fall back to 10010000 when no value
     * is given.
     */
    public final int eventVersion;
    /**
     * Row id kept as a short; getId widens it to int, so a negative short stays negative.
     */
    public final short id;
    /**
     * May be null: hashCode maps a null state to 0, and the row constructor copies it without a
     * null check.
     */
    public final String state;
    public final String street;
    /**
     * May be null, handled like state in hashCode and in the row constructor.
     */
    public final String street2;
    public final String userUuid;
    public final String zip;

    /**
     * Constructor used by the generated serializer; bit n of i is set when element n was read, in
     * parameter order from userUuid (bit 0) to zip (bit 9).
     */
    public Address(int i, String userUuid, int eventVersion, String city, String string, String str, short s, String state, String street, String street2, String zip) {
        super();
        // 1021 is binary 1111111101, every bit except bit 1, so all fields except eventVersion
        // must be present. For example, i = 1021 passes and takes the default version, while i =
        // 1020 (no userUuid) throws a missing field exception.
        if (1021 != (i & 1021)) {
            PluginExceptionsKt.throwMissingFieldException(i, 1021, AddressSerializer.descriptor);
            throw null;
        }
        this.userUuid = userUuid;
        // A clear bit 1 means the input had no eventVersion, so the row constructor's constant is
        // used; with i = 1023 the decoded value is kept.
        this.eventVersion = (i & 2) == 0 ? 10010000 : eventVersion;
        this.city = city;
        this.countryCode = string;
        this.createdAt = str;
        this.id = s;
        this.state = state;
        this.street = street;
        this.street2 = street2;
        this.zip = zip;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final String getEventType() {
        // Type tag returned for every address event.
        return "address";
    }

    @Override
    public final void sendCommand(AppDatabase database, ArrayList sendingIds) {
        // The id list is built twice for SendStatusUpdate's two parameters. The int-to-short cast
        // wraps any id above 32767.
        ArrayList<Short> idList1 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sendingIds, 10));
        Iterator<Integer> iterator = sendingIds.iterator();
        while (iterator.hasNext()) {
            idList1.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }
        ArrayList<Short> idList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sendingIds, 10));
        Iterator<Integer> iterator2 = sendingIds.iterator();
        while (iterator2.hasNext()) {
            idList2.add(Short.valueOf((short) ((Number) iterator2.next()).intValue()));
        }
        AfterTreatmentQueries queries = database.getAddressQueries();
        // getClass on a null reference throws NullPointerException, so a missing queries object
        // fails here, before the transaction starts.
        queries.getClass();
        // Both short lists and the value 24 go to SendStatusUpdate, which is run through
        // transaction with false as the first argument.
        queries.transaction(false, new SendStatusUpdate(queries, idList1, idList2, 24));
        // Listeners are notified only after transaction returns; if the transaction throws, this
        // call is never reached.
        queries.notifyQueries(2144793540, TableNameEmitter.plainEmitter);
    }

    @Override
    public final void sendPayload(AppDatabase database, ArrayList sendingIds) {
        // Converts the ids the same way sendCommand does, but builds one list and makes no
        // transaction or notify call here.
        ArrayList<Short> idList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sendingIds, 10));
        Iterator<Integer> iterator = sendingIds.iterator();
        while (iterator.hasNext()) {
            idList.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }
        // Passes status value 2 and the converted ids to updateSendStatus; an empty sendingIds
        // gives an empty list.
        database.getAddressQueries().updateSendStatus((short) 2, idList);
    }

    @Override
    public final String toString() {
        // The label reads AddressKt, and fields follow the constructor order; a null state or
        // street2 prints as null.
        StringBuilder k = new StringBuilder("AddressKt(userUuid=");
        k.append(this.userUuid);
        k.append(", eventVersion=");
        k.append(this.eventVersion);
        k.append(", city=");
        k.append(this.city);
        k.append(", countryCode=");
        k.append(this.countryCode);
        k.append(", createdAt=");
        k.append(this.createdAt);
        k.append(", id=");
        k.append((int) this.id);
        k.append(", state=");
        k.append(this.state);
        k.append(", street=");
        k.append(this.street);
        k.append(", street2=");
        k.append(this.street2);
        k.append(", zip=");
        return k.append(this.zip).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier chain over the fields in the same order equals compares them, so
        // equal objects hash alike. Only state and street2 are null-guarded; any other null field
        // throws NullPointerException here.
        int hashCode = this.userUuid.hashCode();
        int cityHash = ((((hashCode * 31) + this.eventVersion) * 31 + this.city.hashCode()) * 31);
        int countryCodeHash = ((cityHash + this.countryCode.hashCode()) * 31);
        // id is widened from short and added like an int, so a negative id adds a negative term;
        // int overflow wraps, which hashing tolerates.
        int idHash = (((countryCodeHash + this.createdAt.hashCode()) * 31) + this.id) * 31;
        String state = this.state;
        // A null state contributes 0 to its slot, the same value a missing street2 gives below.
        int stateHash = (idHash + (state == null ? 0 : state.hashCode())) * 31;
        int streetHash = ((stateHash + this.street.hashCode()) * 31);
        String street2 = this.street2;
        int street2Hash = (streetHash + (street2 != null ? street2.hashCode() : 0)) * 31;
        return this.zip.hashCode() + street2Hash;
    }

    @Override
    public final boolean equals(Object other) {
        // The identity check comes first, then the type check, then the fields in hashCode order;
        // Intrinsics.areEqual treats two nulls as equal, which matters for state and street2.
        if (this == other) {
            return true;
        }
        if (!(other instanceof Address)) {
            return false;
        }
        Address address = (Address) other;
        if (!Intrinsics.areEqual(this.userUuid, address.userUuid)) {
            return false;
        }
        if (this.eventVersion != address.eventVersion) {
            return false;
        }
        if (!Intrinsics.areEqual(this.city, address.city)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, address.countryCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, address.createdAt)) {
            return false;
        }
        if (this.id != address.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, address.state)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street, address.street)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.street2, address.street2)) {
            return false;
        }
        return Intrinsics.areEqual(this.zip, address.zip);
    }

    /**
     * Builds the event from a database row. It rejects a null row, user UUID or any of the five
     * required strings before assigning anything, while state and street2 are copied as they are.
     */
    public Address(address.db.Address address, String userUuid) {
        super(0);
        Intrinsics.checkNotNullParameter(address, "databaseEvent");
        Intrinsics.checkNotNullParameter(userUuid, "userUuid");
        String city = address.city;
        Intrinsics.checkNotNullParameter(city, "city");
        String countryCode = address.countryCode;
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        String createdAt = address.createdAt;
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        String street = address.street;
        Intrinsics.checkNotNullParameter(street, "street");
        String zip = address.zip;
        Intrinsics.checkNotNullParameter(zip, "zip");
        this.userUuid = userUuid;
        // The same constant the serializer constructor uses when bit 1 is clear.
        this.eventVersion = 10010000;
        this.city = city;
        this.countryCode = countryCode;
        this.createdAt = createdAt;
        this.id = address.id;
        this.state = address.state;
        this.street = street;
        this.street2 = address.street2;
        this.zip = zip;
    }
}
