/*
 * Holds ONE, a shared lambda that always returns 1f when invoked.
 */
package app.ui

object UnitScaleProvider {

    val ONE : () -> Float = {
        1f
    }

}
