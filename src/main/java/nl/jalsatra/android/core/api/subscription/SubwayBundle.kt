/*
 * Describes one Subway bundle, with its games, products, multiplier, add-on flag and allowed
 * promotions, and moves it through a Parcel. defaultGame and baseProductType are computed in the
 * constructor, so writeToParcel leaves them out and createFromParcel rebuilds them by calling the
 * constructor. Construction throws NoSuchElementException when games holds no Game2 value or when
 * products is empty. Fields are read back in the exact order they were written.
 */
package nl.jalsatra.android.core.api.subscription

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models.Game as Game2
import nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models.ProductBundleProduct
import nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models.ProductType
import nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models.PromotionExternalIdAndDisplayName
import java.util.UUID

data class SubwayBundle(
    val id: UUID,
    val games: List<Game2>, // A (sub)set of all the games supported by Subway.
    val products: List<ProductBundleProduct>,
    val multiplier: Int,
    val allowAddOn: Boolean,
    val allowedPromotions: List<PromotionExternalIdAndDisplayName>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubwayBundle> = SubwayBundleCreator()
    }

    // The first game, in declaration order, that this bundle contains.
    val defaultGame: Game2 = Game2.values().first { games.contains(it) }
    /**
     * Takes the product type of the first entry in products, so the list order decides the result,
     * and a null type falls back to FULL_TICKET.
     */
    val baseProductType: ProductType =
        products.first().product ?: ProductType.FULL_TICKET

    /**
     * Compares every constructor field plus defaultGame, and hashCode mixes the same fields, so a
     * field added to one must be added to the other or equal objects could hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SubwayBundle

        if (id != other.id) return false
        if (games != other.games) return false
        if (products != other.products) return false
        if (multiplier != other.multiplier) return false
        if (allowAddOn != other.allowAddOn) return false
        if (allowedPromotions != other.allowedPromotions) return false
        return defaultGame == other.defaultGame
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + games.hashCode()
        result = 31 * result + products.hashCode()
        // The Int multiplier is added directly: for example, a result of 5 and a multiplier of 2
        // give 31 * 5 + 2 = 157, and any Int overflow just wraps, which does not harm a hash.
        result = 31 * result + multiplier
        result = 31 * result + allowAddOn.hashCode()
        result = 31 * result + allowedPromotions.hashCode()
        result = 31 * result + defaultGame.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeSerializable(id)

        // Each list is written as its size followed by its elements, so two games become the Int 2
        // followed by two name strings.
        out.writeInt(games.size)
        for (game in games) {
            out.writeString(game.name)
        }

        out.writeInt(products.size)
        for (product in products) {
            product.writeToParcel(out, flags)
        }
        out.writeInt(multiplier)
        // Stored as 1 or 0, and the reader in createFromParcel treats any non-zero value as true.
        out.writeInt(if (allowAddOn) 1 else 0)
        out.writeInt(allowedPromotions.size)
        for (promotion in allowedPromotions) {
            promotion.writeToParcel(out, flags)
        }
    }

    class SubwayBundleCreator : Parcelable.Creator<SubwayBundle> {
        override fun createFromParcel(parcel: Parcel): SubwayBundle {
            // The cast is needed because writeToParcel wrote the id with writeSerializable.
            val id = parcel.readSerializable() as UUID

            val gamesSize = parcel.readInt()
            val games = ArrayList<Game2>(gamesSize)
            for (i in 0 until gamesSize) {
                // valueOf throws IllegalArgumentException if a stored name is not a constant of
                // Game2 in the reading process.
                games += Game2.valueOf(parcel.readString()!!)
            }

            val bundleProductsSize = parcel.readInt()
            val bundleProducts = ArrayList<ProductBundleProduct>(bundleProductsSize)
            for (i in 0 until bundleProductsSize) {
                bundleProducts += ProductBundleProduct.CREATOR.createFromParcel(parcel)
            }

            val multiplier = parcel.readInt()

            val allowAddOn = parcel.readInt() != 0

            val promotionsSize = parcel.readInt()
            val promotions = ArrayList<PromotionExternalIdAndDisplayName>(promotionsSize)
            for (i in 0 until promotionsSize) {
                promotions += PromotionExternalIdAndDisplayName.CREATOR.createFromParcel(parcel)
            }

            return SubwayBundle(
                id,
                games,
                bundleProducts,
                multiplier,
                allowAddOn,
                promotions
            )
        }
        override fun newArray(size: Int): Array<SubwayBundle?> {
            return arrayOfNulls(size)
        }
    }
}
