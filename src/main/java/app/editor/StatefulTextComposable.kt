/*
 * Composable lambda that captures every argument for kotlin.jvm.internal.k_2.a and replays them
 * with the composer it is given.
 */
package app.editor

internal class StatefulTextComposable(
    val text: s1.e_2,
    val fontResolver: q0.o_2,
    val style: s1.e0_2,
    val onTextLayout: Function1<*, *>,
    val maxLines: Int,
    val softWrap: Boolean,
    val minLines: Int,
    val overflowMode: Int,
    val placeholders: Map<*, *>,
    val selectionColors: w0.v_2,
    val changed: Int,
    val stable: Int,
) : Function2<e0.n_2, Int, Unit> {

    override fun invoke(composer: e0.n_2, flags: Int): Unit {
        // The flags argument is unused. changed is passed with bit 1 set through e0.t_2.h, while
        // stable is passed unchanged.
        kotlin.jvm.internal.k_2.a(
            text,
            fontResolver,
            style,
            onTextLayout,
            maxLines,
            softWrap,
            minLines,
            overflowMode,
            placeholders,
            selectionColors,
            composer,
            e0.t_2.h(changed or 1),
            stable,
        )
    }
}
