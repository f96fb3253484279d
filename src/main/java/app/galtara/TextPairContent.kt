/*
 * Draws a pair of values with two spacings, picking one of three renderers by kind. invoke casts
 * its first argument to the composer and its second to a Number, calls render and returns Unit.
 */
package app.galtara

import kotlin.jvm.internal.Lambda

import tb.g0_2

class TextPairContent(
    val horizontalSpacing: Float,
    val verticalSpacing: Float,
    val text1: Any?,
    val text2: Any?,
    val changed: Int,
    val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Kinds 0 and 1 need two Strings, any other kind a List and a Function1; a wrong type throws
     * ClassCastException. Every renderer gets changed with its lowest bit set, so 4 becomes 5.
     */
    fun render(composer: e0.n_2, flags: Int) {
        when (kind) {
            0 -> {
                g0_2.K(horizontalSpacing, verticalSpacing, text1 as String, text2 as String, composer, e0.t_2.h(changed or 1))
                return
            }
            1 -> {
                p7.k_2.i(horizontalSpacing, verticalSpacing, text1 as String, text2 as String, composer, e0.t_2.h(changed or 1))
                return
            }
            else -> {
                p7.k_2.n(horizontalSpacing, verticalSpacing, text1 as List<*>, text2 as Function1<*, *>, composer, e0.t_2.h(changed or 1))
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                render(p1 as e0.n_2, (p2 as Number).toInt())
                return Unit
            }
            1 -> {
                render(p1 as e0.n_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                render(p1 as e0.n_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
