/*
 * Describes one collection: its dates, amount, number of draws, collection type, sale flag and
 * transaction id, all nullable. The model is mapped to JSON by Moshi and can be passed in an
 * Android Parcel. writeToParcel and Creator.createFromParcel handle the fields in the same order.
 * The dates and the UUID go through as Serializable, while each nullable number, enum or Boolean
 * is preceded by an int flag, 0 for null and 1 for present.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

import org.threeten.bp.LocalDate

/**
 * CollectionInformation.
 *
 * Values: collectionDate,playingPeriodStart,playingPeriodEnd,amountToBeCollected,numberOfDraws,collectionType,currentSale,transactionId
 */
data class CollectionInformation(
    @Json(name ="collectionDate")
    val collectionDate: LocalDate? = null,
    @Json(name ="playingPeriodStart")
    val playingPeriodStart: LocalDate? = null,
    @Json(name ="playingPeriodEnd")
    val playingPeriodEnd: LocalDate? = null,
    @Json(name ="amountToBeCollected")
    val amountToBeCollected: kotlin.Long? = null,
    @Json(name ="numberOfDraws")
    val numberOfDraws: kotlin.Long? = null,
    @Json(name ="collectionType")
    val collectionType: CollectionType? = null,
    @Json(name ="currentSale")
    val currentSale: kotlin.Boolean? = null,
    @Json(name ="transactionId")
    val transactionId: UUID? = null
) : Parcelable {
    class Creator : Parcelable.Creator<CollectionInformation> {
        /**
         * Must consume exactly what writeToParcel produced, in the same order; skipping one flag
         * shifts every later field.
         */
        override fun createFromParcel(parcel: Parcel) = CollectionInformation(
            collectionDate = parcel.readSerializable() as LocalDate?,
            playingPeriodStart = parcel.readSerializable() as LocalDate?,
            playingPeriodEnd = parcel.readSerializable() as LocalDate?,
            amountToBeCollected = if (parcel.readInt() == 0) null else parcel.readLong(),
            numberOfDraws = if (parcel.readInt() == 0) null else parcel.readLong(),
            collectionType = if (parcel.readInt() == 0) null else CollectionType.valueOf(parcel.readString()!!),
            currentSale = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            transactionId = parcel.readSerializable() as UUID?
        )

        override fun newArray(size: Int) = arrayOfNulls<CollectionInformation?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(collectionDate)
        dest.writeSerializable(playingPeriodStart)
        dest.writeSerializable(playingPeriodEnd)
        // A present amount of 500 is written as int 1 followed by long 500; a null amount is
        // written as int 0 alone.
        if (amountToBeCollected == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(amountToBeCollected)}
        if (numberOfDraws == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeLong(numberOfDraws)}
        if (collectionType == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeString(collectionType.name)}
        if (currentSale == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if (currentSale) 1 else 0) }
        dest.writeSerializable(transactionId)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = Creator()
    }
}
