/*
 * Forwards any non-client, non-server exception unchanged to the PasswordChangeLink emitter
 * through tryOnError.
 */
package app.account

import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink

internal class PasswordChangeLinkExceptionHandler(
    private val emitter: SingleEmitter<PasswordChangeLink>,
    private val exception: Exception,
) {

    fun run() {
        emitter.tryOnError(exception)
    }

}
