/*
 * Holds one page of group draws decoded from JSON by Moshi and lets it pass through an Android
 * Parcel. writeToParcel writes the draws, the page count and the record total in a fixed order,
 * each behind a 0/1 presence int. Creator.createFromParcel reads the values back in that same
 * order, so the two methods must change together.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class GroupDrawsResponse(
    @Json(name = "draws") val draws: Array<GroupDraw>? = null,
    @Json(name = "numberOfPages") val numberOfPages: Int? = null,
    @Json(name = "totalRecords") val totalRecords: Int? = null
) : Parcelable {

  override fun writeToParcel(dest: Parcel, flags: Int) {
      // Nullable values are preceded by a 0/1 presence flag
      if(draws == null) dest.writeInt(0)
      else {
          dest.writeInt(1)
          // The count goes before the elements so the reader can size its array; for example,
          // three draws are written as 1, 3 and then three draw payloads.
          dest.writeInt(draws.size)
          for (draw in draws) draw.writeToParcel(dest, flags)
      }
      if(numberOfPages == null) dest.writeInt(0)
      else { dest.writeInt(1); dest.writeInt(numberOfPages) }
      if(totalRecords == null) dest.writeInt(0)
      else { dest.writeInt(1); dest.writeInt(totalRecords) }
  }

  override fun describeContents(): Int = 0

  class Creator : Parcelable.Creator<GroupDrawsResponse> {
    override fun createFromParcel(parcel: Parcel): GroupDrawsResponse {
      // Array's init lambda runs for each index from 0 upward, so the draws come back in the order
      // they were written.
      val draws = if (parcel.readInt() == 0) null
          else Array(parcel.readInt()) { kotlinx.parcelize.parcelableCreator<GroupDraw>().createFromParcel(parcel) }
      val numberOfPages = if (parcel.readInt() == 0) null else parcel.readInt()
      val totalRecords = if (parcel.readInt() == 0) null else parcel.readInt()
      return GroupDrawsResponse(draws, numberOfPages, totalRecords)
    }

    override fun newArray(size: Int): Array<GroupDrawsResponse?> = arrayOfNulls(size)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<GroupDrawsResponse> = Creator()
  }
}
