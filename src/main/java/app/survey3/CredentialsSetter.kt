package app.survey3

import io.github.jan.supabase.auth.providers.builtin.Email.Config

/**
 * Fills the stored e-mail and password into the auth request.
 * [variant] tells the sign-in and sign-up uses apart; both set the same credentials.
 */
class CredentialsSetter(private val manager: BaseSyncManager, private val variant: Int) : (Config) -> Unit {
    /**
     * A null stored e-mail or password throws from the !! before the builder is filled.
     */
    override fun invoke(builder: Config) = builder.run {
        email = manager.settings.userEmail!!
        password = manager.settings.userPass!!
    }
}
