/*
 * Describes one promotion record: its identity, the brand, sales channels and partners it targets,
 * the benefit and duration it grants, and optional discount, proposition and campaign details. The
 * JSON keys are set with Moshi `@Json` annotations. Android parcelling is written by hand:
 * `writeToParcel` writes the fields in a fixed order and `CREATOR.createFromParcel` reads them
 * back in that same order. `equals` and `hashCode` are overridden so that the two ID arrays are
 * compared and hashed by their contents. Equal promotions therefore also hash the same.
 */
package nl.jalsatra.android.core.openapi.subscriptionmarketingmanagement.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

import org.threeten.bp.LocalDate

/**
 * Required properties come first and every nullable property defaults to null, so JSON that lacks
 * an optional key still yields an instance. Each JSON key matches its property name exactly.
 */
data class Promotion(@Json(name = "id") val id: UUID
                    ,@Json(name = "promotionName") val promotionName: String
                    ,@Json(name = "promotionAlias") val promotionAlias: Long
                    ,@Json(name = "campaignName") val campaignName: String
                    ,@Json(name = "targetBrand") val targetBrand: Brand
                    ,@Json(name = "targetSalesChannelIds") val targetSalesChannelIds: Array<UUID>
                    ,@Json(name = "targetRegistrationPartnerIds") val targetRegistrationPartnerIds: Array<UUID>
                    ,@Json(name = "benefitType") val benefitType: PromotionBenefitType
                    ,@Json(name = "durationValue") val durationValue: Int
                    ,@Json(name = "durationUnit") val durationUnit: PromotionDurationUnit
                    ,@Json(name = "minimumProductCount") val minimumProductCount: Int
                    ,@Json(name = "requireAddOn") val requireAddOn: Boolean
                    ,@Json(name = "propositionName") val propositionName: String? = null
                    ,@Json(name = "targetGame") val targetGame: Game? = null
                    ,@Json(name = "targetProduct") val targetProduct: ProductType? = null
                    ,@Json(name = "discountPercentage") val discountPercentage: Float? = null
                    ,@Json(name = "discountType") val discountType: PromotionDiscountType? = null
                    ,@Json(name = "freeTicketProduct") val freeTicketProduct: ProductType? = null
                    ,@Json(name = "propositionStartDate") val propositionStartDate: LocalDate? = null
                    ,@Json(name = "propositionEndDate") val propositionEndDate: LocalDate? = null
                    ,@Json(name = "campaignEnabled") val campaignEnabled: Boolean? = null
                    ,@Json(name = "campaignStartDate") val campaignStartDate: LocalDate? = null
                    ,@Json(name = "campaignEndDate") val campaignEndDate: LocalDate? = null) : Parcelable {

    // A data class would compare its Array properties by reference, so this override compares
    // every property in declared order and returns false at the first mismatch.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Promotion) return false

        if (id != other.id) return false
        if (promotionName != other.promotionName) return false
        if (promotionAlias != other.promotionAlias) return false
        if (campaignName != other.campaignName) return false
        if (targetBrand != other.targetBrand) return false
        // Arrays are compared by content here, matching how hashCode hashes their contents
        if (!targetSalesChannelIds.contentEquals(other.targetSalesChannelIds)) return false
        if (!targetRegistrationPartnerIds.contentEquals(other.targetRegistrationPartnerIds)) return false
        if (benefitType != other.benefitType) return false
        if (durationValue != other.durationValue) return false
        if (durationUnit != other.durationUnit) return false
        if (minimumProductCount != other.minimumProductCount) return false
        if (requireAddOn != other.requireAddOn) return false
        if (propositionName != other.propositionName) return false
        if (targetGame != other.targetGame) return false
        if (targetProduct != other.targetProduct) return false
        // Casting to Any? makes this an equals() call rather than an IEEE float comparison. NaN
        // then equals NaN and 0.0 differs from -0.0, which matches what Float.hashCode produces
        // below.
        if ((discountPercentage as Any?) != other.discountPercentage) return false
        if (discountType != other.discountType) return false
        if (freeTicketProduct != other.freeTicketProduct) return false
        if (propositionStartDate != other.propositionStartDate) return false
        if (propositionEndDate != other.propositionEndDate) return false
        if (campaignEnabled != other.campaignEnabled) return false
        if (campaignStartDate != other.campaignStartDate) return false
        if (campaignEndDate != other.campaignEndDate) return false

        return true
    }

    // Folds each property into the result with the multiplier 31, in the same order as equals.
    // Arrays use contentHashCode and absent nullables add 0, so two promotions with equal array
    // contents produce the same hash.
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + promotionName.hashCode()
        result = 31 * result + promotionAlias.hashCode()
        result = 31 * result + campaignName.hashCode()
        result = 31 * result + targetBrand.hashCode()
        result = 31 * result + targetSalesChannelIds.contentHashCode()
        result = 31 * result + targetRegistrationPartnerIds.contentHashCode()
        result = 31 * result + benefitType.hashCode()
        result = 31 * result + durationValue
        result = 31 * result + durationUnit.hashCode()
        result = 31 * result + minimumProductCount
        result = 31 * result + (if (requireAddOn) 1 else 0)
        result = 31 * result + (propositionName?.hashCode() ?: 0)
        result = 31 * result + (targetGame?.hashCode() ?: 0)
        result = 31 * result + (targetProduct?.hashCode() ?: 0)
        result = 31 * result + (discountPercentage?.hashCode() ?: 0)
        result = 31 * result + (discountType?.hashCode() ?: 0)
        result = 31 * result + (freeTicketProduct?.hashCode() ?: 0)
        result = 31 * result + (propositionStartDate?.hashCode() ?: 0)
        result = 31 * result + (propositionEndDate?.hashCode() ?: 0)
        result = 31 * result + (campaignEnabled?.hashCode() ?: 0)
        result = 31 * result + (campaignStartDate?.hashCode() ?: 0)
        result = 31 * result + (campaignEndDate?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Promotion> = object : Parcelable.Creator<Promotion> {
            // Reads are positional and must follow writeToParcel exactly. Reading one value too
            // many or too few shifts every later field. Enums are rebuilt from their names with
            // valueOf, which throws if the name matches no constant.
            override fun createFromParcel(parcel: Parcel) = Promotion(
                    parcel.readSerializable() as UUID,
                    parcel.readString() as String,
                    parcel.readLong() as Long,
                    parcel.readString() as String,
                    Brand.valueOf(parcel.readString()!!),
                    Array(parcel.readInt()) { parcel.readSerializable() as UUID },
                    Array(parcel.readInt()) { parcel.readSerializable() as UUID },
                    PromotionBenefitType.valueOf(parcel.readString()!!),
                    parcel.readInt() as Int,
                    PromotionDurationUnit.valueOf(parcel.readString()!!),
                    parcel.readInt() as Int,
                    parcel.readInt() != 0,
                    parcel.readString() as String?,
                    if ((parcel.readInt() == 0)) null else Game.valueOf(parcel.readString()!!),
                    if ((parcel.readInt() == 0)) null else ProductType.valueOf(parcel.readString()!!),
                    if ((parcel.readInt() == 0)) null else parcel.readFloat() as Float,
                    if ((parcel.readInt() == 0)) null else PromotionDiscountType.valueOf(parcel.readString()!!),
                    if ((parcel.readInt() == 0)) null else ProductType.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as LocalDate?,
                    parcel.readSerializable() as LocalDate?,
                    if ((parcel.readInt() == 0)) null else (parcel.readInt() != 0),
                    parcel.readSerializable() as LocalDate?,
                    parcel.readSerializable() as LocalDate?
            )

            // The array is filled with nulls for the framework to populate.
            override fun newArray(size: Int) = arrayOfNulls<Promotion>(size)
        }
    }

    // Each write here must mirror a read in createFromParcel, in the same order and with the same
    // type.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(id)
        parcel.writeString(promotionName)
        parcel.writeLong(promotionAlias)
        parcel.writeString(campaignName)
        // Enums are written by name, so the reader needs a constant with that exact name.
        parcel.writeString(targetBrand.name)
        parcel.writeInt(targetSalesChannelIds.size)
        for (element in targetSalesChannelIds) {
            parcel.writeSerializable(element)
        }
        parcel.writeInt(targetRegistrationPartnerIds.size)
        for (element in targetRegistrationPartnerIds) {
            parcel.writeSerializable(element)
        }
        parcel.writeString(benefitType.name)
        parcel.writeInt(durationValue)
        parcel.writeString(durationUnit.name)
        parcel.writeInt(minimumProductCount)
        // Boolean encoded as 1 or 0. The reader turns any nonzero value back into true.
        parcel.writeInt(if (requireAddOn == true) 1 else 0)
        parcel.writeString(propositionName)
        // Presence flag first, then the name only when a value exists.
        if (targetGame == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(targetGame.name)
        }
        if (targetProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(targetProduct.name)
        }
        // The float is written only after the flag 1, since writeFloat cannot take null.
        if (discountPercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(discountPercentage)
        }
        if (discountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(discountType.name)
        }
        if (freeTicketProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(freeTicketProduct.name)
        }
        parcel.writeSerializable(propositionStartDate)
        parcel.writeSerializable(propositionEndDate)
        // The outer int records presence and the inner int holds the boolean value.
        if (campaignEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (campaignEnabled == true) 1 else 0)
        }
        parcel.writeSerializable(campaignStartDate)
        parcel.writeSerializable(campaignEndDate)
    }

    // Returning 0 tells the framework that the parcel holds no file descriptors.
    override fun describeContents() = 0
}
