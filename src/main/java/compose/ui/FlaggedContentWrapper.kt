/*
 * Fills in the low flag bits the caller left at zero by asking the composer about each argument.
 */
package compose.ui

import e0.n_2
import e0.r_2

/** Forwards to a content lambda, merging the caller's change flags with the stored ones. */
internal class FlaggedContentWrapper(
    private val content: Function4<String, kotlin.jvm.functions.Function2<n_2, Int, Unit>, n_2, Int, Unit>,
    private val flags: Int
) : Function4<String, kotlin.jvm.functions.Function2<n_2, Int, Unit>, n_2, Int, Unit> {

    override fun invoke(
        suffixKey: String,
        content: kotlin.jvm.functions.Function2<n_2, Int, Unit>,
        composer: n_2,
        changed: Int
    ) {
        var i = changed
        if ((changed and 0xe) == 0) {
            // g(suffixKey) true sets 4, false sets 2.
            i = i or (if ((composer as r_2).g(suffixKey)) 4 else 2)
        }
        if ((changed and 0x70) == 0) {
            // g(content) true sets 32, false sets 16.
            i = i or (if ((composer as r_2).g(content)) 32 else 16)
        }
        // It skips to S() only when the masked bits equal 0x92 and E() is true, for example
        // changed 0x80 with both g false.
        if ((i and 0x2db) != 0x92 || !(composer as r_2).E()) {
            // For i 0x24 and flags 0x40 this gives 0x224.
            val mergedFlags = (i and 0xe) or (0x70 and i) or (((flags shl 3) and 0x380))
            this.content(suffixKey, content, composer, mergedFlags)
        } else {
            (composer as r_2).S()
        }
    }
}
