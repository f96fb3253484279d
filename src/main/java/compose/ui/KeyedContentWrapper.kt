/*
 * Calls the content with the stored body in place of the passed one, after filling in the
 * suffix-key flag bits when the caller left them at zero.
 */
package compose.ui

import e0.n_2
import e0.r_2

/** Invokes a content lambda with the given suffix key and its own body, merging the change flags. */
internal class KeyedContentWrapper(
    private val content: Function4<String, Function2<n_2, Int, Unit>, n_2, Int, Unit>,
    private val body: Function2<n_2, Int, Unit>,
    private val flags: Int
) : Function4<String, Function2<n_2, Int, Unit>, n_2, Int, Unit> {

    override fun invoke(suffixKey: String, ignored: Function2<n_2, Int, Unit>, composer: n_2, changed: Int) {
        var changed = changed

        if (changed and 0x0e == 0) {
            changed = changed or if ((composer as r_2).g(suffixKey)) 4 else 2
        }
        // It calls S() instead only when the bits under mask 0x28b equal 0x82 and E() is true.
        if (changed and 0x28b != 0x82 || !(composer as r_2).E()) {
            val flag = ((flags shl 3) and 0x380)
            // Always sets 0x30 for the substituted body, so changed 0 with g false passes 0x32
            // plus the shifted flags.
            val paramsChanged = changed and 0xe or 0x30
            content.invoke(suffixKey, body, composer, paramsChanged or flag)
        } else {
            (composer as r_2).S()
        }
    }
}
