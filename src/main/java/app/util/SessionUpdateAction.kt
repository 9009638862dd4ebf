package app.util

import io.reactivex.functions.Consumer
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

/** After a sign-in: publishes the player's account details fetched with the session's [sessionToken]. */
class SessionUpdateAction(
    private val sessionService: SessionService,
    @Suppress("unused") private val sessionToken: String?,
) : Consumer<PlayerAccountDetails> {

    override fun accept(details: PlayerAccountDetails) {
        sessionService.updateAccountDetails(details)
    }
}
