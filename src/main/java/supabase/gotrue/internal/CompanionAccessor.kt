package supabase.gotrue.internal

/** Returns the companion instance of [ha.a0_2]. */
internal object CompanionAccessor : () -> Any {
    /**
     * Yields the same Companion object on every call.
     */
    override fun invoke(): Any = ha.a0_2.Companion
}
