/*
 * Reports one fixed error name to a callback, with three preset instances that differ only in
 * their variant.
 */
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
        @JvmField
        val VARIANT_0 = ErrorEmitter(0)
        @JvmField
        val VARIANT_1 = ErrorEmitter(1)
        @JvmField
        val VARIANT_2 = ErrorEmitter(2)
    }
}
