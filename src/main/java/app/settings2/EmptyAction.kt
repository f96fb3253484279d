/*
 * A no-op callback; INSTANCE_EMPTY is one shared zero-arity instance that callers can reuse
 * instead of allocating their own.
 */
package app.settings2

// ── Empty lambda ────────────────────────────────────────────────────────────
class EmptyAction(arity: Int) : kotlin.jvm.internal.Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE_EMPTY = EmptyAction(0)
    }
}
