package app.db.adapters

import app.db.mapping2.Adapter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Stores a list column as TEXT in JSON form ("[1,2,3]"). [kind] picks the element type: 0 Float,
 * 1 Int, 2 Short, any other String. Older rows written in brace form ("{1,2,3}") are read too: the
 * braces become brackets, and text that is still no JSON array is split on commas.
 */
class ListColumnAdapter<E : Any>(private val kind: Int) : Adapter<List<@JvmSuppressWildcards E>, String> {

    /**
     * The cast is unchecked: a kind that does not match E only fails later, when an element is
     * used as E.
     */
    @Suppress("UNCHECKED_CAST")
    private val serializer: KSerializer<List<E>> = ListSerializer(
        when (kind) {
            0 -> Float.serializer()
            1 -> Int.serializer()
            2 -> Short.serializer()
            else -> String.serializer()
        }
    ) as KSerializer<List<E>>

    /**
     * Shorts and Ints are written as JSON numbers and Strings are quoted, e.g. listOf("a") gives
     * ["a"].
     */
    override fun encode(value: List<E>): String = Json.encodeToString(serializer, value)

    @Suppress("UNCHECKED_CAST")
    override fun decode(databaseValue: String): List<E> {
        // Text not starting with a brace must be valid JSON. A SerializationException from this
        // line is not caught.
        if (!databaseValue.startsWith("{")) return Json.decodeFromString(serializer, databaseValue)
        val bracketed = databaseValue.replace("{", "[").replace("}", "]")
        // Numbers in brace form parse as JSON once bracketed. Unquoted strings do not, so "{a,b}"
        // reaches the split below.
        return try {
            Json.decodeFromString(serializer, bracketed)
        } catch (exception: SerializationException) {
            // The split keeps each part's spaces. For a numeric kind, a part that is not a plain
            // number throws NumberFormatException. "{a,b}" gives ["a", "b"].
            val parts = bracketed.replace("[", "").replace("]", "").split(",")
            when (kind) {
                0 -> parts.map { it.toFloat() }
                1 -> parts.map { it.toInt() }
                2 -> parts.map { it.toShort() }
                else -> parts
            } as List<E>
        }
    }

    companion object {
        /**
         * Any kind other than 0 to 2 reads strings, so STRINGS would act the same with any such
         * value.
         */
        @JvmField val FLOATS = ListColumnAdapter<Float>(0)
        @JvmField val INTS = ListColumnAdapter<Int>(1)
        @JvmField val SHORTS = ListColumnAdapter<Short>(2)
        @JvmField val STRINGS = ListColumnAdapter<String>(3)
    }
}
