package app.database

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.Query
import app.db.mapping2.AfterTreatmentQueries
import app.db.mapping2.Chip2
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SqlDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Stops Koin after each test, because a context left running would make the next start fail.
     */
    @After
    fun tearDown() = stopKoin()

    private fun count(db: SqlDatabase, table: String) =
        Chip2.createQuery(0, arrayOf(table), db, "test", "count", "SELECT count(*) FROM $table") { it.getLong(0)!! }.executeAsOne()

    @Test
    fun firstOpenCreatesTheSchemaWithItsSeedRowsOnce() {
        val db = SqlDatabase(context, "app.db")
        assertEquals(1L, count(db, "AppSettings"))
        val tables = Chip2.createQuery(0, arrayOf("sqlite_master"), db, "test", "tables",
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite%' AND name NOT LIKE 'android%'") { it.getString(0)!! }
            .executeAsList()
        // Counts only the app's tables. SQLite's own tables and Android's android_metadata are
        // left out by the name filters.
        assertEquals(28, tables.size)
        db.close()
        // a second open finds version 6 and creates nothing again
        val reopened = SqlDatabase(context, "app.db")
        // Still one seed row after reopening shows the seed inserts did not run a second time.
        assertEquals(1L, count(reopened, "AppSettings"))
        assertEquals(1L, count(reopened, "GeoLocation"))
    }

    @Test
    fun writesInATransactionBindParametersAndNotifyOnlyOnCommit() {
        val db = SqlDatabase(context, null)
        val queries = object : AfterTreatmentQueries(db) {
            fun insert(name: String) {
                // Bind index 0 is the statement's first placeholder, badge_name.
                db.execute(null, "INSERT INTO ZenbeRo (badge_name, created_at, heat_it_points, send_status, try_to_send_count, user_info__id, survey_name) VALUES (?, '2024', 1, 1, 0, 1, '2022')") { it.bindString(0, name) }
                notifyQueries(1) { it("ZenbeRo") }
            }
        }
        var changes = 0
        db.addListener("ZenbeRo", listener = Query.Listener { changes++ })
        // The error inside the block rolls back the insert. runCatching swallows it so the test
        // can check that nothing was stored or announced.
        runCatching { queries.transaction { queries.insert("streak_gold"); error("rolled back") } }
        assertEquals(0L, count(db, "ZenbeRo"))
        assertEquals(0, changes)
        // Two inserts inside one transaction notify nothing until commit and then give a single
        // change.
        queries.transaction { queries.insert("streak_bronze"); queries.insert("special_q0"); assertEquals(0, changes) }
        assertEquals(1, changes)
        val names = Chip2.createQuery(0, arrayOf("ZenbeRo"), db, "test", "names", "SELECT badge_name FROM ZenbeRo ORDER BY id") { it.getString(0)!! }
        assertEquals(listOf("streak_bronze", "special_q0"), names.executeAsList())
    }
}
