package app.state

/**
 * Drawable and raw resource ids of the themed pictures, one set for light and one for dark mode
 * (ThemeKt.lightDimens / darkDimens): five themed icons around the child-treatment animation, and
 * the front and back body pictures as (front, back) pairs of background and outline.
 */
data class FlashState(
    val icon1: Int,
    val icon2: Int,
    val childTreatmentAnimation: Int,
    val icon4: Int,
    val icon5: Int,
    val icon6: Int,
    val icon7: Int,
    val bodyBackground: Pair<Int, Int>,
    val bodyOutline: Pair<Int, Int>,
)
