package app.db.adapters

/** The Short adapter a holder puts in the slots its caller does not fill. */
class DefaultColumnAdapter private constructor() : ShortColumnAdapter() {
    companion object {
        /**
         * The private constructor makes this the only instance, so identity checks against it
         * hold.
         */
        @JvmField val instance = DefaultColumnAdapter()
    }
}
