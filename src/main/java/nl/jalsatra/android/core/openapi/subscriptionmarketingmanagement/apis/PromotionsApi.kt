/*
 * Reads one Promotion by its external UUID with a single GET request below basePath. It extends
 * the ApiClient of the core infrastructure package, not the subscription group one, and uses that
 * class's defaultClient unless a client is passed.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.apis

import java.util.UUID
import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.infrastructure.data
import nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models.Promotion
import okhttp3.OkHttpClient

/**
 * Subscription promotions, below [basePath] (`<gateway>subscription-mgmt-experience/marketing`).
 * It shares the core client infrastructure, whose exceptions its callers catch.
 */
class PromotionsApi(basePath: String, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {

    /**
     * The UUID's text, passed through encodeURIComponent, is the last path segment. Unit is the
     * body type because the GET sends no body.
     */
    fun promotionById(externalId: UUID): Promotion =
        request<Unit, Promotion>(RequestConfig(RequestMethod.GET, "/promotions/" + encodeURIComponent(externalId.toString()))).data()
}
