/*
 * When invoked, calls the callback with the stored index; variant 0 and every other variant call
 * it the same way.
 */
package app.ui

public class IntCallbackAction(private val index: Int, private val variant: Int, private val callback: (Int) -> Unit) : () -> Unit {
    public override operator fun invoke(): Unit {
        when (variant) {
            0 -> callback(index)
            else -> callback(index)
        }
    }
}
