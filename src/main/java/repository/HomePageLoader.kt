/*
 * Resolves a cache lookup into a Single of the home page. A hit is wrapped directly. A miss
 * fetches from the CMS API and stores the successful response under the given key for 120 seconds.
 */
package repository

import io.reactivex.Single
import nl.jalsatra.android.core.api.cms.homepage.HomePage
import optional.CacheResult

class HomePageLoader(
    private val repository: CmsRepository2,
    private val cacheKey: String
) : Function1<Any?, Single<HomePage>> {
    override fun invoke(cacheResult: Any?): Single<HomePage> {
        return if((cacheResult as CacheResult<*>).valueOrNull() == null) {
            // The repository's enabled flag chooses which of the two home page endpoints is
            // called.
            val observable: Single<HomePage> = if(repository.enabled) {
                repository.cmsApi.getHomePageContent()
            } else {
                repository.cmsApi.getHomePageContentPlaystore()
            }

            ResponseCache.cacheSingle(
                repository,
                observable,
                cacheKey,
                HomePage::class.java,
                120L
            )
        } else {
            Single.just(cacheResult.valueOrNull()!! as HomePage)
        }
    }
}
