/*
 * Turns a successful subscription-change response into a Subscribed order status on the view
 * model, so observers of orderStatusData receive the created subscription.
 */
package app.mitevex

import nl.jalsatra.android.core.api.subscriptionorder.SubscriptionOrderCreated
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.core.openapi.subscription.models.MiljoenenspelSubscriptionChangeResponse
import nl.jalsatra.android.play.overview.OverviewSubscriptionViewModel

/**
 * Callback handler for creating the subscription for the customer.
 */
class SubscriptionResponseHandler(private val viewModel: OverviewSubscriptionViewModel) : (MiljoenenspelSubscriptionChangeResponse) -> Unit {

    override fun invoke(response: MiljoenenspelSubscriptionChangeResponse) {
        // The raw response is wrapped in SubscriptionOrderCreated before it becomes the status
        // payload.
        viewModel.orderStatusData.setValue(OrderStatus.Subscribed(SubscriptionOrderCreated(response)))
    }
}
