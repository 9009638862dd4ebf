/*
 * Account-refresh callback that ignores the received details and only logs one info line.
 */
package app.callbacks

import app.logging.Logger
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

object AccountRefreshLogger : (PlayerAccountDetails) -> Unit {
    override fun invoke(accountDetails: PlayerAccountDetails) = Logger.info("Account refreshed.")
}
