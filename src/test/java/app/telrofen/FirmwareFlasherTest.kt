package app.telrofen

import app.model.BootloaderHexData
import app.model.FirmwareHexData
import app.model.HexConfiguration
import app.model.MemoryBlock
import app.semver.FirmwareVersion
import app.view.VersionInfo
import kotlinx.datetime.LocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The flash images built from the hex records the backend sends, patched with the device's values. */
@RunWith(RobolectricTestRunner::class)
class FirmwareFlasherTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Fields the model classes do not declare are skipped instead of failing the decode.
     */
    private val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    private fun <T> decode(serializer: Any, text: String): T = json.decodeFromString(serializer as KSerializer<T>, text)

    /**
     * firmware_length equals the record count, 2. Here each record is quoted, while the bootloader
     * records are not, and both forms are read.
     */
    private val firmware = """{"id":"f1","firmware_semantic_version":"1.3.0","uc_id":"u","firmware_length":2,
        "firmware_hex":"\":0410000001020304E2\";\":00000001FF\"","firmware_address_dict":{"serial_number_address":8192,
        "version_info_address":8448,"parameter_address":8704},"reset_parameters":false,"name":"FW","created_at":"c",
        "updated_at":"u","uc_name":"n"}"""
    private val bootloader = """{"id":"b1","bootloader_semantic_version":"2.2.0","uc_id":"u","bootloader_length":2,
        "bootloader_hex":":04000000AABBCCDDEE;:00000001FF","bootloader_address_dict":{"usb_product_id_address":256,
        "usb_product_description_address":512,"usb_product_description_length_address":768,"serial_number_address":1024,
        "version_info_address":1280,"current_consumption_usb_address":1536},"trojan_length":2,
        "trojan_hex":":04000000AABBCCDDEE;:00000001FF","trojan_address_dict":{"usb_product_id_address":256,
        "usb_product_description_address":512,"usb_product_description_length_address":768,"serial_number_address":1024,
        "version_info_address":1280,"current_consumption_usb_address":1536},"name":"BL","created_at":"c","updated_at":"u","uc_name":"n"}"""
    private val configuration = """{"product_name":"heat","product_id":64698,"product_version":"1.3.0",
        "current_consumption_usb":100,"udi_di":"4260712345678"}"""

    /**
     * Finds the block that starts exactly at the address; first throws if there is none.
     */
    private fun ArrayList<*>.at(address: Int) = (this as List<MemoryBlock>).first { it.startAddress == address }.data

    /**
     * The build time 2024-03-15 12:30:45 and "1" give the serial "240315123045-1".
     */
    private fun flasher(firmware: String) = FirmwareFlasher(LocalDateTime(2024, 3, 15, 12, 30, 45), VersionInfo(64698, 1,
        FirmwareVersion(3, 0, 0), FirmwareVersion(1, 3, 0), FirmwareVersion(2, 2, 0)),
        decode(HexConfiguration.Companion.serializer(), configuration), "1", false,
        decode(FirmwareHexData.Companion.serializer(), firmware), decode(BootloaderHexData.Companion.serializer(), bootloader))

    @Test
    fun imagesCarryTheDevicesSerialAndProduct() {
        val flasher = flasher(firmware)
        flasher.buildSegments()
        assertArrayEquals(byteArrayOf(1, 2, 3, 4), flasher.firmwareHexSegment.at(0x1000))
        assertArrayEquals("240315123045-1".toByteArray(), flasher.firmwareHexSegment.at(8192))
        // product id little-endian, then the description "heat" and its length
        assertArrayEquals(byteArrayOf(0xBA.toByte(), 0xFC.toByte()), flasher.acmeBootloaderHexSegment.at(256))
        assertArrayEquals("heat".toByteArray(), flasher.acmeBootloaderHexSegment.at(512))
        assertArrayEquals(byteArrayOf(4), flasher.acmeBootloaderHexSegment.at(768))
        assertArrayEquals("240315123045-1".toByteArray(), flasher.trojanBootloaderHexSegment.at(1024))
    }

    /** A record that starts on the last byte of the one before overlaps it by that byte: the image is refused. */
    @Test(expected = IllegalArgumentException::class)
    fun recordsOverlappingByOneByteAreRefused() {
        // firmware_length is raised to 3 along with the added record. That record puts 4 bytes at
        // 0x1003, the last byte of the first record's 0x1000–0x1003.
        flasher(firmware.replace("\"firmware_length\":2", "\"firmware_length\":3")
            .replace(":0410000001020304E2\\\";", ":0410000001020304E2\\\";\\\":0410030005060708CF\\\";")).buildSegments()
    }
}
