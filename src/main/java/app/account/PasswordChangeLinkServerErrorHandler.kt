/*
 * Maps a server exception from the password change link call with ErrorMapper and signals it on
 * the PasswordChangeLink emitter via tryOnError.
 */
package app.account

import app.error.ErrorMapper
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.player.models.PasswordChangeLink

internal class PasswordChangeLinkServerErrorHandler(
    private val emitter: SingleEmitter<PasswordChangeLink>,
    private val exception: ServerException,
) {

    fun run() {
        emitter.tryOnError(ErrorMapper.from(exception))
    }

}
