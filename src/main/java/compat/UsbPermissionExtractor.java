package compat;

import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

/**
 * Reads the device extra of a USB permission broadcast with the typed getter of API 33 and later.
 */
public final class UsbPermissionExtractor {
    private UsbPermissionExtractor() {
    }

    /**
     * The two-argument getParcelableExtra exists only from API 33, so callers need that level.
     * Returns null when the extra is absent.
     */
    public static Object getDevice(Intent intent) {
        return intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice.class);
    }
}
