package app.survey3

import supabase.gotrue.internal.m_2

/**
 * Fills the stored e-mail and password into the auth request.
 * [variant] tells the sign-in and sign-up uses apart; both set the same credentials.
 */
class CredentialsSetter(private val manager: BaseSyncManager, private val variant: Int) : (m_2) -> Unit {
    /**
     * A null stored e-mail or password throws from the !! before the builder is filled.
     */
    override fun invoke(builder: m_2) = builder.run {
        d = manager.settings.userEmail!!
        e = manager.settings.userPass!!
    }
}
