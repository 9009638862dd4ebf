/*
 * Holds a draw's jackpot amounts, drop chance and result status, all nullable, and parcels them by
 * hand. writeToParcel writes each field as an int presence flag (1 or 0), followed by the value
 * only when the flag is 1. DrawJackpotStatusCreator reads the fields back in the same order, so
 * both sides must change together. isDropped is derived from resultStatus alone.
 */
package nl.jalsatra.android.core.api.draw

import android.os.Parcel
import android.os.Parcelable
import nl.jalsatra.android.core.openapi.models.JackpotInformationModel

data class DrawJackpotStatus(
		/**
		 * Jackpot amount
		 */
		val amount: Long?,
		/**
		 * Jackpot amount for the next draw
		 */
		val amountNextDraw: Long?,
		/**
		 * Result of the Jackpot for the current draw
		 */
		val resultStatus: JackpotInformationModel.ResultStatus?,
		/**
		 * The chance of dropping the next number
		 */
		val chanceToDropNumber: Long?
) : Parcelable {
	override fun describeContents() = 0

	@Suppress("CognitiveComplexMethod")
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DrawJackpotStatus) return false

		if (amount != other.amount) return false
		if (amountNextDraw != other.amountNextDraw) return false
		if (resultStatus != other.resultStatus) return false
		if (chanceToDropNumber != other.chanceToDropNumber) return false

		return true
	}

	/**
	 * True for both DROPPED and PARTIALLY_DROPPED; a null or any other status gives false.
	 */
	val isDropped get() = when(resultStatus) {
		JackpotInformationModel.ResultStatus.DROPPED,
		JackpotInformationModel.ResultStatus.PARTIALLY_DROPPED -> true
		else -> false
	}

	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<DrawJackpotStatus> = DrawJackpotStatusCreator()
	}

	class DrawJackpotStatusCreator : Parcelable.Creator<DrawJackpotStatus> {
		/**
		 * Each field is preceded by its flag, and a flag of 0 means no value follows, so the next
		 * read belongs to the next field.
		 */
		override fun createFromParcel(parcel: Parcel): DrawJackpotStatus = DrawJackpotStatus(
				amount = if (parcel.readInt() == 0) null else parcel.readLong(),
				amountNextDraw = if (parcel.readInt() == 0) null else parcel.readLong(),
				resultStatus = if (parcel.readInt() == 0) null else JackpotInformationModel.ResultStatus.valueOf(parcel.readString() as String),
				chanceToDropNumber = if (parcel.readInt() == 0) null else parcel.readLong()
		)

		override fun newArray(size: Int): Array<DrawJackpotStatus?> = arrayOfNulls(size)
	}

	override fun writeToParcel(out: Parcel, flags: Int) {
		amount ?.let {
			out.writeInt(1)
			out.writeLong(it)
		} ?: out.writeInt(0)

		amountNextDraw ?.let {
			out.writeInt(1)
			out.writeLong(it)
		} ?: out.writeInt(0)

		// The enum is written by name so createFromParcel can rebuild it with valueOf; a name
		// unknown to the reader makes valueOf throw.
		resultStatus ?.let {
			out.writeInt(1)
			out.writeString(it.name)
		} ?: out.writeInt(0)

		chanceToDropNumber ?.let {
			out.writeInt(1)
			out.writeLong(it)
		} ?: out.writeInt(0)
	}
}
