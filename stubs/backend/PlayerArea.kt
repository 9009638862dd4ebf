/*
 * Part of the backend stand-in (see Backend.kt): player login, tokens, MFA, password, limits, age check, wallet and deposits.
 */
package backend

object PlayerArea : Area {
    override fun register(backend: Backend) {
    }
}
