/*
 * Carries only gameType and groupPlay, which Moshi maps by their JSON names, and parcels them with
 * the same marker-then-value layout the full collection class uses for these two fields.
 * writeToParcel and CREATOR.createFromParcel must keep the gameType-then-groupPlay order so each
 * read lines up with its write.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

public data class StaatsloterijCollectionInformationAllOf(
    @Json(name = "gameType") val gameType: GameType? = null,

    @Json(name = "groupPlay") val groupPlay: kotlin.Boolean? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null gameType writes only int 0; otherwise the code writes int 1 plus the constant
        // name, which createFromParcel turns back into the enum with valueOf.
        if (gameType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(gameType.name)
        }
        if (groupPlay == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // True is sent as 1 and false as 0, and any nonzero int is read back as true.
            out.writeInt(if (groupPlay) 1 else 0)
        }
    }

    public companion object CREATOR : Parcelable.Creator<StaatsloterijCollectionInformationAllOf> {
        override fun createFromParcel(parcel: Parcel): StaatsloterijCollectionInformationAllOf {
            return StaatsloterijCollectionInformationAllOf(
                gameType = if (parcel.readInt() == 0) {
                    null
                } else {
                    nl.jalsatra.android.core.openapi.subscription.models.GameType.valueOf(
                        parcel.readString()!!
                    )
                },
                groupPlay = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<StaatsloterijCollectionInformationAllOf?> {
            return arrayOfNulls(size)
        }
    }
}
