/*
 * Passes any other exception unchanged, without mapping, to the MfaSettings emitter through
 * tryOnError.
 */
package app.account

import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.models.MfaSettings

internal class MfaEnabledExceptionHandler(
    private val emitter: SingleEmitter<MfaSettings>,
    private val exception: Exception,
) {

    fun run() {
        emitter.tryOnError(exception)
    }

}
