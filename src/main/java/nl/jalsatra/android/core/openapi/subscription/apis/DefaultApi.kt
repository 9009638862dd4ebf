package nl.jalsatra.android.core.openapi.subscription.apis

import nl.jalsatra.android.core.openapi.subscription.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.subscription.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.subscription.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.subscription.infrastructure.data
import nl.jalsatra.android.core.openapi.subscription.models.MiljoenenspelSubscriptionChangeResponse
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBody
import okhttp3.OkHttpClient

/**
 * The player's game subscriptions, below [basePath] (`<gateway>subscription-mgmt-experience/miljoenenspel`);
 * the player goes in the header `playerToken`.
 */
class DefaultApi(basePath: String, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {

    /** Takes out a subscription with the items in the body. */
    fun productSubscriptionCreate(playerToken: String, body: ProductSubscriptionCreateRequestBody): MiljoenenspelSubscriptionChangeResponse =
        request<ProductSubscriptionCreateRequestBody, MiljoenenspelSubscriptionChangeResponse>(
            RequestConfig(RequestMethod.POST, "/subscriptions", mutableMapOf("playerToken" to playerToken), body = body)
        ).data()

    /** Per draw: whether the player's subscriptions play in it, and how many tickets, and their payment. */
    fun participationAndPaymentStatus(playerToken: String, drawIds: List<String>): Array<ParticipationAndPaymentStatusByDraw> =
        request<Unit, Array<ParticipationAndPaymentStatusByDraw>>(
            RequestConfig(
                RequestMethod.GET, "/subscriptions/participation",
                mutableMapOf("playerToken" to playerToken),
                mutableMapOf("drawIds" to listOf(parameterToString(drawIds))),
            )
        ).data()
}
