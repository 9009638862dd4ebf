package repository

import android.content.Context
import app.account.AccountApi
import app.util.SessionService
import com.squareup.moshi.Moshi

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
    ResponseCache(context, moshi, settings)
