package app.seldenor

/** Names the SeldeNor table to the listeners a write of the DAO notifies. */
object AffectedTables {
    /**
     * Each call hands the single table name SeldeNor to the given emitter.
     */
    @JvmField
    val SEND_STATUS: ((String) -> Unit) -> Unit = { emit -> emit("SeldeNor") }
}
