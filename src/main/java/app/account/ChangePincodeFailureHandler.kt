/*
 * Signals a bare ErrorException on the change-pincode emitter; tryOnError drops it if the
 * subscriber is already disposed.
 */
package app.account

import app.auth.AuthError.ErrorException
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse

internal class ChangePincodeFailureHandler(
    private val emitter: SingleEmitter<MobileLoginResponse>,
    @Suppress("UNUSED") private val text: String
) {

    fun run() {
        emitter.tryOnError(ErrorException())
    }

}
