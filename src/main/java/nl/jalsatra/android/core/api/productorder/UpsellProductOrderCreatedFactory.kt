package nl.jalsatra.android.core.api.productorder

import nl.jalsatra.android.core.openapi.models.ProductOrderCreateResponse
import org.threeten.bp.ZoneId

/** The order the gateway created for one draw, as the order-success screen shows it (the draw by its date). */
fun UpsellProductOrderCreated(response: ProductOrderCreateResponse): UpsellProductOrderCreated = UpsellProductOrderCreated(
    productOrderId = response.productOrderId,
    price = response.price?.toInt() ?: 0,
    discount = response.discount?.toInt() ?: 0,
    numberOfDraws = response.numberOfDraws ?: 1,
    receivedTickets = response.tickets?.toList().orEmpty(),
    drawDateTime = response.firstDrawDate?.atStartOfDay(ZoneId.systemDefault()),
)
