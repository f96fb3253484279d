package app.koin

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AndroidUriHandler
import de.ka.kamedi.heat_it.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenExternalLinkCallbackTest {
    @After
    fun tearDown() = stopKoin()

    // The link handler comes from the activity's composition (LocalUriHandler), as in the app.
    private val app = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun biteAwayPopupAnsweredClosesTheDialogAndOpensTheBiteAwayLink() {
        val dialog = mutableStateOf<Any?>("open popup")
        // Variant 0: any answer, even false, clears the dialog to null and opens the link resource
        // with ACTION_VIEW.
        OpenExternalLinkCallback(dialog, AndroidUriHandler(app), app, 0)(false)

        assertNull(dialog.value)
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(app.getString(R.string.bite_away_attached_link), opened.dataString)
    }

    @Test
    fun shopPromptOpensTheShopOnlyWhenAnsweredYes() {
        val visible = mutableStateOf<Any?>(true)
        // Variant 1 hides the prompt by setting the flag to false rather than null, and a no opens
        // nothing.
        OpenExternalLinkCallback(visible, AndroidUriHandler(app), app, 1)(false)
        assertEquals(false, visible.value)
        // nextStartedActivity is null when no intent was started.
        assertNull(shadowOf(app).nextStartedActivity)

        // Shown again so the second call's effect can be told apart from the first.
        visible.value = true
        OpenExternalLinkCallback(visible, AndroidUriHandler(app), app, 1)(true)
        assertEquals(false, visible.value)
        assertEquals(app.getString(R.string.connect_device_info_shop_link), shadowOf(app).nextStartedActivity.dataString)
    }
}
