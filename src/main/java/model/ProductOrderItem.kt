/*
 * Row view model for a product order overview, exposing its draw and whether the user may start a
 * subscription from it.
 */
package model

import app.config.Config
import app.overlays.DisposingViewModel
import logging.ReadOnlySubject
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.product.MJSProductOrderOverview

class ProductOrderItem(
    config: ReadOnlySubject<Config>,
    @JvmField val productOrderOverview: MJSProductOrderOverview,
    allowSubscription: Boolean
) : DisposingViewModel() {
    @JvmField val draw: MsDraw = productOrderOverview.draw

    /**
     * && binds tighter than ||, and the elvis operator binds tighter than both. Since the tickets
     * are already required to be empty, this comes to: subscriptions allowed, no tickets, and the
     * draw either open for sales or published.
     */
    @JvmField val isSubscriptionEligible = allowSubscription &&
            productOrderOverview.tickets
                .isEmpty() && (draw?.isStoreOpenForSales ?: false
            || draw?.isPublished ?: false
            && productOrderOverview.tickets.isEmpty())
}
