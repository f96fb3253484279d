/*
 * Serializable request carrying a serial number as a datetime string and a manufacturing location.
 * One constructor is used by the generated deserializer and checks its seenMask, the other builds
 * the request directly in code; both feed the same equality, hashing and toString over the two
 * strings.
 */
package app.model;


import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SerialRelatedRequest {
    /**
     * Shared companion, created once when the class loads.
     */
    public static final PayloadCompanion Companion;
    public final String manufacturingLocation;
    public final String serialNumberAsDatetime;

    static {
        PayloadCompanion payloadCompanion = new PayloadCompanion();

        Companion = payloadCompanion;
    }

    public SerialRelatedRequest(int seenMask, String serialNumberAsDatetime, String manufacturingLocation) {
        // both fields are required
        if (3 != (seenMask & 3)) {
            // With seenMask 1, 1 & 3 is 1, not 3, so the exception is raised with the seen and
            // expected masks; the following throw only ends the branch for the compiler.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, SerialRelatedRequestSerializer.descriptor);
            throw null;
        }
        this.serialNumberAsDatetime = serialNumberAsDatetime;
        this.manufacturingLocation = manufacturingLocation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SerialRelatedRequest)) {
            return false;
        }
        SerialRelatedRequest serialRelatedRequest = (SerialRelatedRequest) other;
        return Intrinsics.areEqual(this.serialNumberAsDatetime, serialRelatedRequest.serialNumberAsDatetime) && Intrinsics.areEqual(this.manufacturingLocation, serialRelatedRequest.manufacturingLocation);
    }

    public int hashCode() {
        return (this.serialNumberAsDatetime.hashCode() * 31) + this.manufacturingLocation.hashCode();
    }

    public String toString() {
        return "SerialRelatedRequest(serialNumberAsDatetime=" + this.serialNumberAsDatetime + ", manufacturingLocation=" + this.manufacturingLocation + ")";
    }

    public SerialRelatedRequest(String serialNumberAsDatetime, String manufacturingLocation) {
        // Only serialNumberAsDatetime is null-checked; manufacturingLocation is stored as given.
        Intrinsics.checkNotNullParameter(serialNumberAsDatetime, "serialNumberAsDatetime");
        this.serialNumberAsDatetime = serialNumberAsDatetime;
        this.manufacturingLocation = manufacturingLocation;
    }
}
