package app.db.adapters

import app.db.mapping2.Adapter

/** Stores a Short as an INTEGER and reads it back as a Short. */
open class ShortColumnAdapter protected constructor() : Adapter<Short, Long> {
    /**
     * Widening, so every Short is stored exactly.
     */
    override fun encode(value: Short): Long = value.toLong()
    /**
     * Values outside the Short range wrap. For example, 40000 reads back as -25536.
     */
    override fun decode(databaseValue: Long): Short = databaseValue.toShort()

    companion object {
        // Protected constructor so the named aliases below can subclass it. Each alias is its own
        // instance with the same conversion.
        @JvmField val INSTANCE = ShortColumnAdapter()
    }
}

/** Stores an Int as an INTEGER and reads it back as an Int. */
open class IntColumnAdapter protected constructor() : Adapter<Int, Long> {
    override fun encode(value: Int): Long = value.toLong()
    /**
     * Values outside the Int range wrap. For example, 2147483648 reads back as -2147483648.
     */
    override fun decode(databaseValue: Long): Int = databaseValue.toInt()

    companion object {
        @JvmField val INSTANCE = IntColumnAdapter()
    }
}

/** The Short adapter under the name the treatment tables use. */
class ShortAdapter private constructor() : ShortColumnAdapter() {
    companion object {
        /**
         * A different object from ShortColumnAdapter.INSTANCE, so the two compare unequal by
         * identity.
         */
        @JvmField val INSTANCE = ShortAdapter()
    }
}

/** The Int adapter under the name the treatment tables use. */
class IntAdapter private constructor() : IntColumnAdapter() {
    companion object {
        @JvmField val INSTANCE = IntAdapter()
    }
}

/** The Short adapter under the name the SurveyPain adapters use. */
class NoopAdapter private constructor() : ShortColumnAdapter() {
    companion object {
        @JvmField val INSTANCE = NoopAdapter()
    }
}

/** The Int adapter under the name the SurveyPain adapters use (durations and treatment ids). */
class EmptyAdapter private constructor() : IntColumnAdapter() {
    companion object {
        @JvmField val INSTANCE = EmptyAdapter()
    }
}

/** Stores a Long (a timestamp) as an INTEGER as it is. */
class LongColumnAdapter private constructor() : Adapter<Long, Long> {
    /**
     * Identity mapping in both directions, so no range is lost.
     */
    override fun encode(value: Long): Long = value
    override fun decode(databaseValue: Long): Long = databaseValue

    companion object {
        @JvmField val INSTANCE = LongColumnAdapter()
    }
}

/** Stores a Float as a REAL and reads it back as a Float. */
class FloatColumnAdapter private constructor() : Adapter<Float, Double> {
    /**
     * Exact widening. 0.1f is stored as 0.10000000149011612, and decode narrows it back to exactly
     * 0.1f.
     */
    override fun encode(value: Float): Double = value.toDouble()
    override fun decode(databaseValue: Double): Float = databaseValue.toFloat()

    companion object {
        @JvmField val INSTANCE = FloatColumnAdapter()
    }
}
