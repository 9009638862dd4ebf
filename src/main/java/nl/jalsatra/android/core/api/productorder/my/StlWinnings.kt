/*
 * Holds a draw's winnings figures and win flags and flattens them into an Android Parcel by hand.
 * writeToParcel writes the fields in declaration order and puts an int flag before each nullable
 * value (0 for null, 1 for present). WinningsCreator reads the fields back in exactly that order,
 * so any change to one side must be matched on the other. Nested DrawSpecialWinnings values are
 * written through their own writeToParcel and read back through the kotlinx.parcelize creator for
 * that type.
 */
package nl.jalsatra.android.core.api.productorder.my

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.api.draw.DrawSpecialWinnings

data class StlWinnings(
  val amount: Long?,
  val xlAmount: Long?,
  val totalAmount: Long? = null,
  val hasWonNatura: Boolean = false,
  val hasWon: Boolean = false,

  val prizeType: Int = 0,
  val specialWinnings: DrawSpecialWinnings? = null,
  val regularSpecialWinnings: DrawSpecialWinnings? =null,
  val xlSpecialWinnings: DrawSpecialWinnings? = null,
  val groupAmount: Long? = null,
) : Parcelable {
  override fun describeContents(): Int = 0

  /**
   * A nullable long costs one int, plus a long only when present: amount 500 writes 1 then 500,
   * and a null amount writes only 0.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (amount == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeLong(amount)
    }
    if (xlAmount == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeLong(xlAmount)
    }
    if (totalAmount == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeLong(totalAmount)
    }
    // Booleans are written as 1 or 0, and the reader counts any nonzero int as true.
    out.writeInt(if (hasWonNatura) 1 else 0)
    out.writeInt(if (hasWon) 1 else 0)
    out.writeInt(prizeType)
    if (specialWinnings == null) out.writeInt(0) else {
      out.writeInt(1)
      specialWinnings.writeToParcel(out, flags)
    }
    if (regularSpecialWinnings == null) out.writeInt(0) else {
      out.writeInt(1)
      regularSpecialWinnings.writeToParcel(out, flags)
    }
    if (xlSpecialWinnings == null) out.writeInt(0) else {
      out.writeInt(1)
      xlSpecialWinnings.writeToParcel(out, flags)
    }
    if (groupAmount == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeLong(groupAmount)
    }
  }

  companion object {
    /**
     * JvmField exposes CREATOR as a static field, which is where Android looks for a Parcelable's
     * creator.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<StlWinnings> = WinningsCreator()
  }

  class WinningsCreator : Parcelable.Creator<StlWinnings> {
    /**
     * Named arguments are evaluated in the order they are written here, so this list fixes the
     * read order and must match writeToParcel.
     */
    override fun createFromParcel(parcel: Parcel) = StlWinnings(
      amount = if (parcel.readInt() == 0) null else parcel.readLong(),
      xlAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
      totalAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
      hasWonNatura = parcel.readInt() != 0,
      hasWon = parcel.readInt() != 0,
      prizeType = parcel.readInt(),
      specialWinnings = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<DrawSpecialWinnings>().createFromParcel(parcel),
      regularSpecialWinnings = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<DrawSpecialWinnings>().createFromParcel(parcel),
      xlSpecialWinnings = if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<DrawSpecialWinnings>().createFromParcel(parcel),
      groupAmount = if (parcel.readInt() == 0) null else parcel.readLong(),
    )

    /**
     * Gives back an all-null array of the requested size for Parcel to fill.
     */
    override fun newArray(size: Int) = arrayOfNulls<StlWinnings>(size)
  }
}
