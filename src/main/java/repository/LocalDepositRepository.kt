package repository

import android.content.Context
import app.account.AccountApi
import app.util.SessionService
import com.squareup.moshi.Moshi
import io.reactivex.Single
import nl.jalsatra.android.core.openapi.player.models.PlayerAccountDetails

/**
 * Api repository for Deposit logic
 *
 * @param store api store that performs the calls
 * @param context which in which the currently running code thread is executing
 * @param moshi json parser
 * @param settings session service
 */
class LocalDepositRepository(
    val api: AccountApi,
    context: Context,
    moshi: Moshi,
    val settings: SessionService,
) :
    ResponseCache(context, moshi, settings) {

    fun isLoggedIn(): Boolean = settings.isLoggedIn()

    /** The logged-in player's account; fails with [SessionService.NotLoggedInException] when no one is logged in. */
    fun fetchUser(): Single<PlayerAccountDetails> =
        settings.accessToken()?.let(api::getAccountDetails) ?: Single.error(SessionService.NotLoggedInException())
}
