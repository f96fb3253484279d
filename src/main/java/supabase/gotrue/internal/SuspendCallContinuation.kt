/*
 * Keeps values across the suspension points of one suspending call. When resumed, it records the
 * outcome and re-enters that call, passing itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package supabase.gotrue.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.serialization.json.JsonObject

/** Fields held across [invokeSuspend]'s multi-step state machine. */
@Suppress("unused")
internal class SuspendCallContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var client: ha.j_2? = null
    var block: mb.o_2? = null
    var url: String? = null
    var body: JsonObject? = null
    var session: fa.a0_2? = null
    var state: kotlin.jvm.internal.a0_2? = null
    var redirectTo: String? = null
    var result: Result<Any?> = Result.success(null)
    var stateBits: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        // ORing with Int.MIN_VALUE sets only the top bit and keeps the lower bits, so a stateBits
        // of 2 becomes 0x80000002.
        stateBits = stateBits or Int.MIN_VALUE
        return tb.g0_2.z1(
            null,
            null,
            null,
            null,
            null,
            this
        )
    }
}
