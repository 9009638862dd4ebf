package nl.jalsatra.android.core.api.config

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.util.UUID
import app.config.ButtonWidth

@JsonClass(generateAdapter = true)
data class Bundle(
    val bundle: String,
    val enabled: Boolean,
    val description: String,
    val label: String?,
    val size: ButtonWidth,
    val promotion: UUID? = null,
    val visual: PromotionVisual? = null,
    val visualAlt: String? = null,
    val promotionTitle: String? = null,
    val promotionSubtitle: String? = null,
    val secondPromotionVisual: PromotionVisual? = null,
    val secondPromotionVisualAlt: String? = null,
) : Parcelable {
    companion object {
        /**
         * the creator used to create instances of [Bundle] from a [Parcel]
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Bundle> = BundleCreator()
    }

    /**
     * required for [Parcelable] implementation
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * convert this instance of [Bundle] to a [Parcel]
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This field order is the parcel format. BundleCreator.createFromParcel reads in exactly
        // this order, so any change must be made in both.
        dest.apply {
            writeString(bundle)
            // The Boolean is stored as an int; the reader treats any non-zero value as true.
            writeInt(if (enabled) 1 else 0)
            writeString(description)
            writeString(label)
            // The enum is stored by name, so renaming a ButtonWidth constant makes valueOf throw
            // when reading a parcel written with the old name.
            writeString(size.name)
            // A null UUID is allowed; the reader casts the result to UUID?.
            writeSerializable(promotion)

            // A 0/1 marker comes before the optional visual so the reader knows whether a
            // PromotionVisual follows.
            if (visual == null) {
                writeInt(0)
            } else {
                writeInt(1)
                visual.writeToParcel(this, flags)
            }
            writeString(visualAlt)

            writeString(promotionTitle)
            writeString(promotionSubtitle)

            // Same marker scheme as for visual. The reader tests != 0 here and == 0 above, which
            // has the same meaning.
            if (secondPromotionVisual == null) {
                writeInt(0)
            } else {
                writeInt(1)
                secondPromotionVisual.writeToParcel(this, flags)
            }
            writeString(secondPromotionVisualAlt)
        }
    }

    /**
     * the creator used to create instances of [Bundle] from a [Parcel]
     */
    class BundleCreator : Parcelable.Creator<Bundle> {
        /**
         * create an instance of [Bundle] from a [Parcel]
         */
        override fun createFromParcel(source: Parcel): Bundle {
            // Arguments are read in the order in which writeToParcel wrote them
            return Bundle(
                source.readString()!!,
                source.readInt() != 0,
                source.readString()!!,
                source.readString(),
                ButtonWidth.valueOf(source.readString()!!),
                source.readSerializable() as UUID?,
                if (source.readInt() == 0) null else PromotionVisual.CREATOR.createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) PromotionVisual.CREATOR.createFromParcel(source) else null,
                source.readString()
            )
        }

        /**
         * create a typed array of Bundle objects
         */
        override fun newArray(size: Int): Array<Bundle?> {
            return arrayOfNulls(size)
        }
    }
}
