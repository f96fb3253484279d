/*
 * Represents one snapshot of a device's internal counters, error counts and per-treatment
 * statistics as a serializable event of type internal_memory. Instances come either from a decoded
 * stream (the bitmask constructor) or from a stored InternalMemoryRow plus a user UUID.
 * sendCommand and sendPayload convert event ids to shorts and update their send status through the
 * internal-memory queries of AppDatabase. equals, hashCode and toString cover all 41 fields of
 * this class, in declaration order.
 */
package app.model;

import app.di2.AppDatabase;
import app.db.mapping2.AfterTreatmentQueries;
import app.device.memory.InternalMemoryRow;
import app.device.memory.MemoryEmitter;
import app.query.SendStatusUpdate;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Carries 41 serialized fields. Elements 0 to 31 are tracked in seen0 and elements 32 to 40 in
 * seen1.
 */
@Serializable
public final class InternalMemory extends BaseEvent {
    public static final InternalMemoryCompanion Companion = new InternalMemoryCompanion();
    public final String userUuid;
    public final int eventVersion;
    /**
     * The only nullable field. The non-String fields other than this one are primitives and cannot
     * be null.
     */
    public final Short blacklisted;
    public final int counterBoots;
    public final int counterFinishedTreatments;
    public final short counterReprog;
    public final int counterWatchdog;
    public final String createdAt;
    public final short errorHeatingElement;
    public final short errorOverTemperature;
    public final short errorTempSwitch;
    public final short errorTemperatureSensor;
    public final int flashWriteCounter;
    public final short id;
    public final short maxTemperature;
    public final short serialNumberId;
    public final int treatment00Counter;
    public final short treatment00MaxT;
    public final int treatment01Counter;
    public final short treatment01MaxT;
    public final int treatment02Counter;
    public final short treatment02MaxT;
    public final int treatment03Counter;
    public final short treatment03MaxT;
    public final int treatment04Counter;
    public final short treatment04MaxT;
    public final int treatment05Counter;
    public final short treatment05MaxT;
    public final int treatment06Counter;
    public final short treatment06MaxT;
    public final int treatment07Counter;
    public final short treatment07MaxT;
    public final int treatment08Counter;
    public final short treatment08MaxT;
    public final int treatment09Counter;
    public final short treatment09MaxT;
    public final int treatment10Counter;
    public final short treatment10MaxT;
    public final int treatment11Counter;
    public final short treatment11MaxT;
    public final short userInfoId;

    /**
     * Takes two presence masks, because 41 elements do not fit in one 32-bit int. Bit i of seen0
     * stands for element i, and bit i-32 of seen1 stands for element i from 32 onward.
     */
    public InternalMemory(int seen0, int seen1, String userUuid, int eventVersion, Short blacklisted, int counterBoots, int counterFinishedTreatments, short counterReprog, int counterWatchdog, String createdAt, short errorHeatingElement, short errorOverTemperature, short errorTempSwitch, short errorTemperatureSensor, int flashWriteCounter, short id, short maxTemperature, short serialNumberId, int treatment00Counter, short treatment00MaxT, int treatment01Counter, short treatment01MaxT, int treatment02Counter, short treatment02MaxT, int treatment03Counter, short treatment03MaxT, int treatment04Counter, short treatment04MaxT, int treatment05Counter, short treatment05MaxT, int treatment06Counter, short treatment06MaxT, int treatment07Counter, short treatment07MaxT, int treatment08Counter, short treatment08MaxT, int treatment09Counter, short treatment09MaxT, int treatment10Counter, short treatment10MaxT, int treatment11Counter, short treatment11MaxT, short userInfoId) {
        // every field except event_version (bit 1) is required
        if (((-3 != (seen0 & -3) ? 1 : 0) | (511 == (seen1 & 511) ? 0 : 1)) != 0) {
            PluginExceptionsKt.throwArrayMissingFieldException(new int[]{seen0, seen1}, new int[]{-3, 511}, InternalMemorySerializer.descriptor);
            // The helper throws a missing-field exception, and this statement ends the branch so
            // the final fields need no assignment on this path.
            throw null;
        } else {
            this.userUuid = userUuid;
            // An absent event_version falls back to 10010000, the same value the row-based
            // constructor always uses.
            if ((seen0 & 2) == 0) {
                eventVersion = 10010000;
            }

            this.eventVersion = eventVersion;
            this.blacklisted = blacklisted;
            this.counterBoots = counterBoots;
            this.counterFinishedTreatments = counterFinishedTreatments;
            this.counterReprog = counterReprog;
            this.counterWatchdog = counterWatchdog;
            this.createdAt = createdAt;
            this.errorHeatingElement = errorHeatingElement;
            this.errorOverTemperature = errorOverTemperature;
            this.errorTempSwitch = errorTempSwitch;
            this.errorTemperatureSensor = errorTemperatureSensor;
            this.flashWriteCounter = flashWriteCounter;
            this.id = id;
            this.maxTemperature = maxTemperature;
            this.serialNumberId = serialNumberId;
            this.treatment00Counter = treatment00Counter;
            this.treatment00MaxT = treatment00MaxT;
            this.treatment01Counter = treatment01Counter;
            this.treatment01MaxT = treatment01MaxT;
            this.treatment02Counter = treatment02Counter;
            this.treatment02MaxT = treatment02MaxT;
            this.treatment03Counter = treatment03Counter;
            this.treatment03MaxT = treatment03MaxT;
            this.treatment04Counter = treatment04Counter;
            this.treatment04MaxT = treatment04MaxT;
            this.treatment05Counter = treatment05Counter;
            this.treatment05MaxT = treatment05MaxT;
            this.treatment06Counter = treatment06Counter;
            this.treatment06MaxT = treatment06MaxT;
            this.treatment07Counter = treatment07Counter;
            this.treatment07MaxT = treatment07MaxT;
            this.treatment08Counter = treatment08Counter;
            this.treatment08MaxT = treatment08MaxT;
            this.treatment09Counter = treatment09Counter;
            this.treatment09MaxT = treatment09MaxT;
            this.treatment10Counter = treatment10Counter;
            this.treatment10MaxT = treatment10MaxT;
            this.treatment11Counter = treatment11Counter;
            this.treatment11MaxT = treatment11MaxT;
            this.userInfoId = userInfoId;
        }
    }

    /**
     * Builds two short lists from the same ids and hands both to a SendStatusUpdate run inside a
     * transaction of the internal-memory queries, then notifies query listeners.
     */
    @Override
    public void sendCommand(AppDatabase db, ArrayList ids) {
        // collectionSizeOrDefault returns ids.size() for a collection, so the list is presized
        // exactly.
        ArrayList<Short> firstIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator = ids.iterator();

        while (iterator.hasNext()) {
            // Each id is narrowed with a short cast, which wraps values outside the short range.
            // For example, 70000 becomes 4464.
            firstIds.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }

        // A second, identical conversion. Both lists hold the same values in the same order.
        ArrayList<Short> secondIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator secondIterator = ids.iterator();

        while (secondIterator.hasNext()) {
            secondIds.add(Short.valueOf((short) ((Number) secondIterator.next()).intValue()));
        }

        AfterTreatmentQueries queries = db.getInternalMemoryQueries();
        queries.transaction(false, new SendStatusUpdate(queries, firstIds, secondIds, 6));
        // Runs after the transaction call returns, with a fixed key and the SECOND emitter.
        queries.notifyQueries(-1868389608, MemoryEmitter.SECOND);
    }

    /**
     * Narrows the ids to shorts the same way sendCommand does, then sets their send status to 2
     * with a single update call. There is no transaction wrapper and no notify call.
     */
    @Override
    public void sendPayload(AppDatabase db, ArrayList ids) {
        ArrayList<Short> shortIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        Iterator iterator = ids.iterator();

        while (iterator.hasNext()) {
            shortIds.add(Short.valueOf((short) ((Number) iterator.next()).intValue()));
        }

        // An empty ids list yields an empty shortIds list, passed to the update as is.
        db.getInternalMemoryQueries().updateSendStatus((short) 2, shortIds);
    }

    @Override
    public String getEventType() {
        // A fixed type key, independent of any field value.
        return "internal_memory";
    }

    @Override
    public int getId() {
        // The short id is widened to int, so negative shorts stay negative.
        return id;
    }

    /**
     * Compares every field of this class, using areEqual for the reference-typed fields (userUuid,
     * blacklisted, createdAt), so two null blacklisted values count as equal. No state from
     * BaseEvent is compared.
     */
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (! (object instanceof InternalMemory)) {
            return false;
        } else {
            InternalMemory other = (InternalMemory) object;
            if (! Intrinsics.areEqual(userUuid, other.userUuid)) {
                return false;
            } else if (eventVersion != other.eventVersion) {
                return false;
            } else if (! Intrinsics.areEqual(blacklisted, other.blacklisted)) {
                return false;
            } else if (counterBoots != other.counterBoots) {
                return false;
            } else if (counterFinishedTreatments != other.counterFinishedTreatments) {
                return false;
            } else if (counterReprog != other.counterReprog) {
                return false;
            } else if (counterWatchdog != other.counterWatchdog) {
                return false;
            } else if (! Intrinsics.areEqual(createdAt, other.createdAt)) {
                return false;
            } else if (errorHeatingElement != other.errorHeatingElement) {
                return false;
            } else if (errorOverTemperature != other.errorOverTemperature) {
                return false;
            } else if (errorTempSwitch != other.errorTempSwitch) {
                return false;
            } else if (errorTemperatureSensor != other.errorTemperatureSensor) {
                return false;
            } else if (flashWriteCounter != other.flashWriteCounter) {
                return false;
            } else if (id != other.id) {
                return false;
            } else if (maxTemperature != other.maxTemperature) {
                // serialNumberId is a primitive short here, so != compares values.
                return false;
            } else if (serialNumberId != other.serialNumberId) {
                return false;
            } else if (treatment00Counter != other.treatment00Counter) {
                return false;
            } else if (treatment00MaxT != other.treatment00MaxT) {
                return false;
            } else if (treatment01Counter != other.treatment01Counter) {
                return false;
            } else if (treatment01MaxT != other.treatment01MaxT) {
                return false;
            } else if (treatment02Counter != other.treatment02Counter) {
                return false;
            } else if (treatment02MaxT != other.treatment02MaxT) {
                return false;
            } else if (treatment03Counter != other.treatment03Counter) {
                return false;
            } else if (treatment03MaxT != other.treatment03MaxT) {
                return false;
            } else if (treatment04Counter != other.treatment04Counter) {
                return false;
            } else if (treatment04MaxT != other.treatment04MaxT) {
                return false;
            } else if (treatment05Counter != other.treatment05Counter) {
                return false;
            } else if (treatment05MaxT != other.treatment05MaxT) {
                return false;
            } else if (treatment06Counter != other.treatment06Counter) {
                return false;
            } else if (treatment06MaxT != other.treatment06MaxT) {
                return false;
            } else if (treatment07Counter != other.treatment07Counter) {
                return false;
            } else if (treatment07MaxT != other.treatment07MaxT) {
                return false;
            } else if (treatment08Counter != other.treatment08Counter) {
                return false;
            } else if (treatment08MaxT != other.treatment08MaxT) {
                return false;
            } else if (treatment09Counter != other.treatment09Counter) {
                return false;
            } else if (treatment09MaxT != other.treatment09MaxT) {
                return false;
            } else if (treatment10Counter != other.treatment10Counter) {
                return false;
            } else if (treatment10MaxT != other.treatment10MaxT) {
                return false;
            } else if (treatment11Counter != other.treatment11Counter) {
                return false;
            } else if (treatment11MaxT != other.treatment11MaxT) {
                return false;
            } else {
                if (userInfoId != other.userInfoId) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Folds the fields in declaration order as h * 31 + next, with shorts widened to int and
     * overflow wrapping. For example, the first step is userUuid.hashCode() * 31 + eventVersion.
     */
    @Override
    public int hashCode() {
        // userUuid and createdAt are dereferenced directly, so both must be non-null here. Only
        // blacklisted is null-checked.
        int userUuidHash = userUuid.hashCode();
        int version = eventVersion;
        int blacklistedHash = blacklisted == null ? 0 : blacklisted.hashCode();
        return (((((((((((((((((((((((((((((((((((((((userUuidHash * 31 + version) * 31 + blacklistedHash) * 31 + counterBoots) * 31 + counterFinishedTreatments) * 31 + counterReprog) * 31 + counterWatchdog) * 31 + createdAt.hashCode()) * 31 + errorHeatingElement) * 31 + errorOverTemperature) * 31 + errorTempSwitch) * 31 + errorTemperatureSensor) * 31 + flashWriteCounter) * 31 + id) * 31 + maxTemperature) * 31 + serialNumberId) * 31 + treatment00Counter) * 31 + treatment00MaxT) * 31 + treatment01Counter) * 31 + treatment01MaxT) * 31 + treatment02Counter) * 31 + treatment02MaxT) * 31 + treatment03Counter) * 31 + treatment03MaxT) * 31 + treatment04Counter) * 31 + treatment04MaxT) * 31 + treatment05Counter) * 31 + treatment05MaxT) * 31 + treatment06Counter) * 31 + treatment06MaxT) * 31 + treatment07Counter) * 31 + treatment07MaxT) * 31 + treatment08Counter) * 31 + treatment08MaxT) * 31 + treatment09Counter) * 31 + treatment09MaxT) * 31 + treatment10Counter) * 31 + treatment10MaxT) * 31 + treatment11Counter) * 31 + treatment11MaxT) * 31 + userInfoId;
    }

    @Override
    public String toString() {
        // Lists every field as name=value in declaration order.
        StringBuilder builder = new StringBuilder();
        // The printed prefix is InternalMemoryKt, not the class name.
        builder.append("InternalMemoryKt(userUuid=");
        builder.append(userUuid);
        builder.append(", eventVersion=");
        builder.append(eventVersion);
        builder.append(", blacklisted=");
        builder.append(blacklisted);
        builder.append(", counterBoots=");
        builder.append(counterBoots);
        builder.append(", counterFinishedTreatments=");
        builder.append(counterFinishedTreatments);
        builder.append(", counterReprog=");
        builder.append(counterReprog);
        builder.append(", counterWatchdog=");
        builder.append(counterWatchdog);
        builder.append(", createdAt=");
        builder.append(createdAt);
        builder.append(", errorHeatingElement=");
        builder.append(errorHeatingElement);
        builder.append(", errorOverTemperature=");
        builder.append(errorOverTemperature);
        builder.append(", errorTempSwitch=");
        builder.append(errorTempSwitch);
        builder.append(", errorTemperatureSensor=");
        builder.append(errorTemperatureSensor);
        builder.append(", flashWriteCounter=");
        builder.append(flashWriteCounter);
        builder.append(", id=");
        builder.append(id);
        builder.append(", maxTemperature=");
        builder.append(maxTemperature);
        builder.append(", serialNumberId=");
        builder.append(serialNumberId);
        builder.append(", treatment00Counter=");
        builder.append(treatment00Counter);
        builder.append(", treatment00MaxT=");
        builder.append(treatment00MaxT);
        builder.append(", treatment01Counter=");
        builder.append(treatment01Counter);
        builder.append(", treatment01MaxT=");
        builder.append(treatment01MaxT);
        builder.append(", treatment02Counter=");
        builder.append(treatment02Counter);
        builder.append(", treatment02MaxT=");
        builder.append(treatment02MaxT);
        builder.append(", treatment03Counter=");
        builder.append(treatment03Counter);
        builder.append(", treatment03MaxT=");
        builder.append(treatment03MaxT);
        builder.append(", treatment04Counter=");
        builder.append(treatment04Counter);
        builder.append(", treatment04MaxT=");
        builder.append(treatment04MaxT);
        builder.append(", treatment05Counter=");
        builder.append(treatment05Counter);
        builder.append(", treatment05MaxT=");
        builder.append(treatment05MaxT);
        builder.append(", treatment06Counter=");
        builder.append(treatment06Counter);
        builder.append(", treatment06MaxT=");
        builder.append(treatment06MaxT);
        builder.append(", treatment07Counter=");
        builder.append(treatment07Counter);
        builder.append(", treatment07MaxT=");
        builder.append(treatment07MaxT);
        builder.append(", treatment08Counter=");
        builder.append(treatment08Counter);
        builder.append(", treatment08MaxT=");
        builder.append(treatment08MaxT);
        builder.append(", treatment09Counter=");
        builder.append(treatment09Counter);
        builder.append(", treatment09MaxT=");
        builder.append(treatment09MaxT);
        builder.append(", treatment10Counter=");
        builder.append(treatment10Counter);
        builder.append(", treatment10MaxT=");
        builder.append(treatment10MaxT);
        builder.append(", treatment11Counter=");
        builder.append(treatment11Counter);
        builder.append(", treatment11MaxT=");
        builder.append(treatment11MaxT);
        builder.append(", userInfoId=");
        builder.append(userInfoId);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Builds an event from a stored row, passing 0 to the BaseEvent constructor. eventVersion is
     * always 10010000, matching the default the deserializing constructor applies when
     * event_version is absent.
     */
    public InternalMemory(InternalMemoryRow internalMemoryRow, String userUuid) {
        super(0);
        String createdAt = internalMemoryRow.createdAt;
        // userUuid comes from the caller rather than from the row.
        this.userUuid = userUuid;
        this.eventVersion = 10010000;
        this.blacklisted = internalMemoryRow.blacklisted;
        this.counterBoots = internalMemoryRow.counterBoots;
        this.counterFinishedTreatments = internalMemoryRow.counterFinishedTreatments;
        this.counterReprog = internalMemoryRow.counterReprog;
        this.counterWatchdog = internalMemoryRow.counterWatchdog;
        this.createdAt = createdAt;
        this.errorHeatingElement = internalMemoryRow.errorHeatingElement;
        this.errorOverTemperature = internalMemoryRow.errorOverTemperature;
        this.errorTempSwitch = internalMemoryRow.errorTempSwitch;
        this.errorTemperatureSensor = internalMemoryRow.errorTemperatureSensor;
        this.flashWriteCounter = internalMemoryRow.flashWriteCounter;
        this.id = internalMemoryRow.id;
        this.maxTemperature = internalMemoryRow.maxTemperature;
        this.serialNumberId = internalMemoryRow.serialNumberId;
        this.treatment00Counter = internalMemoryRow.treatment00Counter;
        this.treatment00MaxT = internalMemoryRow.treatment00MaxT;
        this.treatment01Counter = internalMemoryRow.treatment01Counter;
        this.treatment01MaxT = internalMemoryRow.treatment01MaxT;
        this.treatment02Counter = internalMemoryRow.treatment02Counter;
        this.treatment02MaxT = internalMemoryRow.treatment02MaxT;
        this.treatment03Counter = internalMemoryRow.treatment03Counter;
        this.treatment03MaxT = internalMemoryRow.treatment03MaxT;
        this.treatment04Counter = internalMemoryRow.treatment04Counter;
        this.treatment04MaxT = internalMemoryRow.treatment04MaxT;
        this.treatment05Counter = internalMemoryRow.treatment05Counter;
        this.treatment05MaxT = internalMemoryRow.treatment05MaxT;
        this.treatment06Counter = internalMemoryRow.treatment06Counter;
        this.treatment06MaxT = internalMemoryRow.treatment06MaxT;
        this.treatment07Counter = internalMemoryRow.treatment07Counter;
        this.treatment07MaxT = internalMemoryRow.treatment07MaxT;
        this.treatment08Counter = internalMemoryRow.treatment08Counter;
        this.treatment08MaxT = internalMemoryRow.treatment08MaxT;
        this.treatment09Counter = internalMemoryRow.treatment09Counter;
        this.treatment09MaxT = internalMemoryRow.treatment09MaxT;
        this.treatment10Counter = internalMemoryRow.treatment10Counter;
        this.treatment10MaxT = internalMemoryRow.treatment10MaxT;
        this.treatment11Counter = internalMemoryRow.treatment11Counter;
        this.treatment11MaxT = internalMemoryRow.treatment11MaxT;
        this.userInfoId = internalMemoryRow.userInfoId;
    }
}
