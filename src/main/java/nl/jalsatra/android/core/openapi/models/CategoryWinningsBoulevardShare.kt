/*
 * Holds one category's net winnings, its optional prizes in kind, and the net amount per share and
 * per boulevard, with Moshi mapping each property to the JSON key of the same name. The class is
 * Parcelable so it can be passed through an Android Parcel. writeToParcel writes the fields in a
 * fixed order, and Creator.createFromParcel reads them back in that same order. The CREATOR
 * companion field is what Android looks up to rebuild instances.
 */
package nl.jalsatra.android.core.openapi.models

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class CategoryWinningsBoulevardShare (

    @Json(name = "categoryId")
    val categoryId: kotlin.String? = null, 
    @Json(name = "amountNet")
    val amountNet: kotlin.Long? = null, 
    @Json(name = "prizesInKind")
    val prizesInKind: Array<PrizeInKind>? = null, 
    @Json(name = "amountNetPerShare")
    val amountNetPerShare: kotlin.Long? = null, 
    @Json(name = "amountNetPerBoulevard")
    val amountNetPerBoulevard: kotlin.Long? = null
):
    Parcelable
{

    override fun describeContents(): Int {
        return 0
    }

    // Every nullable Long is preceded by a marker int, 0 for null or 1 for present, so null
    // survives the round trip; for example amountNet = 500 writes 1 then 500, while null writes
    // only 0.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(categoryId)
        if (this.amountNet == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeLong(this.amountNet)
        }
        if (this.prizesInKind == null) {
            out.writeInt(0)
        } else {
            // A non-null array writes marker 1, then its element count, then each PrizeInKind
            // through its own writeToParcel; an empty array writes 1 then 0 and reads back as an
            // empty array, not null.
            out.writeInt(1)
            this.prizesInKind.let {
                val out = out.apply {
                    this.writeInt(it.size)
                }
                val flags = flags
                it.forEach {
                    val parcelWrite: (flags: Int) -> Unit =
                        { flags ->
                            it.writeToParcel(out, flags)
                        }
                    parcelWrite(flags)
                }
            }
        }
        if (this.amountNetPerShare == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeLong(this.amountNetPerShare)
        }
        if (this.amountNetPerBoulevard == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1); out.writeLong(this.amountNetPerBoulevard)
        }
    }

    class Creator : Parcelable.Creator<CategoryWinningsBoulevardShare> {

        /**
         * Arguments are evaluated left to right, so each readInt marker is consumed just before
         * the value it guards; any change to the write order must be mirrored here.
         */
        override fun createFromParcel(parcel: Parcel): CategoryWinningsBoulevardShare {
            return CategoryWinningsBoulevardShare(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                // Elements are written without per-item presence markers, so they are read back one by one
                if (parcel.readInt() == 0) null else Array(parcel.readInt()) { PrizeInKind.CREATOR.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CategoryWinningsBoulevardShare?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CategoryWinningsBoulevardShare> = Creator()
    }
}
