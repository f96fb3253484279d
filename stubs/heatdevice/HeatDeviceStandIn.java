/*
 * STAND-IN for the heat device (not the real device; the device is not rebuilt here).
 * A USB device that Robolectric's UsbManager can list, and that answers the app's own device
 * protocol over bulk (or HID control) transfers through ShadowHeatDeviceConnection. Every answer is
 * computed from the bytes received and the device's state: the treatment phase advancing with wall
 * time, a 64 KiB flash memory (version record, UUID, UDI-DI, written images), the LED scale and the
 * usage counters read out as internal memory.
 *
 * Frames: 0xFF, command byte, fields (big-endian), and for most commands an additive checksum byte
 * over command and fields. Used by tests and by the start run (test source path).
 */
package heatdevice;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Shadows;

public final class HeatDeviceStandIn {
    public static final int HEADER = 0xFF;
    /** Where the version record and the UDI-DI live; the device reports both in its address list. */
    public static final int VERSION_ADDRESS = 0x7E00;
    public static final int UDI_ADDRESS = 0x7E40;
    public static final int UUID_ADDRESS = 0xFFC0;

    /** The device the shadowed connections talk to (one device at a time, like the app). */
    public static volatile HeatDeviceStandIn attached;

    public final int vendorId;
    public final int productId;
    public final String serial;
    public final UsbDevice usbDevice;

    public final byte[] flash = new byte[0x10000];
    /** Requests as received (without transport framing), oldest first. */
    public final List<byte[]> received = new ArrayList<>();
    private final ArrayDeque<byte[]> answers = new ArrayDeque<>();

    /** true while the device runs its bootloader instead of the heat application. */
    public boolean bootloaderMode;
    /** Set once the device was told to blacklist itself (with its own serial's timestamp). */
    public boolean blacklisted;
    /** Where it is plugged in; a restart unplugs it there and plugs it in again. */
    private Context context;
    public int ledRed = 255, ledGreen = 255, ledBlue = 255, ledFeatures = 1;

    // treatment state: phase 0 idle, 1 pre-heating, 2 heating on the skin, 8 finished, 9 aborted
    private long treatmentStart = -1;
    private int tempId;
    private int level;
    private boolean aborted;
    /** A device error (0: none), sent in the status' extended field in place of the PWM. */
    private int errorId;
    public int treatmentsStarted, treatmentsFinished, treatmentsAborted;
    public int maxTemperature = 300;
    public final int[] levelCounts = new int[3];

    public HeatDeviceStandIn(int vendorId, int productId, String serial) {
        this.vendorId = vendorId;
        this.productId = productId;
        this.serial = serial;
        this.usbDevice = describe(vendorId, productId, serial);
        // version record: hardware id, hardware x.y.z, firmware x.y.z + alpha, bootloader x.y.z
        byte[] version = {2, 3, 0, 0, 1, 2, 0, 0, 2, 1, 0, 0};
        System.arraycopy(version, 0, flash, VERSION_ADDRESS, version.length);
        for (int i = 0; i < 18; i++) {
            flash[UUID_ADDRESS + i] = (byte) (0x11 * (i % 15 + 1));
        }
        byte[] udi = "4260712345678".getBytes();
        System.arraycopy(udi, 0, flash, UDI_ADDRESS, udi.length);
    }

    /** A heat_it device as the app expects it: vendor 13049, product 64698, a 14-character serial. */
    public static HeatDeviceStandIn heatIt() {
        return new HeatDeviceStandIn(13049, 64698, "240315123045-1");
    }

    /**
     * A USB device description with one configuration holding the interface "USB Interface" with
     * an OUT endpoint (index 0) and an IN endpoint (index 1).
     */
    public static UsbDevice describe(int vendorId, int productId, String serial) {
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbEndpoint in = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbInterface usbInterface = new UsbInterface(0, 0, "USB Interface", 0xFF, 0, 0);
        usbInterface.setEndpoints(new UsbEndpoint[]{out, in});
        UsbConfiguration configuration = new UsbConfiguration(1, "config", 0x80, 50);
        configuration.setInterfaces(new UsbInterface[]{usbInterface});
        String name = "/dev/bus/usb/001/0" + (productId % 90 + 10);
        return new UsbDevice.Builder(name, vendorId, productId, 0, 0, 0, "stand-in", "heat device", "1.0",
                new UsbConfiguration[]{configuration}, serial, false, false, false, false, false)
                .build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        // The serial is returned whatever the permission, unlike Android, where
                        // getSerialNumber throws SecurityException while the app lacks permission
                        // for the device.
                        return serial;
                    }
                });
    }

    /** Plugs the device in: listed by the UsbManager (permission as given) and the attach broadcast sent. */
    public void attach(Context context, boolean permission) {
        this.context = context;
        attached = this;
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        Shadows.shadowOf(usbManager).addOrUpdateUsbDevice(usbDevice, permission);
        Intent intent = new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        intent.putExtra(UsbManager.EXTRA_DEVICE, usbDevice);
        intent.putExtra(UsbManager.EXTRA_PERMISSION_GRANTED, permission);
        context.sendBroadcast(intent);
    }

    public void detach(Context context) {
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        Shadows.shadowOf(usbManager).removeUsbDevice(usbDevice);
        if (attached == this) {
            attached = null;
        }
        Intent intent = new Intent(UsbManager.ACTION_USB_DEVICE_DETACHED);
        intent.putExtra(UsbManager.EXTRA_DEVICE, usbDevice);
        context.sendBroadcast(intent);
    }

    // ---- transport -------------------------------------------------------------------------

    /** A frame written to the device; its answer (if any) is queued for the next read. */
    public synchronized void write(byte[] frame) {
        received.add(frame.clone());
        byte[] answer = answer(frame);
        if (answer != null) {
            answers.add(answer);
        }
    }

    /** The next answer, or null when the device has nothing to say (the read times out). */
    public synchronized byte[] read() {
        return answers.poll();
    }

    // ---- protocol --------------------------------------------------------------------------

    private byte[] answer(byte[] frame) {
        if (frame.length < 2 || (frame[0] & 0xFF) != HEADER) {
            return null; // not addressed to this device: no answer
        }
        int command = frame[1] & 0xFF;
        switch (command) {
            case 0xB0: // TEST_BOOTLOADER: the application refuses (NACK); the bootloader answers its
                // chip id (0x49), type (0xA6), bootloader patch level and hardware code
                return bootloaderMode ? frame(false, 0xB0, 0x49, 0xA6, 0x03, 0x05) : frame(false, 0xF1);
            case 0x0E: // MSG_ADDRESS_LIST
                return frame(false, 0x0E, VERSION_ADDRESS >> 8, VERSION_ADDRESS & 0xFF, UDI_ADDRESS >> 8, UDI_ADDRESS & 0xFF);
            case 0x0D: { // MSG_GET_FLASH: 6 bytes from the address asked for
                int address = u16(frame, 2);
                return frameWithChecksum(concat(new int[]{0x0D, address >> 8, address & 0xFF, 6}, slice(address, 6)));
            }
            case 0x02: // MSG_GET_STATUS
                return status();
            case 0x08: { // MSG_START_HEATING: temperature id, level; answers the pre-heating time
                tempId = frame[2] & 0xFF;
                level = frame[3] & 0xFF;
                treatmentStart = System.currentTimeMillis();
                aborted = false;
                errorId = 0;
                treatmentsStarted++;
                levelCounts[Math.min(level, 2)]++;
                int tenths = (int) (preheatMillis() / 100);
                return frameWithChecksum(new int[]{0x08, tenths >> 8, tenths & 0xFF});
            }
            case 0x18: { // MSG_UPDATE_HEATING_TIME: the pre-heating time left, 0 once heated
                long left = treatmentStart < 0 ? 0 : Math.max(0, preheatMillis() - elapsed());
                int tenths = (int) (left / 100);
                return frameWithChecksum(new int[]{0x18, tenths >> 8, tenths & 0xFF});
            }
            case 0x0A: // SET_LED_SCALE red, green, blue, feature bits
                ledRed = frame[2] & 0xFF;
                ledGreen = frame[3] & 0xFF;
                ledBlue = frame[4] & 0xFF;
                ledFeatures = frame[5] & 0xFF;
                return frame(false, 0xF0);
            case 0x07: { // GET_STATISTICS block n: 9 bytes of the internal memory
                int block = frame[2] & 0xFF;
                byte[] memory = internalMemory();
                int[] out = new int[10];
                out[0] = 0x07;
                for (int i = 0; i < 9; i++) {
                    out[1 + i] = memory[block * 9 + i] & 0xFF;
                }
                return frameWithChecksum(out);
            }
            case 0x0C: // ABORT_MESSAGE
                if (phase() == 1 || phase() == 2) {
                    aborted = true;
                    treatmentsAborted++;
                }
                return frame(false, 0xF0);
            case 0x09: // BLACKLIST (bootloaders below 2) and
            case 0x0F: // APPROVAL_STATUS: given its own serial's timestamp, the device blacklists itself
                if (!ownTimestamp(frame)) {
                    return frame(false, 0xF1);
                }
                blacklisted = true;
                return frame(false, 0xF0);
            case 0x05: // MSG_START_UPDATE (the legacy devices' start)
                return frame(false, 0xF0);
            case 0x04: // START_BOOTLOADER with the serial's timestamp: restarts in the bootloader
                restart(true);
                return frame(false, 0xF0);
            case 0xB1: // RUN_APP: leaves the bootloader, restarts in the heat application
                restart(false);
                return frame(false, 0xF0);
            case 0xB4: { // ERASE_FLASH page: the page the address lies in is cleared
                int address = u16(frame, 2);
                int pageSize = address > 16384 ? 64 : 512;
                int start = address / pageSize * pageSize;
                for (int i = start; i < start + pageSize && i < flash.length; i++) {
                    flash[i] = (byte) 0xFF;
                }
                return frame(false, 0xB4, address >> 8, address & 0xFF);
            }
            case 0xB3: { // SET_FLASH address, length, data: written and echoed back
                int address = u16(frame, 2);
                int length = frame[4] & 0xFF;
                for (int i = 0; i < length && 5 + i < frame.length; i++) {
                    flash[(address + i) & 0xFFFF] = frame[5 + i];
                }
                return frame(false, concat(new int[]{0xB3, address >> 8, address & 0xFF, length}, slice(address, length)));
            }
            case 0xB2: { // GET_FLASH address, length: read back for verification
                int address = u16(frame, 2);
                int length = frame[4] & 0xFF;
                return frame(false, concat(new int[]{0xB2, address >> 8, address & 0xFF, length}, slice(address, length)));
            }
            default:
                return frame(false, 0xF1); // NACK for anything unknown
        }
    }

    /**
     * The device restarts (in its bootloader or its application): like a real one it leaves the USB bus
     * (unplugged 1 s later, in main-looper time) and comes back as a new device (0.5 s after that),
     * with nothing left to answer from before.
     */
    private void restart(boolean toBootloader) {
        Handler main = new Handler(Looper.getMainLooper());
        main.postDelayed(() -> detach(context), 1000);
        main.postDelayed(() -> {
            synchronized (this) {
                answers.clear();
                bootloaderMode = toBootloader;
            }
            attach(context, true);
        }, 1500);
    }

    /**
     * Whether the frame carries this device's timestamp as the app derives it from the serial: the
     * characters at 11, 9, 7, 5, 3 and 1 of its first twelve, then their sum's low byte.
     */
    private boolean ownTimestamp(byte[] frame) {
        if (frame.length < 9 || serial.length() < 12) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 6; i++) {
            int c = serial.charAt(11 - 2 * i);
            sum += c;
            if ((frame[2 + i] & 0xFF) != c) {
                return false;
            }
        }
        return frame[8] == (byte) sum;
    }

    /** The device detects an error (id below 4096): a running treatment is aborted. */
    public synchronized void fail(int errorId) {
        this.errorId = errorId;
        if (phase() == 1 || phase() == 2) {
            aborted = true;
            treatmentsAborted++;
        }
    }

    /** Treatment phase from the time since MSG_START_HEATING. */
    public synchronized int phase() {
        if (treatmentStart < 0) {
            return 0;
        }
        if (aborted) {
            return 9;
        }
        long t = elapsed();
        if (t < preheatMillis()) {
            return 1;
        }
        if (t < preheatMillis() + treatMillis()) {
            return 2;
        }
        return 8;
    }

    private byte[] status() {
        int phase = phase();
        if (phase == 8 && treatmentStart >= 0 && !aborted) {
            // counted once, when the end is first reported
            treatmentsFinished++;
            treatmentStart = -1;
        }
        int target = 470 + 15 * tempId; // tenths of a degree
        int idle = 300;
        int temperature;
        long t = treatmentStart < 0 ? 0 : elapsed();
        if (phase == 1) {
            temperature = (int) (idle + (target - idle) * t / Math.max(1, preheatMillis()));
        } else if (phase == 2) {
            temperature = target;
        } else {
            temperature = idle;
        }
        maxTemperature = Math.max(maxTemperature, temperature);
        // an error goes out as the extended status: bit 15 set, the id from bit 3 on
        int pwm = errorId != 0 ? 0x8000 | errorId << 3 : phase == 1 ? 900 : phase == 2 ? 400 : 0;
        int internal = phase == 0 || phase == 8 ? 0 : 1;
        return frameWithChecksum(new int[]{0x00, (temperature >> 8) & 0xFF, temperature & 0xFF, internal, phase & 0x0F, pwm >> 8, pwm & 0xFF});
    }

    /**
     * The usage counters as the app reads them: started, finished, aborted (u16 each), the three
     * level counters, the last temperature id and level, LED features (u8 each), the highest
     * temperature (u16, tenths) and then the LED scale as value pairs; 81 bytes (9 blocks of 9).
     */
    public byte[] internalMemory() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        u16(out, treatmentsStarted);
        u16(out, treatmentsFinished);
        u16(out, treatmentsAborted);
        out.write(levelCounts[0]);
        out.write(levelCounts[1]);
        out.write(levelCounts[2]);
        out.write(tempId);
        out.write(level);
        out.write(ledFeatures);
        u16(out, maxTemperature);
        int[] pairs = {ledRed, ledGreen, ledBlue};
        for (int value : pairs) {
            u16(out, value);
            u16(out, value * 10);
        }
        while (out.size() < 81) {
            out.write(0);
        }
        return out.toByteArray();
    }

    private long preheatMillis() {
        return 1500;
    }

    private long treatMillis() {
        return 1000L + 500L * level;
    }

    private long elapsed() {
        return System.currentTimeMillis() - treatmentStart;
    }

    private int[] slice(int address, int length) {
        int[] out = new int[length];
        for (int i = 0; i < length; i++) {
            out[i] = flash[(address + i) & 0xFFFF] & 0xFF;
        }
        return out;
    }

    private static int u16(byte[] frame, int at) {
        return ((frame[at] & 0xFF) << 8) | (frame[at + 1] & 0xFF);
    }

    private static void u16(ByteArrayOutputStream out, int value) {
        out.write((value >> 8) & 0xFF);
        out.write(value & 0xFF);
    }

    private static int[] concat(int[] a, int[] b) {
        int[] out = new int[a.length + b.length];
        System.arraycopy(a, 0, out, 0, a.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static byte[] frame(boolean checksum, int... body) {
        byte[] out = new byte[1 + body.length + (checksum ? 1 : 0)];
        out[0] = (byte) HEADER;
        int sum = 0;
        for (int i = 0; i < body.length; i++) {
            out[1 + i] = (byte) body[i];
            sum += body[i];
        }
        if (checksum) {
            out[out.length - 1] = (byte) sum;
        }
        return out;
    }

    private static byte[] frameWithChecksum(int[] body) {
        return frame(true, body);
    }
}
