/*
 * Holds the data of a changed subscription as read from JSON through Moshi field names, and lets
 * Android pass it between components as a Parcelable. writeToParcel and Creator.createFromParcel
 * must walk the fields in the same order, because a Parcel holds no field names. Nullable enums
 * and arrays are written with a leading int flag, 0 for null and 1 for present. The nested item
 * and collection types write and read their own parts through their own writeToParcel and CREATOR.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

import java.util.UUID

import org.threeten.bp.OffsetDateTime

/**
 * Every property has a default of null, so a JSON body that leaves a field out still produces an
 * instance.
 */
data class StaatsloterijSubscriptionChangeResponse (
    @Json(name = "subscriptionId") val subscriptionId: UUID? = null,
    @Json(name = "playerId") val playerId: kotlin.String? = null,
    @Json(name = "status") val status: SubscriptionStatus? = null,
    @Json(name = "startDateTime") val startDateTime: OffsetDateTime? = null,
    @Json(name = "endDateTime") val endDateTime: OffsetDateTime? = null,
    @Json(name = "firstNoPlayDateTime") val firstNoPlayDateTime: OffsetDateTime? = null,
    @Json(name = "lastPlayDateTime") val lastPlayDateTime: OffsetDateTime? = null,
    @Json(name = "modifiedItems") val modifiedItems: Array<StaatsloterijSubscriptionChangeResponseModifiedItem>? = null,
    @Json(name = "allRelevantItems") val allRelevantItems: Array<StaatsloterijSubscriptionItem>? = null,
    @Json(name = "allRelevantLimitedItems") val allRelevantLimitedItems: Array<StaatsloterijSubscriptionItem>? = null,
    @Json(name = "allRelevantGroupItems") val allRelevantGroupItems: Array<StaatsloterijSubscriptionItem>? = null,
    @Json(name = "collectionInformation") val collectionInformation: Array<StaatsloterijCollectionInformation>? = null,
    @Json(name = "stopReason") val stopReason: StopReasonEnum? = null

) : Parcelable {

  override fun describeContents() = 0

  /**
   * The write order here is a contract with createFromParcel below: adding, removing or moving a
   * field in one place without the other shifts every later read.
   */
  override fun writeToParcel(parcelOut: Parcel, flags: Int) {
    // Parcel.writeSerializable accepts null, so the UUID and date fields need no presence flag of
    // their own.
    parcelOut.writeSerializable(this.subscriptionId)
    parcelOut.writeString(this.playerId)
    // The enum is stored by its constant name and rebuilt with valueOf, so renaming a constant
    // makes older parcels fail to read.
    if (this.status == null) {
      parcelOut.writeInt(0)
    } else {
      parcelOut.writeInt(1)
      parcelOut.writeString(this.status.name)
    }
    parcelOut.writeSerializable(this.startDateTime)
    parcelOut.writeSerializable(this.endDateTime)
    parcelOut.writeSerializable(this.firstNoPlayDateTime)
    parcelOut.writeSerializable(this.lastPlayDateTime)
    // Array layout is a flag, then the size, then each item in turn; for example, two items give
    // 1, 2, item0, item1, while null gives just 0 and an empty array gives 1, 0.
    val modifiedItems = this.modifiedItems
    if (modifiedItems == null) {
      parcelOut.writeInt(0)
    } else {
      parcelOut.writeInt(1)
      val size = modifiedItems.size
      parcelOut.writeInt(size)
      var i = 0
      while (i < size) {
        modifiedItems[i].writeToParcel(parcelOut, flags)
        i++
      }
    }
        // Same flag, size and items layout as modifiedItems, using the subscription item format.
        val allRelevantItems = this.allRelevantItems
    if (allRelevantItems == null) {
      parcelOut.writeInt(0)
    } else {
      parcelOut.writeInt(1)
      val size = allRelevantItems.size
      parcelOut.writeInt(size)
      var i = 0
      while (i < size) {
        allRelevantItems[i].writeToParcel(parcelOut, flags)
        i++
      }
    }
        val allRelevantLimitedItems = this.allRelevantLimitedItems
    if (allRelevantLimitedItems == null) {
      parcelOut.writeInt(0)
    } else {
      parcelOut.writeInt(1)
      val size = allRelevantLimitedItems.size
      parcelOut.writeInt(size)
      var i = 0
      while (i < size) {
        allRelevantLimitedItems[i].writeToParcel(parcelOut, flags)
        i++
      }
    }
        // Group items come after the limited items, in the same order the constructor reads them
        // back.
        val allRelevantGroupItems = this.allRelevantGroupItems
    if (allRelevantGroupItems == null) {
      parcelOut.writeInt(0)
    } else {
      parcelOut.writeInt(1)
      val size = allRelevantGroupItems.size
      parcelOut.writeInt(size)
      var i = 0
      while (i < size) {
        allRelevantGroupItems[i].writeToParcel(parcelOut, flags)
        i++
      }
    }
        // Each collection entry is written by its own writeToParcel, so its layout is defined by
        // that type.
        val collectionInformation = this.collectionInformation
    if (collectionInformation == null) {
      parcelOut.writeInt(0)
    } else {
      parcelOut.writeInt(1)
      val size = collectionInformation.size
      parcelOut.writeInt(size)
      var i = 0
      while (i < size) {
        collectionInformation[i].writeToParcel(parcelOut, flags)
        i++
      }
    }
        // The last field uses the same flag and name scheme as status.
        if (this.stopReason == null) {
      parcelOut.writeInt(0)
    } else {
      parcelOut.writeInt(1)
      parcelOut.writeString(this.stopReason.name)
    }
  }

  class Creator : Parcelable.Creator<StaatsloterijSubscriptionChangeResponse> {
      /**
       * Kotlin evaluates arguments left to right, so each readInt flag is consumed before the
       * string or size that follows it; a flag of 0 skips that read entirely, matching what
       * writeToParcel emitted.
       */
      override fun createFromParcel(source: Parcel) : StaatsloterijSubscriptionChangeResponse {
          return StaatsloterijSubscriptionChangeResponse(source.readSerializable() as UUID?,
            source.readString(),
            if (source.readInt() == 0) null else
            SubscriptionStatus.valueOf(source.readString()!!),
            source.readSerializable() as OffsetDateTime?,
            source.readSerializable() as OffsetDateTime?,
            source.readSerializable() as OffsetDateTime?,
            source.readSerializable() as OffsetDateTime?,
            if (source.readInt() == 0) null else
            Array(source.readInt()) { StaatsloterijSubscriptionChangeResponseModifiedItem.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else
            Array(source.readInt()) { StaatsloterijSubscriptionItem.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else
            Array(source.readInt()) { StaatsloterijSubscriptionItem.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else
            Array(source.readInt()) { StaatsloterijSubscriptionItem.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else
            Array(source.readInt()) { StaatsloterijCollectionInformation.CREATOR.createFromParcel(source) },
            if (source.readInt() == 0) null else
            StopReasonEnum.valueOf(source.readString()!!)
          )
      }
      /**
       * Returns an array of nulls of the given size, for Android to fill when it reads arrays of
       * this type.
       */
      override fun newArray(size: Int): Array<StaatsloterijSubscriptionChangeResponse?> {
          return arrayOfNulls(size)
      }
  }

  companion object {
      /**
       * JvmField exposes CREATOR as a static field, which Android looks up by name when it reads a
       * Parcelable.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<StaatsloterijSubscriptionChangeResponse> = Creator()
  }
}
