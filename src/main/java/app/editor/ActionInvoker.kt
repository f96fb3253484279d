/*
 * Zero-argument callback on the request: id 0 calls onStop, any other id calls onCancel.
 */
package app.editor

internal class ActionInvoker(
    private val `$receiver`: FirmwareUpdateRequest,
    private val `$id`: Int,
) : Function0<Unit> {

    override fun invoke(): Unit {
        if (`$id` == 0) {
            `$receiver`.onStop()
        } else {
            `$receiver`.onCancel()
        }
    }
}
