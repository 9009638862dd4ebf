/*
 * Describes the body of a request to cancel a subscription. Moshi maps it to JSON under the
 * annotated names, and Android can pass it between components as a Parcelable. writeToParcel
 * writes reason, scope, subscriptionId and preferredEndDateTime in that order, and the CREATOR
 * reads them back in the same order. If scope is not given it defaults to ALL.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.OffsetDateTime

data class ProductSubscriptionCancelRequestBodyAllOf (

    @Json(name = "reason")
    val reason: StopReason,

    @Json(name = "scope")
    val scope: StopScope = StopScope.ALL,

    @Json(name = "subscriptionId")
    val subscriptionId: UUID? = null,

    @Json(name = "preferredEndDateTime")
    val preferredEndDateTime: OffsetDateTime? = null

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Both enums are stored by constant name. On reading, valueOf turns the name back into a
        // constant, so any name with no matching constant makes it throw.
        out.writeString(this.reason.name)
        out.writeString(this.scope.name)
        // Parcel's serializable slots accept null, so an absent id or end date is written as null
        // and read back as null through the nullable casts.
        out.writeSerializable(this.subscriptionId)
        out.writeSerializable(this.preferredEndDateTime)
    }

    companion object {

        @JvmField @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<ProductSubscriptionCancelRequestBodyAllOf> = object: Parcelable.Creator<ProductSubscriptionCancelRequestBodyAllOf> {
            override fun createFromParcel(input: Parcel): ProductSubscriptionCancelRequestBodyAllOf {
                // The reads must stay in the order writeToParcel writes: reason, scope, id, then
                // end date.
                return ProductSubscriptionCancelRequestBodyAllOf(
                    reason = StopReason.valueOf(input.readString()!!),
                    scope = StopScope.valueOf(input.readString()!!),
                    subscriptionId = input.readSerializable() as UUID?,
                    preferredEndDateTime = input.readSerializable() as OffsetDateTime?
                )
            }

            override fun newArray(size: Int): Array<ProductSubscriptionCancelRequestBodyAllOf?> {
                return arrayOfNulls(size)
            }
        }

    }
}
