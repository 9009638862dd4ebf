/*
 * Fetches the first promotion held in the backend's TicketArea by its id and checks its name and
 * enabled flag, then asks for a random UUID and expects an ApiError with status 404.
 */
package app.promotions

import app.api.ApiError
import backend.BackendTest
import backend.TicketArea
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Promotions by their id through the marketing API; an unknown id is the gateway's 404. */
@RunWith(RobolectricTestRunner::class)
class PromotionRepositoryTest : BackendTest() {
    private val repository by lazy { PromotionRepository(client, endpointService) }

    @Test
    fun findsAPromotionAndReportsAnUnknownOne() {
        val held = TicketArea.promotions.values.first()
        val promotion = await(repository.getPromotionById(held.id))
        assertEquals(held.name, promotion.promotionName)
        assertEquals(held.enabled, promotion.campaignEnabled)

        // runCatching turns the failed await into the error; the cast throws if it is not an
        // ApiError.
        val error = runCatching { await(repository.getPromotionById(UUID.randomUUID())) }.exceptionOrNull() as ApiError
        assertEquals(404, error.statusCode)
    }
}
