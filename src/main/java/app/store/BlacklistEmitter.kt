package app.store

/**
 * Emits the "Blacklisting" message. The instances differ only by [variant],
 * which does not change what is emitted.
 */
internal class BlacklistEmitter(private val variant: Int) : (Function1<String, Unit>) -> Unit {
    /**
     * The same text is emitted whatever variant holds.
     */
    override fun invoke(emit: Function1<String, Unit>) = emit("Blacklisting")

    companion object {
        val BlacklistOne = BlacklistEmitter(0)
        val BlacklistTwo = BlacklistEmitter(1)
        val BlacklistThree = BlacklistEmitter(2)
        val BlacklistFour = BlacklistEmitter(3)
    }
}
