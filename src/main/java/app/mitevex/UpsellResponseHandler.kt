/*
 * Decides whether checkout succeeded from the created upsell orders. If at least one
 * productOrderId is non-blank, it posts an Ordered status carrying the view model's product order
 * and this list; otherwise it reports a generic Exception through handleOrderError.
 */
package app.mitevex

import nl.jalsatra.android.core.api.productorder.UpsellProductOrderCreated
import nl.jalsatra.android.core.data.OrderStatus
import nl.jalsatra.android.play.overview.BaseOverviewViewModel
import nl.jalsatra.android.play.overview.OverviewViewModel

class UpsellResponseHandler(viewModel: OverviewViewModel) : (List<UpsellProductOrderCreated>) -> Unit {

    private val viewModel: BaseOverviewViewModel = viewModel

    override fun invoke(upsellResponse: List<UpsellProductOrderCreated>) {
        // An empty list, or one whose ids are all null or blank, counts as a failure.
        if (!upsellResponse.any { !it.productOrderId.isNullOrBlank() }) {
            viewModel.handleOrderError(Exception())
        } else {
            viewModel.statusData.setValue(OrderStatus.Ordered(viewModel.getProductOrder(), upsellResponse))
        }
    }
}
