/*
 * Serializable state of a body-part selection step: current location, locations still to evaluate,
 * screen count, current screen number and display time, on top of the FlagBase enabled state. One
 * constructor rebuilds it from deserialized values and a field bit mask, filling defaults for
 * fields not read, and the other builds it directly. equals, hashCode and toString cover the five
 * own fields.
 */
package app.model;

import helpers.Callbacks;

import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.ArrayListSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public final class QnSelectBodyPart extends FlagBase {
    public static final ValueSerializerCompanion Companion = new ValueSerializerCompanion();
    /**
     * Index-aligned with the serialized fields; only index 2, the list of strings, has an explicit
     * serializer here.
     */
    public static final KSerializer[] childSerializers = {null, null, new ArrayListSerializer(StringSerializer.INSTANCE), null, null, null};
    public final String currentLocation;
    public final List locationsToEvaluate;
    public final int numberOfScreens;
    public final int currentScreenNumber;
    /**
     * Not final, so it can change after construction, unlike the other fields.
     */
    public long displayTime;

    /**
     * Deserialization constructor: bit 0 is enabled, and bits 1 to 5 follow the five own fields in
     * declaration order.
     */
    public QnSelectBodyPart(int seen, boolean enabled, String currentLocation, List locationsToEvaluate, int numberOfScreens, int currentScreenNumber, long displayTime) {
        super(enabled);
        // bits 0 and 3 mark the fields that have no default
        if (9 != (seen & 9)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 9, QnSelectBodyPartSerializer.descriptor);
            throw null;
        }
        // Absent optional fields get defaults; for example seen = 9 yields a null location, an
        // empty list, screen number 1 and display time 0.
        if ((seen & 2) == 0) {
            this.currentLocation = null;
        } else {
            this.currentLocation = currentLocation;
        }
        if ((seen & 4) == 0) {
            this.locationsToEvaluate = EmptyList.INSTANCE;
        } else {
            this.locationsToEvaluate = locationsToEvaluate;
        }
        this.numberOfScreens = numberOfScreens;
        if ((seen & 0x10) == 0) {
            this.currentScreenNumber = 1;
        } else {
            this.currentScreenNumber = currentScreenNumber;
        }
        if ((seen & 0x20) == 0) {
            this.displayTime = 0L;
        } else {
            this.displayTime = displayTime;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QnSelectBodyPart)) {
            return false;
        }
        QnSelectBodyPart other = (QnSelectBodyPart) o;
        String location = other.currentLocation;
        if (!Intrinsics.areEqual(this.currentLocation, location)) {
            return false;
        }
        if (!Intrinsics.areEqual(locationsToEvaluate, other.locationsToEvaluate)) {
            return false;
        }
        if (numberOfScreens != other.numberOfScreens) {
            return false;
        }
        if (currentScreenNumber != other.currentScreenNumber) {
            return false;
        }
        return displayTime == other.displayTime;
    }

    @Override
    public final int hashCode() {
        String location = this.currentLocation;
        int locationHash = (location == null ? 0 : location.hashCode()) * 31;
        // Accumulates with multiplier 31 in the order location, list, screen count, screen number,
        // then folds the 64-bit displayTime into 32 bits by xoring its high and low halves.
        int hash = ((Callbacks.hashList(locationsToEvaluate, locationHash, 31) + numberOfScreens) * 31 + currentScreenNumber) * 31;
        long time = this.displayTime;
        return hash + (int) (time ^ time >>> 32);
    }

    public final String toString() {
        long displayTime = this.displayTime;
        return "QnSelectBodyPart(currentLocation=" + currentLocation + ", locationsToEvaluate=" + locationsToEvaluate + ", numberOfScreens=" + numberOfScreens
                + ", currentScreenNumber=" + currentScreenNumber + ", displayTime=" + displayTime + ")";
    }

    /**
     * Direct constructor: locationsToEvaluate must be non-null while currentLocation may be null,
     * and FlagBase receives false and 0.
     */
    public QnSelectBodyPart(String currentLocation, List locationsToEvaluate, int numberOfScreens, int currentScreenNumber, long displayTime) {
        super(false, 0);
        Intrinsics.checkNotNullParameter(locationsToEvaluate, "locationsToEvaluate");
        this.currentLocation = currentLocation;
        this.locationsToEvaluate = locationsToEvaluate;
        this.numberOfScreens = numberOfScreens;
        this.currentScreenNumber = currentScreenNumber;
        this.displayTime = displayTime;
    }
}
