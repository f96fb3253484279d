/*
 * Captures the arguments of one r4.s_2.n call and replays them each time it is invoked, using the
 * composer it receives. The stored count is ORed with 1 and passed through e0.t_2.h as the last
 * argument, while the incoming changed value is ignored.
 */
package app.device

import androidx.compose.runtime.Composer

internal class ForwardingRenderLambda(
    private val mode: Int,
    private val content: (Any?) -> Unit,
    private val onAction: () -> Unit,
    private val enabled: Boolean,
    private val visible: Boolean,
    private val checked: Boolean,
    private val active: Boolean,
    private val onSelect: () -> Unit,
    private val onConfirm: () -> Unit,
    private val type: Int,
    private val count: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        r4.s_2.n(
            mode,
            content,
            onAction,
            enabled,
            visible,
            checked,
            active,
            onSelect,
            onConfirm,
            type,
            composer,
            e0.t_2.h(count or 1)
        )
    }
}
