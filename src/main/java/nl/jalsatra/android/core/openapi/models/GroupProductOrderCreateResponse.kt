/*
 * Carries the result of creating a group product order, including its price, tickets, promotion,
 * loyalty data and group id, and moves it through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must agree field by field on order and encoding. Strings and
 * Serializable values rely on the Parcel's own null handling, while other nullable values get a
 * 0/1 flag. Nested objects are written by their own writeToParcel and read back by their types'
 * creators.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.LocalDate

data class GroupProductOrderCreateResponse(
    @Json(name = "productOrderId") val productOrderId: String? = null,
    @Json(name = "gameType") val gameType: GameType? = null,
    @Json(name = "barcode") val barcode: String? = null,
    @Json(name = "price") val price: Long? = null,
    @Json(name = "discount") val discount: Long? = null,
    @Json(name = "numberOfDraws") val numberOfDraws: Int? = null,
    @Json(name = "firstDrawDate") val firstDrawDate: LocalDate? = null,
    @Json(name = "tickets") val tickets: Array<Product>? = null,
    @Json(name = "promotionDetails") val promotionDetails: ProductOrderCreateResponsePromotionDetails? = null,
    @Json(name = "loyaltyTransaction") val loyaltyTransaction: LoyaltyTransaction? = null,
    @Json(name = "groupId") val groupId: UUID? = null
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
      // Nullable non-serializable values are preceded by a 0/1 presence flag
      dest.writeString(productOrderId)
      if(gameType == null) dest.writeInt(0)
      else { dest.writeInt(1); dest.writeString(gameType.name) }
      dest.writeString(barcode)
      if(price == null) dest.writeInt(0)
      else { dest.writeInt(1); dest.writeLong(price) }
      if(discount == null) dest.writeInt(0)
      else { dest.writeInt(1); dest.writeLong(discount) }
      if(numberOfDraws == null) dest.writeInt(0)
      else { dest.writeInt(1); dest.writeInt(numberOfDraws) }
      // writeSerializable stores null itself, so this field needs no presence flag.
      dest.writeSerializable(firstDrawDate)
      if(tickets == null) dest.writeInt(0)
      else {
          dest.writeInt(1)
          // For example, two tickets are written as 1, 2 and then the two ticket payloads in array
          // order.
          dest.writeInt(tickets.size)
          for (ticket in tickets) ticket.writeToParcel(dest, flags)
      }
      if(promotionDetails == null) dest.writeInt(0)
      else { dest.writeInt(1); promotionDetails.writeToParcel(dest, flags) }
      if(loyaltyTransaction == null) dest.writeInt(0)
      else { dest.writeInt(1); loyaltyTransaction.writeToParcel(dest, flags) }
      dest.writeSerializable(groupId)
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<GroupProductOrderCreateResponse> {
    override fun createFromParcel(parcel: Parcel): GroupProductOrderCreateResponse {
      val productOrderId = parcel.readString()
      // The !! holds because a flag of 1 is always followed by the constant's name.
      val gameType = if (parcel.readInt() == 0) null else GameType.valueOf(parcel.readString()!!)
      val barcode = parcel.readString()
      val price = if (parcel.readInt() == 0) null else parcel.readLong()
      val discount = if (parcel.readInt() == 0) null else parcel.readLong()
      val numberOfDraws = if (parcel.readInt() == 0) null else parcel.readInt()
      val firstDrawDate = parcel.readSerializable() as LocalDate?
      val tickets = if (parcel.readInt() == 0) null
          else Array(parcel.readInt()) { Product.CREATOR.createFromParcel(parcel) }
      // Each nested read consumes exactly what the matching writeToParcel produced, so a change in
      // a nested type's layout shifts every field read after it.
      val promotionDetails = if (parcel.readInt() == 0) null
          else ProductOrderCreateResponsePromotionDetails.CREATOR.createFromParcel(parcel)
      val loyaltyTransaction = if (parcel.readInt() == 0) null
          else kotlinx.parcelize.parcelableCreator<LoyaltyTransaction>().createFromParcel(parcel)
      // groupId is read last because it is written last. A new field must go at the same position
      // in both methods.
      val groupId = parcel.readSerializable() as UUID?
      return GroupProductOrderCreateResponse(
          productOrderId, gameType, barcode, price, discount, numberOfDraws,
          firstDrawDate, tickets, promotionDetails, loyaltyTransaction, groupId
      )
    }

    override fun newArray(size: Int): Array<GroupProductOrderCreateResponse?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GroupProductOrderCreateResponse> = Creator()
  }
}
