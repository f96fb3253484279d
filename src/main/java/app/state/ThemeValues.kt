@file:JvmName("ThemeValues")

package app.state

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/*
 * The Compose calls the Java theme files (ThemeKt, TypographyKt) make: Java cannot call Compose
 * functions whose parameters are Dp, TextUnit or FontStyle (their JVM names are mangled), nor
 * constructors with Kotlin default arguments.
 */

/** Rounded corners of [dp] on every side. */
fun roundedCorners(dp: Int): CornerBasedShape = RoundedCornerShape(dp.dp)

/** Font resource [resId] for [weight], normal style. */
fun font(resId: Int, weight: FontWeight): Font = Font(resId, weight)

/** Text style of [sizeSp] with [weight] and [family]; every other attribute is the default. */
fun textStyle(sizeSp: Int, weight: FontWeight, family: FontFamily): TextStyle =
    TextStyle(fontSize = sizeSp.sp, fontWeight = weight, fontFamily = family)

/** Material typography on [family]; subtitle2 and overline keep Material's defaults. */
fun typography(
    family: FontFamily, h1: TextStyle, h2: TextStyle, h3: TextStyle, h4: TextStyle, h5: TextStyle, h6: TextStyle,
    subtitle1: TextStyle, body1: TextStyle, body2: TextStyle, button: TextStyle, caption: TextStyle,
): Typography = Typography(
    defaultFontFamily = family, h1 = h1, h2 = h2, h3 = h3, h4 = h4, h5 = h5, h6 = h6,
    subtitle1 = subtitle1, body1 = body1, body2 = body2, button = button, caption = caption,
)

/** The app theme (ThemeKt.themedContent) around [content], as ScreenContent calls it. */
@androidx.compose.runtime.Composable
fun Theme(content: @androidx.compose.runtime.Composable () -> Unit) {
    // A composable lambda with no parameters runs as a Function2 taking the Composer and an Int of
    // change flags. It is passed in that form for the Java call. 0 gives no change flags, so the
    // theme recomposes its content as usual.
    @Suppress("UNCHECKED_CAST")
    ThemeKt.themedContent(content as Any as Function2<androidx.compose.runtime.Composer, Int, Unit>, androidx.compose.runtime.currentComposer, 0)
}
