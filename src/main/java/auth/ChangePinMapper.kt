package auth

import app.util.SessionService
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse

/**
 * After the server took the new secret of a PIN change: keeps its session and the new secret, encrypted under the new
 * PIN ([encryptedSecret]).
 */
class ChangePinMapper(
    private val session: SessionService,
    private val encryptedSecret: String,
) : (MobileLoginResponse) -> MobileLoginResponse {

    override fun invoke(response: MobileLoginResponse): MobileLoginResponse {
        session.startSession(response)
        session.storeSecret(encryptedSecret)
        return response
    }
}
