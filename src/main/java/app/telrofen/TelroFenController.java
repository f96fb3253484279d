/*
 * Connects the app to a USB treatment device and sends it commands. findTelroFenDevices filters
 * the system device list by vendor and product id. connectDevice then does one of three things: it
 * reports one separate known device to the state machine, opens a UsbDeviceLink, or requests USB
 * permission and schedules a retry. Commands are TimedMessages placed on the device's PollTimer,
 * either at once with enqueue or through postMessage after a delay. The poll methods reschedule
 * themselves while PollCheck.check allows. usbManager and stateMachine must be assigned before
 * use, or the methods that read them stop through throwUninitialized.
 */
package app.telrofen;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.event.BiteAwayAttached;
import app.event.BlacklistingSuccess;
import app.event.DeviceEvent;
import app.event.FilterOptions;
import app.event.FlashSuccess;
import app.event.TelroFenRemoved;
import app.event.TelroFenRemovedUnexpected;
import app.event.PollStatusResult;
import app.event.ReadoutInternalMemory;
import app.event.SetupOptions;
import app.event.TreatmentStateMachine;
import app.event.UpdatePreHeatingTime;

import app.model.BootloaderHexData;
import app.model.FirmwareHexData;
import app.model.HexConfiguration;

import app.view.VersionInfo;

import bootloader.protocol.DeviceFeature;
import bootloader.protocol.ShortStatus;

import compat.PermissionRetry;
import compat.UsbPermissionExtractor;
import runtime.Checks;
import logging.Logger;
import poll.PollCheck;
import queue.QueuedAction;
import app.semver.FirmwareVersion;

/**
 * Listens for USB attach, detach and permission broadcasts and drives the single connected device
 * through its timer. At most one device is held in telroFenDevice, and the detach handler clears it.
 */
public final class TelroFenController extends BroadcastReceiver {
    public static final int IDLE_STATE = 0;
    public TelroFenDevice telroFenDevice;
    /**
     * Latest status from the device; onReceive uses it to tell an expected removal from an
     * unexpected one, and clearQueue resets it to null.
     */
    public ShortStatus lastShortStatus;
    /**
     * True while a permission request or an attach is pending; it stops connectDevice from asking
     * for permission again until a permission answer or a detach clears it.
     */
    public boolean permissionRunning;
    /**
     * Set by startTreatment; startNextFastPoll only schedules another poll while this is true.
     */
    public boolean fastPolling;
    public boolean slowPolling;
    public UsbManager usbManager;
    public TreatmentStateMachine stateMachine;
    public final FlashController flashOptions;
    public boolean flashing;
    /**
     * Temperature passed to startTreatment; it stays -1 until the first treatment starts.
     */
    public int treatmentSetting = -1;
    /**
     * Manual colours start at 1.0 and are set to null when setManualColors disables them.
     */
    public Float manualRed = 1.0F;
    public Float manualGreen = 1.0F;
    public Float manualBlue = 1.0F;
    /**
     * Starts empty; setManualColors replaces it with a list of one or three features.
     */
    public List<DeviceFeature> enabledFeatures = kotlin.collections.CollectionsKt.emptyList();

    public final ArrayList commandQueue = new ArrayList();

    public TelroFenController() {
        FlashController flashController = new FlashController();
        flashController.flashStatus = FlashingRoutineStatus.DO_FLASH;
        this.flashOptions = flashController;
    }

    public final DeviceEvent startNextFastPoll() {
        // Start an asynchronous timer
        kotlin.Pair<Boolean, DeviceEvent> result = PollCheck.check(this);
        TelroFenDevice device = this.telroFenDevice;

        // The next poll is posted only when the check says to continue, a device is connected and
        // fast polling is on. It goes out after 200 ms with a timeOut of 1000 and a
        // PollStatusResult(false) event. The check's event is returned whether or not polling
        // continues.
        if (result.getFirst() && device != null && fastPolling) {
            Logger.info("Start next fast poll!");
            device.getTelroFenTimer().postMessage(new TimedMessage(1000, new TreatmentTask(this, 0), new PollStatusResult(false)), 200);
        }
        return result.getSecond();
    }

    public final Collection findTelroFenDevices() {
        // Scan for Heat It with vendor and product Id
        List vendorIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{13049, 4292});
        List productIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{60105, 64698, 64681, 35995, 60000, 1, 2, 3, 4, 5, 6});
        UsbManager usbManager = this.usbManager;
        if (usbManager == null) {
            Checks.throwUninitialized("usbManager");
            throw null;
        } else {
            Map deviceList = usbManager.getDeviceList();
            Checks.checkExpressionValue("getDeviceList(...)", deviceList);
            // A LinkedHashMap keeps the iteration order of getDeviceList, so the first value
            // returned is the first matching entry in that map's order.
            Map assetsResult = new LinkedHashMap();
            Iterator entryIterator = deviceList.entrySet().iterator();

            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                if (vendorIds.contains(((UsbDevice) entry.getValue()).getVendorId()) && productIds.contains(((UsbDevice) entry.getValue()).getProductId())) {
                    assetsResult.put(entry.getKey(), entry.getValue());
                }
            }
            return assetsResult.values();
        }
    }

    /**
     * Returns the assigned state machine, or throws through throwUninitialized if none has been
     * set.
     */
    public final TreatmentStateMachine getStateMachine () {
        TreatmentStateMachine treatmentStateMachine = this.stateMachine;
        if (treatmentStateMachine != null) {
            return treatmentStateMachine;
        } else {
            Checks.throwUninitialized("stateMachine");
            throw null;
        }
    }
    /**
     * Returns true only when a UsbDeviceLink is built without an exception; every other path
     * returns false, including the case where no device matches.
     */
    public final boolean connectDevice(Context context) {
        boolean resultConnection = false;
        Collection devices = findTelroFenDevices();
        if (devices.isEmpty()) {
            return resultConnection;
        } else {
            UsbDevice device = (UsbDevice) kotlin.collections.CollectionsKt.first((Iterable) devices);
            UsbManager usbManager = this.usbManager;
            if (usbManager == null) {
                Checks.throwUninitialized("usbManager");
                throw null;
            }
            if (usbManager.hasPermission(device)) {
                String message = null;
                // Vendor 4292 with product 60000 is a Bite Away device, not a TelroFen. The state
                // machine is told about it and no link is opened.
                if (device.getProductId() == 60000 && device.getVendorId() == 4292) {
                    Logger.info("Bite Away detected!");
                    this.getStateMachine().handleDeviceEvent(BiteAwayAttached.INSTANCE);
                    return resultConnection;
                } else {
                    Logger logger = Logger.INSTANCE;
                    Logger.info("TelroFen detected!");
                    if (this.telroFenDevice != null) {
                        // An already held device is only logged as a warning, and the new link is
                        // still opened.
                        Logger.warn(logger, "There was already a USB Device connected.");
                    }

                    try {
                        UsbManager manager = this.usbManager;
                        if (manager == null) {
                            Checks.throwUninitialized("usbManager");
                            throw null;
                        }
                        TreatmentStateMachine machine = this.getStateMachine();
                        new UsbDeviceLink(device, manager, machine);

                        return true;
                    } catch (Exception e) {
                        if (!(e instanceof NullPointerException)) {
                            if (e instanceof SecurityException) {
                                message = "No permission to read this device!";
                            } else {
                                if (!(e instanceof IllegalStateException)) {
                                    throw e;
                                }

                                Logger errorLogger = Logger.INSTANCE;
                                message = "Failed to setup device for internal reason. Exception was " + e;
                            }

                            Logger.info(message);
                        }
                        return false;
                    }
                }
            } else {
                // A permission dialog is requested only when there is a context and no request is
                // pending; calls from onReceive pass null and never start one.
                if (context != null && !permissionRunning) {
                    String message;
                    UsbManager manager = null;
                    Logger.info("Creating permission intent.");
                    Collection checkDeviceLists = this.findTelroFenDevices();
                    // The device list is scanned again here; an empty result only logs a message.
                    if (checkDeviceLists.isEmpty()) {
                        message = "There is no heat_it device connected to request permission!";
                    } else {
                        // Set before the request so that retries do not open more permission
                        // dialogs until the answer arrives in onReceive.
                        permissionRunning = true;
                        // The system needs a mutable intent so it can add the device and
                        // permission extras to it; a mutable one must name its package.
                        PendingIntent permissionIntent = PendingIntent.getBroadcast(context, 0, new Intent("de.ka.kamedi.heat_it.android.USB_PERMISSION").setPackage(context.getPackageName()), PendingIntent.FLAG_MUTABLE);
                        UsbManager currentManager = this.usbManager;
                        if (currentManager != null) {
                            manager = currentManager;
                        } else {
                            Checks.throwUninitialized("usbManager");
                            throw null;
                        }

                        // The answer comes back as a broadcast with the custom action, which
                        // onReceive handles in its permission case.
                        manager.requestPermission((UsbDevice) kotlin.collections.CollectionsKt.first((Iterable) checkDeviceLists), permissionIntent);
                        message = "Requesting permission on first device found!";
                    }

                    Logger.info(message);
                }

                Logger logger = Logger.INSTANCE;
                boolean permissionIntentRunning = permissionRunning;
                Logger.info("Device found, but permission not granted." + "Checking again in 200ms! context is " + context +", permissionIntentRunning is " + permissionIntentRunning);
                Looper mainLooper = Looper.getMainLooper();
                (new Handler(mainLooper)).postDelayed(new PermissionRetry(15, this, context), (long)200);
                return false;
            }
        }
    }

    public final void setManualColors(boolean enabled, Float colorR, Float colorG, Float colorB) {
        TelroFenDevice telroFenDevice = this.telroFenDevice;
        // Nothing changes on a legacy device or when no device is connected.
        if (telroFenDevice != null && !telroFenDevice.isLegacyType()) {
            this.manualRed = enabled ? colorR : null;
            this.manualGreen = enabled ? colorG : null;
            this.manualBlue = enabled ? colorB : null;
            // Enabling turns on blink, flash light and manual colours; disabling keeps only blink,
            // and all three colour values become null.
            this.enabledFeatures = enabled ? kotlin.collections.CollectionsKt.listOf(new DeviceFeature[]{DeviceFeature.BLINK_ENABLED, DeviceFeature.FLASH_LIGHT_ENABLED, DeviceFeature.MANUAL_SET_COLORS_ENABLED}) : kotlin.collections.CollectionsKt.listOf(DeviceFeature.BLINK_ENABLED);
            TelroFenDevice it = this.telroFenDevice;
            if (it != null) {
                // The filter options go out through the main looper with no delay and a timeOut of
                // 5000.
                it.getTelroFenTimer().postMessage(new TimedMessage(5000, new TreatmentTask(this,  1), new FilterOptions(false)), 0);
            }
        }
    }


    public final DeviceEvent startNextSlowPoll() {
        // Start an asynchronous timer
        kotlin.Pair<Boolean, DeviceEvent> result = PollCheck.check(this);
        TelroFenDevice device = (TelroFenDevice)this.telroFenDevice;
        // Unlike the fast poll, this needs a non-legacy device instead of the fastPolling flag,
        // and the next poll is posted 5000 ms later.
        if (result.getFirst() && device != null && !device.isLegacyType()) {
            Logger.info("Start next slow poll!");
            device.getTelroFenTimer().postMessage(new TimedMessage(1000, new TreatmentTask(this, 2), new PollStatusResult(false)), 5000);
            return result.getSecond();
        } else {
            return result.getSecond();
        }
    }

    public final void startFlash(FirmwareHexData firmwareHex, BootloaderHexData bootloaderHex, HexConfiguration config, String manufacturingLocation) {
        Logger.info("Trying to start flash now!");
        TelroFenDevice telroFenDevice = this.telroFenDevice;
        if (telroFenDevice != null) {
            FlashController flashController = this.flashOptions;

            // Both bootloader stages are needed when the target product id differs from the
            // device's, or when the device bootloader is older than the hex's; for example, 1.0.0
            // against 1.1.0 gives true.
            boolean flashTrojan = (telroFenDevice.getVersionInformation().productId != config.productId || ((FirmwareVersion) telroFenDevice.getVersionInformation().bootloaderVersion).compareTo(bootloaderHex.bootloaderSemanticVersion) < 0);
            flashController.getClass();

            flashController.commonBootloaderDone = flashTrojan;
            flashController.trojanFlashPending = flashTrojan;

            boolean flashFirmware = true;
            // With a known firmware version on a non-legacy device, the firmware is only flashed
            // when it is older than the hex or parameters are reset. Otherwise it stays true.
            if (telroFenDevice.getVersionInformation().firmwareVersion != null && !telroFenDevice.isLegacyType()) {
                FirmwareVersion firmwareVersion = (FirmwareVersion) telroFenDevice.getVersionInformation().firmwareVersion;
                Checks.checkNotNull(firmwareVersion);
                // For example, device firmware 1.0.2 against hex 1.0.3 gives true; 1.0.3 against
                // 1.0.3 gives true only when resetParameters is set.
                flashFirmware = (firmwareVersion.compareTo(firmwareHex.firmwareSemanticVersion) < 0 || firmwareHex.resetParameters);
            }

            flashController.firmwareFlashPending = flashFirmware;
            Logger.info("Got the following result: \n" + "flashBootloader: " + flashController.commonBootloaderDone + "\n" + "flashTrojan: " + flashController.trojanFlashPending + "\n" + "flashFirmware: " + flashFirmware);

            // A flasher is built only when isIdle() returns false for the flags just set.
            if (!flashController.isIdle()) {
                // The version info combines the target product id, the device's hardware id and
                // hardware version, and the firmware and bootloader versions from the hex files.
                FirmwareFlasher flasher = new FirmwareFlasher(telroFenDevice.getSerial().dateTime, new VersionInfo(
                    config.productId, telroFenDevice.getVersionInformation().hardwareId, (FirmwareVersion) telroFenDevice.getVersionInformation().hardwareVersion,
                    firmwareHex.firmwareSemanticVersion, bootloaderHex.bootloaderSemanticVersion),
                    config,
                    manufacturingLocation == null ? telroFenDevice.getSerial().productionLocation : manufacturingLocation,
                    firmwareHex.resetParameters,
                    firmwareHex, bootloaderHex);

                // The flasher is assigned before building, so it stays on the controller even when
                // building fails.
                flashController.hexHandler = flasher;
                try {
                    // Catches IllegalArgumentException, which buildSegments throws for a serial
                    // that is not 14 characters long.
                    flasher.buildSegments();
                } catch (IllegalArgumentException e) {
                    Logger logger = Logger.INSTANCE;
                    Logger.log("Error parsing flash!: " + e, null,6);
                    Logger.warn(Logger.INSTANCE, "Firmware update: Parsing of Hex failed!");
                    // Assumes every TelroFenDevice is a UsbDeviceLink. Any other implementation
                    // would throw ClassCastException here.
                    UsbDeviceLink usbDeviceLink = (UsbDeviceLink) telroFenDevice;
                    // On failure the listener gets a FlashSuccess with the parse-fail code and the
                    // method returns, so flashing keeps its value and no timeout is queued.
                    FlashSuccess parseFailure = new FlashSuccess("firmware_or_bootloader_hex_parse_fail");
                    usbDeviceLink.listener.handleDeviceEvent(parseFailure);
                    return;
                }
                // Counts the pending stages. The two bootloader flags are always equal here, so
                // the count is 0 to 3; for example, it is 2 when only the bootloader stages are
                // due.
                flashController.flashAttempts = (flashController.commonBootloaderDone ? 1 : 0) + (flashController.trojanFlashPending ? 1 : 0)+ (flashController.firmwareFlashPending ? 1 : 0);
                flashController.flashProgress = 0f;
                telroFenDevice.flashPhase = FlashState.INIT_FLASH;
            }
            // This runs whether or not a flasher was built: flashing is set and a 180 000 ms
            // timeout message is enqueued at once.
            this.flashing = true;
            telroFenDevice.getTelroFenTimer().enqueue(new TimedMessage(180 * 1000L, new TreatmentTask(this,  4), new FlashSuccess("flashing_timeout")));
        }
    }

    public final void clearQueue(boolean first) {
        this.lastShortStatus = null;
        // With lastShortStatus cleared, a detach is reported as unexpected until a new status is
        // stored.
        this.commandQueue.clear();

        // The action is enqueued directly with a timeOut of 1000, not posted, so it is pending as
        // soon as this method returns.
        QueuedAction add = new QueuedAction(first, this, 3);
        Logger.info("Add element to que");

        TelroFenDevice device = this.telroFenDevice;
        if (device != null) {
            device.getTelroFenTimer().enqueue(new TimedMessage(1000, add, new PollStatusResult(false)));
        }

    }

    public final void readInternalMemory () {
        Logger.info("Starting to readout internal memory.");
        TelroFenDevice device = this.telroFenDevice;
        if (device != null) {
            device.getTelroFenTimer().enqueue(new TimedMessage(20 * 1000, new TreatmentTask(this, 5), new ReadoutInternalMemory(null)));
        }
    }

    /**
     * Tells the device to blacklist itself (TreatmentTask mode 3, which answers BlacklistingSuccess);
     * 5 s without an answer count as failed.
     */
    public final void blacklistDevice() {
        TelroFenDevice device = this.telroFenDevice;
        if (device != null) {
            // Posted with zero delay, so it reaches the queue only when the main looper runs the
            // posted task.
            device.getTelroFenTimer().postMessage(new TimedMessage(5000, new TreatmentTask(this, 3), new BlacklistingSuccess("fail")), 0);
        }
    }

    public final void startTreatment(int temperature) {
        Logger.info("Trying to start Treatment now!");

        this.treatmentSetting = temperature;

        // Pending commands from earlier calls are dropped before the new setup.
        this.commandQueue.clear();

        TelroFenDevice device = this.telroFenDevice;
        if (device != null) {
            // The setup command is posted, not enqueued. When called on the main thread, it
            // reaches the queue only after clearQueue below has already enqueued its action.
            device.getTelroFenTimer().postMessage(new TimedMessage(5000, new TreatmentTask(this, 6), new SetupOptions(null)), 0);
        }

        this.fastPolling = true;

        this.clearQueue(true);

        FirmwareVersion firmwareVersion = null;
        TelroFenDevice currentDevice = this.telroFenDevice;
        if (currentDevice != null) {
            firmwareVersion = (FirmwareVersion) currentDevice.getVersionInformation().firmwareVersion;
        }

        // Throws when no device is connected or its firmware version is unknown, after the setup
        // and queue steps above have already run.
        Checks.checkNotNull(firmwareVersion);

        // Firmware older than 1.0.2 skips pre-heating; for example, 1.0.1 compares below it and
        // only logs.
        if (firmwareVersion.compareTo(new FirmwareVersion(1, 0, 2, null, 24)) < 0) {
            Logger.log("PreheatingTime: Before Firmware 102 this is not supported", (Throwable)null, 6);
        } else {
            Logger.log("PreheatingTime: Sending request to start in 1.8 seconds now.", (Throwable)null, 6);

            TelroFenDevice preheatDevice = this.telroFenDevice;
            if (preheatDevice != null) {
                // Posted 1800 ms later with a timeOut of 500.
                preheatDevice.getTelroFenTimer().postMessage(new TimedMessage(500, new TreatmentTask(this, 7), new UpdatePreHeatingTime(null)), 1800 );
            }
        }

    }

    public final void scheduleStatusPoll() {
        TelroFenDevice device = this.telroFenDevice;
        if (device != null) {
            TimedMessage message = new TimedMessage(20 * 1000, new TreatmentTask(this, 8), new PollStatusResult(false));
            device.getTelroFenTimer().enqueue(message);
        }

    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String intentAction = intent != null ? intent.getAction() : null;
        if (intentAction == null) return;
        switch (intentAction) {
            case "android.hardware.usb.action.USB_DEVICE_DETACHED":
                permissionRunning = false;
                if (telroFenDevice != null) {
                    // The removal counts as expected only when the last status reported telroFen 0
                    // or 8 and above. If there is no status yet, or any value from 1 to 7, it is
                    // reported as an unexpected removal.
                    if ((lastShortStatus != null && lastShortStatus.telroFen == 0) || (lastShortStatus != null && lastShortStatus.telroFen >= 8)) {
                        getStateMachine().handleDeviceEvent(TelroFenRemoved.INSTANCE);
                    } else {
                        getStateMachine().handleDeviceEvent(TelroFenRemovedUnexpected.INSTANCE);
                    }
                }

                Logger.log("Device is detached",  null, 6);
                if (this.telroFenDevice != null) {
                    // The held device is cast to UsbDeviceLink, its connection is closed and the
                    // device is dropped. A null connection stops through throwUninitialized with
                    // the device still held.
                    UsbDeviceLink link = (UsbDeviceLink) this.telroFenDevice;
                    UsbDeviceConnection connection = link.usbConnection;
                    if (connection != null) {
                        connection.close();
                        this.telroFenDevice = null;
                        break;
                    }
                    Checks.throwUninitialized("usbConnection");
                    throw null;
                }

                // After a detach, control falls through to connectDevice(null) below, which
                // connects any other matching device that already has permission.
                break;
            case "de.ka.kamedi.heat_it.android.USB_PERMISSION":
                // get usbdevice from intent
                UsbDevice device;
                // Android 13 and later read the device through UsbPermissionExtractor; older
                // versions read the untyped "device" extra, which is UsbManager.EXTRA_DEVICE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    device = (UsbDevice) UsbPermissionExtractor.getDevice(intent);
                } else {
                    device = null;
                    Object extra = intent.getParcelableExtra("device");
                    if (extra != null) {
                        device = (UsbDevice) extra;
                    }
                }

                // "permission" is UsbManager.EXTRA_PERMISSION_GRANTED; the device read above is
                // used only in the warning.
                if (intent.getBooleanExtra("permission", false)) {
                    Logger.info("Permission granted.");
                    connectDevice(null);
                } else {
                    Logger.warn(Logger.INSTANCE, "Permission not granted for device " + device);
                }

                // The permission case returns here, so connectDevice does not run a second time.
                permissionRunning = false;
                return;
            case "android.hardware.usb.action.USB_DEVICE_ATTACHED":
                // An attach marks a request as pending, so connectDevice does not ask for
                // permission until a permission answer or a detach clears the flag.
                permissionRunning =true;
                Logger attachLogger = Logger.INSTANCE;
                Logger.info("Device is attached");
                // The permission extra is only logged here; connectDevice checks permission
                // itself.
                if (intent.getBooleanExtra("permission", false)) {
                    Logger.info("Permission already granted.");
                } else {
                    Logger.warn(attachLogger, "Permission not granted! Requesting permission.");
                }
                break;
            default:
                return;
        }
        // Reached after a detach or an attach; with a null context it can connect but never
        // requests permission.
        connectDevice(null);
    }
}
