/*
 * STAND-IN plumbing for the heat device: a Robolectric shadow of UsbDeviceConnection. Robolectric's
 * own shadow only records what is written and cannot answer reads, so this one hands OUT transfers
 * (bulk OUT endpoint, or HID SET_REPORT control requests) to HeatDeviceStandIn.attached and fills IN
 * transfers (bulk IN endpoint, or HID GET_REPORT) with the device's next answer. A read with
 * nothing to answer times out (-1), as on a real link.
 */
package heatdevice;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;

import java.util.Arrays;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowUsbDeviceConnection;

@Implements(UsbDeviceConnection.class)
public class ShadowHeatDeviceConnection extends ShadowUsbDeviceConnection {

    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
        return bulkTransfer(endpoint, buffer, 0, length, timeout);
    }

    /**
     * The timeout is ignored: a read with nothing queued gives -1 at once, where Android waits up
     * to timeout ms.
     */
    @Implementation
    @Override
    protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        HeatDeviceStandIn device = HeatDeviceStandIn.attached;
        if (device == null) {
            return -1;
        }
        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
            device.write(Arrays.copyOfRange(buffer, offset, offset + length));
            return length;
        }
        return fill(device.read(), buffer, offset, length);
    }

    @Implementation
    @Override
    protected int controlTransfer(int requestType, int request, int value, int index, byte[] buffer, int length, int timeout) {
        HeatDeviceStandIn device = HeatDeviceStandIn.attached;
        if (device == null) {
            return -1;
        }
        if ((requestType & UsbConstants.USB_DIR_IN) == 0) {
            device.write(Arrays.copyOf(buffer, length)); // HID SET_REPORT
            return length;
        }
        return fill(device.read(), buffer, 0, length); // HID GET_REPORT
    }

    private static int fill(byte[] answer, byte[] buffer, int offset, int length) {
        if (answer == null) {
            return -1;
        }
        int n = Math.min(answer.length, length);
        System.arraycopy(answer, 0, buffer, offset, n);
        return n;
    }
}
