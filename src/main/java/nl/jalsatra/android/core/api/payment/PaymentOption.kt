/*
 * Holds a payment method as a Parcelable value with a display name, a key and one of two types,
 * each read from a matching JSON string.
 */
package nl.jalsatra.android.core.api.payment

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentOption(val name: String, val key: String, val type: Type): Parcelable {
    @JsonClass(generateAdapter = false)
    enum class Type {
        @Json(name = "IDEAL") IDEAL,
        @Json(name = "CREDITCARD") CREDITCARD
    }
}
