/*
 * Holds the early bird settings of a draw and passes them between Android components as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * because a parcel carries no field names. Nullable Visual and Int values are preceded by an int
 * flag, while the strings and date times rely on Parcel's own null handling.
 */
package nl.jalsatra.android.core.api.drawcontent

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.ZonedDateTime

/**
 * Early bird settings of a draw.
 * @property startDateTime start of the early bird period
 * @property endDateTime end of the early bird period
 * @property disclaimerText text used for the full disclaimer link
 * @property disclaimerLink url string used for the full disclaimer link
 */
data class EarlyBird(
    val earlyBirdEnabled: Boolean,
    val earlyBirdVisual: Visual?,
    val earlyBirdVisualDark: Visual?,
    val earlyBirdImageAlignment: Int?,
    val earlyBirdConfirmationText: String?,
    val text: String?,
    val startDateTime: ZonedDateTime?,
    val endDateTime: ZonedDateTime?,
    val disclaimerLink: String?,
    val disclaimerText: String?,
) : Parcelable {
    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Boolean is written as an int, 1 or 0; createFromParcel reads any non-zero value as
        // true.
        dest.writeInt(if (earlyBirdEnabled) 1 else 0)
        with(dest) {
            // A 0 flag stands for null. A 1 flag is followed by the Visual's own fields, written
            // directly rather than through writeParcelable, so the reader must call Visual.CREATOR
            // itself.
            if (earlyBirdVisual == null) {
                writeInt(0)
            } else {
                writeInt(1)
                earlyBirdVisual.writeToParcel(dest, flags)
            }

            if (earlyBirdVisualDark == null) {
                writeInt(0)
            } else {
                writeInt(1)
                earlyBirdVisualDark.writeToParcel(dest, flags)
            }
        }

        // For example, null writes just 0, while an alignment of 3 writes 1 and then 3. The reader
        // takes the second int only after a non-zero flag.
        if ( earlyBirdImageAlignment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(earlyBirdImageAlignment)
        }

        dest.writeString(earlyBirdConfirmationText)
        dest.writeString(text)
        with(dest) {
            // ZonedDateTime goes through Java serialization and the reader casts the result back,
            // so a null value reads back as null.
            writeSerializable(startDateTime)
            writeSerializable(endDateTime)
            writeString(disclaimerLink)
            writeString(disclaimerText)
        }
    }

    companion object CREATOR : Parcelable.Creator<EarlyBird> {
        override fun createFromParcel(parcel: Parcel): EarlyBird {
            // Each argument reads in the exact order writeToParcel wrote it. Kotlin evaluates
            // named arguments in the order they are written, which keeps these reads in step with
            // the writes.
            val earlyBirdData = EarlyBird(
                earlyBirdEnabled = parcel.readInt() != 0,
                earlyBirdVisual = if (parcel.readInt() == 0) null else Visual.CREATOR.createFromParcel(parcel),
                earlyBirdVisualDark = if (parcel.readInt() == 0) null else Visual.CREATOR.createFromParcel(parcel),
                earlyBirdImageAlignment = if(parcel.readInt() == 0) null else parcel.readInt() ,
                earlyBirdConfirmationText = parcel.readString(),
                text = parcel.readString(),
                startDateTime = parcel.readSerializable() as ZonedDateTime?,
                endDateTime = parcel.readSerializable() as ZonedDateTime?,
                disclaimerLink = parcel.readString(),
                disclaimerText = parcel.readString()
            )
            return earlyBirdData
        }

        /**
         * Required by Parcelable.Creator; returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<EarlyBird?> = arrayOfNulls(size)
    }
}
