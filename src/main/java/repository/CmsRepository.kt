package repository

import android.content.Context
import app.util.SessionService
import com.squareup.moshi.Moshi
import emergency.Emergency
import emergency.Message
import io.reactivex.Single
import nl.jalsatra.android.core.api.cms.CmsApi

/**
 * Api repository for Cms logic
 *
 * @param cmsApi api store that performs the calls
 */
class CmsRepository(
    val cmsApi: CmsApi,
    context: Context,
    moshi: Moshi,
    settings: SessionService
) : ResponseCache(context, moshi, settings) {

    var loading = false
    private val items: MutableList<Any> = arrayListOf()

    /** Emergency messages the user closed; EmergencyMessagesMapper leaves them out of every answer. */
    val dismissedMessages: MutableSet<Message> = mutableSetOf()

    /** Keeps [loading] true while the request for the messages runs. */
    fun decorate(single: Single<Emergency>): Single<Emergency> =
        single.doOnSubscribe { loading = true }.doFinally { loading = false }


    // Clears the loading flag once the request succeeds
    fun Single<Emergency?>.withLoadingFlag(): Single<Emergency?> {
        return this.compose { this.doOnSuccess { loading = false } }
    }
}
