/*
 * Turns a cache lookup result into a Single of emergency messages. A cached value is reused;
 * otherwise the CMS API is called, and the response is stored under a fixed key for 120 seconds
 * and passed through the repository's decorate. On both paths, dismissed messages are removed on
 * success, so on a miss the stored copy lacks them too.
 */
package repository

import emergency.Emergency as EmergencyMessages
import io.reactivex.Single
import optional.CacheResult

class EmergencyMessagesMapper(
    private val repository: CmsRepository
) : Function1<Any?, Single<EmergencyMessages>> {
    override fun invoke(cacheResult: Any?): Single<EmergencyMessages> {
        cacheResult as CacheResult<EmergencyMessages>

        // A null value counts as a miss, whether the result is empty or holds null.
        return if(cacheResult.valueOrNull() == null) {
            val emergencyMessages: Single<EmergencyMessages> = repository.cmsApi.getEmergencyMessages()
            repository.decorate(
                ResponseCache.cacheSingle(
                    repository,
                    emergencyMessages.compose<EmergencyMessages> {
                        emergencyMessages.doOnSuccess { response ->
                            response.messages?.removeAll(repository.dismissedMessages)
                        }
                    },
                    "default_emergency_messages_ninfo",
                    EmergencyMessages::class.java,
                    120L
                )
            )
        } else {
            // The non-null assertion holds because the null case is handled above.
            val single = Single.just(cacheResult.valueOrNull()!!)
            single.compose<EmergencyMessages> {
                single.doOnSuccess { response ->
                    response.messages?.removeAll(repository.dismissedMessages)
                }
            }
        }
    }
}
