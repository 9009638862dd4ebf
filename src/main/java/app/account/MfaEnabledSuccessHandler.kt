/*
 * Completes the MfaSettings emitter successfully with the result supplied at construction.
 */
package app.account

import io.reactivex.SingleEmitter
import nl.jalsatra.android.core.openapi.player.models.MfaSettings

internal class MfaEnabledSuccessHandler(private val emitter: SingleEmitter<MfaSettings>, private val result: MfaSettings) {

    fun run() {
        emitter.onSuccess(result)
    }

}
