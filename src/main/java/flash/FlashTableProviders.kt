package flash

/** Names the Flash table to the listeners a write of the DAO notifies. */
object FlashTableProviders {
    /**
     * The name must match the table the queries listen under, or their listeners are not told of
     * writes.
     */
    @JvmField
    val flash: ((String) -> Unit) -> Unit = { emit -> emit("Flash") }
}
