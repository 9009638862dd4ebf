/*
 * Holds one ticket line of an order and turns it into coupon details, either grouped by the
 * `lanriRen` values or repeated per ticket. It also makes the line `Parcelable` by hand:
 * `writeToParcel` and `ParcelCreator.createFromParcel` walk the same field sequence, so any field
 * added, removed or reordered must change both in step. Nullable members go through the parcel as
 * an int presence flag followed by the value only when it is present.
 */
package nl.jalsatra.android.core.api.order

import android.os.Parcel
import android.os.Parcelable
import coupon.CouponDetail
import nl.jalsatra.android.core.api.productorder.ProductOrder
import nl.jalsatra.android.core.api.subscription.SubscriptionBundle
import nl.jalsatra.android.core.api.subscription.SubscriptionPromotion
import app.ticket.Fraction
import app.ticket.TicketType
import java.util.UUID

/**
 * `free` and `subscription` are three-state: they default to false but may be null, and null
 * survives the parcel round trip.
 */
data class OrderTicket(
    val amount: Int,
    val numGroups: Int,
    val type: TicketType,
    val fraction: Fraction,
    val gameType: Int,
    val price: Long,
    val addOn: Boolean,
    val lanriRen: List<String>,
    val groupId: UUID?,
    val free: Boolean? = false,
    val subscription: Boolean? = false,
    val promotionId: UUID?,

    val bundle: SubscriptionBundle? = null,
    val subscriptionPromotion: SubscriptionPromotion? = null,
) : Parcelable {
    private fun couponDetail(forAmount: Int, productOrder: ProductOrder, ticketStrArray: Array<String>): CouponDetail {
        // The first argument is true for every `fraction` other than `Fraction.Whole`; the
        // remaining `addOn` and type values come straight from this ticket.
        return CouponDetail(fraction != Fraction.Whole, addOn, forAmount, type.apiValue, ticketStrArray, "0", null)
    }

    fun couponDetails(productOrder: ProductOrder): List<CouponDetail> {
        // The grouped path runs only for `SingleTicket` with a non-empty `lanriRen`; every other
        // case, including an empty list, falls through to one detail per `amount`.
        return if (type == TicketType.SingleTicket && lanriRen.isNotEmpty()) {
            val list = ArrayList<CouponDetail>()

            // One coupon detail per distinct end number, with the ticket count for that end number
            val histogram = HashMap<String, Int>()
            // Counts repeats, e.g. ["12","12","a7"] gives {"12"=2, "a7"=1}.
            lanriRen.forEach { s ->
                val count = histogram[s] ?: 0
                histogram[s] = count + 1
            }
            // `HashMap` iteration order is unspecified, so the returned details need not follow
            // the order of `lanriRen`.
            histogram.entries.forEach {
                val key = it.key
                val value = it.value

                // Non-digits are dropped, so "a7" becomes "*7"; keys such as "a7" and "b7" still
                // produce two separate details, each with its own count.
                val onlyDigits = key.filter { it.isDigit() }
                if (onlyDigits.isNotEmpty()) {
                    val digitsWithWildcard = "*$onlyDigits"
                    val detail = couponDetail(value, productOrder, arrayOf(digitsWithWildcard))
                    list.add(detail)
                } else {
                    // A key with no digits keeps its count but passes an empty ticket array.
                    val detail = couponDetail(value, productOrder, arrayOf())
                    list.add(detail)
                }
            }
            list
        } else {
            val list = ArrayList<CouponDetail>()
            // For example, `amount` 3 and `numGroups` 2 give three details, each for 2; an
            // `amount` of zero or less returns an empty list.
            for (i in 0 until amount) {
                val detail = couponDetail(numGroups, productOrder, arrayOf())
                list.add(detail)
            }
            list
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(amount)
        out.writeInt(numGroups)
        out.writeString(type.name)
        out.writeString(fraction.name)
        out.writeInt(gameType)
        out.writeLong(price)

        out.writeInt(if (addOn) 1 else 0)
        out.writeStringList(lanriRen)
        out.writeSerializable(groupId)

        // Writes a presence flag of 0 for null; otherwise it writes 1 and then the boolean as 1 or
        // 0.
        if (free == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (free) 1 else 0)
        }

        if (subscription == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (subscription) 1 else 0)
        }

        out.writeSerializable(promotionId)

        // A present bundle writes its own fields right after the flag, and the creator reads them
        // back through `SubscriptionBundle.CREATOR`.
        if (bundle == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            bundle.writeToParcel(out, flags)
        }
        if (subscriptionPromotion == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subscriptionPromotion.writeToParcel(out, flags)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<OrderTicket> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<OrderTicket> {
        /**
         * Reads happen in exactly the write order. `!!` throws if a string is missing, and
         * `valueOf` throws `IllegalArgumentException` for an enum name it does not know.
         */
        override fun createFromParcel(parcel: Parcel) =
            OrderTicket(
                amount = parcel.readInt(),
                numGroups = parcel.readInt(),
                type = TicketType.valueOf(parcel.readString()!!),
                fraction = Fraction.valueOf(parcel.readString()!!),
                gameType = parcel.readInt(),
                price = parcel.readLong(),
                addOn = parcel.readInt() != 0,
                lanriRen = parcel.createStringArrayList()!!,
                groupId = parcel.readSerializable() as UUID?,
                free = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                subscription = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                },
                promotionId = parcel.readSerializable() as UUID?,
                bundle = if (parcel.readInt() == 0) {
                    null
                } else {
                    SubscriptionBundle.CREATOR.createFromParcel(parcel)
                },
                subscriptionPromotion = if (parcel.readInt() == 0) {
                    null
                } else {
                    SubscriptionPromotion.CREATOR.createFromParcel(parcel)
                },
            )

        /**
         * Returns an array of nulls, as `Parcelable.Creator` requires for typed array reads.
         */
        override fun newArray(size: Int) = arrayOfNulls<OrderTicket>(size)
    }
}
