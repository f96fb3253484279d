package app.db.mapping

internal class ErrorEmitter(private val variant: Int) : ((String) -> Unit) -> Unit {
    override fun invoke(p1: (String) -> Unit) = emitError(p1)

    /**
     * Always emits the single name "TelroFenError", whatever the variant.
     */
    fun emitError(emit: (String) -> Unit) {
        emit("TelroFenError")
    }

    companion object {
        val VARIANT_0 = ErrorEmitter(0)
        val VARIANT_1 = ErrorEmitter(1)
        val VARIANT_2 = ErrorEmitter(2)
    }
}
