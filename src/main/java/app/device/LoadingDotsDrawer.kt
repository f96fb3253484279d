package app.device

internal class LoadingDotsDrawer(
    private val firstColor: Long,
    private val secondColor: Long,
    private val thirdColor: Long
) : Function1<y0.h_2, Unit> {
    override fun invoke(drawScope: y0.h_2) {
        // Size is read from the draw scope; the icon sits in a square of side height at the right
        // edge.
        val width = v0.f_2.d(drawScope.c())
        val height = v0.f_2.b(drawScope.c())
        val divisor = 2f
        val halfHeight = height / divisor
        // Center lies half a height from the right, so a 100 by 40 area gives center x 80 and y
        // 20.
        val centerX = width - halfHeight

        // The ring radius is 80 percent of half the height, 16 for a height of 40.
        val outerRadius = halfHeight * 0.8f
        // Multiplying by zero makes this offset always zero.
        val strokeWidth = outerRadius * 0.0f
        val center = kotlin.jvm.internal.k_2.c(centerX, halfHeight)
        // Filled circle at 80 percent alpha, drawn before the ring so the ring shows on top.
        y0.g_2.b(drawScope, firstColor, outerRadius, center, 0.8f, null, 112)
        val ringCenter = kotlin.jvm.internal.k_2.c(centerX, halfHeight)
        val ring = y0.l_2(3.0f, 0.0f, 0, 0, 30)
        // Same center and radius as the fill, drawn as a stroke of width 3 at 40 percent alpha.
        y0.g_2.b(drawScope, secondColor, outerRadius, ringCenter, 0.4f, ring, 96)

        // Arrow half-length is 30 percent of the radius, 4.8 for radius 16.
        val smallOffset = outerRadius * 0.6f / divisor
        val tip = kotlin.jvm.internal.k_2.c(centerX + smallOffset + strokeWidth, halfHeight)
        val negativeOffset = -smallOffset
        // Shaft from left of center to the tip, followed by two heads that start at the tip and go
        // back and up or down.
        y0.g_2.f(
            drawScope,
            thirdColor,
            kotlin.jvm.internal.k_2.c(centerX - smallOffset + strokeWidth, halfHeight),
            tip,
            4.0f,
            1,
            480
        )
        y0.g_2.f(
            drawScope,
            thirdColor,
            tip,
            v0.c_2.h(tip, kotlin.jvm.internal.k_2.c(negativeOffset, smallOffset)),
            4.0f,
            1,
            480
        )
        y0.g_2.f(
            drawScope,
            thirdColor,
            tip,
            v0.c_2.h(tip, kotlin.jvm.internal.k_2.c(negativeOffset, negativeOffset)),
            4.0f,
            1,
            480
        )
    }
}
