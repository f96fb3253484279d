/*
 * Drives a multi-stage reflash of a TelroFen device one step per call. runFlashStep reads the
 * device's type ordinal, its bootloader version and its type pair, chooses the firmware, trojan or
 * acme image, and hands that image to flashSegments. Three flags gate the stages: trojan success
 * sets commonBootloaderDone, the ordinal-1 branch requires that flag before writing the acme
 * image, and acme success clears both bootloader flags so only firmware remains. flashSegments is
 * a resumable state machine whose position lives on the TelroFenDevice; each call writes at most
 * one chunk, and a full pass ends with a reboot request. Callers keep calling while null comes
 * back.
 */
package app.telrofen;

import bootloader.protocol.ConfigCommand;
import bootloader.protocol.DeviceType;
import bootloader.protocol.InvalidArgumentException;
import bootloader.protocol.SimpleCommand;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import errors.DeviceException;
import kotlin.Pair;


import hex.HexKt;

import logging.Logger;

import app.model.MemoryBlock;

import kotlin.ranges.IntRange;

import runtime.Checks;

import app.semver.FirmwareVersion;

import java.util.ArrayList;
import java.util.List;

public final class FlashController {
    /**
     * Selects which half of flashSegments runs: DO_FLASH writes chunks, and DO_REBOOT asks the
     * device for status after a complete pass before switching back to DO_FLASH.
     */
    public FlashingRoutineStatus flashStatus;
    /**
     * Source of the images, sizes and target settings; every use here throws through
     * Checks.throwUninitialized while it is still null.
     */
    public FirmwareFlasher hexHandler;

    public int flashAttempts;

    /**
     * Fraction from 0 to 1 of the current image already written, refreshed by computeProgress
     * before each flashSegments call.
     */
    public float flashProgress;

    /**
     * Cleared when the trojan or acme image succeeds and whenever the device already reports the
     * target bootloader version.
     */
    public boolean trojanFlashPending;

    /**
     * Set when the trojan image succeeds; the ordinal-1 branch throws without it, and acme success
     * or a matching bootloader version clears it.
     */
    public boolean commonBootloaderDone;

    /**
     * Cleared only when a firmware write pass reports TRUE, so a failed or interrupted firmware
     * stage stays pending.
     */
    public boolean firmwareFlashPending;

    /**
     * size is the count of bytes still open and total is the image size; -1 counts as all bytes
     * open. Example: total 1000 and size 250 give (1000-250)/1000 = 0.75, size -1 gives 0.0, and a
     * total of 0 or less skips the division and returns 1.0.
     */
    public static float computeProgress(int size, int total) {
        if (size == -1 ) size =total;
        float progress = 1.0f;
        if (total > 0) {
            progress = ((total - size) * 1.0f) / total;
            Logger.info(new StringBuilder().append("Flash Progress ").append(progress).toString());
        }
        return progress;
    }

    /**
     * Returns null while work continues or when nothing is pending, TRUE when a stage has
     * finished, and FALSE when a stage or the reset request reports false. Write failures are not
     * returned here; flashSegments throws InvalidArgumentException for them instead.
     */
    public final Boolean runFlashStep(TelroFenDevice telroFenDevice) {
        if (isIdle()) {
            return null;
        }
        // Dispatches on the enum ordinal itself, so reordering the DeviceType constants changes
        // which branch runs.
        switch (telroFenDevice.getTelroFenType().ordinal()) {
            // Ordinal 2: the cast assumes versionInformation holds a FirmwareVersion, which is
            // compared with the target bootloader version.
            case 2: {
                FirmwareVersion currentFirmware = (FirmwareVersion) telroFenDevice.getVersionInformation().bootloaderVersion;

                if (hexHandler == null) {
                    Checks.throwUninitialized("hexHandler");
                    throw null;
                }

                // A version mismatch means the target bootloader is not yet in place, so the
                // device's type pair must match the target settings and then the flash settings
                // before anything is written.
                if (!Checks.areEqual(currentFirmware, hexHandler.targetSettings.bootloaderSemanticVersion)) {
                    Pair p = telroFenDevice.deviceInfo;
                    if (hexHandler == null) {
                        Checks.throwUninitialized("hexHandler");
                        throw null;
                    }
                    StringBuilder sb;
                    Pair hexType;
                    String separator;
                    // Type pair differs from the target bootloader's range, so the
                    // wrong-bootloader message is prepared and nothing is flashed.
                    if (!Checks.areEqual(p, hexHandler.targetSettings.parseAddressRange())) {
                        Pair deviceType = telroFenDevice.deviceInfo;
                        if (hexHandler == null) {
                            Checks.throwUninitialized("hexHandler");
                            throw null;
                        }
                        hexType = hexHandler.targetSettings.parseAddressRange();
                        sb = new StringBuilder("Wrong efm8 Type of bootloader detected detected! Skipping flash, rebooting. telroFenDevice has ");
                        sb.append(deviceType);
                        separator = " while hex has type ";
                    } else {
                        Pair deviceType = telroFenDevice.deviceInfo;
                        if (hexHandler == null) {
                            Checks.throwUninitialized("hexHandler");
                            throw null;
                        }
                        // Type pair matches the firmware's flash settings, so writing may proceed;
                        // otherwise the wrong-firmware message is built below.
                        if (Checks.areEqual(deviceType, hexHandler.flashSettings.parseAddressRange())) {
                            // With neither bootloader flag set, only the firmware image is left to
                            // write, and firmwareFlashPending must then be set or the step throws.
                            if (!this.trojanFlashPending && !this.commonBootloaderDone) {
                                if (!this.firmwareFlashPending) {
                                    throw new IllegalStateException("In bootloader but without flashing firmware. THis should not be!");
                                }
                                int openLength = telroFenDevice.getOpenLength();
                                if (hexHandler == null) {
                                    Checks.throwUninitialized("hexHandler");
                                    throw null;
                                }
                                this.flashProgress = computeProgress(openLength, hexHandler.totalBytes);
                                if (hexHandler == null) {
                                    Checks.throwUninitialized("hexHandler");
                                    throw null;
                                }
                                ArrayList segmentsToLog = hexHandler.firmwareHexSegment;
                                if (segmentsToLog == null) {
                                    Checks.throwUninitialized("firmwareHexSegment");
                                    throw null;
                                }
                                Logger.info(String.valueOf(segmentsToLog));
                                if (hexHandler == null) {
                                    Checks.throwUninitialized("hexHandler");
                                    throw null;
                                }
                                ArrayList firmwareHexSegment = hexHandler.firmwareHexSegment;
                                if (firmwareHexSegment == null) {
                                    Checks.throwUninitialized("firmwareHexSegment");
                                    throw null;
                                }
                                // null from flashSegments means a write or the reboot request is
                                // still unanswered, so null is passed on and the next call resumes
                                // at the same place.
                                Boolean memstart = this.flashSegments(telroFenDevice, firmwareHexSegment);
                                if (memstart != null) {
                                    Boolean result;
                                    if (memstart) {
                                        Logger.info("Flashing Firmware finished");
                                        this.firmwareFlashPending = false;
                                        result = Boolean.TRUE;
                                    } else {
                                        Logger.error(Logger.INSTANCE, "Failed to flash Firmware bootloader!");
                                        result = Boolean.FALSE;
                                    }
                                    return result;
                                }
                                return null;
                            }
                            // Either bootloader flag leads here, and both rewrite the trojan
                            // image; success sets commonBootloaderDone so the ordinal-1 branch may
                            // run afterwards.
                            int openLength = telroFenDevice.getOpenLength();
                            if (hexHandler == null) {
                                Checks.throwUninitialized("hexHandler");
                                throw null;
                            }
                            this.flashProgress = computeProgress(openLength, hexHandler.trojanBytes);
                            if (hexHandler == null) {
                                Checks.throwUninitialized("hexHandler");
                                throw null;
                            }
                            ArrayList trojanBootloaderHexSegment = hexHandler.trojanBootloaderHexSegment;
                            if (trojanBootloaderHexSegment == null) {
                                Checks.throwUninitialized("trojanBootloaderHexSegment");
                                throw null;
                            }
                            Boolean memstart = this.flashSegments(telroFenDevice, trojanBootloaderHexSegment);
                            if (memstart != null) {
                                Boolean result;
                                if (memstart) {
                                    Logger.info("Flashing Trojan Bootloader finished");
                                    this.trojanFlashPending = false;
                                    this.commonBootloaderDone = true;
                                    result = Boolean.TRUE;
                                } else {
                                    Logger.error(Logger.INSTANCE, "Failed to flash Trojan bootloader!");
                                    result = Boolean.FALSE;
                                }
                                return result;
                            }
                            return null;
                        }
                        if (hexHandler == null) {
                            Checks.throwUninitialized("hexHandler");
                            throw null;
                        }
                        hexType = hexHandler.flashSettings.parseAddressRange();
                        sb = new StringBuilder("Wrong efm8 Type of firmware detected! Skipping flash, rebooting. telroFenDevice has ");
                        sb.append(deviceType);
                        separator = " whilehex has type ";
                    }

                    // Both mismatch cases end here: the message joins the device's pair, the
                    // separator and the hex's pair.
                    Logger.error(Logger.INSTANCE, sb.append(separator).append(hexType).toString());
                    // A reboot is requested instead of writing. Any answer, true or false, becomes
                    // a fatal IllegalStateException, while null keeps the caller polling.
                    Boolean var12 = telroFenDevice.requestDeviceStatus();
                    if (var12 != null) {
                        throw new IllegalStateException("This is the wrong efm8 type!");
                    }
                    return null;
                }

                // The device already has the target bootloader version, so both bootloader stages
                // are dropped and only firmware may remain.
                this.trojanFlashPending = false;
                this.commonBootloaderDone = false;

                if (this.firmwareFlashPending) {
                    int openLength = telroFenDevice.getOpenLength();
                    if (hexHandler == null) {
                        Checks.throwUninitialized("hexHandler");
                        throw null;
                    }
                    this.flashProgress = computeProgress(openLength, hexHandler.totalBytes);

                    if (hexHandler == null) {
                        Checks.throwUninitialized("hexHandler");
                        throw null;
                    }
                    ArrayList firmwareHexSegment = hexHandler.firmwareHexSegment;

                    if (firmwareHexSegment != null) {
                        Boolean memstart = this.flashSegments(telroFenDevice, firmwareHexSegment);
                        if (memstart != null) {
                            boolean var10000;
                            if (memstart) {
                                this.firmwareFlashPending = false;
                                Logger.info("Flashing Firmware finished");
                                var10000 = true;
                            } else {
                                Logger.error(Logger.INSTANCE, "Failed to flash Trojan bootloader!");
                                var10000 = false;
                            }

                            return var10000;
                        }
                    } else {
                        Checks.throwUninitialized("firmwareHexSegment");
                        throw null;
                    }
                    return null;
                }

                // Nothing left to write, so a reboot is requested. Only a confirmed TRUE is
                // reported; false and null both return null.
                Boolean memstart = telroFenDevice.requestDeviceStatus();
                if (memstart != null && memstart) {
                    Logger.info("Nothing left to do, restarting finished.");
                    return true;
                }
                return null;
            }
            // Ordinal 2 differs from this branch: here, ordinal 1 writes the acme image, and its
            // progress is measured against trojanBytes just like the trojan image.
            case 1: {

                if (!this.commonBootloaderDone) {
                    throw new IllegalStateException("In Trojan bootloader but without flashing common bootloader. THis should not be!");
                }
                int openLength = telroFenDevice.getOpenLength();
                if (hexHandler == null) {
                    Checks.throwUninitialized("hexHandler");
                    throw null;
                }
                this.flashProgress = computeProgress(openLength, hexHandler.trojanBytes);
                if (hexHandler == null) {
                    Checks.throwUninitialized("hexHandler");
                    throw null;
                }
                ArrayList acmeBootloaderHexSegment = hexHandler.acmeBootloaderHexSegment;

                if (acmeBootloaderHexSegment == null) {
                    Checks.throwUninitialized("acmeBootloaderHexSegment");
                    throw null;
                }
                Boolean memstart = this.flashSegments(telroFenDevice, acmeBootloaderHexSegment);
                if (memstart != null) {
                    boolean var10000;
                    if (memstart) {
                        this.trojanFlashPending = false;
                        // Success clears both bootloader flags, leaving only firmwareFlashPending
                        // for later calls.
                        this.commonBootloaderDone = false;
                        Logger.info("Flashing Acme Bootloader finished");
                        var10000 = true;
                    } else {
                        Logger.error(Logger.INSTANCE, "Failed to flash Trojan bootloader!");
                        var10000 = false;
                    }

                    return var10000;
                }
                return null;
            }
            // Ordinal 0: when no bootloader stage has started, firmware is written directly;
            // otherwise the trojan image is written.
            case 0: {
                if (!this.commonBootloaderDone && !this.trojanFlashPending) {
                    if (hexHandler == null) {
                        Checks.throwUninitialized("hexHandler");
                        throw null;
                    }
                    // Example: firmware version 0.9.0 with firmwareFlashPending set goes on to
                    // write firmware, while version 1.0.0 or later, or no pending firmware,
                    // throws.
                    if (hexHandler.flashSettings.firmwareSemanticVersion.compareTo(new FirmwareVersion(1, 0, 0, null, 24)) >= 0 || !this.firmwareFlashPending) {
                        throw new IllegalStateException("In Factory bootloader but without flashing common bootloader. This should not be!");
                    }

                    int openLength = telroFenDevice.getOpenLength();
                    if (hexHandler == null) {
                        Checks.throwUninitialized("hexHandler");
                        throw null;
                    }
                    this.flashProgress = computeProgress(openLength, hexHandler.totalBytes);
                    if (hexHandler == null) {
                        Checks.throwUninitialized("hexHandler");
                        throw null;
                    }
                    ArrayList firmwareHexSegment = hexHandler.firmwareHexSegment;

                    if (firmwareHexSegment != null) {
                        Boolean memstart = this.flashSegments(telroFenDevice, firmwareHexSegment);
                        if (memstart != null) {
                            boolean var10000;
                            if (memstart) {
                                this.firmwareFlashPending = false;
                                Logger.info("Flashing Firmware finished");
                                var10000 = true;
                            } else {
                                Logger.error(Logger.INSTANCE, "Failed to flash Firmware from factory bootloader!");
                                var10000 = false;
                            }

                            return var10000;
                        }

                    } else {
                        Checks.throwUninitialized("firmwareHexSegment");
                        throw null;
                    }
                    return null;
                }

                // A bootloader stage is under way, so the trojan image is written from here, with
                // progress measured against trojanBytes.
                int openLength = telroFenDevice.getOpenLength();
                if (hexHandler == null) {
                    Checks.throwUninitialized("hexHandler");
                    throw null;
                }
                this.flashProgress = computeProgress(openLength, hexHandler.trojanBytes);
                if (hexHandler == null) {
                    Checks.throwUninitialized("hexHandler");
                    throw null;
                }
                ArrayList trojanBootloaderHexSegment = hexHandler.trojanBootloaderHexSegment;
                if (trojanBootloaderHexSegment == null) {
                    Checks.throwUninitialized("trojanBootloaderHexSegment");
                    throw null;
                }
                Boolean memstart = this.flashSegments(telroFenDevice, trojanBootloaderHexSegment);
                if (memstart != null) {
                    boolean var10000;
                    if (memstart) {
                        Logger.info("Flashing Trojan finished. I am going to reboot now.");
                        this.trojanFlashPending = false;
                        this.commonBootloaderDone = true;
                        var10000 = true;
                    } else {
                        Logger.error(Logger.INSTANCE, "Failed to flash Trojan bootloader!");
                        var10000 = false;
                    }

                    return var10000;
                }
                return null;
            }
            // Ordinal 3, HEAT_IT only: sends a ConfigCommand built from the device's timestamp
            // bytes, followed by a SimpleCommand, and returns the transceive result. Missing
            // timestamp bytes give FALSE without sending anything.
            case 3: {

                if (telroFenDevice.getTelroFenType() != DeviceType.HEAT_IT) {
                    throw new DeviceException("Not implemented for this type of telroFen Device", 0);
                }
                byte[] timestampBytes = telroFenDevice.getTimestampBytes();
                Boolean memstart = timestampBytes != null ? TelroFenDevice.transceive(telroFenDevice, new ConfigCommand(timestampBytes, 6), new SimpleCommand(), 60) : Boolean.FALSE;
                if (memstart != null) {
                    boolean var17 = memstart;
                    // Logged whenever an answer arrives, whether TRUE or FALSE.
                    Logger.info("Starting flash  by reset to bootloader");
                    return var17;
                } else {
                    return null;

                }
            }
        }
        // Ordinals other than 0 to 3 do nothing and return null.
        return null;
    }

    /**
     * True when no stage is pending; runFlashStep then returns null without touching the device.
     */
    public final boolean isIdle() {
        return !this.commonBootloaderDone && !this.trojanFlashPending && !this.firmwareFlashPending;
    }

    /**
     * Writes a list of MemoryBlock segments across many calls, keeping its place in the device's
     * flashPhase, openSegments, currentSegment and segmentPosition, so the same list must be
     * passed on every call of a pass. Each call falls through the phases until it issues one write
     * or has to wait. null means call again, and TRUE or FALSE comes back only from the reboot
     * request after a full pass.
     */
    public final Boolean flashSegments(TelroFenDevice telroFenDevice, ArrayList firmwareHexSegment) {
        Boolean var3 = null;

        Logger.log(new StringBuilder().append("FlashingRoutineStatus is ").append(this.flashStatus).toString(), null, 6);
        if (this.flashStatus == FlashingRoutineStatus.DO_FLASH) {
            // Start of a pass: choose the chunk size and queue the segments.
            if (telroFenDevice.flashPhase == FlashState.INIT_FLASH) {
                Logger.log("I will start flashing now!", null, 6);
                telroFenDevice.lastErasedPage = -1;
                int bytesPerStep;
                // Chunk size per write is 27 bytes in the factory bootloader, 1 byte for
                // bootloader versions below 0.0.2, and 7 bytes otherwise.
                if (telroFenDevice.getTelroFenType() == DeviceType.FACTORY_BOOTLOADER) {
                    bytesPerStep = 27;
                } else if (((FirmwareVersion) telroFenDevice.getVersionInformation().bootloaderVersion).compareTo(new FirmwareVersion(0, 0, 2, null, 24)) < 0) {
                    Logger.info("Flashing with BV01. This will be slow...");
                    bytesPerStep = 1;
                } else {
                    bytesPerStep = 7;
                }
                // progressCounter holds the chunk size for the whole pass; GET_NEXT_CHUNK reads it
                // back.
                telroFenDevice.progressCounter = bytesPerStep;
                telroFenDevice.flashPhase = FlashState.GET_NEXT_SEGMENT;
                // Example: segments at 0x0000, 0x0400 and 0x0800 queue only 0x0400 and 0x0800, and
                // the 0x0000 block waits for WRITE_LAST.
                MemoryBlock firstSegment = (MemoryBlock)CollectionsKt.firstOrNull((List) firmwareHexSegment);
                // a segment starting at address 0 is held back and written last
                telroFenDevice.openSegments = (firstSegment != null && firstSegment.startAddress == 0) ? CollectionsKt.drop(firmwareHexSegment, 1) : firmwareHexSegment;
            }

            // Takes the next queued segment and restarts the position at 0; an empty queue falls
            // straight through to WRITE_LAST in the same call.
            if (telroFenDevice.flashPhase == FlashState.GET_NEXT_SEGMENT) {


                List segments = telroFenDevice.openSegments;

                if (segments == null) {
                    Checks.throwUninitialized("openSegments");
                    throw null;
                }

                if (segments.isEmpty()) {
                    Logger.info("No open segments left. Write last Byte!");
                    telroFenDevice.flashPhase = FlashState.WRITE_LAST;
                } else {
                    telroFenDevice.segmentPosition = 0;
                    List var10 = telroFenDevice.openSegments;
                    if (var10 == null) {
                        Checks.throwUninitialized("openSegments");
                        throw null;
                    }

                    telroFenDevice.currentSegment = (MemoryBlock)var10.get(0);
                    List var11 = telroFenDevice.openSegments;
                    if (var11 == null) {
                        Checks.throwUninitialized("openSegments");
                        throw null;
                    }

                    // drop returns a new shorter list, so the list passed in keeps its first
                    // element for WRITE_LAST.
                    telroFenDevice.openSegments = CollectionsKt.drop(var11, 1);
                    telroFenDevice.flashPhase = FlashState.GET_NEXT_CHUNK;
                }
            }

            // A finished segment switches back to GET_NEXT_SEGMENT and returns null, so each
            // change of segment costs one call without a write.
            if (telroFenDevice.flashPhase == FlashState.GET_NEXT_CHUNK) {
                int position = telroFenDevice.segmentPosition;
                MemoryBlock currentSegment = telroFenDevice.currentSegment;
                if (currentSegment == null) {
                    Checks.throwUninitialized("currentSegment");
                    throw null;
                }
                byte[] data = currentSegment.data;
                if (position >= (data).length) {
                    telroFenDevice.flashPhase = FlashState.GET_NEXT_SEGMENT;
                    return null;
                }

                int leftBytes = data.length - position;
                int nextBytes = telroFenDevice.progressCounter;
                // Chunk length is the smaller of the bytes left and the chunk size. Example: a
                // 20-byte segment with chunk size 7 gives chunks at positions 0, 7 and 14 of 7, 7
                // and 6 bytes.
                leftBytes = leftBytes > nextBytes ? nextBytes : leftBytes;
                telroFenDevice.pendingLength = leftBytes;

                int start = telroFenDevice.segmentPosition;
                // IntRange is inclusive at both ends, hence the -1: start 14 with length 6 slices
                // indices 14 to 19.
                telroFenDevice.currentByteSegment = ArraysKt.sliceArray(data, new IntRange(start, (telroFenDevice.pendingLength + start) -1));
                telroFenDevice.flashPhase = FlashState.FLASH_CHUNK;
            }

            // The write address is the segment start plus the position; for example, a segment at
            // 0x1000 with position 14 writes at 0x100E.
            if (telroFenDevice.flashPhase == FlashState.FLASH_CHUNK) {
                int position = telroFenDevice.segmentPosition;
                MemoryBlock currentSegment = telroFenDevice.currentSegment;
                if (currentSegment == null) {
                    Checks.throwUninitialized("currentSegment");
                    throw null;
                }
                int startAddr = position + currentSegment.startAddress;
                byte[] bytes = telroFenDevice.currentByteSegment;
                if (bytes == null) {
                    Checks.throwUninitialized("currentByteSegment");
                    throw null;
                }

                Boolean success = telroFenDevice.writeFlashBlock(bytes, startAddr);
                // Unanswered write: the phase stays FLASH_CHUNK, so the next call calls
                // writeFlashBlock again with the same chunk and address.
                if (success == null) {
                    return null;
                } else if (!success) {
                    int failedPosition = telroFenDevice.segmentPosition;
                    MemoryBlock failedSegment = telroFenDevice.currentSegment;
                    if (failedSegment == null) {
                        Checks.throwUninitialized("currentSegment");
                        throw null;
                    }
                    // The failing address is logged in hex and the phase is reset to INIT_FLASH,
                    // so any later call starts the whole list again; the FALSE set here becomes an
                    // exception below.
                    int byteMemPos = failedPosition + failedSegment.startAddress;
                    kotlin.text.CharsKt.checkRadix(16);
                    String var22 = Integer.toString(byteMemPos, 16);
                    Checks.checkExpressionValue("toString(...)", var22);
                    byte[] var23 = telroFenDevice.currentByteSegment;
                    if (var23 == null) {
                        Checks.throwUninitialized("currentByteSegment");
                        throw null;
                    }

                    Logger.error(Logger.INSTANCE, new StringBuilder().append("Flashing of any of the byte ").append(var22).append(".\nValues to write where ").append(HexKt.toHexString(var23)).toString());
                    telroFenDevice.flashPhase = FlashState.INIT_FLASH;
                    var3 = Boolean.FALSE;
                } else {
                    // Success advances by the chunk just written and returns null below, so at
                    // most one chunk is written per call.
                    telroFenDevice.segmentPosition = telroFenDevice.segmentPosition + telroFenDevice.pendingLength;
                    telroFenDevice.flashPhase = FlashState.GET_NEXT_CHUNK;
                }
            }

            // Writes the held-back address-0 segment in one block after all the others; without
            // such a segment the pass succeeds at once, which is also what an empty list does.
            if (telroFenDevice.flashPhase == FlashState.WRITE_LAST) {
                Logger.info("Flashing: Writing last byte!");
                MemoryBlock firstSegment2 = (MemoryBlock)CollectionsKt.firstOrNull((List) firmwareHexSegment);
                if (firstSegment2 != null && firstSegment2.startAddress == 0) {
                    int startAddress = ((MemoryBlock) firmwareHexSegment.get(0)).startAddress;
                    var3 = telroFenDevice.writeFlashBlock(((MemoryBlock) firmwareHexSegment.get(0)).data, startAddress);
                    // Unanswered write: the phase stays WRITE_LAST, and the next call writes the
                    // block again.
                    if (var3 == null) {
                        return null;
                    }
                    if (!var3) {
                        Logger.error(Logger.INSTANCE, "In flash: Flashing of first byte failed.");
                    }
                    telroFenDevice.flashPhase = FlashState.INIT_FLASH;
                }
                else {
                    telroFenDevice.flashPhase = FlashState.INIT_FLASH;
                    var3 = Boolean.TRUE;
                }
            }

            // A FALSE from either write ends here as InvalidArgumentException. TRUE switches to
            // DO_REBOOT, and the reboot request below runs in the same call.
            if (var3 == null) {
                return null;
            } else if (!var3) {
                throw new InvalidArgumentException("Failed to flash Trojan bootloader!");
            } else {
                Logger.info("Successfully flashed. Set to reboot next!");
                this.flashStatus = FlashingRoutineStatus.DO_REBOOT;
            }

        }

        // Repeats each call until the device answers the status request; the answer is returned,
        // and the status goes back to DO_FLASH with a poll interval of 1 for the next image.
        if (this.flashStatus == FlashingRoutineStatus.DO_REBOOT) {
            Boolean var23 = telroFenDevice.requestDeviceStatus();
            if (var23 != null) {
                boolean flashingDone = var23;
                if (flashingDone) {
                    Logger.log("Reboot Command successfully send.", null, 6);
                }

                this.flashStatus = FlashingRoutineStatus.DO_FLASH;
                telroFenDevice.getTelroFenTimer().updatePollInterval(1L);
                return flashingDone;
            }
        }

        return null;

    }

    /**
     * Checked in this order because both bootloader flags can be set together: trojanFlashPending
     * and commonBootloaderDone both true yield flash_trojan_failed, not flash_bootloader_failed.
     */
    public final String describeFailure() {
        String var10000;
        if (this.trojanFlashPending && this.commonBootloaderDone) {
            var10000 = "flash_trojan_failed";
        } else if (this.commonBootloaderDone) {
            var10000 = "flash_bootloader_failed";
        } else {
            var10000 = this.firmwareFlashPending ? "flash_firmware_failed" : "flash_different_failed";
        }

        return var10000;
    }

}
