/*
 * Single-argument callback on the request. Id 0 passes field a of a v0.c_2 to onStart. Other ids
 * turn a g1.u_2 into state via d5.f_2.z1, call onDrag, then call a() on it.
 */
package app.editor

internal class DragHandler(
    private val `$receiver`: FirmwareUpdateRequest,
    private val `$id`: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?): Unit {
        when (`$id`) {
            0 -> `$receiver`.onStart((value as v0.c_2).a)
            else -> {
                val renderer = value as g1.u_2
                val state = d5.f_2.z1(renderer, false)
                `$receiver`.onDrag(state)
                renderer.a()
            }
        }
    }
}
