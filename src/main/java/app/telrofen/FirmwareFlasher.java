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
import fe.v_2;
import format.SerialFormatter;
import jb.b_2;
import logging.Logger;

/**
 * Builds the firmware, trojan and bootloader memory segments and counts their bytes, which is used
 * for progress.
 */
public final class FirmwareFlasher {
    public final v_2 deviceInfo;
    public final VersionInfo versionInformation;
    public final HexConfiguration hexConfiguration;
    public final String manufacturingLocation;
    public final boolean padBootloader;
    public final FirmwareHexData flashSettings;
    public final BootloaderHexData targetSettings;
    public ArrayList dataSegments;
    public ArrayList trojanSegments;
    public ArrayList bootloaderSegments;

    public int totalBytes;
    public int bootloaderBytes;

    /**
     * Throws IllegalArgumentException if the generated serial is not exactly 14 characters. The
     * caller reports that as a hex parse failure.
     */
    public final void buildSegments() {
        this.totalBytes = 0;
        this.bootloaderBytes = 0;
        FirmwareHexData firmwareHex = this.flashSettings;
        firmwareHex.getClass();

        VersionInfo versionInformation1 = this.versionInformation;
        b_2.p("versionInformation", versionInformation1);
        HexConfiguration hexConfig1 = this.hexConfiguration;
        b_2.p("hexConfiguration", hexConfig1);
        String location = this.manufacturingLocation;
        b_2.p("manufacturingLocation", location);
        Map firmwareVersions = DeviceInfo.FIRMWARE_VERSIONS;
        // The serial is the prefix derived from deviceInfo, a dash, then the location.
        String serial = SerialFormatter.serialPrefix(this.deviceInfo) + "-" + location;
        Logger logger = Logger.INSTANCE;
        Logger.info("Set serial to " + serial);
        if (serial.length() != 14) {
            String message = "Serial number " +  serial + " is not valid!";
            throw new IllegalArgumentException(message);
        }
        String firmwareData = firmwareHex.hexData;
        ArrayList sections = HexParser.parseHexData(firmwareHex.length, firmwareData);
        MemoryBlock[] fixedBlocks = new MemoryBlock[2];
        FirmwareAddressDict addressDict = firmwareHex.firmwareAddressDict;
        int serialAddress = addressDict.serialNumberAddress;
        byte[] serialBytes = be.n_2.x2(serial);
        fixedBlocks[0] = new MemoryBlock(serialBytes, serialAddress);
        byte[] versionBytes = versionInformation1.toBytes();
        int versionAddress = addressDict.versionInfoAddress;
        fixedBlocks[1] = new MemoryBlock(versionBytes, versionAddress);
        // The serial and version blocks are written over the parsed hex at their dictionary
        // addresses, before the segments are sorted.
        ArrayList memoryBlocks = p7.k_2.y0(fixedBlocks);

        // When enabled, 128 zero bytes are written at the parameter address.
        if (this.padBootloader) {
            byte[] padding = new byte[128];
            int parameterAddress = addressDict.parameterAddress;
            memoryBlocks.add(new MemoryBlock(padding, parameterAddress));
        }

        // The UDI-DI block is only written for firmware whose address dictionary defines an
        // address for it.
        Integer udiDiAddress = addressDict.udiDiAddress;
        if (udiDiAddress != null) {
            int address = udiDiAddress;
            byte[] udiDiBytes = be.n_2.x2(hexConfig1.udiDi);
            memoryBlocks.add(new MemoryBlock(udiDiBytes, address));
        }

        Iterator blockIterator = memoryBlocks.iterator();
        while (blockIterator.hasNext()) {
            sections = HexParser.mergeHexSegments(sections, (MemoryBlock) blockIterator.next());
        }

        // The total is summed only after sorting and merging, so bytes that overlap are counted
        // once.
        this.dataSegments = HexParser.sortSegments(sections);
        for (MemoryBlock block : (ArrayList<MemoryBlock>) this.dataSegments) {
            this.totalBytes += block.data.length;
        }

        // The same bootloader hex gives the vendor segments with false and the trojan segments
        // with true.
        this.bootloaderSegments = this.targetSettings.createSegments(this.deviceInfo, this.versionInformation, this.hexConfiguration, this.manufacturingLocation, false);
        ArrayList trojanList = this.targetSettings.createSegments(this.deviceInfo, this.versionInformation, this.hexConfiguration, this.manufacturingLocation, true);
        this.trojanSegments = trojanList;
        Logger segmentLogger = Logger.INSTANCE;
        if (trojanList == null) {
            b_2.E0("trojanBootloaderHexSegment");
            throw null;
        }
        int trojanCapacity = ya.r_2.Q0(trojanList, 10);
        ArrayList trojanDescriptions = new ArrayList(trojanCapacity);
        for (MemoryBlock block : (ArrayList<MemoryBlock>) trojanList) {
            trojanDescriptions.add("StartAddress: " + block.startAddress + " data-len: " + block.data.length + "\n");
        }
        Logger.log("Got trojan " + trojanDescriptions,  null, 6);

        Iterable bootloaderList = this.bootloaderSegments;
        if (bootloaderList == null) {
            b_2.E0("vendorBootloaderHexSegment");
            throw null;
        }
        int bootloaderCapacity = ya.r_2.Q0(bootloaderList, 10);
        ArrayList bootloaderDescriptions = new ArrayList(bootloaderCapacity);
        for (MemoryBlock block : (Iterable<MemoryBlock>) bootloaderList) {
            bootloaderDescriptions.add("StartAddress: " + block.startAddress + " data-len: " + block.data.length + "\n");
        }
        Logger.log("Got bootloader " + bootloaderDescriptions,  null, 6);

        Iterable bootloaderBlocks = this.bootloaderSegments;
        if (bootloaderBlocks == null) {
            b_2.E0("vendorBootloaderHexSegment");
            throw null;
        }
        for (MemoryBlock block : (Iterable<MemoryBlock>) bootloaderBlocks) {
            this.bootloaderBytes += block.data.length;
        }
    }

    public FirmwareFlasher(v_2 deviceInfo, VersionInfo version, HexConfiguration config, String manufacturingLocation, boolean flashOther, FirmwareHexData flashSettings, BootloaderHexData targetSettings) {
        b_2.p("manufacturingLocation", manufacturingLocation);
        this.deviceInfo = deviceInfo;
        this.versionInformation = version;
        this.hexConfiguration = config;
        this.manufacturingLocation = manufacturingLocation;
        this.padBootloader = flashOther;
        this.flashSettings = flashSettings;
        this.targetSettings = targetSettings;
    }
}
