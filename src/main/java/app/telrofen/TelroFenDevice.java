/*
 * Talks to a USB-attached device by encoding payloads through the shared Packet, writing them with
 * the subclass's sendBytes, and reading answers over a bulk or control transfer inside the
 * transceive state machine. The operations built on it (status requests, version readout, status
 * reads and flash block writes with page erase and verification) can be resumed: each call moves
 * stored state forward and returns null until the exchange ends, so callers keep calling with the
 * same arguments. Most methods cast this to UsbDeviceLink for ids, connection and serial string,
 * so instances must be of that subclass. The ordinal of telroFenType picks the command set for
 * each step.
 */
package app.telrofen;

import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import app.event.TelroFenInitialized;

import app.model.MemoryBlock;

import bootloader.protocol.PayloadField;
import bootloader.protocol.ShortStatus;
import bootloader.protocol.StatusPayload;
import bootloader.protocol.InvalidPayloadException;
import bootloader.protocol.VersionInformationPayload;
import bootloader.protocol.AddressListMessage;
import bootloader.protocol.SimpleCommand;
import bootloader.protocol.ConfigCommand;
import bootloader.protocol.DummyMessage;
import bootloader.protocol.FlashMessage;
import bootloader.protocol.VerifyFlashMessage;
import bootloader.protocol.IllegalMessageException;
import bootloader.protocol.UnexpectedHeaderException;
import bootloader.protocol.EmptyDataException;
import bootloader.protocol.DeviceInfo;
import bootloader.protocol.DeviceType;
import bootloader.protocol.DeviceFeature;
import bootloader.protocol.Packet;
import bootloader.protocol.Payload;

import hex.HexKt;

import errors.DeviceException;
import kotlin.Pair;

import app.semver.FirmwareVersion;

import runtime.Checks;

import logging.Logger;



import kotlin.ranges.IntRange;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;



import app.view.VersionInfo;

public abstract class TelroFenDevice {
    public PollTimer telroFenTimer;
    public DeviceType telroFenType;
    /**
     * Where transceive stands in the current exchange; being a single field, it allows only one
     * exchange per device at a time.
     */
    public TransmitState transmitState = TransmitState.IDLE;
    public Packet message;
    public final Pair<Integer, Integer>[] connectionTypes = new Pair[]{new Pair(50, 73), new Pair(50, 67)};
    /**
     * Candidate payloads that parseMessage tries when the expected one fails to decode; must be
     * assigned before such a message arrives, or the uninitialized-property error is thrown.
     */
    public List incomingPayloads;
    public Pair deviceInfo;
    /**
     * Number of failed write or parse rounds in the current exchange; transceive gives up once it
     * exceeds the allowed write retries.
     */
    public int messageNumber;
    /**
     * Number of rereads made without writing again, bounded by the read retry count chosen from
     * the mask.
     */
    public int retryCounter;
    public int pendingLength;
    /**
     * getOpenLength uses these: openSegments, currentSegment and segmentPosition give the bytes
     * still to send.
     */
    public List openSegments;
    public MemoryBlock currentSegment;
    public byte[] currentByteSegment;
    public int segmentPosition;
    public int progressCounter;
    /**
     * Start address of the last page erased by writeFlashBlock; a later block whose end page is
     * not above it skips the erase.
     */
    public int lastErasedPage;
    public int endPageAddress;
    public AddressListMessage lastHeader;
    public int segmentCount;
    public SetupPhase phase = SetupPhase.WAIT_TO_IDENTIFY_DEVICE_TYPE;
    /**
     * -1 means no version readout is in progress; otherwise it counts how many six-byte chunks
     * readVersionInformation has already read.
     */
    public int versionReadIndex = -1;
    /**
     * Raw version bytes collected across readVersionInformation calls.
     */
    public byte[] versionBytes = new byte[0];
    public StatusState statusState = StatusState.WAIT_FOR_STATUS;
    public ShortStatus statusBlock = new ShortStatus();
    public DeviceInfo serial;
    public boolean serialIsLegacy;
    public VersionInfo versionInformation;
    public List flags = CollectionsKt.listOf(DeviceFeature.BLINK_ENABLED);
    public IdentificationState identificationState = IdentificationState.IDENTIFICATION_IDLE;
    public FlashState flashPhase = FlashState.INIT_FLASH;
    /**
     * Step of the resumable writeFlashBlock sequence; it returns to INIT after success or after
     * any failure.
     */
    public FlashStage flashState = FlashStage.INIT;

    /**
     * Builds seven bytes from a 12-character serial: bytes 0 to 5 are the characters at indices
     * 11, 9, 7, 5, 3 and 1, and byte 6 is the low byte of their sum. For "ABCDEFGHIJKL" this gives
     * L,J,H,F,D,B (0x4C..0x42), which sum to 426, so byte 6 is 0xAA. Any other length, or a null
     * serial, logs a warning and returns null.
     */
    public final byte[] getTimestampBytes() {
        String timestamp = getSerial().serialNumber;
        if (timestamp == null || timestamp.length() != 12 || getSerial().serialNumber == null) {
            Logger logger = Logger.LOG;
            Logger.warn(logger, "Got invalid deviceTimestamp: " + getSerial().serialNumber);
            return null;
        }

        Byte[] result = new Byte[7];
        for (int i = 0; i < 7; i++) {
            // Initialize with 0
            result[i] = (byte) 0;
        }
        int checksum = 0;
        for (int i = 0; i < 6; i++) {
            String address = getSerial().serialNumber;
            Checks.checkNotNull(address);
            result[i] = (byte) address.charAt(11 - (2 * i));
            checksum += result[i];
            result[6] = (byte) checksum;
        }
        byte[] resultBytes = new byte[7];
        for (int i = 0; i < 7; i++) {
            resultBytes[i] = (byte) result[i];
        }
        return resultBytes;
    }

    /**
     * Sets the poll interval to 100 ms, then asks for status. Devices of the first type run a full
     * transceive exchange, which may return null until it finishes. The second and third types
     * only send the encoded SimpleCommand(7) and return the result of sendBytes, without reading
     * an answer.
     */
    public final Boolean requestDeviceStatus() {
        getTelroFenTimer().updatePollInterval(100L);
        int deviceType = getTelroFenType().ordinal();
        Boolean res;
        if (deviceType == 0) {
            res = transceive(this, new ConfigCommand(2), new DummyMessage(), 60);
        } else if (deviceType == 1 || deviceType == 2) {
            res = sendBytes(this.getMessage().encode(new SimpleCommand(7)));
        } else {
            throw new DeviceException("Not implemented for this type of telroFen Device", 0);
        }
        return res;
    }

    /**
     * Looks up one of four calibration values by index n, which must be 0 to 3 or the array access
     * throws. Product 64698 with hardware version "03" or "04", and product 64681 with "02", use
     * the first table; everything else uses the second, so for example n = 2 gives 51.0 or 50.0.
     */
    public final float getCalibrationValue(int n) {
        int product = ((UsbDeviceLink) this).productId;
        Float[] calibration = product == 64698 && (ArraysKt.asList(new FirmwareVersion[]{(FirmwareVersion) DeviceInfo.FIRMWARE_VERSIONS.get("03"), (FirmwareVersion) DeviceInfo.FIRMWARE_VERSIONS.get("04")}).contains((FirmwareVersion) this.getVersionInformation().hardwareVersion)) ? new Float[]{48.0F, 50.0F, 51.0F, 53.0F} : (product == 64681 ? CollectionsKt.listOf(DeviceInfo.FIRMWARE_VERSIONS.get("02")).contains((FirmwareVersion) this.getVersionInformation().hardwareVersion) : false) ? new Float[]{48.0F, 50.0F, 51.0F, 53.0F} : new Float[]{47.0F, 48.5F, 50.0F, 51.5F};
        return calibration[n];
    }

    /**
     * Reads version data in two transceive exchanges at addresses n and n + 6, one chunk each, and
     * returns null until both are done, so it must be called again with the same n. When a read
     * fails, the index goes back to -1 and IllegalArgumentException is thrown. Legacy serials are
     * refused, because setSerialNumber already derives their version from the serial string.
     */
    public final VersionInfo readVersionInformation(int n) {
        if (this.serialIsLegacy) {
            throw new DeviceException("Not implemented for this type of telroFen Device", 0);
        }
        Logger logger = Logger.LOG;
        Logger.debug("Going to get version Information for startAddress " + n, null, 6);
        // A fresh readout clears the buffer so that bytes from an earlier, abandoned readout are
        // not mixed in.
        if (this.versionReadIndex == -1) {
            this.versionBytes = new byte[0];
            this.versionReadIndex = 0;
        }
        // Chunk 0 comes from n and chunk 1 from n + 6; with n = 16 the addresses are 16 and 22.
        int address = this.versionReadIndex * 6 + n;
        Boolean res = transceive(this, new FlashMessage(address, 3), new VerifyFlashMessage(1), 60);
        if (res == null) {
            return null;
        }
        if (!res) {
            Logger.warn(logger, "Failed to read out version information at byte " + this.versionReadIndex);
            this.versionReadIndex = -1;
            throw new IllegalArgumentException("Could not parse versionInformation");
        }

        // Appends the data field of the answer just decoded to what earlier calls collected.
        byte[] array = this.versionBytes;
        Payload lastPayload = getMessage().lastMessage;
        Checks.checkNotNull(lastPayload);
        PayloadField field = lastPayload.getPwmField();
        Checks.checkNotNull(field);
        byte[] data = field.getData();
        Checks.checkNotNull(data);
        this.versionBytes = ArraysKt.plus(array, data);
        Logger.debug("Flash raw Storage is " + HexKt.toHex(this.versionBytes), null, 6);

        ++this.versionReadIndex;
        // Only after the second chunk is the buffer complete; the index is reset before parsing so
        // that the next call starts a new readout.
        if (this.versionReadIndex != 2) {
            return null;
        }
        this.versionReadIndex = -1;
        VersionInformationPayload payload = new VersionInformationPayload();
        payload.parse(this.versionBytes);

        int product = ((UsbDeviceLink) this).productId;
        // Field layout as read here: 0 is the major number passed on as is, 1 to 3 boot version, 4
        // to 6 application version, 7 alpha number, 8 to 10 firmware version.
        Integer major = payload.getFields().get(0).getValue();
        Checks.checkNotNull(major);
        int majorValue = major;

        Integer bootMajor = payload.getFields().get(1).getValue();
        Checks.checkNotNull(bootMajor);
        Integer bootMinor = payload.getFields().get(2).getValue();
        Checks.checkNotNull(bootMinor);
        Integer bootPatch = payload.getFields().get(3).getValue();
        Checks.checkNotNull(bootPatch);

        FirmwareVersion bootVersion = new FirmwareVersion(bootMajor, bootMinor, bootPatch, null, 24);

        Integer appMajor = payload.getFields().get(4).getValue();
        Checks.checkNotNull(appMajor);
        Integer appMinor = payload.getFields().get(5).getValue();
        Checks.checkNotNull(appMinor);
        Integer appPatch = payload.getFields().get(6).getValue();
        Checks.checkNotNull(appPatch);
        Integer alpha = payload.getFields().get(7).getValue();
        Checks.checkNotNull(alpha);
        int alphaNumber = alpha;

        String suffix = null;
        // A nonzero alpha field becomes a suffix such as "a-2" for value 2; zero leaves the
        // application version without a suffix.
        if (alphaNumber != 0) {
            Integer component = payload.getFields().get(7).getValue();
            Checks.checkNotNull(component);
            int target = component;
            suffix = "a-" + target;
        }
        FirmwareVersion appVersion = new FirmwareVersion(appMajor, appMinor, appPatch, suffix, 16);

        Integer fwMajor = payload.getFields().get(8).getValue();
        Checks.checkNotNull(fwMajor);
        Integer fwMinor = payload.getFields().get(9).getValue();
        Checks.checkNotNull(fwMinor);
        Integer fwPatch = payload.getFields().get(10).getValue();
        Checks.checkNotNull(fwPatch);

        FirmwareVersion fw = new FirmwareVersion(fwMajor, fwMinor, fwPatch, null, 24);

        return new VersionInfo(product, majorValue, bootVersion, appVersion, fw);
    }

    /**
     * Accepts the device only if its product id is in pIds and its vendor id is in vIds, and logs
     * both ids in hex either way.
     */
    public final boolean isSupportedDevice(List vIds, List pIds) {
        int n = ((UsbDeviceLink) this).productId;
        int pId = ((UsbDeviceLink) this).vendorId;
        boolean pSupported = pIds.contains(n);
        boolean vSupported = vIds.contains(pId);
        boolean flag = pSupported && vSupported;
        if (flag) {
            kotlin.text.CharsKt.checkRadix(16);
            String pHex = Integer.toString(n, 16);
            Checks.checkNotNullExpressionValue("toString(...)", pHex);
            kotlin.text.CharsKt.checkRadix(16);
            String vHex = Integer.toString(pId, 16);
            Checks.checkNotNullExpressionValue("toString(...)", vHex);
            Logger.info("Registered device with productId " + pHex + ", vendorId " + vHex);
        } else {
            Logger logger = Logger.LOG;
            kotlin.text.CharsKt.checkRadix(16);
            String pHex = Integer.toString(n, 16);
            Checks.checkNotNullExpressionValue("toString(...)", pHex);
            kotlin.text.CharsKt.checkRadix(16);
            String vHex = Integer.toString(pId, 16);
            Checks.checkNotNullExpressionValue("toString(...)", vHex);
            Logger.warn(logger, "The given device is ho heat_it device! productId is " + pHex + " while vendorId is " + vHex);
        }
        return flag;
    }

    /**
     * Every device type other than HEAT_IT counts as legacy.
     */
    public final boolean isLegacyType() {
        return this.getTelroFenType() != DeviceType.HEAT_IT;
    }

    /**
     * Decodes data into the expected payload and returns true when that works. A bad header
     * returns false, which transceive treats as a parse failure. Any other decode error makes it
     * try each incoming payload in turn: a match throws InvalidPayloadException naming what
     * arrived, and no match throws IllegalMessageException.
     */
    public final boolean parseMessage(byte[] data, Payload payload) {
        try {
            getMessage().decode(data, payload);
        } catch (UnexpectedHeaderException e) {
            Logger.warn(Logger.LOG, "Got invalid header in message " + HexKt.toHex(data));
            return false;
        } catch (IllegalMessageException e) {
            Logger.warn(Logger.LOG, e + "! I will try to parse anyhow.");
            List payloads = incomingPayloads;
            if (payloads == null) {
                Checks.throwUninitializedPropertyAccess("incomingPayloads");
                throw null;
            }
            Iterator<Payload> iterator = payloads.iterator();
            while (iterator.hasNext()) {
                Payload parse = iterator.next();
                try {
                    // Decode failures of a single candidate are skipped so that the remaining
                    // candidates still get a chance.
                    if (getMessage().decode(data, parse)) {
                        Logger.warn(Logger.LOG, "Parsed mysterious message as " + getMessage().lastMessage);
                        String msg = "Parsed mysterious message as " + getMessage().lastMessage + " while " + payload.getFields() + " was expected.";
                        throw new InvalidPayloadException(msg);
                    }
                } catch (IllegalMessageException ignored) {
                    continue;
                }
            }
            String msg = "Could not parse mysterious message " + HexKt.toHex(data);
            throw new IllegalMessageException(msg);
        }

        if (getMessage().lastMessage != null) {
            Payload parsed = getMessage().lastMessage;
            Checks.checkNotNull(parsed);
            Logger.verbose("Parsed message as " + parsed.name);
        }

        return true;
    }

    /**
     * Stores a cleaned serial on the UsbDeviceLink and builds serial. A 14-character serial splits
     * into a 12-character timestamp part and a revision from index 13 on. An 18-character serial
     * is legacy and also yields versionInformation. Null, other lengths, or characters other than
     * letters, digits, underscore and hyphen fall back to the default.
     */
    public final void setSerialNumber(String serialNumber) {
        Logger logger = Logger.LOG;
        Logger.debug("Going to parse serialString " + serialNumber, null, 6);
        // The default has 14 characters, so a rejected serial still takes the non-legacy branch
        // below.
        String serialNumberUnified = "000101000000-0";
        if (serialNumber != null) {
            List serialNumbers = ArraysKt.asList(new Integer[]{14, 18});
            if (!serialNumbers.contains(serialNumber.length())) {
                Logger.warn(logger, "Serial number is invalid! " + serialNumber + ". Using default value.");
            } else {

                Pattern pattern = Pattern.compile("[\\w-]*");
                Checks.checkNotNullExpressionValue("compile(...)", pattern);
                CharSequence input = (CharSequence) serialNumber;
                boolean matches = pattern.matcher(input).matches();
                if (matches) {
                    serialNumberUnified = serialNumber;
                }
            }
        }

        UsbDeviceLink device = (UsbDeviceLink) this;
        device.serialNumber = serialNumberUnified;
        Logger.debug("Unified serialNumber is " + serialNumberUnified, null, 6);
        if (device.serialNumber.length() == 14) {
            String timeStampSerial = device.serialNumber.substring(0, 12);
            Checks.checkNotNullExpressionValue("substring(...)", timeStampSerial);
            String serialString = device.serialNumber;
            // Index 12 is skipped; only the characters after it form the revision.
            String revision = serialString.substring(13);
            Checks.checkNotNullExpressionValue("substring(...)", revision);
            this.serial = new DeviceInfo(timeStampSerial, serialString, revision, 24);
        } else {
            this.serialIsLegacy = true;
            String timeStampSerial2 = device.serialNumber.substring(0, 12);
            Checks.checkNotNullExpressionValue("substring(...)", timeStampSerial2);
            this.serial = new DeviceInfo(timeStampSerial2, device.serialNumber, (String) null, 28);
            // Legacy layout: characters 12 to 14 are three single digits of the usage version, and
            // 16 to 17 are the device type key.
            String legacyUsage = device.serialNumber.substring(12, 15);
            Checks.checkNotNullExpressionValue("substring(...)", legacyUsage);
            String deviceType = device.serialNumber.substring(16, 18);
            Checks.checkNotNullExpressionValue("substring(...)", deviceType);
            // On product 64681, type key "03" is read as "02" before the lookup.
            if (device.productId == 64681 && Checks.areEqual(deviceType, "03")) {
                deviceType = "02";
            }

            // A key missing from FIRMWARE_VERSIONS stops the setup with IllegalArgumentException.
            if (!DeviceInfo.FIRMWARE_VERSIONS.keySet().contains(deviceType)) {
                String msg = "Could not find legacy information for " + deviceType + ".";
                throw new IllegalArgumentException(msg);
            }
            Object version = DeviceInfo.FIRMWARE_VERSIONS.get(deviceType);
            Checks.checkNotNull(version);

            // Each digit is parsed on its own, so "123" gives version 1.2.3; a non-digit character
            // throws NumberFormatException.
            String major = legacyUsage.substring(0, 1);
            Checks.checkNotNullExpressionValue("substring(...)", major);
            int majorNumber = Integer.parseInt(major);

            String minor = legacyUsage.substring(1, 2);
            Checks.checkNotNullExpressionValue("substring(...)", minor);
            int minorNumber = Integer.parseInt(minor);

            String patch = legacyUsage.substring(2, 3);
            Checks.checkNotNullExpressionValue("substring(...)", patch);
            int patchNumber = Integer.parseInt(patch);
            FirmwareVersion legacyUse = new FirmwareVersion(majorNumber, minorNumber, patchNumber, null, 24);

            // The legacy serial carries no third version, so 0.0.1 is used.
            FirmwareVersion unknownVersion = new FirmwareVersion(0, 0, 1, null, 24);
            int productId = device.productId;
            this.versionInformation = new VersionInfo(productId, 0, (FirmwareVersion) version, legacyUse, unknownVersion);
        }
    }

    /**
     * Creates the poll timer and schedules a TelroFenInitialized message 3000 ms ahead; must run
     * before getTelroFenTimer is used.
     */
    public final void startTimer() {
        UsbDeviceLink device = (UsbDeviceLink) this;
        // Product 35995 polls every 100 ms, all others every 1 ms.
        long timerInterval = device.productId == 35995 ? 100L : 1L;

        this.telroFenTimer = new PollTimer(device.listener, timerInterval);
        PollTimer timer = getTelroFenTimer();

        final long delayMillis = 3000L;
        TimedMessage initMessage = new TimedMessage(delayMillis, new TimerAction(0, this), new TelroFenInitialized(null));

        Logger.debug("TelroFenTimer: Adding Element to Prio Queue", null, 6);
        // The message is enqueued directly only when nothing is pending; otherwise it is added to
        // scheduledMessages.
        if (timer.pendingMessages.isEmpty()) {
            timer.enqueue(initMessage);
        } else {
            timer.scheduledMessages.add(initMessage);
        }
    }

    /**
     * Writes raw bytes; transceive reads null as not finished yet, false as a failed write and
     * true as written.
     */
    public abstract Boolean sendBytes(byte[] bytes);

    /**
     * Runs one step of the shared transceive for this device.
     */
    public final Boolean transceive(Payload write, Payload expected, int mask) {
        return transceive(this, write, expected, mask);
    }

    // the usual mask 60: 3 rewrites, unexpected payloads tolerated, rereads on product 35995
    public final Boolean transceive(Payload write, Payload expected) {
        return transceive(this, write, expected, 60);
    }

    /**
     * Resumable exchange that returns null while still in progress, TRUE once the answer parses as
     * expected, and FALSE once more than the allowed rewrites have failed. Callers must repeat the
     * call with the same payloads until the result is non-null. Bit 3 allows three rewrites, bit 4
     * lets an unexpected payload count as a failed round instead of propagating, and bit 5 allows
     * 30 rereads, on product 35995 only.
     */
    public static Boolean transceive(TelroFenDevice device, Payload write, Payload expected, int mask) {
        // Bits of the mask enable the default write retries, tolerance of unexpected payloads and read retries
        int readRetry = 0;
        boolean isEnabled = (mask & 1 << 3) != 0;
        int writeRetries = isEnabled ? 3 : 0;
        isEnabled = (mask & 1 << 4) != 0;
        boolean trySecondTime = isEnabled;
        isEnabled = (mask & 1 << 5) != 0;
        if (isEnabled) {
            if (((UsbDeviceLink) device).productId == 35995) {
                readRetry = 30;
            }
        }

        // A new exchange resets both counters, so the retry limits apply per exchange.
        if (device.transmitState == TransmitState.IDLE) {
            device.transmitState = TransmitState.WAIT_FOR_WRITE;
            device.messageNumber = 0;
            device.retryCounter = 0;
            Logger.verbose("Starting transmission");
        }

        if (device.transmitState == TransmitState.WAIT_FOR_WRITE) {
            Boolean res = device.sendBytes(device.getMessage().encode(write));
            // A null from sendBytes leaves the state at WAIT_FOR_WRITE, so the next call writes
            // again.
            if (res == null) {
                return null;
            }
            boolean written = res;
            if (written) {
                Logger.verbose("Write successful");
                device.transmitState = TransmitState.WAIT_FOR_ANSWER;
            } else {
                Logger.warn(Logger.LOG, "Failed to write message number " + device.messageNumber + "!");
                // A failed write counts toward the limit. With three retries allowed, the fourth
                // failure raises messageNumber to 4, and the check at the end returns FALSE.
                ++device.messageNumber;
                device.transmitState = TransmitState.WAIT_FOR_WRITE;
            }
        }

        if (device.transmitState == TransmitState.WAIT_FOR_ANSWER) {
            int readLength;
            // The factory bootloader answers with one byte; other types answer with a full padded
            // packet.
            if (device.getTelroFenType() == DeviceType.FACTORY_BOOTLOADER) {
                readLength = 1;
            } else {
                readLength = device.getMessage().paddedLength;
            }

            byte[] readBytes;
            UsbEndpoint inEndpoint = ((UsbDeviceLink) device).inEndpoint;
            int counter;

            int transferred;
            // Without an IN endpoint, the answer comes through a class control transfer on the
            // device-to-host direction; otherwise through a bulk transfer. Both time out after 100
            // ms.
            if (inEndpoint == null) {
                byte[] data = new byte[readLength];
                UsbDeviceConnection connection = ((UsbDeviceLink) device).usbConnection;
                if (connection == null) {
                    Checks.throwUninitializedPropertyAccess("usbConnection");
                    throw null;
                }

                transferred = connection.controlTransfer(161, 1, 256, 0, data, readLength, 100);
                byte[] copied;
                if (transferred < 0) {
                    copied = null;
                } else {
                    // Keeps only the bytes actually transferred, so a short answer is not padded
                    // with zeros.
                    copied = CollectionsKt.toByteArray(ArraysKt.take(data, transferred));
                    Logger.verbose("Got answer " + HexKt.toHex(copied));
                }

                readBytes = copied;
            } else {
                byte[] data = new byte[readLength];
                UsbDeviceConnection connection = ((UsbDeviceLink) device).usbConnection;
                if (connection == null) {
                    Checks.throwUninitializedPropertyAccess("usbConnection");
                    throw null;
                }

                transferred = connection.bulkTransfer(inEndpoint, data, readLength, 100);
                byte[] copied;
                if (transferred < 0) {
                    copied = null;
                } else {
                    copied = CollectionsKt.toByteArray(ArraysKt.take(data, transferred));
                    Logger.verbose("Got answer " + HexKt.toHex(copied));
                }

                readBytes = copied;
            }

            // A failed transfer returns null with the state still at WAIT_FOR_ANSWER, so the next
            // call reads again without writing.
            if (readBytes == null) {
                return null;
            }
            Logger logger = Logger.LOG;
            Logger.verbose("Read successful");

            try {
                boolean result = device.parseMessage(readBytes, expected);
                if (result) {
                    device.transmitState = TransmitState.IDLE;
                    return result;
                }

                counter = device.retryCounter;
                // With rereads left, the state stays at WAIT_FOR_ANSWER; otherwise the round
                // counts as failed and the payload is written again. With readRetry at 0, any
                // parse failure rewrites at once.
                if (counter < readRetry) {
                    ++device.retryCounter;
                    counter = device.retryCounter;

                    Logger.warn(logger, "Failed to parse, but try to read again!" + "Current counter is " + counter + "  (of " + readRetry + ")");
                } else {
                    device.retryCounter = 0;
                    device.messageNumber += 1;
                    int failedNumber = device.messageNumber;

                    Logger.warn(logger, "Failed to parse message number " + failedNumber + '!');
                    device.transmitState = TransmitState.WAIT_FOR_WRITE;
                }
            } catch (InvalidPayloadException | IllegalMessageException e) {
                // Without bit 4, an unexpected payload escapes to the caller.
                // IllegalMessageException is always handled as a failed round.
                if (!trySecondTime && (e instanceof InvalidPayloadException)) {
                    throw e;
                }

                counter = device.retryCounter;
                if (counter < readRetry) {
                    ++device.retryCounter;
                    counter = device.retryCounter;
                    Logger.warn(Logger.LOG, "Unexpected payload, but try to read again! Current counter is " + counter + " (of " + readRetry + ")");
                } else {
                    device.retryCounter = 0;
                    device.messageNumber += 1;
                    counter = device.messageNumber;
                    Logger.warn(Logger.LOG, "Caught unexpected payload. Going to retry " + counter + '!');
                    device.transmitState = TransmitState.WAIT_FOR_WRITE;
                }
            }
        }

        Boolean result = null;
        // Only reached when no early return happened. Exceeding the retries ends the exchange as
        // FALSE and frees the device for the next one.
        if (device.messageNumber > writeRetries) {
            device.transmitState = TransmitState.IDLE;
            result = Boolean.FALSE;
        }

        return result;
    }

    /**
     * Throws the uninitialized-property error until telroFenType is assigned.
     */
    public final DeviceType getTelroFenType() {
        var type = this.telroFenType;
        if (type == null) {
            Checks.throwUninitializedPropertyAccess("telroFenType");
            throw null;
        } else {
            return type;
        }
    }

    /**
     * Set by startTimer; before that it throws.
     */
    public final PollTimer getTelroFenTimer() {
        var timer = this.telroFenTimer;
        if (timer == null) {
            Checks.throwUninitializedPropertyAccess("telroFenTimer");
            throw null;
        } else {
            return timer;
        }
    }

    public final Packet getMessage() {
        var packet = this.message;
        if (packet == null) {
            Checks.throwUninitializedPropertyAccess("message");
            throw null;
        } else {
            return packet;
        }
    }

    /**
     * Returns -1 while no segments are open. Otherwise it counts the bytes still to send, which
     * are the rest of the current segment plus every queued segment: a 100-byte segment at
     * position 40 with queued 50- and 30-byte segments gives 60 + 80 = 140.
     */
    public final int getOpenLength() {
        int bytes = -1;

        if (this.openSegments != null) {
            MemoryBlock segment = this.currentSegment;
            if (segment == null) {
                Checks.throwUninitializedPropertyAccess("currentSegment");
                throw null;
            }
            int openLength = segment.data.length - this.segmentPosition;
            for (MemoryBlock remaining : (List<MemoryBlock>) this.openSegments) {
                openLength += remaining.data.length;
            }
            bytes = openLength;
            Logger.info("Open length: " + openLength);
        }

        return bytes;
    }

    /**
     * Set by setSerialNumber; before that it throws.
     */
    public final DeviceInfo getSerial() {
        var deviceSerial = this.serial;
        if (deviceSerial == null) {
            Checks.throwUninitializedPropertyAccess("serial");
            throw null;
        } else {
            return deviceSerial;
        }
    }

    /**
     * Only for HEAT_IT. Returns null while the exchange is pending and the short status when a
     * StatusPayload arrived. A failed exchange, or a different payload, yields a new default
     * ShortStatus, so callers cannot tell it from a real reading by null alone.
     */
    public final ShortStatus readStatus() {
        ShortStatus result;
        if (this.getTelroFenType() != DeviceType.HEAT_IT) {
            throw new DeviceException("Not implemented for this type of telroFen Device", 0);
        }

        Boolean response = transceive(this, new SimpleCommand(3), new StatusPayload(), 60);
        if (response != null) {
            if (response
                    && this.getMessage().lastMessage instanceof StatusPayload) {
                Payload statusPayload = this.getMessage().lastMessage;
                result = statusPayload != null ? statusPayload.getShortStatus() : null;
            } else {
                result = new ShortStatus();
            }
        } else {
            result = null;
        }

        return result;
    }

    /**
     * Throws until versionInformation is set, which setSerialNumber does for legacy serials.
     */
    public final VersionInfo getVersionInformation() {
        var info = this.versionInformation;
        if (info == null) {
            Checks.throwUninitializedPropertyAccess("versionInformation");
            throw null;
        } else {
            return info;
        }
    }

    /**
     * Writes one block as a resumable sequence: erase the end page if needed, write, verify. It
     * returns null while any step is pending, so the caller repeats the call with the same data
     * and address until TRUE or FALSE. Any failure resets the sequence to INIT; empty data throws
     * EmptyDataException.
     */
    public final Boolean writeFlashBlock(byte[] data, int address) {
        if (data.length == 0) {
            throw new EmptyDataException();
        }
        if (flashState == FlashStage.INIT) {
            // Page size depends on the target address
            int pageSize;
            // Addresses above 16384 use 64-byte pages; 16384 and below use 512-byte pages.
            if (address > 16384) {
                pageSize = 64;
            } else {
                pageSize = 512;
            }
            // Start of the page that holds the last byte. For address 256 with 512 bytes, the last
            // byte is 767, giving page 512; for address 20000 with 16 bytes, the last byte is
            // 20015, giving 19968.
            endPageAddress = (data.length + address - 1) / pageSize * pageSize;
            Logger.info("Checking if page should be erased. endPageAddress: " + HexKt.intToHex(endPageAddress) + " lastErasedPage: "
                    + HexKt.intToHex(lastErasedPage));
            // Only the end page is erased here, and only when it lies above the last erased page;
            // a block ending on that page or an earlier one goes straight to writing.
            flashState = endPageAddress > lastErasedPage ? FlashStage.DELETING_PAGE : FlashStage.FLASHING;
        }

        if (flashState == FlashStage.DELETING_PAGE) {
            int pageAddress = endPageAddress;
            int deviceType = getTelroFenType().ordinal();
            Boolean erased;
            // The first device type answers the erase with a DummyMessage; the second and third
            // echo the same ConfigCommand.
            if (deviceType == 0) {
                erased = transceive(this, new ConfigCommand(pageAddress, 1), new DummyMessage(), 60);
            } else if (deviceType == 1 || deviceType == 2) {
                erased = transceive(this, new ConfigCommand(pageAddress, 4), new ConfigCommand(pageAddress, 4), 60);
            } else {
                throw new DeviceException("Not implemented for this type of telroFen Device", 0);
            }
            if (erased == null) {
                return null;
            }
            if (!erased) {
                kotlin.text.CharsKt.checkRadix(16);
                String pageHex = Integer.toString(endPageAddress, 16);
                Checks.checkNotNullExpressionValue("toString(...)", pageHex);
                Logger.warn(Logger.LOG, "End page erase failed address: " + pageHex + ".");
                flashState = FlashStage.INIT;
                return Boolean.FALSE;
            }
            // Records the erase only after it succeeded, so a failed erase is tried again on the
            // next block.
            lastErasedPage = endPageAddress;
            flashState = FlashStage.FLASHING;
        }

        if (flashState == FlashStage.FLASHING) {
            int deviceType = getTelroFenType().ordinal();
            Boolean written;
            if (deviceType == 0) {
                written = transceive(this, new FlashMessage(data, address), new DummyMessage(), 60);
            } else if (deviceType == 1 || deviceType == 2) {
                // These types echo the written data; the first data.length bytes of the echo must
                // equal data for the write to count.
                Boolean res = transceive(this, new VerifyFlashMessage(data, address), new VerifyFlashMessage(4), 60);
                if (res != null) {
                    if (res) {
                        Payload lastPayload = getMessage().lastMessage;
                        Checks.checkNotNull(lastPayload);
                        PayloadField field = lastPayload.getPwmField();
                        Checks.checkNotNull(field);
                        byte[] incoming = field.getData();
                        Checks.checkNotNull(incoming);
                        byte[] echoed = ArraysKt.sliceArray(incoming, new IntRange(0, data.length - 1));
                        Logger.info("Checking data. \nIncoming data: " + HexKt.toHex(echoed) + "\ndata: " + HexKt.toHex(data));
                        written = Arrays.equals(data, echoed);
                    } else {
                        written = Boolean.FALSE;
                    }
                } else {
                    written = null;
                }
            } else {
                throw new DeviceException("Not implemented for this type of telroFen Device", 0);
            }
            if (written == null) {
                return null;
            }
            if (!written) {
                Logger.warn(Logger.LOG, "Writing Failed!");
                flashState = FlashStage.INIT;
                return Boolean.FALSE;
            }
            flashState = FlashStage.VERIFYING;
        }

        if (flashState == FlashStage.VERIFYING) {
            int deviceType = getTelroFenType().ordinal();
            Boolean verified;
            if (deviceType == 0) {
                // Inclusive end address: 16 bytes at 0x100 end at 0x10F.
                int endAddress = data.length + address - 1;
                // CRC-16 checksum over the data, kept as high and low byte
                int crcHigh = 0;
                int crcLow = 0;
                for (int i = 0; i < data.length; i++) {
                    // Masking with 0xff turns signed bytes into 0 to 255. Traced for the single
                    // byte 0x01 from zero: mixed is 1, folded is 1, the high byte becomes 0x10 and
                    // the low byte 0x21, so 0x1021 is sent.
                    int mixed = (crcHigh ^ data[i]) & 0xff;
                    int folded = mixed ^ mixed >> 4;
                    crcHigh = (crcLow ^ folded >> 3 ^ folded << 4 & 0xff) & 0xff;
                    crcLow = (folded ^ folded << 5 & 0xff) & 0xff;
                }
                verified = transceive(this, new VerifyFlashMessage(address, endAddress, (crcHigh << 8) + crcLow), new DummyMessage(), 60);
            } else if (deviceType == 1 || deviceType == 2) {
                // These types read the block back and compare it with data instead of using a
                // checksum.
                Boolean res = transceive(this, new FlashMessage(address, data.length, 4), new VerifyFlashMessage(2), 60);
                if (res != null) {
                    if (res) {
                        Payload lastPayload = getMessage().lastMessage;
                        Checks.checkNotNull(lastPayload);
                        PayloadField field = lastPayload.getPwmField();
                        Checks.checkNotNull(field);
                        byte[] incoming = field.getData();
                        Checks.checkNotNull(incoming);
                        verified = Arrays.equals(data, ArraysKt.sliceArray(incoming, new IntRange(0, data.length - 1)));
                    } else {
                        verified = Boolean.FALSE;
                    }
                } else {
                    verified = null;
                }
            } else {
                throw new DeviceException("Not implemented for this type of telroFen Device", 0);
            }
            // Both outcomes return the sequence to INIT; a null keeps VERIFYING, so the next call
            // only repeats the verification.
            if (verified != null) {
                Boolean result;
                if (verified) {
                    flashState = FlashStage.INIT;
                    result = Boolean.TRUE;
                } else {
                    Logger.warn(Logger.LOG, "Verifying Failed!");
                    flashState = FlashStage.INIT;
                    result = Boolean.FALSE;
                }
                return result;
            }
        }
        return null;
    }
}
