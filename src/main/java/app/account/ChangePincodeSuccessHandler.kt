/*
 * Completes the change-pincode emitter with the login response that the coroutine received from
 * the server.
 */
package app.account

import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.models.MobileLoginResponse

internal class ChangePincodeSuccessHandler(private val emitter: SingleEmitter<MobileLoginResponse>, private val result: MobileLoginResponse) {

    fun run() {
        emitter.onSuccess(result)
    }

}
