/*
 * Sets up JSON decoding to skip unknown keys instead of throwing.
 */
package app.model

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(json: JsonBuilder) {
        json.apply {
            ignoreUnknownKeys = true
        }
    }
}
