/*
 * Both calls POST a ProductOrder body to the gateway with the playerToken header and the channel
 * query parameter, and read a ProductOrderCreateResponse. The create call also sends a requestId
 * header; verify sends none. A caller that keeps one UUID across retries of the same purchase gets
 * the order already made rather than a second one.
 */
package nl.jalsatra.android.core.openapi.apis

import com.squareup.moshi.Json
import java.util.UUID
import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.infrastructure.data
import nl.jalsatra.android.core.openapi.models.ProductOrder
import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import okhttp3.OkHttpClient

/**
 * Buying tickets: an order of products (one ticket each) for one draw, paid from the player's
 * wallet. [productOrderVerify] checks and prices an order without buying it.
 */
class ProductOrderApi(basePath: String, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {

    enum class Channel_productOrderCreate(val value: String) {
        @Json(name = "MOBILE") MOBILE("MOBILE"),
    }

    /**
     * A separate enum with the same single value MOBILE, for the verify call.
     */
    enum class Channel_productOrderVerify(val value: String) {
        @Json(name = "MOBILE") MOBILE("MOBILE"),
    }

    /** Buys the order; a repeated [requestId] answers the order it already made. */
    fun productOrderCreate(playerToken: String, requestId: UUID, productOrder: ProductOrder, channel: Channel_productOrderCreate): ProductOrderCreateResponse =
        request<ProductOrder, ProductOrderCreateResponse>(
            RequestConfig(
                RequestMethod.POST, "/product-orders",
                mutableMapOf("playerToken" to playerToken, "requestId" to requestId.toString()),
                mutableMapOf("channel" to listOf(parameterToString(channel))),
                body = productOrder,
            )
        ).data()

    /**
     * Same path prefix, header and body as productOrderCreate, but with no requestId. The answer
     * has the same shape as a create response.
     */
    fun productOrderVerify(playerToken: String, productOrder: ProductOrder, channel: Channel_productOrderVerify): ProductOrderCreateResponse =
        request<ProductOrder, ProductOrderCreateResponse>(
            RequestConfig(
                RequestMethod.POST, "/product-orders/verify",
                mutableMapOf("playerToken" to playerToken),
                mutableMapOf("channel" to listOf(parameterToString(channel))),
                body = productOrder,
            )
        ).data()
}
