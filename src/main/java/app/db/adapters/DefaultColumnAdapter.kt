package app.db.adapters

import app.db.mapping2.Adapter

/** Stores a Short as an INTEGER and reads it back as a Short. */
class DefaultColumnAdapter private constructor() : Adapter {
    @Suppress("UNCHECKED_CAST")
    override fun <S> encode(value: Any?): S = (value as Short).toLong() as S

    @Suppress("UNCHECKED_CAST")
    override fun <T> decode(databaseValue: Any?): T = (databaseValue as Long).toShort() as T

    companion object {
        @JvmField val instance = DefaultColumnAdapter()
    }
}
