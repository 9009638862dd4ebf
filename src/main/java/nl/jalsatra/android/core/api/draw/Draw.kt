package nl.jalsatra.android.core.api.draw

import android.os.Parcel
import android.os.Parcelable
import app.draw.DrawStatus
import behavior.flags.BehaviorResolver
import behavior.flags.GlobalFlag
import org.threeten.bp.ZonedDateTime

/**
 * Identifies the internal ID (identifier) and draw number
 */
@Suppress("EqualsOrHashCode", "TooManyFunctions")
data class Draw(val gameType: Int,
				private val id: String?,
				val drawDateTime: ZonedDateTime,
				val statusType: DrawStatus,
				val salesStart: ZonedDateTime? = null,
				val salesEnd: ZonedDateTime? = null,
				val specialPrize: DrawSpecialWinnings? = null) : Parcelable {
	override fun describeContents() = 0

	/**
	 * Compares every constructor field, so it stays consistent with the generated hashCode.
	 */
	@Suppress("CognitiveComplexMethod")
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Draw) return false

		if (gameType != other.gameType) return false
		if (id != other.id) return false
		if (drawDateTime != other.drawDateTime) return false
		if (statusType != other.statusType) return false
		if (salesStart != other.salesStart) return false
		if (salesEnd != other.salesEnd) return false
		if (specialPrize != other.specialPrize) return false

		return true
	}

	/**
	 * Draw number
	 *
	 * Always returns 0.
	 */
	val drawNumber get() = 0L

	val identifier: String?
		get() = id

	val gameDrawType get() = GameDrawType.fromInt(gameType)

	/**
	 * Get the sales close time, which is 5 minutes before the draw
	 *
	 * @return the sales close time
	 */
	val salesCloseDateTime get() = drawDateTime.minusMinutes(5)

	/**
	 * Get expected published time, which is usually 10pm
	 * except for:
	 *
	 * - OudejaarsTrekking: start of the day after the draw
	 *
	 * @return the expected published time
	 */
	val expectedPublishedDateTime: ZonedDateTime
		get() = when (gameDrawType) {
			// For example, a draw on 31 December at 20:00 is expected to be published at 00:00 on
			// 1 January.
			GameDrawType.OudejaarsTrekking -> drawDateTime.withHour(0).withMinute(0).withSecond(0).plusDays(1)
			else -> drawDateTime.withHour(22).withMinute(0).withSecond(0)
		}

	/**
	 * Whether the sales for this draw are closed
	 *
	 * @return true if sales are closed
	 */
	val isClosedForSales get() = when {
		// With mock data only the status decides and the clock is ignored.
		BehaviorResolver.isEnabled(GlobalFlag.USE_MOCK_DATA) -> statusType == DrawStatus.ClosedForSales
		statusType == DrawStatus.ClosedForSales -> true
		// A draw whose time has passed counts as closed even if its status still reads
		// OpenForSales.
		ZonedDateTime.now().isAfter(drawDateTime) && statusType == DrawStatus.OpenForSales -> true
		else -> false
	}

	/**
	 * Whether the sales for this draw are closed from an users perspective
	 * Also accounts for the sales closing 5 min before the draw
	 *
	 * @return true if closed or overdue
	 */
	val isStoreClosedForSales get() = when {
		BehaviorResolver.isEnabled(GlobalFlag.USE_MOCK_DATA) -> isClosedForSales
		isClosedForSales -> true
		// Closes at the store cutoff, so a 20:00 draw stops selling in the store at 19:55.
		ZonedDateTime.now().isAfter(salesCloseDateTime) && statusType == DrawStatus.OpenForSales -> true
		else -> false
	}

	/**
	 * Whether the sales for this draw are open
	 *
	 * @return true if sales are open
	 */
	val isOpenForSales get() = when {
		BehaviorResolver.isEnabled(GlobalFlag.USE_MOCK_DATA) -> statusType == DrawStatus.OpenForSales
		// Open only while the status says so, the draw time has not passed, and salesStart is
		// either absent or already past.
		statusType == DrawStatus.OpenForSales && drawDateTime >= ZonedDateTime.now() && (salesStart == null || ZonedDateTime.now().isAfter(salesStart)) -> true
		else -> false
	}

	/**
	 * Whether the sales for this draw are open from an users perspective
	 * Also accounts for the sales closing 5 min before the draw
	 */
	val isStoreOpenForSales get() = when {
		BehaviorResolver.isEnabled(GlobalFlag.USE_MOCK_DATA) -> isOpenForSales
		isOpenForSales && ZonedDateTime.now().isBefore(salesCloseDateTime) -> true
		else -> false
	}

	val isPublished get() = statusType == DrawStatus.Published

	/**
	 * Whether the draw is delayed
	 * Is true when:
	 * - the draw is closed for sales
	 * - date is after the expected publication date
	 *
	 * @return true if the draw is delayed
	 */
	val isDelayed get() = isClosedForSales && ZonedDateTime.now().isAfter(expectedPublishedDateTime)

	companion object {
		@Suppress("unused")
		@JvmField
		val CREATOR: Parcelable.Creator<Draw> = DrawCreator()
	}

	@Suppress("UNCHECKED_CAST")
	class DrawCreator : Parcelable.Creator<Draw> {
		/**
		 * Reads fields in the same order writeToParcel writes them. The status is stored by enum
		 * name, so valueOf throws if that name no longer exists in DrawStatus.
		 */
		override fun createFromParcel(parcel: Parcel): Draw = Draw(
				parcel.readInt(),
				parcel.readString(),
				parcel.readSerializable() as ZonedDateTime,
				DrawStatus.valueOf(parcel.readString() as String),
				parcel.readSerializable() as ZonedDateTime?,
				parcel.readSerializable() as ZonedDateTime?,
				if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<DrawSpecialWinnings>().createFromParcel(parcel)
		)

		override fun newArray(size: Int): Array<Draw?> = arrayOfNulls(size)
	}

	/**
	 * The field order must match createFromParcel exactly. Only specialPrize gets a 1/0 presence
	 * flag before its payload.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeInt(this.gameType)
		out.writeString(this.id)
		out.writeSerializable(this.drawDateTime)
		out.writeString(this.statusType.name)
		out.writeSerializable(this.salesStart)
		out.writeSerializable(this.salesEnd)
		specialPrize ?.let {
			out.writeInt(1)
			it.writeToParcel(out, flags)
		} ?:
			out.writeInt(0)
	}
}
