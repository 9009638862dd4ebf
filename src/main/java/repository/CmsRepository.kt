package repository

import android.content.Context
import app.util.SessionService
import com.squareup.moshi.Moshi
import emergency.Emergency
import io.reactivex.Single
import nl.jalsatra.android.core.api.cms.CmsApi

/**
 * Api repository for Cms logic
 *
 * @param cmsApi api store that performs the calls
 */
class CmsRepository(
    private val cmsApi: CmsApi,
    context: Context,
    moshi: Moshi,
    settings: SessionService
) : ResponseCache(context, moshi, settings) {

    var loading = false
    private val items: MutableList<Any> = arrayListOf()


    // Clears the loading flag once the request succeeds
    fun Single<Emergency?>.withLoadingFlag(): Single<Emergency?> {
        return this.compose { this.doOnSuccess { loading = false } }
    }
}
