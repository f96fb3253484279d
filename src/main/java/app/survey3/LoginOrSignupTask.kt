package app.survey3

import io.github.jan.supabase.auth.auth
import io.github.jan.supabase.auth.providers.builtin.Email
import io.github.jan.supabase.auth.user.UserInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Coroutine body that signs in with stored credentials, or signs up a new random user, then stores
 * the user id and sends open reports.
 */
class LoginOrSignupTask(val manager: BaseSyncManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val k: BaseSyncManager = manager

        val loginManager: BaseSyncManager
        var user: Any? = null
        var loginFailure: Exception? = null
        run {
            val outcome: Result<Any?> = run {
                    try {
                        Logger.debug("Deciding to login or signup now.")
                        val uuid = k.settings.userUUID
                        // Sign-in needs the UUID, email and password all present; if any one is
                        // missing, fresh credentials are generated and the old ones are
                        // overwritten.
                        if (uuid != null && k.settings.userEmail != null && k.settings.userPass != null) {
                            Logger.debug("None of UUID, Email, Pass is null. Logging in now.")
                            val auth = k.supabase.auth
                            val config = CredentialsSetter(k, 2)
                            auth.signInWith(Email, config = config)
                            Result.success(null)
                        } else {
                            Logger.debug("Signing up new user!")
                            // The password is 20 random characters, and the email is 10 random
                            // characters plus a fixed domain.
                            k.settings.userPass = randomString(20)
                            k.settings.userEmail = randomString(10).plus("@device-users.example")
                            val auth = k.supabase.auth
                            val config = CredentialsSetter(k, 1)
                            val signUpResult = auth.signUpWith(Email, config = config)
                            Result.success(signUpResult)
                        }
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
                return
            }

            loginManager = k
            try {
                val auth = k.supabase.auth
                // Passes true to retrieveUserForCurrentSession, which asks the server for the user.
                user = auth.retrieveUserForCurrentSession(true)
            } catch (e: Exception) {
                loginFailure = e
            }
        }

        if (loginFailure == null) {
            try {
                val userInfo = user as UserInfo
                loginManager.settings.userUUID = userInfo.id
                Logger.debug(
                    "Log in or user creation successfully.UserUUID is " + loginManager.settings.userUUID +
                        ". I will try to send open reports now."
                )
                // Reports are sent only after the UUID from the fetched user has been stored.
                loginManager.sendOpenReports(false)
                // the remote config is fetched once signed in, with the account a server change is tried with
                loginManager.scope.launch { loginManager.fetchRemoteConfig() }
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
    }
}

/** [length] random letters and digits. */
private fun randomString(length: Int): String {
    val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
    return (1..length).map { chars.random() }.joinToString("")
}
