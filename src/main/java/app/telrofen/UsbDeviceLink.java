/*
 * Carries a TelroFen device's bytes over Android USB. The constructor records the device's IDs and
 * serial number; setupInterface then opens the connection, picks and claims one interface and, for
 * listed product IDs, assigns its endpoints. sendBytes writes through the bulk OUT endpoint when
 * an IN endpoint was assigned, and through a control transfer otherwise.
 */
package app.telrofen;

import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import app.event.TreatmentStateMachine;

import bootloader.protocol.PacketException;
import bootloader.protocol.ProtocolArgumentException;

import hex.HexKt;

import logging.Logger;

import runtime.Checks;

import kotlin.text.StringsKt;

/**
 * USB transport for a TelroFen device. The constructor opens and claims the interface at once, so an
 * instance is only built for a device the app may open.
 */
public final class UsbDeviceLink extends TelroFenDevice {
    public final UsbDevice device;
    public final int productId;
    public final int vendorId;
    /**
     * setupInterface leaves this and outEndpoint null for product IDs 35995 and 60105, which
     * routes sendBytes to control transfers.
     */
    public UsbEndpoint inEndpoint;
    public UsbDeviceConnection usbConnection;
    public UsbEndpoint outEndpoint;
    /**
     * Stays null when the device has no interfaces or no interface with a matching name; the
     * device is then left unclaimed.
     */
    public UsbInterface usbInterface;
    public final TreatmentStateMachine listener;
    public final UsbManager usbManager;

    public String serialNumber;
    public final String usbSerialNumber;

    public UsbDeviceLink(UsbDevice d, UsbManager m, TreatmentStateMachine l) {


        this.device = d;
        usbManager = m;
        listener = l;
        productId = device.getProductId();
        vendorId = device.getVendorId();

        String sn = device.getSerialNumber();
        // Never null: a missing USB serial number is stored as N/A.
        usbSerialNumber = sn == null ? "N/A" : sn;
        try {
            // setupInterface runs before startTimer. A ProtocolArgumentException from setup is
            // logged and rethrown as a bare IllegalStateException, so construction fails instead
            // of returning a partly set up link.
            setupInterface();
            startTimer();
        } catch (ProtocolArgumentException ex) {
            Logger.error(Logger.INSTANCE, new StringBuilder().append("Failed to setup device due to ").append(ex).toString());
            throw new IllegalStateException();
        }
    }


    /**
     * Returns true only when the transfer reports more than 0 bytes; Android's negative error
     * result or 0 gives false. Both paths wait at most 100 ms.
     */
    @Override
    public final Boolean sendBytes(byte[] byteArray) {
        boolean value = false;
        if (inEndpoint == null) {
            Logger.debug(new StringBuilder().append("Writing out ").append(HexKt.toHexString(byteArray)).toString());
            UsbDeviceConnection c = usbConnection;
            if (c == null) {
                Checks.throwUninitialized("usbConnection");
                throw null;

            }
            // HID SET_REPORT (class request to the interface, output report)
            value = c.controlTransfer(
                    33, 9, 512,
                    0, byteArray, byteArray.length, 100) > 0;


        } else {
            Logger.debug(new StringBuilder().append("Writing out ").append(HexKt.toHexString(byteArray)).toString());
            UsbDeviceConnection d = usbConnection;
            if (d == null) {
                Checks.throwUninitialized("usbConnection");
                throw null;
            }
            // Bulk writes go to outEndpoint, which setupInterface assigns together with
            // inEndpoint.
            value = d.bulkTransfer(outEndpoint, byteArray, byteArray.length, 100) > 0;
        }

        return value;
    }

    /**
     * The connection is opened first because setConfiguration and claimInterface both go through
     * it.
     */
    public final void setupInterface() {


        try {
            // A SecurityException from openDevice is rethrown as PacketException.
            UsbDeviceConnection d = usbManager.openDevice(device);
            Checks.checkExpressionValue("openDevice(...)", d);
            usbConnection = d;
        } catch (SecurityException exception) {
            throw new PacketException();
        }
        Logger.info(new StringBuilder().append("Got configuration count ").append(device.getConfigurationCount()).toString());
        // Zero interfaces: return with the connection open and nothing claimed.
        if (device.getInterfaceCount() < 1) {
            return;
        }
        if (device.getInterfaceCount() == 1) {
            UsbInterface i = device.getInterface(0);
            Checks.checkExpressionValue("getInterface(...)", i);
            usbInterface = i;
        }
        else if (device.getInterfaceCount() > 1) {
            boolean found = false;
            configurations:
            for(int conIdx=0; conIdx < device.getConfigurationCount();  conIdx++) {
                UsbConfiguration config = device.getConfiguration(conIdx);
                Checks.checkExpressionValue("getConfiguration(...)", config);
                for (int idx = 0; idx < config.getInterfaceCount(); idx++) {
                        UsbInterface iface = config.getInterface(idx);
                        Checks.checkExpressionValue("getInterface(...)", iface);
                if (iface.getName() != null && (StringsKt.contains(iface.getName(), "USB Interface", false))) {
                    Logger.info(new StringBuilder().append("Found fitting interface ").append(iface.getName()).toString());
                    usbInterface = iface;
                    UsbDeviceConnection connecion = usbConnection;
                    if (connecion == null) {
                        Checks.throwUninitialized("usbConnection");
                        throw null;
                    }

                    connecion.setConfiguration(config);
                    found = true;
                    break configurations;
                }
            }
        }
            // no matching interface in any configuration: leave the device unclaimed
            if (!found) {
                return;
            }
        }


        UsbDeviceConnection connection = usbConnection;
        if (connection == null) {
            Checks.throwUninitialized("usbConnection");
            throw null;
        }
        UsbInterface iface = usbInterface;
        if (iface == null) {
            Checks.throwUninitialized("usbInterface");
            throw null;
        }
        // force set to true lets Android detach a kernel driver bound to the interface; a refused
        // claim throws.
        if (!connection.claimInterface(iface, true)) {
            throw new ProtocolArgumentException("Could not claim interface!");
        }

        // The product IDs listed first take endpoint 1 as IN and endpoint 0 as OUT, while 35995
        // and 60105 get no endpoints. Any other ID throws after the interface has already been
        // claimed.
        switch (device.getProductId()) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 64681:
            case 64698:
                UsbInterface iface1 = usbInterface;
                if (iface1 == null) {
                    Checks.throwUninitialized("usbInterface");
                    throw null;
                }
                inEndpoint = iface1.getEndpoint(1);
                UsbInterface iface2 = usbInterface;
                if (iface2 == null) {
                    Checks.throwUninitialized("usbInterface");
                    throw null;
                }
                outEndpoint = iface2.getEndpoint(0);
                UsbInterface iface3 = usbInterface;
                if (iface3 == null) {
                    Checks.throwUninitialized("usbInterface");
                    throw null;
                }
                Logger.log(
                        new StringBuilder().append("Claimed Interface and Endpoints. Interface name is ").append(iface3.getName()).toString(),
                        null, 6);
                break;
            case 35995:
            case 60105:
                break;
            default:
                throw new ProtocolArgumentException("Unknown product ID! Could not connect heat_it");
        }
    }
}
