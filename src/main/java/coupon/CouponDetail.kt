package coupon

/**
 * One line of a ticket order's coupon, as OrderTicket.couponDetails builds it: whether the tickets
 * are fractions, the add-on, how many tickets, the ticket type's API value, the chosen end numbers
 * ("*12"), the price text and the voucher code.
 */
class CouponDetail(
    val fraction: Boolean,
    val addOn: Boolean,
    val amount: Int,
    val ticketType: Int,
    val ticketNumbers: Array<String>,
    val price: String,
    val voucherCode: String?
)
