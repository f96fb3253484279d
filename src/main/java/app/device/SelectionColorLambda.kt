/*
 * A one-argument callable chosen by classId: 0 and 1 return highlightColor when the argument
 * equals the captured state's value and normalColor otherwise; any other id draws two tracks.
 */
package app.device

class SelectionColorLambda(
    @JvmField val captured: Any?,
    @JvmField val highlightColor: Long,
    @JvmField val normalColor: Long,
    @JvmField val classId: Int
) : kotlin.jvm.internal.m_2(1), mb.l_2 {

    override fun invoke(obj: Any?): Any? {
        when (classId) {
            0 -> {
                // Both sides are cut to Short before comparing, so 65538 and 2 both become 2 and
                // match.
                val color = if ((obj as Number).toShort() == ((captured as e0.g1_2).value as Number).toShort()) highlightColor else normalColor
                return w0.u_2(color)
            }
            1 -> {
                val darkModeSetting = obj as String
                // Strings compare by content, so a null or different value gives normalColor.
                val color = if (darkModeSetting == (captured as e0.g1_2).value) highlightColor else normalColor
                return w0.u_2(color)
            }
            else -> {
                // Draws a full track and a progress track up to the animated position
                val drawScope = obj as y0.h_2
                val height = v0.f_2.b(drawScope.c())
                val divisor = 2f
                val trackStart = kotlin.jvm.internal.k_2.c(height / divisor, v0.f_2.b(drawScope.c()) / divisor)
                val trackEnd = kotlin.jvm.internal.k_2.c(v0.f_2.d(drawScope.c()) - v0.f_2.b(drawScope.c()) / divisor, v0.f_2.b(drawScope.c()) / divisor)
                val thumbRadius = v0.f_2.b(drawScope.c()) / divisor
                val trackLength = v0.f_2.d(drawScope.c()) - v0.f_2.b(drawScope.c())
                // Worked example: if v0.f_2.b gives 20 and v0.f_2.d gives 200, trackStart and
                // trackEnd are built from 10 and 190, each paired with 10; trackLength is 180, and
                // a captured value of 0.5 gives 0.5 × 180 + 10 = 100 for progressEnd.
                val progressEnd = kotlin.jvm.internal.k_2.c(
                    ((captured as s.d_2).c() as Number).toFloat() * trackLength + thumbRadius,
                    v0.f_2.b(drawScope.c()) / divisor
                )
                y0.g_2.f(drawScope, highlightColor, trackStart, trackEnd, v0.f_2.b(drawScope.c()), 1, 480)
                y0.g_2.f(drawScope, normalColor, trackStart, progressEnd, v0.f_2.b(drawScope.c()), 1, 480)
                return xa.x_2.a
            }
        }
    }
}
