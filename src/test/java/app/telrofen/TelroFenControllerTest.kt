package app.telrofen

import android.content.Context
import android.hardware.usb.UsbManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.event.TreatmentStateMachine
import bootloader.protocol.DeviceType
import bootloader.protocol.InternalMemoryMessage
import heatdevice.HeatDeviceStandIn
import heatdevice.ShadowHeatDeviceConnection
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import testing.unplugDevice

/** The device side through the TelroFenController the state machine creates, with the stand-in device plugged in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowHeatDeviceConnection::class])
class TelroFenControllerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val controller: TelroFenController = GlobalContext.get().get<TreatmentStateMachine>().telroFenController

    @After
    fun tearDown() {
        unplugDevice(controller)
        stopKoin()
    }

    /**
     * The main looper runs its posted work only when advanced here.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Waits (timer thread at work, main looper advanced in steps) until the condition holds. */
    private fun await(stepMillis: Long = 50, condition: () -> Boolean) {
        // At most 1500 steps: about 30 s of real sleep, so the timer thread can work, and 75 s of
        // looper time.
        repeat(1500) {
            if (condition()) return
            Thread.sleep(20)
            idle(stepMillis)
        }
        // Checks once more, so a timeout fails with this message.
        assertTrue("condition not reached", condition())
    }

    private fun plugIn(device: HeatDeviceStandIn = HeatDeviceStandIn.heatIt()): TelroFenDevice {
        // true attaches with the permission granted; idle(0) runs the attach work already posted.
        device.attach(context, true)
        idle(0)
        await { controller.telroFenDevice != null }
        return controller.telroFenDevice!!
    }

    @Test
    fun attachedDeviceIsIdentifiedOncePermissionIsGranted() {
        val standIn = HeatDeviceStandIn.heatIt()
        standIn.attach(context, false)
        // Without the permission, 600 ms pass and still no device is set up.
        idle(600)
        assertNull(controller.telroFenDevice)
        // the user grants the permission: the controller's retry picks it up
        (context.getSystemService(Context.USB_SERVICE) as UsbManager).grantPermission(standIn.usbDevice)
        await { controller.telroFenDevice != null }
        val device = controller.telroFenDevice as UsbDeviceLink
        assertEquals(64698, device.productId)
        assertEquals("1.2.0", device.versionInformation.firmwareVersion.toString())
        assertEquals("2.1.0", device.versionInformation.bootloaderVersion.toString())
        assertEquals("3.0.0", device.versionInformation.hardwareVersion.toString())
        assertEquals("4260712345678", device.serial.udiDi)
        assertEquals(SetupPhase.SETUP_SUCCESSFUL, device.phase)
    }

    @Test
    fun manualColoursAreSentToTheDevice() {
        val standIn = HeatDeviceStandIn(13049, 5, "240315123045-1")
        plugIn(standIn)
        controller.setManualColors(true, 1.0f, 0.5f, 0.0f)
        // Waits until the feature value the manual setting leads to reaches the device.
        await { standIn.ledFeatures == 7 }
        // from firmware 1.0.0 on, red is scaled to 30 %
        assertEquals(listOf(76, 127, 0), listOf(standIn.ledRed, standIn.ledGreen, standIn.ledBlue))
        // manual colours off: full brightness, red scaled as well
        controller.setManualColors(false, null, null, null)
        await { standIn.ledFeatures == 1 }
        assertEquals(listOf(76, 255, 255), listOf(standIn.ledRed, standIn.ledGreen, standIn.ledBlue))
    }

    @Test
    fun internalMemoryIsReadOut() {
        val standIn = HeatDeviceStandIn.heatIt()
        standIn.treatmentsStarted = 12
        standIn.treatmentsFinished = 11
        val device = plugIn(standIn)
        controller.readInternalMemory()
        // Waits for all 81 bytes and the read index back at -1.
        await { device.versionBytes.size == 81 && device.versionReadIndex == -1 }
        assertArrayEquals(standIn.internalMemory(), device.versionBytes)
        val memory = InternalMemoryMessage(false)
        memory.parse(device.versionBytes)
        // word01 and word02 carry the started count, 12, and the finished count, 11.
        assertEquals(12, memory.word01.value)
        assertEquals(11, memory.word02.value)
    }

    @Test
    fun blockIsFlashedAndVerifiedInBootloaderMode() {
        val standIn = HeatDeviceStandIn.heatIt()
        standIn.bootloaderMode = true
        val device = plugIn(standIn)
        assertEquals(DeviceType.KAMEDI_BOOTLOADER, device.telroFenType)
        val block = byteArrayOf(1, 2, 3, 4, 5, 6, 7)
        var written: Boolean? = null
        // A null result counts as no answer yet; up to 20 tries.
        repeat(20) { if (written == null) written = device.writeFlashBlock(block, 0x5000) }
        assertEquals(true, written)
        // copyOfRange excludes its end, so 0x5000 to 0x5006 are the 7 bytes written.
        assertArrayEquals(block, standIn.flash.copyOfRange(0x5000, 0x5007))
    }

    @Test
    fun deviceWithOtherIdsIsIgnored() {
        // Ids the controller does not take: nothing is found, no connection is made and nothing is
        // sent.
        val foreign = HeatDeviceStandIn(0x1234, 0x5678, "240315123045-1")
        foreign.attach(context, true)
        idle(300)
        assertTrue(controller.findTelroFenDevices().isEmpty())
        assertFalse(controller.connectDevice(context))
        assertTrue(foreign.received.isEmpty())
    }

    @Test
    fun biteAwayIdsAreReportedAsThatDevice() {
        // These ids are found, but connectDevice returns false and the device receives nothing.
        val biteAway = HeatDeviceStandIn(4292, 60000, "240315123045-1")
        biteAway.attach(context, true)
        idle(300)
        assertEquals(1, controller.findTelroFenDevices().size)
        assertFalse(controller.connectDevice(context))
        // no link is opened to it
        assertNull(controller.telroFenDevice)
        // the state machine shows its popup for it
        assertTrue(controller.stateMachine.effects.replayCache.last() is app.event.DefaultOutcome)
        assertTrue(biteAway.received.isEmpty())
    }
}
