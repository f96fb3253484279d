package app.theme

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Paddings of the survey screens: [padding] around texts, [bigPadding] around cards and at the sides (also [sidePadding]). */
class AppDimensions(val padding: Dp, val bigPadding: Dp) {
    /**
     * The same value as bigPadding, kept under a second name.
     */
    val sidePadding: Dp get() = bigPadding
}

/**
 * Used where no provider sets dimensions. Being static, a newly provided value recomposes all
 * content below its provider.
 */
val LocalDimensions = staticCompositionLocalOf { AppDimensions(8.dp, 16.dp) }
