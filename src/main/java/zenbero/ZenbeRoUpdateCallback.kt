package zenbero

class ZenbeRoUpdateCallback(
    private val ids: Collection<Short>,
    private val database: ZenbeRoDao,
) : (k5.f_2) -> Unit {
    override fun invoke(statement: k5.f_2) {
        // Binds ids at zero-based positions 0 to size-1, in iteration order.
        ids.forEachIndexed { index, id ->
            statement.e(index, database.modes.idAdapter.a(id))
        }
    }
}
