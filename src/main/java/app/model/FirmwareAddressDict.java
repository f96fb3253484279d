/*
 * Holds four memory addresses as a value type that kotlinx.serialization rebuilds through the mask
 * constructor. Three int addresses are required. The UDI-DI address is an optional Integer that
 * becomes null when absent. equals, hashCode and toString all cover all four fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class FirmwareAddressDict {
    public static final FirmwareAddressDictCompanion Companion = new FirmwareAddressDictCompanion();
    public final int serialNumberAddress;
    public final int versionInfoAddress;
    public final int parameterAddress;
    public final Integer udiDiAddress;

    /**
     * seen is a bit mask of the elements present in the input. Bits 1, 2 and 4 stand for the three
     * int addresses, and bit 8 stands for udiDiAddress.
     */
    public FirmwareAddressDict(int seen, int serialNumberAddress, int versionInfoAddress, int parameterAddress, Integer udiDiAddress) {
        // The value 7 covers the three required bits. For example, seen 5 lacks bit 2, so
        // versionInfoAddress is reported missing and construction throws.
        if (7 != (seen & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, FirmwareAddressDictSerializer.descriptor);
            // This line runs only if the call above returns, and it then throws a
            // NullPointerException.
            throw null;
        }
        this.serialNumberAddress = serialNumberAddress;
        this.versionInfoAddress = versionInfoAddress;
        this.parameterAddress = parameterAddress;
        // the UDI-DI address is optional in the serialized form
        if ((seen & 8) == 0) {
            this.udiDiAddress = null;
        } else {
            this.udiDiAddress = udiDiAddress;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirmwareAddressDict)) {
            return false;
        }
        FirmwareAddressDict firmwareAddressDict = (FirmwareAddressDict) obj;
        if (this.serialNumberAddress != firmwareAddressDict.serialNumberAddress) {
            return false;
        }
        if (this.versionInfoAddress != firmwareAddressDict.versionInfoAddress) {
            return false;
        }
        if (this.parameterAddress != firmwareAddressDict.parameterAddress) {
            return false;
        }
        // areEqual treats two null udiDiAddress values as equal.
        return Intrinsics.areEqual(this.udiDiAddress, firmwareAddressDict.udiDiAddress);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order with a multiplier of 31, and a null udiDiAddress adds 0. For
        // example, addresses 1, 2, 3 and null give ((1*31+2)*31+3)*31 = 31806.
        int result = ((((this.serialNumberAddress * 31) + this.versionInfoAddress) * 31) + this.parameterAddress) * 31;
        Integer num = this.udiDiAddress;
        return result + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "FirmwareAddressDict(serialNumberAddress=" + this.serialNumberAddress + ", versionInfoAddress=" + this.versionInfoAddress + ", parameterAddress=" + this.parameterAddress + ", udiDiAddress=" + this.udiDiAddress + ")";
    }
}
