/*
 * A two-argument callable that forwards number, modifier and defaults to NumberLabel when classId
 * is 0 and to NumberIndicator otherwise; invoke casts its arguments and always goes through
 * render.
 */
package app.device

class ContentLambda(
    @JvmField val number: Int?,
    @JvmField val modifier: q0.o_2,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val classId: Int
) : kotlin.jvm.internal.m_2(2), mb.o_2 {

    fun render(composer: e0.n_2, changedFlags: Int) {
        when (classId) {
            0 -> {
                // changed or 1 sets the lowest bit before e0.t_2.h, e.g. 4 becomes 5 and 5 stays
                // 5.
                v4.TreatmentComposables.NumberLabel(number, modifier, composer, e0.t_2.h(changed or 1), defaults)
                return
            }
            else -> {
                v4.TreatmentComposables.NumberIndicator(number, modifier, composer, e0.t_2.h(changed or 1), defaults)
                return
            }
        }
    }

    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val unit = xa.x_2.a
        when (classId) {
            0 -> {
                render(obj as e0.n_2, (obj2 as Number).toInt())
                return unit
            }
            else -> {
                render(obj as e0.n_2, (obj2 as Number).toInt())
                return unit
            }
        }
    }
}
