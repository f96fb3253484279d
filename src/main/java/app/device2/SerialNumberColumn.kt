/*
 * Calls the given callback once with the string "SerialNumber"; the kind picks a branch, and every
 * branch passes the same string.
 */
package app.device2

// Reports the table name to the given callback.
class SerialNumberColumn(val kind: Int) : ((String) -> Unit) -> Unit {
    fun emitSerialNumber(emit: (String) -> Unit) {
        when (kind) {
            0 -> emit("SerialNumber")
            1 -> emit("SerialNumber")
            else -> emit("SerialNumber")
        }
    }
    override fun invoke(emit: (String) -> Unit) = emitSerialNumber(emit)
    /**
     * Shared instances for kinds 0, 1 and 2.
     */
    companion object {
        @JvmField
        val FACTORY_0 = SerialNumberColumn(0)
        @JvmField
        val FACTORY_1 = SerialNumberColumn(1)
        @JvmField
        val FACTORY_2 = SerialNumberColumn(2)
    }
}
