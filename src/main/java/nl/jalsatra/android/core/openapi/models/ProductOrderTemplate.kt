/*
 * Describes a product order template with a required game type and a required array of product
 * inputs. It is mapped by Moshi and can be passed in a Parcel. Equality, hashing and text output
 * all handle the products array by content rather than by reference.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

@Parcelize
data class ProductOrderTemplate (

    @Json(name = "gameType")
    val gameType: GameType,

    @Json(name = "products")
    val products: kotlin.Array<ProductSpecInput>
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductOrderTemplate) return false
        if (this.gameType != other.gameType) {
            return false
        }
        // Arrays are compared by content
        if (!this.products.contentEquals(other.products)) {
            return false
        }
        return true
    }

    /**
     * Hashing products by content agrees with the content check in equals.
     */
    override fun hashCode(): kotlin.Int {
        var result = gameType.hashCode()
        result = 31 * result + products.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "${this::class.simpleName}(gameType=$gameType, products=${ products.contentToString() })"
    }


}
