package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.reflect.typeOf

/**
 * The firmware-update RPC models found by type, as the backend client looks them up (typeOf, so the
 * Java models' Companion serializers are reached at run time).
 */
class FirmwareUpdateJsonTest {
    /**
     * Resolved by runtime type as the client does; a type whose serializer cannot be reached
     * throws here.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> byType(): KSerializer<T> = serializer(typeOf<T>()) as KSerializer<T>

    @Test
    fun answerDecodesAndRequestEncodesByType() {
        // product_model is not given, so it must decode to null.
        val json = """[{"firmware_hex__id":"fw-3","bootloader_hex__id":"bl-1","hex_configuration":""" +
            """{"product_name":"Heat","product_id":4660,"product_version":"1.2.3","current_consumption_usb":100,"udi_di":"0401"}}]"""
        val answer = Json.decodeFromString(byType<List<FirmwareUpdateAnswer>>(), json).first()
        assertEquals("fw-3", answer.firmwareHexId)
        assertEquals(4660, answer.versionInformation.productId)
        assertEquals(null, answer.versionInformation.productModel)
        // The request writes only its id, under serial_number__id.
        assertEquals("""{"serial_number__id":7}""", Json.encodeToString(byType<FirmwareUpdateRequest>(), FirmwareUpdateRequest(7)))
    }
}
