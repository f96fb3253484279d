package app.ui.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import de.ka.kamedi.heat_it.R

/** Spacing and sizes of the survey screens. */
class Dimensions(val paddingMedium: Dp, val paddingLarge: Dp, val buttonMinHeight: Dp)

/**
 * Sizes are 8dp, 16dp and 48dp. 48dp matches the Material minimum touch target.
 */
val dimensions = Dimensions(8.dp, 16.dp, 48.dp)

/** Drawables of the survey screens. */
object Images {
    /** The forearm the device is pressed to in the pain calibration. */
    val forearm = R.drawable.front_lowerarm_inside
}

/**
 * Same object as Images, for lowercase access.
 */
val images = Images
