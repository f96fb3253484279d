package app.survey3

import app.ui2.SupabaseExtensions
import logging.Logger
import fa.AuthImpl
import fa.SignupBlock
import supabase.gotrue.internal.Email
import ia.UserInfo
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import tb.ComposeHelpers
import v4.Chip2

/**
 * Coroutine body that signs in with stored credentials, or signs up a new random user, then stores
 * the user id and sends open reports.
 */
class LoginOrSignupTask(val manager: BaseSyncManager, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    var savedResult: Any? = null

    var savedManager: BaseSyncManager? = null

    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return LoginOrSignupTask(manager, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (this.create(scope, completion) as LoginOrSignupTask)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        val i: Int = label
        val k: BaseSyncManager = manager
        // Labels 0 to 3 are valid; any other value means the body was resumed without being
        // started.
        if (i < 0 || i > 3) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Suspension points: 1 = sign-up, 2 = sign-in, 3 = user lookup
        val loginManager: BaseSyncManager
        var user: Any? = null
        var loginFailure: Exception? = null
        if (i == 3) {
            loginManager = savedManager!!
            try {
                ResultKt.throwOnFailure(result)
                user = result
            } catch (e: Exception) {
                loginFailure = e
            }
        } else {
            val outcome: Result<Any?> = when (i) {
                0 -> {
                    ResultKt.throwOnFailure(result)
                    try {
                        Logger.debug("Deciding to login or signup now.")
                        val uuid = k.settings.userUuid
                        // Sign-in needs the UUID, email and password all present; if any one is
                        // missing, fresh credentials are generated and the old ones are
                        // overwritten.
                        if (uuid != null && k.settings.userEmail != null && k.settings.userPass != null) {
                            Logger.debug("None of UUID, Email, Pass is null. Logging in now.")
                            val auth = Chip2.auth(k.supabase)
                            val config = CredentialsConfig(k, 2)
                            this.label = 2
                            if (SupabaseExtensions.signInWithEmail(auth, config, this) === coroutineSuspended) {
                                return coroutineSuspended
                            }
                            Result.success(null)
                        } else {
                            Logger.debug("Signing up new user!")
                            // The password is 20 random characters, and the email is 10 random
                            // characters plus a fixed domain.
                            k.settings.userPass = ComposeHelpers.randomString(20)
                            k.settings.userEmail = ComposeHelpers.randomString(10).plus("@device-users.example")
                            val auth = Chip2.auth(k.supabase)
                            val config = CredentialsConfig(k, 1)
                            this.label = 1
                            val supabaseAuthImpl = auth as AuthImpl
                            val signUpResult = ComposeHelpers.signUp(
                                Email,
                                supabaseAuthImpl.supabaseClient,
                                SignupBlock(supabaseAuthImpl, Email, null),
                                null,
                                config,
                                this
                            )
                            if (signUpResult === coroutineSuspended) {
                                return coroutineSuspended
                            }
                            Result.success(signUpResult)
                        }
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
                1 -> try {
                    ResultKt.throwOnFailure(result)
                    // Sign-up resumed: its result is kept, but only its failure changes the flow.
                    Result.success(result)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
                else -> try {
                    ResultKt.throwOnFailure(result)
                    Result.success(null)
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            }

            val error = outcome.exceptionOrNull()
            if (error != null) {
                val message = error.message
                // A case-sensitive match on this message starts a new user creation; the login
                // flag is still cleared before returning.
                if (message != null && message.contains("Invalid login credentials", false)) {
                    Logger.info("Invalid login credentials. Creating new user. Error was: $error")
                    k.createNewUser()
                } else {
                    Logger.info("Different Error Creating/Sign in user Account: $error")
                }
                k.loginInProgress = false
                return Unit
            }

            loginManager = k
            try {
                val auth = Chip2.auth(k.supabase)
                // Kept across the user lookup, which may suspend; on resume, savedManager is read
                // instead of manager.
                this.savedResult = outcome.getOrNull()
                this.savedManager = k
                this.label = 3
                // Passes true to retrieveUserForCurrentSession; its result must be a UserInfo for
                // the cast below to succeed.
                user = (auth as AuthImpl).retrieveUserForCurrentSession(true, this)
                if (user === coroutineSuspended) {
                    return coroutineSuspended
                }
            } catch (e: Exception) {
                loginFailure = e
            }
        }

        if (loginFailure == null) {
            try {
                val userInfo = user as UserInfo
                loginManager.settings.userUuid = userInfo.id
                Logger.debug(
                    "Log in or user creation successfully.UserUUID is " + loginManager.settings.userUuid +
                        ". I will try to send open reports now."
                )
                // Reports are sent only after the UUID from the fetched user has been stored.
                loginManager.sendOpenReports(false)
            } catch (e: Exception) {
                loginFailure = e
            }
        }
        if (loginFailure != null) {
            Logger.error("Failed to login with exception $loginFailure. Please try again later.")
        }
        // Cleared on every path that gets here, success or failure, so a later login can start
        // again.
        loginManager.loginInProgress = false
        return Unit
    }
}
