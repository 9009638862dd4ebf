/*
 * Maps a combined draw-results response to MyProductOrdersResult through the repository's
 * toOrdersResult, and can be passed directly as an Rx flatMap function.
 */
package repository

import behavior.flags.BehaviorResolver
import behavior.flags.GlobalFlag
import io.reactivex.Single
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import productorder.MyProductOrdersResult

class CombinedOrdersHandler(
    private val repository: ProductOrderRepository,
    private val playerId: String) : (MyCombinedRetailDrawResultsResponse) -> Single<MyProductOrdersResult> {
    override fun invoke(obj: MyCombinedRetailDrawResultsResponse): Single<MyProductOrdersResult> {
        // Unless USE_MOCK_DATA is enabled, a coroutine on Dispatchers.Default is launched that
        // creates a ProductOrderCacheCoroutine from the response. The mapped Single is returned
        // without waiting for that coroutine.
        if (!BehaviorResolver.isEnabled(GlobalFlag.USE_MOCK_DATA)) {
            CoroutineScope(Dispatchers.Default).launch {
                ProductOrderCacheCoroutine(obj, repository, playerId)
            }
        }
        return repository.toOrdersResult(obj)
    }
}
