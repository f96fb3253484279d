package flash

import app.database.queries.RecordFactory

/** The Flash row factories of the DAO's two queries (the shared 12-column Flash factory). */
object FlashMappers {
    /**
     * One constant per query, and both build Flash rows from the same 12 columns.
     */
    @JvmField val sendOut: RecordFactory = RecordFactory.SECOND
    @JvmField val toUpdate: RecordFactory = RecordFactory.THIRD
}
