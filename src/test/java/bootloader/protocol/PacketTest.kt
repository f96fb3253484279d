package bootloader.protocol

import heatdevice.HeatDeviceStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app's framing against answers of the stand-in device. */
@RunWith(RobolectricTestRunner::class)
class PacketTest {
    @After
    fun tearDown() = stopKoin()

    private val device = HeatDeviceStandIn.heatIt()
    /**
     * One packet both encodes the request and decodes the answer, so the answer must carry the
     * header this packet expects.
     */
    private val packet = Packet(false, 0xf)

    private fun statusAnswer(): ByteArray {
        device.write(packet.encode(SimpleCommand(3)))
        return device.read()
    }

    @Test
    fun statusAnswerIsParsed() {
        val status = StatusPayload()
        packet.decode(statusAnswer(), status)
        // an idle device: 30.0 degrees, phase 0
        assertEquals(300, status.shortStatus!!.temperature.toInt())
        assertEquals(0, status.shortStatus!!.telroFen.toInt())
    }

    @Test(expected = UnexpectedHeaderException::class)
    fun answerWithAnotherHeaderIsRejected() {
        val answer = statusAnswer()
        // Only the first byte is overwritten. decode must reject the answer with
        // UnexpectedHeaderException instead of parsing it.
        answer[0] = 0x7f
        packet.decode(answer, StatusPayload())
    }
}
