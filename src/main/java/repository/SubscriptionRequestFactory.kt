/*
 * Creates the items for a subscription request: one full-ticket item per unit of the requested
 * amount, each carrying the given promotions.
 */
package repository

import app.subscription.SubscriptionApi
import nl.jalsatra.android.core.openapi.subscription.models.MiljoenenspelProductTypeInput
import nl.jalsatra.android.core.openapi.subscription.models.MiljoenenspelTicketPreferencesInput
import nl.jalsatra.android.core.openapi.subscription.models.ProductSubscriptionCreateRequestBodySubscriptionItems
import java.util.UUID

class SubscriptionRequestFactory(val api: SubscriptionApi) {
    companion object {
        /**
         * An amount of 3 yields three identical items. An amount of zero or less gives an empty
         * list, because 0 until amount is then empty. Each item gets its own array built from the
         * promotion ids.
         */
        fun createSubscriptionItems(amount: Int, promotions: List<UUID> = emptyList()) =
                (0 until amount).map {
                    // Every item gets the same preferences, null then true, and the promotions applied.
                    ProductSubscriptionCreateRequestBodySubscriptionItems(
                            promotions = promotions.toTypedArray(),
                        productType = MiljoenenspelProductTypeInput.FULL_TICKET,
                        ticketPreferences = MiljoenenspelTicketPreferencesInput(
                                null,
                                true
                        )
                    )
                }
    }
}
