/*
 * Boolean callback singleton that ignores its argument, for places requiring a listener.
 */
package app.ui

object NoOpBooleanListener : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
