package app.survey3

import app.ui.share.SessionFlowCollector
import fa.AuthImpl
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import v4.Chip2

/**
 * Coroutine body that keeps collecting the auth session status flow and passes each status to a
 * SessionFlowCollector built with mode 2 for this manager.
 */
class SupabaseSessionCollector(
    val manager: BaseSyncManager,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        SupabaseSessionCollector(manager, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        (create(scope, completion) as SupabaseSessionCollector).invokeSuspend(Unit)
        // Always reports suspension, even when the body finished without suspending.
        return COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                val supabaseAuthImpl = Chip2.auth(manager.supabase) as AuthImpl
                val collector = SessionFlowCollector(2, manager)
                this.label = 1
                // Label is set to 1 before collect, so a resume lands in the branch that only
                // rethrows a failure.
                if (supabaseAuthImpl.sessionStatus.collect(collector, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                ResultKt.throwOnFailure(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // The session flow never completes on its own
        throw KotlinNothingValueException()
    }
}
