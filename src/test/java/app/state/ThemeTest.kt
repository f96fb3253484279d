package app.state

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.sp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs under Robolectric so the composition and the night qualifier resolve without a device.
 */
@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    /**
     * Each test's app starts Koin again, so it must be stopped before the next test.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    @Config(qualifiers = "night")
    fun nightModeThemeGivesDarkPicturesBarlowTypographyAndButtonHeight() {
        // These stay at their defaults if the composition never ran, so a skipped composition
        // fails the assertions.
        var pictures: Any? = null
        var settings: ThemeSettings? = null
        var h1Size = 0f
        var screenHeight = 0
        val content: @Composable () -> Unit = {
            pictures = currentComposer.consume(ThemeKt.lightColors)
            settings = currentComposer.consume(ThemeKt.darkColors) as ThemeSettings
            h1Size = MaterialTheme.typography.h1.fontSize.value
            screenHeight = LocalConfiguration.current.screenHeightDp
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // themedContent takes a Function2<Composer, Int, Unit>, so the lambda needs an unchecked
        // cast.
        @Suppress("UNCHECKED_CAST")
        activity.setContent { ThemeKt.themedContent(content as Any as Function2<Composer, Int, Unit>, currentComposer, 0) }
        // Composition runs on the main looper; idling it fills the captured values before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // In night mode the value under ThemeKt.lightColors equals darkDimens.
        assertEquals(ThemeKt.darkDimens, pictures)
        assertEquals(20.sp.value, h1Size)
        // The theme sizes the survey action button to 12 % of the screen height.
        assertEquals(screenHeight * 0.12f, settings!!.surveyActionButtonHeight)
        assertEquals(60f, settings!!.bottomBarHeight)
    }
}
