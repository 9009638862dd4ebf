package app.subscription

import analytics.AnalyticsTracker
import app.draw.DrawStatus
import app.util.AnalyticsService
import app.util.EncryptionService
import app.util.SecureStorage
import app.util.SessionService
import backend.BackendTest
import backend.DrawArea
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.openapi.models.ChannelType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.ZonedDateTime
import repository.SubscriptionRequestFactory
import services.EventBus

/** A subscription taken out through the subscription API plays from the next draw on, shown as its placeholder ticket. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionApiTest : BackendTest() {
    @Test
    fun aSubscriptionPlaysFromTheNextDrawOn() {
        val session = SessionService(app, SecureStorage(app), AnalyticsService(AnalyticsTracker(app), EventBus()), EncryptionService(app))
        session.startSession("token-1", "player-1", 0)
        val api = SubscriptionRequestFactory(SubscriptionApi(endpointService, client, session)).api
        val next = DrawArea.nextOpenDraw()!!

        // Two items are requested, so two created items are expected, and each starts at the next
        // open draw.
        val created = await(api.verifyProductSubscription(SubscriptionRequestFactory.createSubscriptionItems(2)))
        assertEquals(listOf(next.id, next.id), created.allRelevantItems!!.map { it.firstDrawId })

        val msDraw = { d: DrawArea.Draw -> MsDraw(d.id, ZonedDateTime.now(), DrawStatus.OpenForSales) }
        // The next open draw has one ticket, from the subscription channel. The last published
        // draw has none.
        assertEquals(listOf(ChannelType.SUBSCRIPTION), await(api.getUserSubscriptionsTickets(msDraw(next))).map { it.channel })
        assertEquals(0, await(api.getUserSubscriptionsTickets(msDraw(DrawArea.draws.last { it.isPublished }))).size)
    }
}
