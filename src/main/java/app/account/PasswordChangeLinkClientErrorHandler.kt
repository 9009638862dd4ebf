/*
 * Maps a client exception from the password change link call with ErrorMapper and signals it on
 * the PasswordChangeLink emitter via tryOnError.
 */
package app.account

import app.error.ErrorMapper
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink

internal class PasswordChangeLinkClientErrorHandler(
    private val emitter: SingleEmitter<PasswordChangeLink>,
    private val exception: ClientException,
) {

    fun run() {
        emitter.tryOnError(ErrorMapper.from(exception))
    }

}
