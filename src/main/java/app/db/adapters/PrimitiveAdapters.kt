package app.db.adapters

import app.db.mapping2.Adapter

/** Stores a Short as an INTEGER and reads it back as a Short. */
open class ShortColumnAdapter protected constructor() : Adapter {
    @Suppress("UNCHECKED_CAST")
    override fun <S> encode(value: Any?): S = (value as Short).toLong() as S

    @Suppress("UNCHECKED_CAST")
    override fun <T> decode(databaseValue: Any?): T = (databaseValue as Long).toShort() as T

    companion object {
        @JvmField val INSTANCE = ShortColumnAdapter()
    }
}

/** Stores an Int as an INTEGER and reads it back as an Int. */
open class IntColumnAdapter protected constructor() : Adapter {
    @Suppress("UNCHECKED_CAST")
    override fun <S> encode(value: Any?): S = (value as Int).toLong() as S

    @Suppress("UNCHECKED_CAST")
    override fun <T> decode(databaseValue: Any?): T = (databaseValue as Long).toInt() as T

    companion object {
        @JvmField val INSTANCE = IntColumnAdapter()
    }
}

/** The Short adapter under the name the treatment tables use. */
class ShortAdapter private constructor() : ShortColumnAdapter() {
    companion object {
        @JvmField val INSTANCE = ShortAdapter()
    }
}

/** The Int adapter under the name the treatment tables use. */
class IntAdapter private constructor() : IntColumnAdapter() {
    companion object {
        @JvmField val INSTANCE = IntAdapter()
    }
}
