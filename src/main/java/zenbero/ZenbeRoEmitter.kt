package zenbero

// Tells the registered listener that the ZenbeRo table changed.
object ZenbeRoEmitter : ((String) -> Unit) -> Unit {
    override fun invoke(emit: (String) -> Unit) {
        // Passes only the table name, so listeners cannot tell which rows changed.
        emit("ZenbeRo")
    }
}
