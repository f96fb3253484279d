/*
 * A single shared one-argument callable that ignores its argument and returns Unit.
 */
package app.device

object NoOpLambda : kotlin.jvm.internal.Lambda<Unit>(1), (Any?) -> Unit {
    override fun invoke(newState: Any?) = Unit
}
