package settings

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.serialization.Serializable
import kotlinx.serialization.modules.EmptySerializersModule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import persistence.loadObject
import persistence.saveObject
import prefs.PrefStore

@RunWith(RobolectricTestRunner::class)
class PreferencesCodecTest {
    @Serializable
    enum class Shade { LIGHT, DARK }

    @Serializable
    data class Point(val x: Int, val y: Short)

    /**
     * One value covering each kind the codec maps: primitives, enum, nested class, nullable, list,
     * map and defaulted elements.
     */
    @Serializable
    data class Sample(
        val name: String,
        val count: Long,
        val ratio: Float,
        val weight: Double,
        val on: Boolean,
        val shade: Shade,
        val origin: Point,
        val note: String?,
        val gone: String?,
        val points: List<Point>,
        val tags: Map<String, Int>,
        val extra: Int = 7,
        // stored as null, it decodes as null, not as its default
        val later: String? = "later",
    )

    private val sample = Sample(
        "a", 1L shl 40, 0.25f, -2.5, true, Shade.DARK, Point(3, 4), "n", null,
        listOf(Point(1, 2), Point(5, 6)), mapOf("k" to 9, "j" to 8), 11, null,
    )

    @After
    fun tearDown() = stopKoin()

    private fun store() = PrefStore(
        ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("codec_test", Context.MODE_PRIVATE)
    )

    @Test
    fun valueEncodedAsFlatKeysDecodesEqual() {
        val store = store()
        saveObject(store, Sample.serializer(), "sample", sample)
        // Flat dotted keys; a null leaves only its "?" marker, set false.
        assertEquals(2, store.getInt("sample.points.size"))
        /**
         * The list is stored as "points.size" plus 0-based index keys; index 1 is Point(5, 6), so
         * y is 6.
         */
        assertEquals(6, store.getInt("sample.points.1.y"))
        assertFalse(store.prefs.contains("sample.gone"))
        assertEquals(false, store.getBoolean("sample.gone?"))

        /**
         * The fallback differs from sample in every field, so the equality shows nothing came from
         * it.
         */
        assertEquals(sample, loadObject(store, Sample.serializer(), "sample", Sample("", 0, 0f, 0.0, false, Shade.LIGHT, Point(0, 0), null, null, emptyList(), emptyMap())))
    }

    @Test
    fun missingRequiredKeyRaisesMissingValueAndLoadFallsBack() {
        val store = store()
        saveObject(store, Sample.serializer(), "sample", sample)
        // An element with a default may be absent: it decodes as the default.
        store.remove("sample.extra")
        // sample's extra is 11; with its key removed it decodes as the default 7.
        assertEquals(sample.copy(extra = 7), loadObject(store, Sample.serializer(), "sample", sample))

        store.remove("sample.origin.y")
        try {
            // Decoded directly, since loadObject turns this failure into its fallback.
            Sample.serializer().deserialize(PreferencesDecoder(store, "sample", EmptySerializersModule()))
            throw AssertionError("decoded without sample.origin.y")
        } catch (expected: MissingValueException) {
        }
        val fallback = sample.copy(name = "default")
        assertEquals(fallback, loadObject(store, Sample.serializer(), "sample", fallback))
    }
}
