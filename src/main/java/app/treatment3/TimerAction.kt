package app.treatment3

/** Names the AfterTreatmentScreenShown table to the listeners a write of the DAO notifies. */
object TimerAction {
    /**
     * Insert and update name the same table, so listeners of either write hear that one name.
     */
    @JvmField
    val ON_INSERT: ((String) -> Unit) -> Unit = { emit -> emit("AfterTreatmentScreenShown") }
    @JvmField
    val ON_UPDATE: ((String) -> Unit) -> Unit = { emit -> emit("AfterTreatmentScreenShown") }
}
