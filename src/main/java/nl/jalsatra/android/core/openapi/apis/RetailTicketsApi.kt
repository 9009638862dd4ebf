package nl.jalsatra.android.core.openapi.apis

import java.util.UUID
import nl.jalsatra.android.core.openapi.infrastructure.ApiClient
import nl.jalsatra.android.core.openapi.infrastructure.RequestConfig
import nl.jalsatra.android.core.openapi.infrastructure.RequestMethod
import nl.jalsatra.android.core.openapi.infrastructure.data
import nl.jalsatra.android.core.openapi.models.MyCombinedRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.MyRetailDrawResultsResponse
import nl.jalsatra.android.core.openapi.models.RetailTicketAddRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketAddResponse
import nl.jalsatra.android.core.openapi.models.RetailTicketAssociateRequest
import nl.jalsatra.android.core.openapi.models.RetailTicketDeleteRequest
import okhttp3.OkHttpClient

/**
 * Retail (paper) tickets kept by a player or by an anonymous user, and their results per draw.
 * The owner goes in the headers `anonymousId` (an anonymous user's id) and `playerToken`.
 */
class RetailTicketsApi(basePath: String, client: OkHttpClient = ApiClient.defaultClient) : ApiClient(basePath, client) {

    private fun owner(anonymousId: UUID?, playerToken: String?): MutableMap<String, String> = mutableMapOf<String, String>().apply {
        anonymousId?.let { put("anonymousId", it.toString()) }
        playerToken?.let { put("playerToken", it) }
    }

    /** Adds the ticket with the scanned barcode; the answer holds its draw and result. */
    fun retailTicketAdd(retailTicketAddRequest: RetailTicketAddRequest, anonymousId: UUID? = null, playerToken: String? = null): RetailTicketAddResponse =
        request<RetailTicketAddRequest, RetailTicketAddResponse>(
            RequestConfig(RequestMethod.POST, "/retail-tickets", owner(anonymousId, playerToken), body = retailTicketAddRequest)
        ).data()

    /** Moves the tickets of the anonymous user in the request to the player. */
    fun retailTicketAssociate(playerToken: String, retailTicketAssociateRequest: RetailTicketAssociateRequest) {
        request<RetailTicketAssociateRequest, Unit>(
            RequestConfig(RequestMethod.POST, "/retail-tickets/associate", owner(null, playerToken), body = retailTicketAssociateRequest)
        ).data()
    }

    fun retailTicketDelete(anonymousId: UUID? = null, playerToken: String? = null, retailTicketDeleteRequest: RetailTicketDeleteRequest) {
        request<RetailTicketDeleteRequest, Unit>(
            RequestConfig(RequestMethod.DELETE, "/retail-tickets", owner(anonymousId, playerToken), body = retailTicketDeleteRequest)
        ).data()
    }

    /** The owner's retail tickets of one draw with their results. */
    fun myRetailDrawResults(drawId: String, playerToken: String? = null, anonymousId: UUID? = null): MyRetailDrawResultsResponse =
        request<Unit, MyRetailDrawResultsResponse>(
            RequestConfig(RequestMethod.GET, "/retail-tickets/draw-results/" + encodeURIComponent(drawId), owner(anonymousId, playerToken))
        ).data()

    /** The player's retail tickets and product orders of one draw, with their results and total winnings. */
    fun myCombinedRetailDrawResults(playerToken: String, drawId: String): MyCombinedRetailDrawResultsResponse =
        request<Unit, MyCombinedRetailDrawResultsResponse>(
            RequestConfig(RequestMethod.GET, "/my-draw-results/" + encodeURIComponent(drawId), owner(null, playerToken))
        ).data()
}
