/*
 * Reads and writes one String preference in PrefStore. Both methods branch on a fixed class
 * literal, String::class, so only the String branches run: a read returns store.getString(key), a
 * non-null write calls store.putString, and writing null removes the key. The other type branches
 * never match for this property.
 */
package prefs

internal class PreferenceProperty(
    private val store: PrefStore, key: String?
) : PrefDelegate<String?>(key) {

    override fun read(key: String): String? {
        val clazz = String::class
        val value: Any? = when {
            clazz == Int::class -> store.getInt(key)
            // The Long and Float branches check contains first, so a missing key yields null
            // instead of the 0 default.
            clazz == Long::class -> store.prefs.let { prefs -> if (prefs.contains(key)) prefs.getLong(key, 0L) else null }
            clazz == String::class -> store.getString(key)
            clazz == Float::class -> store.prefs.let { prefs -> if (prefs.contains(key)) prefs.getFloat(key, 0.0f) else null }
            clazz == Double::class -> store.getDouble(key)
            clazz == Boolean::class -> store.getBoolean(key)
            else -> throw IllegalArgumentException("Invalid type!")
        }
        return value as String?
    }

    override fun write(key: String, value: String?) {
        // Null removes the entry rather than storing a value.
        if (value == null) {
            store.remove(key)
        } else {
            when (String::class) {
                // putInt and putLong take the value before the key, while the other put calls take
                // the key first.
                Int::class -> store.putInt(value as Int, key)
                Long::class -> store.putLong(value as Long, key)
                String::class -> store.putString(key, value as String)
                Float::class -> store.putFloat(key, value as Float)
                Double::class -> store.putDouble(key, value as Double)
                Boolean::class -> store.putBoolean(key, value as Boolean)
                else -> throw IllegalArgumentException("Invalid type!")
            }
        }
    }
}
