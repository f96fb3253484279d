package app.device

/**
 * Shared callback that ignores the new state and returns Unit.
 */
object NoOpLambda : kotlin.jvm.internal.m_2(1), mb.l_2 {
    override fun invoke(newState: Any?): Any? = xa.x_2.a
}
