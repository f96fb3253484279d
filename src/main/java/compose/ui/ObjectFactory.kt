package compose.ui

/** Creates a fresh [ContentHolder]. */
internal object ObjectFactory : Function0<Any?> {
    /**
     * Returns a new holder on every call, so callers never share one.
     */
    override fun invoke(): Any = ContentHolder()
}
