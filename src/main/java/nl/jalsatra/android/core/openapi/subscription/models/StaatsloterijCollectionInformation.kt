/*
 * Holds collection details for a subscription as ten nullable fields that Moshi maps by the JSON
 * names in the @Json annotations, and lets Android pass an instance between components through a
 * Parcel. writeToParcel writes the fields in declaration order, and CREATOR.createFromParcel reads
 * them back in exactly that order, so the two methods form one layout that must change together.
 * The dates and the UUID go through Java serialization. Each nullable number, enum and flag is
 * preceded by an int marker telling the reader whether a value follows.
 */
package nl.jalsatra.android.core.openapi.subscription.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import java.util.UUID
import org.threeten.bp.LocalDate

public data class StaatsloterijCollectionInformation(
    @Json(name = "collectionDate") val collectionDate: LocalDate? = null,

    @Json(name = "playingPeriodStart") val playingPeriodStart: LocalDate? = null,

    @Json(name = "playingPeriodEnd") val playingPeriodEnd: LocalDate? = null,

    @Json(name = "amountToBeCollected") val amountToBeCollected: kotlin.Long? = null,

    @Json(name = "numberOfDraws") val numberOfDraws: kotlin.Long? = null,

    @Json(name = "collectionType") val collectionType: CollectionType? = null,

    @Json(name = "currentSale") val currentSale: kotlin.Boolean? = null,

    @Json(name = "transactionId") val transactionId: UUID? = null,

    @Json(name = "gameType") val gameType: GameType? = null,

    @Json(name = "groupPlay") val groupPlay: kotlin.Boolean? = null
) : Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor; the parcel carries only plain values.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The three LocalDate values are written as Serializable objects and Parcel records a null
        // itself, so no presence marker precedes them.
        out.writeSerializable(collectionDate)
        out.writeSerializable(playingPeriodStart)
        out.writeSerializable(playingPeriodEnd)
        // A nullable Long uses a marker: null writes only int 0, while 500 writes int 1 and then
        // long 500, so the reader takes one or two values depending on the marker.
        if (amountToBeCollected == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(amountToBeCollected)
        }
        if (numberOfDraws == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(numberOfDraws)
        }
        // Enums are sent by constant name; the reader restores them with valueOf, which throws
        // IllegalArgumentException for a name the enum does not contain.
        if (collectionType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(collectionType.name)
        }
        if (currentSale == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // The Boolean becomes a second int after the marker, 1 for true and 0 for false.
            out.writeInt(if (currentSale) 1 else 0)
        }
        // transactionId sits between currentSale and gameType here and must be read at the same
        // position in createFromParcel.
        out.writeSerializable(transactionId)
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
            out.writeInt(if (groupPlay) 1 else 0)
        }
    }

    public companion object CREATOR : Parcelable.Creator<StaatsloterijCollectionInformation> {
        /**
         * Each field is read in the order writeToParcel wrote it; a marker of 0 yields null and
         * reads no value, and any other marker reads the value that follows.
         */
        override fun createFromParcel(parcel: Parcel): StaatsloterijCollectionInformation {
            return StaatsloterijCollectionInformation(
                collectionDate = parcel.readSerializable() as LocalDate?,
                playingPeriodStart = parcel.readSerializable() as LocalDate?,
                playingPeriodEnd = parcel.readSerializable() as LocalDate?,
                amountToBeCollected = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                numberOfDraws = if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                collectionType = if (parcel.readInt() == 0) {
                    null
                } else {
                    // The !! relies on writeToParcel always writing a name after marker 1.
                    nl.jalsatra.android.core.openapi.subscription.models.CollectionType.valueOf(
                        parcel.readString()!!
                    )
                },
                currentSale = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero int reads as true, matching the 1 written for true.
                    parcel.readInt() != 0
                },
                transactionId = parcel.readSerializable() as UUID?,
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

        override fun newArray(size: Int): Array<StaatsloterijCollectionInformation?> {
            return arrayOfNulls(size)
        }
    }
}
