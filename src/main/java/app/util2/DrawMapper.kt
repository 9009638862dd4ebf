/*
 * Converts network response models into the app's draw, order and error types. Three converters
 * build an MsDraw from an id, a date and a status, substituting the current time and
 * DrawStatus.Unknown when those fields are null. All three share toGameDrawState. The other
 * helpers build an order request from a QR order, flatten client and server exceptions into
 * ApiError, and classify payment status and channel type.
 */
package app.util2

import app.draw.DrawStatus
import app.api.ApiError
import nl.jalsatra.android.core.api.draw.MsDraw
import nl.jalsatra.android.core.api.productorder.ProductOrder as QrProductOrder
import nl.jalsatra.android.core.openapi.infrastructure.ClientError
import nl.jalsatra.android.core.openapi.infrastructure.ClientException
import nl.jalsatra.android.core.openapi.infrastructure.ServerError
import nl.jalsatra.android.core.openapi.infrastructure.ServerException
import nl.jalsatra.android.core.openapi.models.ChannelType
import nl.jalsatra.android.core.openapi.models.Draw
import nl.jalsatra.android.core.openapi.models.DrawResponse
import nl.jalsatra.android.core.openapi.models.DrawStatusType
import nl.jalsatra.android.core.openapi.models.ProductOrder
import nl.jalsatra.android.core.openapi.models.ProductSpec
import nl.jalsatra.android.core.openapi.models.RetailTicketAddResponse
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientError as SubClientError
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ClientException as SubClientException
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerError as SubServerError
import nl.jalsatra.android.core.openapi.subscription.infrastructure.ServerException as SubServerException
import nl.jalsatra.android.core.openapi.subscription.models.ParticipationAndPaymentStatusByDraw
import nl.jalsatra.android.core.openapi.subscription.models.PaymentStatus
import org.threeten.bp.ZonedDateTime

/**
 * Uses status when it is set and drawStatus otherwise; the draw becomes Unknown only when both are
 * null.
 */
fun DrawResponse.toMsDraw(): MsDraw = MsDraw(
    this.drawId,
    this.drawDateTime?.toZonedDateTime() ?: ZonedDateTime.now(),
    (this.status ?: this.drawStatus)?.toGameDrawState() ?: DrawStatus.Unknown
)

fun RetailTicketAddResponse.toMsDraw(): MsDraw = MsDraw(
    this.draw?.drawId,
    this.draw?.drawDateTime?.toZonedDateTime() ?: ZonedDateTime.now(),
    this.draw?.drawStatus?.toGameDrawState() ?: DrawStatus.Unknown
)

/**
 * Because this when is used as an expression, it must cover every DrawStatusType constant, so a
 * new constant fails compilation until it is mapped here; PAYMENTS_SUSPENDED is treated the same
 * as closed for sales.
 */
fun DrawStatusType.toGameDrawState() = when (this) {
    DrawStatusType.OPEN_FOR_SALES -> DrawStatus.OpenForSales
    DrawStatusType.CLOSED_FOR_SALES, DrawStatusType.PAYMENTS_SUSPENDED -> DrawStatus.ClosedForSales
    DrawStatusType.PUBLISHED -> DrawStatus.Published
    DrawStatusType.OTHER -> DrawStatus.Other
}

fun QrProductOrder.buildProductOrder(qrProductIndex: Int): ProductOrder {
    val productSpecs = mutableListOf<ProductSpec>()
    // Adds one placeholder spec per ticket: ticketQty 3 gives three specs, while 0 or less gives
    // an empty range and no specs.
    for (i in 1..this.ticketQty) {
        productSpecs.add(ProductSpec("------"))
    }

    // qrProductIndex must be a valid index into draws, and that element must be an MsDraw, or the
    // indexing or the cast throws.
    val draw = this.draws[qrProductIndex] as MsDraw
    val productOrder = ProductOrder(
        productSpecs.toTypedArray(),
        draw.identifier,
        voucherCode = voucherCode,
        promotionCode = promotionCode,
    )
    return productOrder
}

/**
 * The body goes through a string template, so a ClientError with a null body gives the message
 * text "null", and any other response type gives a null message; the three functions below follow
 * the same pattern.
 */
fun ClientException.toApiClientError(): ApiError = if (response is ClientError<*>)
    ApiError("${(response as ClientError<*>).body}", statusCode) else
    ApiError(null, statusCode)

fun ServerException.toApiServerError(): ApiError = if (response is ServerError<*>)
    ApiError("${(response as ServerError<*>).body}", statusCode) else
    ApiError(null, statusCode)

fun SubClientException.toSubscriptionClientError(): ApiError = if (response is SubClientError<*>)
    ApiError("${(response as SubClientError<*>).body}", statusCode) else
    ApiError(null, statusCode)

fun SubServerException.toSubscriptionServerError(): ApiError = if (response is SubServerError<*>)
    ApiError("${(response as SubServerError<*>).body}", statusCode) else
    ApiError(null, statusCode)


/**
 * True only when the status is NOT_PAID and sepaError is set; any other status gives false
 * whatever sepaError holds.
 */
fun ParticipationAndPaymentStatusByDraw.isUnpaidWithSepaError(): Boolean {
    return when {
        this.paymentStatus == PaymentStatus.NOT_PAID -> sepaError != null
        else -> false
    }
}

/**
 * GROUP_PLAY gives 0, SUBSCRIPTION 1, WEB or MOBILE 2, while TERMINAL, INLANE, SELF_SERVICE and
 * UNKNOWN all share 3, so the index cannot tell those four apart.
 */
fun ChannelType.toChannelIndex(): Int = when (this) {
    ChannelType.GROUP_PLAY -> 0
    ChannelType.SUBSCRIPTION -> 1
    ChannelType.WEB, ChannelType.MOBILE -> 2
    ChannelType.TERMINAL, ChannelType.INLANE, ChannelType.SELF_SERVICE, ChannelType.UNKNOWN -> 3
}

fun Draw.toMsDrawFromDraw(): MsDraw = MsDraw(
    this.drawId,
    this.drawDateTime?.toZonedDateTime() ?: ZonedDateTime.now(),
    this.drawStatus?.toGameDrawState() ?: DrawStatus.Unknown
)
