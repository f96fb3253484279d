// Uses the library's published internal constructor, as the serialization plugin does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer

/**
 * Resolves HexParser subclasses at runtime through the format's serializers module; a subclass not
 * registered there fails to serialize or deserialize.
 */
object PolymorphicSerializerFactory : () -> KSerializer<HexParser> {
    override fun invoke() = PolymorphicSerializer(HexParser::class, arrayOf<Annotation>())
}
