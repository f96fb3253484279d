/*
 * Holds one serializable firmware record for a microcontroller: two alternative hex images, the
 * bootloader and the trojan, each paired with a length and an address dictionary, plus identifying
 * and timestamp strings. buildHexData parses the chosen image through HexParser and writes
 * device-specific bytes at the addresses named in the matching dictionary. These bytes are the
 * serial number, version data, USB product ID, product description and current draw. It then sorts
 * the blocks and joins those that touch. Records whose name contains FACTORY skip all patching
 * unless the trojan image is requested. equals, hashCode and toString cover all thirteen stored
 * fields.
 */
package app.model;

import java.util.ArrayList;
import java.util.Map;
import app.database.Callbacks;
import kotlin.collections.CollectionsKt;
import app.view.VersionInfo;
import logging.Logger;
import kotlin.text.StringsKt;
import bootloader.protocol.DeviceInfo;
import kotlinx.datetime.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;
import format.CursorColumns;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import app.semver.FirmwareVersion;
import format.SerialFormatter;
import kotlin.collections.ArraysKt;

@Serializable
public final class BootloaderHexData extends HexParser {
    public static final SerializerProvider Companion = new SerializerProvider();
    /**
     * Hex text of the bootloader image, always parsed together with bootloaderLength.
     */
    public final String bootloaderHex;
    public final int bootloaderLength;
    /**
     * Target addresses for patching the bootloader image; a trojan build uses trojanAddressDict
     * instead.
     */
    public final BootloaderAddressDict bootloaderAddressDict;
    public final FirmwareVersion bootloaderSemanticVersion;
    public final String createdAt;
    public final String id;
    /**
     * buildHexData searches this for the substring FACTORY, case-sensitively, to decide whether
     * any patching happens.
     */
    public final String name;
    public final String trojanHex;
    public final int trojanLength;
    public final BootloaderAddressDict trojanAddressDict;
    public final String ucId;
    public final String ucName;
    public final String updatedAt;

    /**
     * Takes a bit mask of the serialized fields that were read, one bit per field, with all
     * thirteen required.
     */
    public BootloaderHexData(int seen, String id, FirmwareVersion bootloaderSemanticVersion, String ucId, int bootloaderLength, String bootloaderHex, BootloaderAddressDict bootloaderAddressDict, int trojanLength, String trojanHex, BootloaderAddressDict trojanAddressDict, String name, String createdAt, String updatedAt, String ucName) {
        // 8191 has the low thirteen bits set, so any clear bit means a field was absent from the
        // input; for example, a mask of 8190 means the field owning bit 0 is missing.
        if (8191 != (seen & 8191)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8191, BootloaderHexDataSerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.bootloaderSemanticVersion = bootloaderSemanticVersion;
        this.ucId = ucId;
        this.bootloaderLength = bootloaderLength;
        this.bootloaderHex = bootloaderHex;
        this.bootloaderAddressDict = bootloaderAddressDict;
        this.trojanLength = trojanLength;
        this.trojanHex = trojanHex;
        this.trojanAddressDict = trojanAddressDict;
        this.name = name;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.ucName = ucName;
    }

    @Override
    public final String getUcId() {
        return this.ucId;
    }

    /**
     * Compares all thirteen fields in turn and returns false at the first difference; object
     * fields go through the null-tolerant Intrinsics.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BootloaderHexData)) {
            return false;
        }
        BootloaderHexData hexData = (BootloaderHexData) other;
        if (!Intrinsics.areEqual(this.id, hexData.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bootloaderSemanticVersion, hexData.bootloaderSemanticVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ucId, hexData.ucId)) {
            return false;
        }
        if (this.bootloaderLength != hexData.bootloaderLength) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bootloaderHex, hexData.bootloaderHex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.bootloaderAddressDict, hexData.bootloaderAddressDict)) {
            return false;
        }
        if (this.trojanLength != hexData.trojanLength) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trojanHex, hexData.trojanHex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trojanAddressDict, hexData.trojanAddressDict)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, hexData.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, hexData.createdAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updatedAt, hexData.updatedAt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ucName, hexData.ucName)) {
            return false;
        }
        return true;
    }

    /**
     * Returns the memory blocks for one device image. deviceVersion feeds the serial prefix and
     * versionInformation is written as bytes. hexConfiguration supplies the product name, model,
     * ID, current and optional extra values. trojan picks the stored image and its dictionary.
     * Throws IllegalArgumentException for a serial that is not 14 characters long or when optional
     * addresses are missing.
     */
    public final ArrayList buildHexData(LocalDateTime deviceVersion, VersionInfo versionInformation, HexConfiguration hexConfiguration, String manufacturingLocation, boolean trojan) {
        String productDescription;
        BootloaderAddressDict addressDict;
        int length;
        int length2;
        Intrinsics.checkNotNullParameter(versionInformation, "versionInformation");
        Intrinsics.checkNotNullParameter(hexConfiguration, "hexConfiguration");
        Intrinsics.checkNotNullParameter(manufacturingLocation, "manufacturingLocation");
        // A FACTORY record requested without trojan returns the bootloader image exactly as
        // parsed: no serial, no patches and no serial length check.
        if (StringsKt.contains(this.name, "FACTORY", false) && !trojan) {
            return HexParser.parseHexData(this.bootloaderLength, this.bootloaderHex);
        }
        String productName = hexConfiguration.productName;
        String productModel = hexConfiguration.productModel;
        // With a model, the description is the name, a space, then the model, so Pad and M2 give
        // Pad M2; without a model it is the name alone.
        if (productModel == null) {
            productDescription = productName;
        } else {
            productDescription = productName + " " + productModel;
        }
        Map firmwareVersions = DeviceInfo.FIRMWARE_VERSIONS;
        // The serial is the prefix built from deviceVersion, a dash, and the manufacturing
        // location; the check below needs exactly 14 characters, so a 10-character prefix leaves
        // room for a 3-character location.
        String serial = SerialFormatter.serialPrefix(deviceVersion) + "-" + manufacturingLocation;
        Logger logger = Logger.INSTANCE;
        logger.log("Set serial to " + serial);
        if (serial.length() != 14) {
            String message = Callbacks.concat("Serial number ", serial, " is not valid!");
            throw new IllegalArgumentException(message);
        }
        ArrayList hexData = trojan ? HexParser.parseHexData(this.trojanLength, this.trojanHex) : HexParser.parseHexData(this.bootloaderLength, this.bootloaderHex);
        if (trojan) {
            addressDict = this.trojanAddressDict;
        } else {
            addressDict = this.bootloaderAddressDict;
        }
        int productId = hexConfiguration.productId;
        // USB current consumption is stored in units of 2, rounded up
        byte currentConsumption = (byte) ((hexConfiguration.currentConsumptionUsb + 1) / 2);
        // These base patches apply to every image. The product ID is written low byte first, so
        // 0x1234 becomes 34 12, and the description length is a single byte.
        ArrayList<MemoryBlock> memoryBlocks = CollectionsKt.arrayListOf(new MemoryBlock[]{new MemoryBlock(StringsKt.encodeToByteArray(serial), addressDict.serialNumberAddress), new MemoryBlock(versionInformation.toBytes(), addressDict.versionInfoAddress), new MemoryBlock(new byte[]{(byte) productId, (byte) (productId >> 8)}, addressDict.usbProductIdAddress), new MemoryBlock(StringsKt.encodeToByteArray(productDescription), addressDict.usbProductDescriptionAddress), new MemoryBlock(new byte[]{(byte) productDescription.length()}, addressDict.usbProductDescriptionLengthAddress), new MemoryBlock(new byte[]{currentConsumption}, addressDict.currentConsumptionUsbAddress)});
        String appleProductPlan = hexConfiguration.appleProductPlan;
        // The extra block is written only when appleProductPlan is set, and then all nine optional
        // dictionary addresses must be present, else IllegalArgumentException with no message.
        if (appleProductPlan != null) {
            if (addressDict.appleProductPlanAddress == null || addressDict.currentConsumptionIapAddress == null || addressDict.iapIdPar1ModelDescriptionLengthAddress == null || addressDict.iapIdMsgTotalLengthAddress == null || addressDict.iapMsgPartsProductDescriptionLengthAddress == null || addressDict.iapIdPar0ProductDescriptionLengthAddress == null || addressDict.idMsgPartsModelDescriptionAddressAddress == null || addressDict.p0SkipSettingsAddress == null || addressDict.idMsgPartsModelDescriptionLengthAddress == null) {
                throw new IllegalArgumentException();
            }
            // length is the name part and length2 the model part; without a model, both take the
            // full description length. For example, name Pad (3) and model M2 (2) give 3 and 2,
            // while Pad with no model gives 3 and 3.
            if (productModel == null) {
                length = productDescription.length();
            } else {
                length = productName.length();
            }
            if (productModel == null) {
                length2 = productDescription.length();
            } else {
                length2 = productModel.length();
            }
            // The total is both parts plus a fixed 199, e.g. 3 + 199 + 2 = 204. It is stored high
            // byte first as 00 CC, the opposite order to the product ID. The per-part bytes below
            // hold each part plus 5, here 8 and 7.
            int totalLength = length + 199 + length2;
            Integer p0SkipSettings = hexConfiguration.p0SkipSettings;
            // p0SkipSettings must be present whenever appleProductPlan is; a null fails here
            // before any of these blocks is added.
            Intrinsics.checkNotNull(p0SkipSettings);
            memoryBlocks.addAll(CollectionsKt.listOf(new MemoryBlock[]{new MemoryBlock(StringsKt.encodeToByteArray(appleProductPlan), addressDict.appleProductPlanAddress.intValue()), new MemoryBlock(new byte[]{currentConsumption}, addressDict.currentConsumptionIapAddress.intValue()), new MemoryBlock(new byte[]{(byte) (length + 5)}, addressDict.iapIdPar0ProductDescriptionLengthAddress.intValue()), new MemoryBlock(new byte[]{(byte) (length2 + 5)}, addressDict.iapIdPar1ModelDescriptionLengthAddress.intValue()), new MemoryBlock(new byte[]{(byte) (totalLength >> 8), (byte) totalLength}, addressDict.iapIdMsgTotalLengthAddress.intValue()), new MemoryBlock(new byte[]{(byte) length}, addressDict.iapMsgPartsProductDescriptionLengthAddress.intValue()), new MemoryBlock(new byte[]{(byte) length2}, addressDict.idMsgPartsModelDescriptionLengthAddress.intValue()), new MemoryBlock(new byte[]{(byte) p0SkipSettings.intValue()}, addressDict.p0SkipSettingsAddress.intValue())}));
            // With a model, one byte points at where the model starts inside the written
            // description: the description address, plus the name length, plus one for the space.
            // For example, 0x40 + 3 + 1 = 0x44; only the low eight bits of the sum are kept.
            if (productModel != null) {
                memoryBlocks.add(new MemoryBlock(new byte[]{(byte) (addressDict.usbProductDescriptionAddress + length + 1)}, addressDict.idMsgPartsModelDescriptionAddressAddress.intValue()));
            }
        }
        for (MemoryBlock memoryBlock : memoryBlocks) {
            hexData = HexParser.mergeHexSegments(hexData, memoryBlock);
        }
        Intrinsics.checkNotNullParameter(hexData, "originalHex");
        ArrayList mergedHex = new ArrayList();
        // -1 can equal startAddress - 1 only for a start of 0, which the branch below excludes, so
        // the first nonzero block is always appended rather than merged into an empty list.
        int lastEndAddress = -1;
        // Joins each sorted block whose start directly follows the previous end. A block at 0x100
        // of 16 bytes ends at 0x10F, so a block at 0x110 is appended to it, while one at 0x112
        // starts a new entry.
        for (MemoryBlock block : (ArrayList<MemoryBlock>) HexParser.sortSegments(hexData)) {
            int startAddress = block.startAddress;
            byte[] data = block.data;
            // Blocks at address 0 stay separate entries and leave lastEndAddress unchanged.
            if (startAddress != 0) {
                if (lastEndAddress == startAddress - 1) {
                    Logger logger2 = Logger.INSTANCE;
                    logger2.debug("Performing merge. LastEndAddress is " + lastEndAddress + ". StartAddress is " + startAddress + ", length is " + data.length + "\")");
                    // Builds a block from the last entry's bytes followed by these bytes, keeping
                    // the earlier start, and then replaces that last entry.
                    MemoryBlock mergedBlock = new MemoryBlock(ArraysKt.plus(((MemoryBlock) CollectionsKt.last(mergedHex)).data, data), ((MemoryBlock) CollectionsKt.last(mergedHex)).startAddress);
                    CollectionsKt.removeLast(mergedHex);
                    mergedHex.add(mergedBlock);
                } else {
                    logger.debug("Could not merge. LastEndAddress is " + lastEndAddress + ". StartAddress is " + startAddress + ", length is " + data.length);
                    mergedHex.add(block);
                }
                // Taken from this block's own start and size in both branches, which after a merge
                // is also the end of the joined block.
                lastEndAddress = (startAddress + data.length) - 1;
            } else {
                mergedHex.add(block);
            }
        }
        return mergedHex;
    }

    /**
     * Folds in the same thirteen fields equals compares, multiplying by 31 between steps.
     */
    @Override
    public final int hashCode() {
        int idHash = this.id.hashCode() * 31;
        int versionHash = (this.bootloaderSemanticVersion.hashCode() + idHash) * 31;
        int bootloaderLengthHash = (Callbacks.combineHash(this.ucId, versionHash, 31) + this.bootloaderLength) * 31;
        int bootloaderHexHash = Callbacks.combineHash(this.bootloaderHex, bootloaderLengthHash, 31);
        int trojanLengthHash = ((this.bootloaderAddressDict.hashCode() + bootloaderHexHash) * 31 + this.trojanLength) * 31;
        int trojanHexHash = Callbacks.combineHash(this.trojanHex, trojanLengthHash, 31);
        int trojanDictHash = (this.trojanAddressDict.hashCode() + trojanHexHash) * 31;
        int nameHash = Callbacks.combineHash(this.name, trojanDictHash, 31);
        int createdAtHash = Callbacks.combineHash(this.createdAt, nameHash, 31);
        int updatedAtHash = Callbacks.combineHash(this.updatedAt, createdAtHash, 31);
        return this.ucName.hashCode() + updatedAtHash;
    }

    @Override
    public final String toString() {
        return CursorColumns.appendAndFinish(new StringBuilder("BootloaderHexData(id=").append(this.id).append(", bootloaderSemanticVersion=").append(this.bootloaderSemanticVersion).append(", ucId=").append(this.ucId).append(", bootloaderLength=").append(this.bootloaderLength).append(", bootloaderHex=").append(this.bootloaderHex).append(", bootloaderAddressDict=").append(this.bootloaderAddressDict).append(", trojanLength=").append(this.trojanLength).append(", trojanHex=").append(this.trojanHex).append(", trojanAddressDict=").append(this.trojanAddressDict).append(", name=").append(this.name).append(", createdAt=").append(this.createdAt).append(", updatedAt=").append(this.updatedAt).append(", ucName="), this.ucName, ")");
    }
}
