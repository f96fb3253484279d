package persistence

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.EmptySerializersModule
import prefs.PrefStore
import settings.MissingValueException
import settings.PreferencesDecoder
import settings.PreferencesEncoder

/**
 * Reads back an object that saveObject stored under key. If any of its keys is absent (nothing
 * saved yet, or saved by an older layout) the decoder raises MissingValueException and
 * defaultValue is returned instead; nothing is written.
 */
fun <T> loadObject(store: PrefStore, serializer: KSerializer<T>, key: String, defaultValue: T): T =
    try {
        // Only MissingValueException falls back to the default. Any other decoding error reaches
        // the caller.
        serializer.deserialize(PreferencesDecoder(store, key, EmptySerializersModule()))
    } catch (e: MissingValueException) {
        // The default is returned as is and not stored, so the next load falls back again.
        defaultValue
    }

/**
 * Writes value as flat keys under key (see PreferencesEncoder). Keys of an earlier value that the
 * new one no longer has are left in place.
 */
fun <T> saveObject(store: PrefStore, serializer: KSerializer<T>, key: String, value: T) {
    serializer.serialize(PreferencesEncoder(store, key, EmptySerializersModule()), value)
}
