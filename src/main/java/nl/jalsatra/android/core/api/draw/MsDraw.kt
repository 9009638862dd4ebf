package nl.jalsatra.android.core.api.draw

import android.os.Parcel
import android.os.Parcelable
import app.draw.DrawStatus
import behavior.flags.BehaviorResolver
import behavior.flags.GlobalFlag
import org.threeten.bp.ZonedDateTime

/**
 * Object representing a Draw.
 */
data class MsDraw(
    private val id: String?,
    val drawDateTime: ZonedDateTime,
    val statusType: DrawStatus
) : Parcelable {
    val identifier: String?
        get() = id

    val drawNumber: Long
        get() = 0

    /**
     * Keeps the draw's date and zone; a draw at 20:00 gives 21:30:00 the same day.
     */
    val expectedPublishedDateTime: ZonedDateTime
        get() = drawDateTime.withHour(21).withMinute(30).withSecond(0)

    /**
     * A draw at 20:00 closes sales at 19:55.
     */
    val salesCloseDateTime: ZonedDateTime
        get() = drawDateTime.minusMinutes(5)

    /**
     * Method whether a Draw is closed for sales.
     * Validates if the
     * - Draw status is closed for sales
     * - Or if draw date time already occurred,
     * but the status still says open for sales.
     * With mock data only the status counts.
     */
    val isClosedForSales: Boolean
        get() {
            var calculatedValue = (statusType === DrawStatus.ClosedForSales)

            // The flag and clock are read on every access, so results can change between calls on
            // the same object.
            if (BehaviorResolver.isEnabled(GlobalFlag.USE_MOCK_DATA)) {
                return calculatedValue
            }

            /* Draw time has passed while the status still says open for sales */
            calculatedValue = calculatedValue ||
                    ((ZonedDateTime.now().isAfter(drawDateTime) && statusType === DrawStatus.OpenForSales))

            return calculatedValue
        }

    /**
     * Method whether a Draw is open for sales. Validates if the
     * - Draw status is open for sales
     * - And if it is not after the draw date time
     * With mock data only the status counts.
     */
    val isOpenForSales: Boolean
        get() {
            // At exactly drawDateTime the draw still counts as open, matching isClosedForSales,
            // which needs the time to be strictly after it.
            var calculatedValue = (statusType === DrawStatus.OpenForSales)

            if (BehaviorResolver.isEnabled(GlobalFlag.USE_MOCK_DATA)) {
                return calculatedValue
            }

            //Draw must not have taken place yet
            calculatedValue = calculatedValue &&
                    (drawDateTime!!.compareTo(ZonedDateTime.now()) >= 0)
            return calculatedValue
        }

    /**
     * Is published?
     */
    val isPublished: Boolean
        get() = (this.statusType === DrawStatus.Published)

    /**
     * Closed for sales and past the expected publication time (21:30 for a 20:00 draw).
     */
    val isDelayed: Boolean
        get() = this.isClosedForSales && ZonedDateTime.now().isAfter(expectedPublishedDateTime)

    val isStoreClosedForSales: Boolean
        get() {
            var calculatedValue = this.isClosedForSales

            if (!BehaviorResolver.isEnabled(GlobalFlag.USE_MOCK_DATA)) {
                /* Sales close time has passed while the status still says open for sales */
                calculatedValue = calculatedValue ||
                        ((ZonedDateTime.now().isAfter(salesCloseDateTime) && statusType === DrawStatus.OpenForSales))
            }

            return calculatedValue
        }

    /**
     * In live mode the store stops selling at salesCloseDateTime, before isOpenForSales turns
     * false; at 19:57 for a 20:00 draw this is false while isOpenForSales is true.
     */
    val isStoreOpenForSales: Boolean
        get() {
            var calculatedValue = this.isOpenForSales

            if (!BehaviorResolver.isEnabled(GlobalFlag.USE_MOCK_DATA)) {
                //Sales close time must not have passed yet
                calculatedValue =
                    calculatedValue && (ZonedDateTime.now().isBefore(salesCloseDateTime))
            }
            return calculatedValue
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly: id, draw time, then status by enum
     * name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeSerializable(drawDateTime)
        // Status is stored by constant name, so renaming a DrawStatus constant makes valueOf throw
        // on parcels holding the old name.
        out.writeString(statusType.name)
    }

    class MsDrawCreator : Parcelable.Creator<MsDraw> {
        override fun createFromParcel(parcel: Parcel): MsDraw {
            return MsDraw(
                parcel.readString(),
                parcel.readSerializable() as ZonedDateTime,
                DrawStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MsDraw?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MsDraw> = MsDrawCreator()
    }
}
