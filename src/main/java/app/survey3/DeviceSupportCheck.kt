package app.survey3

import app.event.DeviceSupport
import logging.Logger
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
 * Coroutine body that asks the backend whether this device is supported and forwards the answer to
 * the manager's state machine.
 */
class DeviceSupportCheck(
    val manager: BaseSyncManager,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    var savedManager: BaseSyncManager? = null

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> =
        DeviceSupportCheck(manager, completion as Continuation<Any?>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? =
        (create(scope, completion) as DeviceSupportCheck).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val state = label
        val j1 = manager
        when (state) {
            0 -> ResultKt.throwOnFailure(result)
            1, 2 -> {}
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Suspension points: 1 = session refresh, 2 = RPC call
        val outcome: Result<String?> = try {
            var response = result
            if (state != 2) {
                val owner: BaseSyncManager
                if (state == 1) {
                    owner = savedManager!!
                    ResultKt.throwOnFailure(result)
                } else {
                    savedManager = j1
                    label = 1
                    // Label 1 and the saved manager must be set before this call, because a
                    // suspended resume reads savedManager back instead of manager.
                    if (BaseSyncManager.refreshSessionIfExpiring(j1, this) === coroutineSuspended) {
                        return coroutineSuspended
                    }
                    owner = j1
                }
                val client = Chip2.postgrest(owner.supabase)
                val map = LinkedHashMap<String, Any?>()
                HeadersBuilder()
                // The RPC is sent with an empty parameter map, so the endpoint takes no arguments.
                val rpcRequest = RpcRequest(SupabaseHeaders.of(MapUtils.toMap(map)))
                // Cleared before the RPC suspends, since state 2 no longer needs the manager.
                savedManager = null
                label = 2
                response = RpcRequester.request(
                    client,
                    "rpc/check_if_device_is_supported",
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
                // The body is decoded as a String; any decode exception leaves it null rather than
                // failing the check.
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
            // A null result is reported as "unknown", so the state machine always gets a
            // DeviceSupport event on success.
            j1.stateMachine.send(DeviceSupport(s ?: "unknown"))
        }
        val e = outcome.exceptionOrNull()
        if (e != null) {
            // Failures from the refresh or the RPC are only logged here; no event is sent, and
            // Unit is still returned.
            val s = e.stackTraceToString()
            Logger.error("Unhandled Error for fetching Device support!: $e. Stacktrace is $s")
        }

        return Unit
    }
}
