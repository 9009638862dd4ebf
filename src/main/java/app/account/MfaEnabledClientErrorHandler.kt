/*
 * Maps a client exception with ErrorMapper and signals the result on the MfaSettings emitter via
 * tryOnError, which ignores it once disposed.
 */
package app.account

import app.error.ErrorMapper
import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.player.models.MfaSettings

internal class MfaEnabledClientErrorHandler(
    private val emitter: SingleEmitter<MfaSettings>,
    private val exception: ClientException,
) {

    fun run() {
        emitter.tryOnError(ErrorMapper.from(exception))
    }

}
