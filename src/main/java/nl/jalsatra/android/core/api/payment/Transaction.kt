/*
 * Groups a transaction id, an integer amount and the chosen payment option into one Parcelable
 * value; the product order may be left out.
 */
package nl.jalsatra.android.core.api.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import nl.jalsatra.android.core.api.productorder.ProductOrder

@Parcelize
data class Transaction(
    val id: String,
    val amount: Int,
    val paymentOption: PaymentOption,
    val productOrder: ProductOrder? = null
) : Parcelable
