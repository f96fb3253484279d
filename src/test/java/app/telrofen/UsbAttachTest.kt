package app.telrofen

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.usb.UsbManager
import androidx.test.core.app.ApplicationProvider
import app.event.TreatmentStateMachine
import de.ka.kamedi.heat_it.android.MainActivity
import heatdevice.HeatDeviceStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

/** How the app gets to use a heat device that is plugged in: the system's attach intent and the start's permission request. */
@RunWith(RobolectricTestRunner::class)
class UsbAttachTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Lazy, so the controller is created only when a test first reads it.
     */
    private val controller by lazy { GlobalContext.get().get<TreatmentStateMachine>().telroFenController }

    @After
    fun tearDown() {
        // Clears the shared attached device so the next test starts without one.
        HeatDeviceStandIn.attached = null
        stopKoin()
    }

    @Test
    fun plugInOpensTheAppForEveryDeviceTheControllerTakes() {
        // Exactly one activity must answer the system's attach intent.
        val activity = context.packageManager.queryIntentActivities(Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).setPackage(context.packageName),
            PackageManager.GET_META_DATA).single().activityInfo
        assertEquals(MainActivity::class.java.name, activity.name)
        // The attach action's meta-data points to the XML device filter.
        val filter = context.resources.getXml(activity.metaData.getInt(UsbManager.ACTION_USB_DEVICE_ATTACHED))
        val ids = ArrayList<Pair<Int, Int>>()
        while (filter.next() != XmlPullParser.END_DOCUMENT) {
            if (filter.eventType == XmlPullParser.START_TAG && filter.name == "usb-device") {
                // The ids are read as decimal; a hex value here would throw.
                ids += filter.getAttributeValue(null, "vendor-id").toInt() to filter.getAttributeValue(null, "product-id").toInt()
            }
        }
        // each listed device is one the controller takes, and it takes 2 vendors with 11 products
        val usb = shadowOf(context.getSystemService(Context.USB_SERVICE) as UsbManager)
        for ((vendor, product) in ids) {
            val device = HeatDeviceStandIn.describe(vendor, product, "240315123045-1")
            // Added without the permission: finding the device must not need it.
            usb.addOrUpdateUsbDevice(device, false)
            assertEquals("$vendor/$product", 1, controller.findTelroFenDevices().size)
            // Removed again, so each lookup sees only one device.
            usb.removeUsbDevice(device)
        }
        // Duplicate entries in the filter would lower this count.
        assertEquals(22, ids.toSet().size)
    }

    @Test
    fun deviceThereAtTheStartIsAskedPermissionFor() {
        // plugged in before the app's start (its attach broadcast reached no one), permission not granted yet
        HeatDeviceStandIn.heatIt().attach(context, false)
        // The controller is created only here, after the attach, so its start must find the device
        // already present and ask for the permission.
        assertTrue(controller.permissionRunning)
    }
}
