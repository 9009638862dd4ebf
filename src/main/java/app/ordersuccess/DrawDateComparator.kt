/*
 * Orders upsell orders by draw date through DateUtils.compareDates; any argument that is not an
 * UpsellProductOrderCreated makes its cast throw ClassCastException.
 */
package app.ordersuccess

import java.util.Comparator

import app.util.DateUtils
import nl.jalsatra.android.core.api.productorder.UpsellProductOrderCreated

/**
 * Compares two UpsellProductOrderCreated instances by their drawDateTime.
 */
class DrawDateComparator<T> : Comparator<Any> {
    override fun compare(lhs: Any, rhs: Any): Int {
        return DateUtils.compareDates(
            (lhs as UpsellProductOrderCreated).drawDateTime,
            (rhs as UpsellProductOrderCreated).drawDateTime
        )
    }
}
