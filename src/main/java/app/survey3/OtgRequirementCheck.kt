package app.survey3

import app.event.DeviceOtgLink
import app.model.CrashReportData
import app.ui2.SupabaseExtensions
import ba.LogLevel
import ba.Logger
import io.ktor.http.HeadersBuilder
import java.util.LinkedHashMap
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import ma.PostgrestImpl
import ma.SupabaseHeaders
import na.RpcRequester
import qa.RpcRequest
import ra.RpcResponse
import v4.Chip2
import ya.MapUtils

/**
 * Coroutine body that asks the backend whether manual OTG is required, forwards the answer and
 * uploads a crash report when the query fails.
 */
class OtgRequirementCheck(
    val manager: BaseSyncManager,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var savedValue: Any? = null

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        OtgRequirementCheck(manager, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as OtgRequirementCheck).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val state = label
        val j1 = manager
        when (state) {
            0 -> ResultKt.throwOnFailure(result)
            1, 2, 3 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Suspension points: 1 = session refresh, 2 = RPC call, 3 = error report upload
        val reportFailure: Throwable = if (state == 3) {
            // On resume after the crash report upload, success ends the task; only an upload
            // failure falls through to the final log.
            try {
                ResultKt.throwOnFailure(result)
                return Unit
            } catch (e: Throwable) {
                e
            }
        } else {
            val outcome: Result<String?> = try {
                var response = result
                if (state != 2) {
                    val owner: BaseSyncManager
                    if (state == 1) {
                        owner = savedValue as BaseSyncManager
                        ResultKt.throwOnFailure(result)
                    } else {
                        // savedValue holds the manager across the session refresh, then the Result
                        // across the report upload, so its type depends on the label.
                        savedValue = j1
                        label = 1
                        if (BaseSyncManager.refreshSessionIfExpiring(j1, this) === coroutineSuspended) {
                            return coroutineSuspended
                        }
                        owner = j1
                    }
                    val client = Chip2.postgrest(owner.supabase)
                    val map = LinkedHashMap<String, Any?>()
                    HeadersBuilder()
                    val rpcRequest = RpcRequest(SupabaseHeaders.of(MapUtils.toMap(map)))
                    savedValue = null
                    label = 2
                    response = RpcRequester.request(
                        client,
                        "rpc/check_if_manual_otg_is_required",
                        rpcRequest,
                        this
                    )
                    if (response === coroutineSuspended) {
                        return coroutineSuspended
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                }
                val rpcResponse = response as RpcResponse
                var decoded: Any? = null
                try {
                    val serializer = (rpcResponse.postgrest as PostgrestImpl).serializer
                    decoded = serializer.decode(typeOf<String>(), rpcResponse.data)
                } catch (e: Exception) {
                    // An undecodable body counts as no value
                }
                Result.success(decoded as String?)
            } catch (e: Throwable) {
                Result.failure(e)
            }

            if (outcome.isSuccess) {
                val s = outcome.getOrNull()
                Logger.info("Got OTG required as $s")
                // Unlike the device support check, null is passed through as is, with no default.
                j1.stateMachine.send(DeviceOtgLink(s))
            }

            // A successful query ends here; only a failure goes on to the crash report.
            val e = outcome.exceptionOrNull() ?: return Unit
            Logger.error("Unhandled Error for fetching Otg Link!: $e")
            try {
                val client = Chip2.postgrest(j1.supabase)
                val crash =
                    CrashReportData("OTG_REQUIRED", "Failed to fetch OTG with stack-trace ".plus(e.stackTraceToString()))
                savedValue = outcome
                label = 3
                if (SupabaseExtensions.insertCrashReport(client, crash, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
                return Unit
            } catch (reportError: Throwable) {
                reportError
            }
        }

        // Reached only when the report upload itself fails, either at once or after resuming.
        Logger.log(LogLevel.ERROR, null, null, reportFailure.toString())
        return Unit
    }
}
