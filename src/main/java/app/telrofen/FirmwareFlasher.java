/*
 * Builds the memory images for one firmware update. buildSegments parses the firmware hex and
 * merges in blocks for the serial, the version info, an optional 128-byte zero block and an
 * optional UDI-DI. It sorts the result into firmwareHexSegment and sums its bytes into totalBytes.
 * It then asks targetSettings for two bootloader lists, one with false and one with true, and logs
 * both. The constructor only stores inputs, so buildSegments must run before any segment field or
 * byte count is read; it resets both counters, so calling it again recomputes them.
 */
package app.telrofen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.model.BootloaderHexData;
import app.model.FirmwareAddressDict;
import app.model.FirmwareHexData;
import app.model.HexConfiguration;
import app.model.HexParser;
import app.model.MemoryBlock;
import app.view.VersionInfo;

import bootloader.protocol.DeviceInfo;
import kotlinx.datetime.LocalDateTime;
import format.SerialFormatter;
import runtime.Checks;
import logging.Logger;

public final class FirmwareFlasher {
    /**
     * Date and time read from the device; it is used only to build the serial prefix through
     * SerialFormatter.
     */
    public final LocalDateTime deviceInfo;
    public final VersionInfo versionInformation;
    public final HexConfiguration hexConfiguration;
    public final String manufacturingLocation;
    /**
     * Set from the constructor's flashOther argument; when true, buildSegments adds the zero block
     * at the parameter address.
     */
    public final boolean padBootloader;
    public final FirmwareHexData flashSettings;
    public final BootloaderHexData targetSettings;
    public ArrayList firmwareHexSegment;
    public ArrayList trojanBootloaderHexSegment;
    public ArrayList acmeBootloaderHexSegment;

    public int totalBytes;
    public int trojanBytes;

    public final void buildSegments() {
        this.totalBytes = 0;
        this.trojanBytes = 0;
        FirmwareHexData firmwareHex = this.flashSettings;
        // Throws NullPointerException when flashSettings is null, before any other step runs.
        firmwareHex.getClass();

        VersionInfo versionInformation1 = this.versionInformation;
        Checks.checkNotNullExpressionValue("versionInformation", versionInformation1);
        HexConfiguration hexConfig1 = this.hexConfiguration;
        Checks.checkNotNullExpressionValue("hexConfiguration", hexConfig1);
        String location = this.manufacturingLocation;
        Checks.checkNotNullExpressionValue("manufacturingLocation", location);
        Map firmwareVersions = DeviceInfo.FIRMWARE_VERSIONS;
        String serial = SerialFormatter.serialPrefix(this.deviceInfo) + "-" + location;
        Logger logger = Logger.INSTANCE;
        Logger.info("Set serial to " + serial);
        // The full serial must be exactly 14 characters. With a two-character location, the prefix
        // must be 11 characters (11 + 1 + 2 = 14). startFlash catches this
        // IllegalArgumentException.
        if (serial.length() != 14) {
            String message = "Serial number " +  serial + " is not valid!";
            throw new IllegalArgumentException(message);
        }
        String firmwareData = firmwareHex.hexData;
        ArrayList sections = HexParser.parseHexData(firmwareHex.length, firmwareData);
        MemoryBlock[] fixedBlocks = new MemoryBlock[2];
        FirmwareAddressDict addressDict = firmwareHex.firmwareAddressDict;
        int serialAddress = addressDict.serialNumberAddress;
        // encodeToByteArray uses UTF-8, so a 14-character ASCII serial becomes 14 bytes placed at
        // serialAddress.
        byte[] serialBytes = kotlin.text.StringsKt.encodeToByteArray(serial);
        fixedBlocks[0] = new MemoryBlock(serialBytes, serialAddress);
        byte[] versionBytes = versionInformation1.toBytes();
        int versionAddress = addressDict.versionInfoAddress;
        fixedBlocks[1] = new MemoryBlock(versionBytes, versionAddress);
        ArrayList memoryBlocks = kotlin.collections.CollectionsKt.arrayListOf(fixedBlocks);

        if (this.padBootloader) {
            // A new Java byte array is all zeros, so this block carries 128 zero bytes for
            // parameterAddress.
            byte[] padding = new byte[128];
            int parameterAddress = addressDict.parameterAddress;
            memoryBlocks.add(new MemoryBlock(padding, parameterAddress));
        }

        Integer udiDiAddress = addressDict.udiDiAddress;
        // The UDI-DI block is added only when the firmware's address dictionary gives an address
        // for it.
        if (udiDiAddress != null) {
            int address = udiDiAddress;
            byte[] udiDiBytes = kotlin.text.StringsKt.encodeToByteArray(hexConfig1.udiDi);
            memoryBlocks.add(new MemoryBlock(udiDiBytes, address));
        }

        // Each block is merged into the running section list in list order: serial, version, then
        // the optional padding and UDI-DI.
        Iterator blockIterator = memoryBlocks.iterator();
        while (blockIterator.hasNext()) {
            sections = HexParser.mergeHexSegments(sections, (MemoryBlock) blockIterator.next());
        }

        this.firmwareHexSegment = HexParser.sortSegments(sections);
        // totalBytes is the summed data length of every sorted section; for example, sections of
        // 1024 and 14 bytes give 1038.
        for (MemoryBlock block : (ArrayList<MemoryBlock>) this.firmwareHexSegment) {
            this.totalBytes += block.data.length;
        }

        // The last argument picks the variant: false for acmeBootloaderHexSegment and true for
        // trojanBootloaderHexSegment.
        this.acmeBootloaderHexSegment = this.targetSettings.buildHexData(this.deviceInfo, this.versionInformation, this.hexConfiguration, this.manufacturingLocation, false);
        ArrayList trojanList = this.targetSettings.buildHexData(this.deviceInfo, this.versionInformation, this.hexConfiguration, this.manufacturingLocation, true);
        this.trojanBootloaderHexSegment = trojanList;
        Logger segmentLogger = Logger.INSTANCE;
        // A null list stops the build through throwUninitialized; fields assigned before this
        // point keep their values.
        if (trojanList == null) {
            Checks.throwUninitialized("trojanBootloaderHexSegment");
            throw null;
        }
        // collectionSizeOrDefault gives the list size, or 10 for an iterable that is not a
        // collection, and is used only as the initial capacity.
        int trojanCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(trojanList, 10);
        ArrayList trojanDescriptions = new ArrayList(trojanCapacity);
        for (MemoryBlock block : (ArrayList<MemoryBlock>) trojanList) {
            trojanDescriptions.add("StartAddress: " + block.startAddress + " data-len: " + block.data.length + "\n");
        }
        Logger.log("Got trojan " + trojanDescriptions,  null, 6);

        Iterable bootloaderList = this.acmeBootloaderHexSegment;
        if (bootloaderList == null) {
            Checks.throwUninitialized("vendorBootloaderHexSegment");
            throw null;
        }
        int bootloaderCapacity = kotlin.collections.CollectionsKt.collectionSizeOrDefault(bootloaderList, 10);
        ArrayList bootloaderDescriptions = new ArrayList(bootloaderCapacity);
        for (MemoryBlock block : (Iterable<MemoryBlock>) bootloaderList) {
            bootloaderDescriptions.add("StartAddress: " + block.startAddress + " data-len: " + block.data.length + "\n");
        }
        Logger.log("Got bootloader " + bootloaderDescriptions,  null, 6);

        Iterable bootloaderBlocks = this.acmeBootloaderHexSegment;
        if (bootloaderBlocks == null) {
            Checks.throwUninitialized("vendorBootloaderHexSegment");
            throw null;
        }
        // trojanBytes is summed over the list built with false, the same list logged above as the
        // bootloader.
        for (MemoryBlock block : (Iterable<MemoryBlock>) bootloaderBlocks) {
            this.trojanBytes += block.data.length;
        }
    }

    /**
     * Only manufacturingLocation is checked for null here; the other inputs are stored as given
     * and are checked, where at all, in buildSegments.
     */
    public FirmwareFlasher(LocalDateTime deviceInfo, VersionInfo version, HexConfiguration config, String manufacturingLocation, boolean flashOther, FirmwareHexData flashSettings, BootloaderHexData targetSettings) {
        Checks.checkNotNullExpressionValue("manufacturingLocation", manufacturingLocation);
        this.deviceInfo = deviceInfo;
        this.versionInformation = version;
        this.hexConfiguration = config;
        this.manufacturingLocation = manufacturingLocation;
        this.padBootloader = flashOther;
        this.flashSettings = flashSettings;
        this.targetSettings = targetSettings;
    }
}
