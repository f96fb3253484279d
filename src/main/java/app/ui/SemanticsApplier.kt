package app.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import app.layout.LayoutSemantics
import app.layout.applyLayoutSemantics
import kotlin.jvm.internal.Lambda

/**
 * Semantics block shared by several layouts; every [mode] applies the same properties.
 */
class SemanticsApplier(
    private val properties: LayoutSemantics,
    private val mode: Int
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    /**
     * The mode is ignored, so every variant gives the same semantics for the same properties.
     */
    fun applySemantics(receiver: SemanticsPropertyReceiver) {
        applyLayoutSemantics(receiver, properties)
    }

    override fun invoke(p1: SemanticsPropertyReceiver) = applySemantics(p1)
}
