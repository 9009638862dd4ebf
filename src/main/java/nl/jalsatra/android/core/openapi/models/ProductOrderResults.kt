/*
 * Holds the results of a product order as an immutable value that Moshi maps from JSON keys and
 * that can be passed in an Android Parcel. Every field is nullable and defaults to null. A data
 * class would compare, hash and print its three array fields by reference. The hand-written
 * equals, hashCode and toString below use the arrays' contents instead, so two separately built
 * instances with equal elements count as equal.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductOrderResults (

    @Json(name = "productOrderDetails")
    val productOrderDetails: ProductOrderDetails? = null,

    @Json(name = "totalWinnings")
    val totalWinnings: Winnings? = null,

    @Json(name = "drawWinnings")
    val drawWinnings: kotlin.Array<DrawWinningsItem>? = null,

    @Json(name = "winningDetails")
    val winningDetails: kotlin.Array<WinningDetailsItem>? = null,

    @Json(name = "groupedWinningDetails")
    val groupedWinningDetails: kotlin.Array<WinningDetailsGroup>? = null
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductOrderResults) return false
        if (this.productOrderDetails != other.productOrderDetails) {
            return false
        }
        if (this.totalWinnings != other.totalWinnings) {
            return false
        }
        // Arrays are compared by content
        if (!this.drawWinnings.contentEquals(other.drawWinnings)) {
            return false
        }
        if (!this.winningDetails.contentEquals(other.winningDetails)) {
            return false
        }
        if (!this.groupedWinningDetails.contentEquals(other.groupedWinningDetails)) {
            return false
        }
        return true
    }

    /**
     * Array fields hash by content, so arrays with equal elements give one hash. This agrees with
     * the content check in equals.
     */
    override fun hashCode(): kotlin.Int {
        // A null field adds 0, so with every field null the result stays 0. Each later field is
        // mixed in as 31 * result plus its own hash.
        var result = productOrderDetails?.hashCode() ?: 0
        result = 31 * result + (totalWinnings?.hashCode() ?: 0)
        result = 31 * result + (drawWinnings?.contentHashCode() ?: 0)
        result = 31 * result + (winningDetails?.contentHashCode() ?: 0)
        result = 31 * result + (groupedWinningDetails?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // A null array prints as "null", and a present one lists its elements, for example "[a,
        // b]".
        return "${this::class.simpleName}(productOrderDetails=$productOrderDetails, totalWinnings=$totalWinnings, drawWinnings=${ drawWinnings?.contentToString() }, winningDetails=${ winningDetails?.contentToString() }, groupedWinningDetails=${ groupedWinningDetails?.contentToString() })"
    }


}
