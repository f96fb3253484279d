/*
 * Holds a set of integer addresses as an immutable serializable value: six stored as plain ints
 * that must always be present, and nine boxed ones that may be null. Its one constructor takes a
 * presence bitmask. It rejects input that lacks any of the six plain addresses, and it stores null
 * for each optional address whose bit is clear. equals, hashCode and toString then treat all
 * fifteen fields as the value, so two dictionaries with the same addresses compare and hash alike.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class BootloaderAddressDict {
    /**
     * A single shared companion instance, created once when the class is initialized.
     */
    public static final EventCompanion Companion = new EventCompanion();
    /**
     * The optional addresses are boxed so that null can mark an address as absent from the input;
     * the plain int fields cannot be absent and always hold a number.
     */
    public final Integer appleProductPlanAddress;
    public final Integer currentConsumptionIapAddress;
    public final int currentConsumptionUsbAddress;
    public final Integer idMsgPartsModelDescriptionAddressAddress;
    public final Integer idMsgPartsModelDescriptionLengthAddress;
    public final Integer iapIdMsgTotalLengthAddress;
    public final Integer iapIdPar0ProductDescriptionLengthAddress;
    public final Integer iapIdPar1ModelDescriptionLengthAddress;
    public final Integer iapMsgPartsProductDescriptionLengthAddress;
    public final Integer p0SkipSettingsAddress;
    public final int serialNumberAddress;
    public final int usbProductDescriptionAddress;
    public final int usbProductDescriptionLengthAddress;
    public final int usbProductIdAddress;
    public final int versionInfoAddress;

    /**
     * seen1 has one bit per parameter in parameter order: bit 0 for usbProductIdAddress through
     * bit 5 for currentConsumptionUsbAddress, then bit 6 (64) for appleProductPlanAddress up to
     * bit 14 (16384) for p0SkipSettingsAddress. For example, seen1 = 191 (63 + 128) passes the
     * check and keeps only currentConsumptionIapAddress among the optional fields, leaving the
     * other eight null.
     */
    public BootloaderAddressDict(int seen1, int usbProductIdAddress, int usbProductDescriptionAddress,
            int usbProductDescriptionLengthAddress, int serialNumberAddress, int versionInfoAddress,
            int currentConsumptionUsbAddress, Integer appleProductPlanAddress, Integer currentConsumptionIapAddress,
            Integer iapIdPar0ProductDescriptionLengthAddress, Integer iapIdPar1ModelDescriptionLengthAddress,
            Integer iapIdMsgTotalLengthAddress, Integer iapMsgPartsProductDescriptionLengthAddress,
            Integer idMsgPartsModelDescriptionAddressAddress, Integer idMsgPartsModelDescriptionLengthAddress,
            Integer p0SkipSettingsAddress) {
        // the first six addresses must be present, the rest default to null
        if (63 != (seen1 & 63)) {
            // If any of the low six bits is clear, the masked value differs from 63 and this
            // throws before any field is assigned. For example, seen1 = 61 lacks bit 1 and gives
            // 61 & 63 = 61. The mask, the required bits and the serializer's descriptor are handed
            // over together.
            PluginExceptionsKt.throwMissingFieldException(seen1, 63, BootloaderAddressDictSerializer.descriptor);
        }
        this.usbProductIdAddress = usbProductIdAddress;
        this.usbProductDescriptionAddress = usbProductDescriptionAddress;
        this.usbProductDescriptionLengthAddress = usbProductDescriptionLengthAddress;
        this.serialNumberAddress = serialNumberAddress;
        this.versionInfoAddress = versionInfoAddress;
        this.currentConsumptionUsbAddress = currentConsumptionUsbAddress;
        // A clear bit means the value was not supplied, so the passed argument is ignored and null
        // is stored even if the argument is non-null; the same pattern repeats for each optional
        // address below.
        if ((seen1 & 64) == 0) {
            this.appleProductPlanAddress = null;
        } else {
            this.appleProductPlanAddress = appleProductPlanAddress;
        }
        if ((seen1 & 128) == 0) {
            this.currentConsumptionIapAddress = null;
        } else {
            this.currentConsumptionIapAddress = currentConsumptionIapAddress;
        }
        if ((seen1 & 256) == 0) {
            this.iapIdPar0ProductDescriptionLengthAddress = null;
        } else {
            this.iapIdPar0ProductDescriptionLengthAddress = iapIdPar0ProductDescriptionLengthAddress;
        }
        if ((seen1 & 512) == 0) {
            this.iapIdPar1ModelDescriptionLengthAddress = null;
        } else {
            this.iapIdPar1ModelDescriptionLengthAddress = iapIdPar1ModelDescriptionLengthAddress;
        }
        if ((seen1 & 1024) == 0) {
            this.iapIdMsgTotalLengthAddress = null;
        } else {
            this.iapIdMsgTotalLengthAddress = iapIdMsgTotalLengthAddress;
        }
        if ((seen1 & 2048) == 0) {
            this.iapMsgPartsProductDescriptionLengthAddress = null;
        } else {
            this.iapMsgPartsProductDescriptionLengthAddress = iapMsgPartsProductDescriptionLengthAddress;
        }
        if ((seen1 & 4096) == 0) {
            this.idMsgPartsModelDescriptionAddressAddress = null;
        } else {
            this.idMsgPartsModelDescriptionAddressAddress = idMsgPartsModelDescriptionAddressAddress;
        }
        if ((seen1 & 8192) == 0) {
            this.idMsgPartsModelDescriptionLengthAddress = null;
        } else {
            this.idMsgPartsModelDescriptionLengthAddress = idMsgPartsModelDescriptionLengthAddress;
        }
        if ((seen1 & 16384) == 0) {
            this.p0SkipSettingsAddress = null;
        } else {
            this.p0SkipSettingsAddress = p0SkipSettingsAddress;
        }
    }

    /**
     * Plain int fields are compared with != and boxed ones with Intrinsics.areEqual, which treats
     * two nulls as equal and a null against a number as different. Any mismatch among the fifteen
     * fields returns false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BootloaderAddressDict)) {
            return false;
        }
        BootloaderAddressDict bootloaderAddressDictKt = (BootloaderAddressDict) other;
        if ((((this.usbProductIdAddress != bootloaderAddressDictKt.usbProductIdAddress) || this.usbProductDescriptionAddress != bootloaderAddressDictKt.usbProductDescriptionAddress) || this.usbProductDescriptionLengthAddress != bootloaderAddressDictKt.usbProductDescriptionLengthAddress) || this.serialNumberAddress != bootloaderAddressDictKt.serialNumberAddress) {
            return false;
        }
        if (this.versionInfoAddress != bootloaderAddressDictKt.versionInfoAddress) {
            return false;
        }
        // Reached only when the first five plain ints match. The last plain int,
        // currentConsumptionUsbAddress, is checked here together with the first two boxed
        // addresses.
        if ((Intrinsics.areEqual(this.appleProductPlanAddress, bootloaderAddressDictKt.appleProductPlanAddress) && this.currentConsumptionUsbAddress == bootloaderAddressDictKt.currentConsumptionUsbAddress) && Intrinsics.areEqual(this.currentConsumptionIapAddress, bootloaderAddressDictKt.currentConsumptionIapAddress)) {
            return (((((Intrinsics.areEqual(this.iapIdPar0ProductDescriptionLengthAddress, bootloaderAddressDictKt.iapIdPar0ProductDescriptionLengthAddress) && Intrinsics.areEqual(this.iapIdPar1ModelDescriptionLengthAddress, bootloaderAddressDictKt.iapIdPar1ModelDescriptionLengthAddress)) && Intrinsics.areEqual(this.iapIdMsgTotalLengthAddress, bootloaderAddressDictKt.iapIdMsgTotalLengthAddress)) && Intrinsics.areEqual(this.iapMsgPartsProductDescriptionLengthAddress, bootloaderAddressDictKt.iapMsgPartsProductDescriptionLengthAddress)) && Intrinsics.areEqual(this.idMsgPartsModelDescriptionAddressAddress, bootloaderAddressDictKt.idMsgPartsModelDescriptionAddressAddress)) && Intrinsics.areEqual(this.idMsgPartsModelDescriptionLengthAddress, bootloaderAddressDictKt.idMsgPartsModelDescriptionLengthAddress)) && Intrinsics.areEqual(this.p0SkipSettingsAddress, bootloaderAddressDictKt.p0SkipSettingsAddress);
        }
        return false;
    }

    /**
     * Folds the fields in constructor order into a base-31 polynomial, counting a null as 0, so
     * equal dictionaries always hash alike. With usbProductIdAddress 1 and every other field 0 or
     * null, the six plain ints give 31^6 = 887503681. The nine further multiplications by 31 then
     * wrap around in int arithmetic. A null and an Integer 0 hash the same but are unequal under
     * equals.
     */
    public int hashCode() {
        int iHashCode;
        int iHashCode2;
        int iHashCode3;
        int iHashCode4;
        int iHashCode5;
        int iHashCode6 = ((((((((((this.usbProductIdAddress * 31) + this.usbProductDescriptionAddress) * 31) + this.usbProductDescriptionLengthAddress) * 31) + this.serialNumberAddress) * 31) + this.versionInfoAddress) * 31) + this.currentConsumptionUsbAddress) * 31;
        Integer num = this.appleProductPlanAddress;
        // Preset to 0 so that only a non-null p0SkipSettingsAddress changes the final term.
        int iHashCode7 = 0;
        if (num == null) {
            iHashCode = 0;
        } else {
            iHashCode = num.hashCode();
        }
        int iHashCode8 = (((iHashCode6 + iHashCode) * 31) + (this.currentConsumptionIapAddress == null ? 0 : this.currentConsumptionIapAddress.hashCode())) * 31;
        Integer num2 = this.iapIdPar0ProductDescriptionLengthAddress;
        if (num2 == null) {
            iHashCode2 = 0;
        } else {
            iHashCode2 = num2.hashCode();
        }
        int iHashCode9 = (iHashCode8 + iHashCode2) * 31;
        Integer num3 = this.iapIdPar1ModelDescriptionLengthAddress;
        if (num3 == null) {
            iHashCode3 = 0;
        } else {
            iHashCode3 = num3.hashCode();
        }
        int iHashCode10 = (iHashCode9 + iHashCode3) * 31;
        Integer num4 = this.iapIdMsgTotalLengthAddress;
        if (num4 == null) {
            iHashCode4 = 0;
        } else {
            iHashCode4 = num4.hashCode();
        }
        int iHashCode11 = (iHashCode10 + iHashCode4) * 31;
        Integer num5 = this.iapMsgPartsProductDescriptionLengthAddress;
        if (num5 == null) {
            iHashCode5 = 0;
        } else {
            iHashCode5 = num5.hashCode();
        }
        int iHashCode12 = (iHashCode11 + iHashCode5) * 31;
        Integer num6 = this.idMsgPartsModelDescriptionAddressAddress;
        int iHashCode13 = (iHashCode12 + (num6 == null ? 0 : num6.hashCode())) * 31;
        Integer num7 = this.idMsgPartsModelDescriptionLengthAddress;
        int iHashCode14 = (iHashCode13 + (num7 == null ? 0 : num7.hashCode())) * 31;
        Integer num8 = this.p0SkipSettingsAddress;
        if (num8 != null) {
            iHashCode7 = num8.hashCode();
        }
        return iHashCode14 + iHashCode7;
    }

    /**
     * Lists every field in constructor order; null optional addresses print as the text null
     * through string concatenation.
     */
    public String toString() {
        return "BootloaderAddressDict(usbProductIdAddress=" + this.usbProductIdAddress + ", usbProductDescriptionAddress=" + this.usbProductDescriptionAddress + ", usbProductDescriptionLengthAddress=" + this.usbProductDescriptionLengthAddress + ", serialNumberAddress=" + this.serialNumberAddress + ", versionInfoAddress=" + this.versionInfoAddress + ", currentConsumptionUsbAddress=" + this.currentConsumptionUsbAddress + ", appleProductPlanAddress=" + this.appleProductPlanAddress + ", currentConsumptionIapAddress=" + this.currentConsumptionIapAddress + ", iapIdPar0ProductDescriptionLengthAddress=" + this.iapIdPar0ProductDescriptionLengthAddress + ", iapIdPar1ModelDescriptionLengthAddress=" + this.iapIdPar1ModelDescriptionLengthAddress + ", iapIdMsgTotalLengthAddress=" + this.iapIdMsgTotalLengthAddress + ", iapMsgPartsProductDescriptionLengthAddress=" + this.iapMsgPartsProductDescriptionLengthAddress + ", idMsgPartsModelDescriptionAddressAddress=" + this.idMsgPartsModelDescriptionAddressAddress + ", idMsgPartsModelDescriptionLengthAddress=" + this.idMsgPartsModelDescriptionLengthAddress + ", p0SkipSettingsAddress=" + this.p0SkipSettingsAddress + ")";
    }
}
