package de.ka.kamedi.heat_it.android

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.event.CRM
import app.event.Contact
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.BackendTest
import testing.waitUntil

/** The contact form through MainActivity, sent to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ContactFormTest : BackendTest() {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun contactFormOpensFromContactAndReachesTheBackendOnceItsEmailIsSet() {
        compose.onNodeWithText("Contact").performClick()
        // The entry may lie off screen, so it is scrolled to before the click.
        compose.onNodeWithText("Message to support").performScrollTo().performClick()
        assertTrue(machine.state.value is CRM)
        compose.onNodeWithText("Report fields").performTextInput("Ann")
        compose.onNodeWithText("Report fields message").performTextInput("It stopped heating")

        // no e-mail: the form stays open with its hint
        compose.onNodeWithText("Report send").performClick()
        // The hint is polled rather than asserted at once, since it only shows up once the send
        // attempt has been handled.
        waitUntil(true, { "no hint shown" }) { compose.onAllNodesWithText("Fields not set").fetchSemanticsNodes().isNotEmpty() }
        assertTrue(machine.state.value is CRM)

        compose.onNodeWithText("Report fields email").performTextInput("a@b.de")
        compose.onNodeWithText("Report send").performClick()
        // The state changes at once on a valid send. The upload is awaited separately below.
        assertTrue(machine.state.value is Contact)
        waitUntil(false, { "backend calls: ${backend.calls}" }) { backend.rows("user_report").isNotEmpty() }
        val row = backend.rows("user_report").single()
        // The backend stores the report flattened, with nested field names joined by three
        // underscores.
        assertEquals(listOf("Ann", "a@b.de", "It stopped heating"), listOf("contact_info___name", "contact_info___email", "contents___message").map { row[it]!!.jsonPrimitive.content })
    }
}
