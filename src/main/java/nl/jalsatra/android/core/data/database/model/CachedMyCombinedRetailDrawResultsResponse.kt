/*
 * Holds a cached response string for a draw id, with its expiration.
 */
package nl.jalsatra.android.core.data.database.model

data class CachedMyCombinedRetailDrawResultsResponse(
    val expiration: Long,
    val drawId: String,
    val myCombinedRetailDrawResultsResponse: String
)
