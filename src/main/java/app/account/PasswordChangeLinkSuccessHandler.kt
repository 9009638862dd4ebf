/*
 * Completes the PasswordChangeLink emitter successfully with the link returned by the server call.
 */
package app.account

import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink

internal class PasswordChangeLinkSuccessHandler(private val emitter: SingleEmitter<PasswordChangeLink>, private val result: PasswordChangeLink) {

    fun run() {
        emitter.onSuccess(result)
    }

}
