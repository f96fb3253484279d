package app.survey3

import androidx.test.core.app.ApplicationProvider
import de.ka.kamedi.heat_it.android.App
import io.github.jan.supabase.auth.auth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.waitUntil
import testing.BackendTest

/** The account: the state machine's sync manager signs a new user up at start, a later start signs in with it. */
@RunWith(RobolectricTestRunner::class)
class AccountSyncTest : BackendTest() {
    /**
     * On a timeout the message lists every backend call, which shows where sign-up or sign-in
     * stopped.
     */
    private fun waitFor(condition: () -> Boolean) = waitUntil(false, { "timed out; backend calls: ${backend.calls}" }, condition)

    /** A second start of the sync (a new manager over the same settings), waited for until it signed in. */
    private fun restartSync(): BaseSyncManager =
        DeviceInfo(ApplicationProvider.getApplicationContext<App>()).apply {
            // The new manager reads the machine's database, so it sees the user UUID and password
            // the first start stored.
            initialize(machine, machine.syncManager.database)
            // Signing in runs in the background, so this waits for a session and the end of the
            // login.
            waitFor { supabase.auth.currentSessionOrNull() != null && !loginInProgress }
        }

    @Test
    fun signUpThenSignInGivesASession() {
        val sync = machine.syncManager
        // The sign-up at start is asynchronous; the UUID is set once it is over.
        waitFor { sync.settings.userUUID != null }
        val userId = sync.settings.userUUID
        assertNotNull(sync.supabase.auth.currentSessionOrNull())
        assertTrue("POST /auth/v1/signup" in backend.calls)

        val again = restartSync()

        assertEquals(userId, again.settings.userUUID)
        assertEquals(userId, again.supabase.auth.currentUserOrNull()?.id)
        // The second start signs in with the stored credentials instead of signing up again.
        assertTrue("POST /auth/v1/token" in backend.calls)
    }

    @Test
    fun wrongPasswordIsRefusedAndANewUserSignedUp() {
        val sync = machine.syncManager
        waitFor { sync.settings.userUUID != null }
        val firstUser = sync.settings.userUUID
        // A stored password the backend refuses makes the next sign-in fail.
        sync.settings.userPass = "not-the-password"

        val again = restartSync()
        // This waits for a UUID that differs from the first user's.
        waitFor { again.settings.userUUID.let { it != null && it != firstUser } }

        // There are two sign-ups, the one at the first start and the replacement after the
        // refusal.
        assertEquals(2, backend.calls.count { it == "POST /auth/v1/signup" })
        // The replacement account comes with a new stored password.
        assertNotEquals("not-the-password", again.settings.userPass)
        assertEquals(again.settings.userUUID, again.supabase.auth.currentUserOrNull()?.id)
    }
}
