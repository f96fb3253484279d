/*
 * Deserialized answer carrying a firmware hex id, a bootloader hex id and a HexConfiguration, with
 * value equality, hashing and text output over all three. Its only constructor takes the decoder's
 * seenMask and refuses to build the object unless all three fields were present.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FirmwareUpdateAnswer {
    /**
     * Shared companion instance, created once when the class loads.
     */
    public static final DefectiveCounterpartScreenDefinitionCompanion Companion;
    public final String bootloaderHexId;
    public final String firmwareHexId;
    public final HexConfiguration versionInformation;

    static {
        DefectiveCounterpartScreenDefinitionCompanion defectiveCounterpartScreenDefinitionCompanion = new DefectiveCounterpartScreenDefinitionCompanion();

        Companion = defectiveCounterpartScreenDefinitionCompanion;
    }

    public FirmwareUpdateAnswer(int seenMask, String firmwareHexId, String bootloaderHexId, HexConfiguration versionInformation) {
        // all three fields are required
        if (7 != (seenMask & 7)) {
            // Example: seenMask 5 (binary 101) gives 5 & 7 = 5, not 7, so the missing field is
            // reported through the serializer's descriptor.
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, FirmwareUpdateAnswerSerializer.descriptor);
            // throwMissingFieldException does not return; this unreachable throw tells the
            // compiler the branch ends, so the final fields below are never left unassigned.
            throw null;
        }
        this.firmwareHexId = firmwareHexId;
        this.bootloaderHexId = bootloaderHexId;
        this.versionInformation = versionInformation;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FirmwareUpdateAnswer)) {
            return false;
        }
        FirmwareUpdateAnswer firmwareUpdateAnswer = (FirmwareUpdateAnswer) other;
        return Intrinsics.areEqual(this.firmwareHexId, firmwareUpdateAnswer.firmwareHexId) && Intrinsics.areEqual(this.bootloaderHexId, firmwareUpdateAnswer.bootloaderHexId) && Intrinsics.areEqual(this.versionInformation, firmwareUpdateAnswer.versionInformation);
    }

    public int hashCode() {
        // Folds the three hashes as ((a*31)+b)*31+c over the same fields equals compares, so equal
        // answers hash alike.
        return (((this.firmwareHexId.hashCode() * 31) + this.bootloaderHexId.hashCode()) * 31) + this.versionInformation.hashCode();
    }

    public String toString() {
        return "FirmwareUpdateAnswer(firmwareHexId=" + this.firmwareHexId + ", bootloaderHexId=" + this.bootloaderHexId + ", versionInformation=" + this.versionInformation + ")";
    }
}
