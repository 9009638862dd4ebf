/*
 * Models a ticket in a draw for display, sorting and passing between Android components. Tickets
 * are built from a MyProductOrder or, as partial subscription entries, from a Draw. The companion
 * maps type, fraction and draw type to string resources, drawable names and prices. Ordering runs
 * through a comparator built from the five sort-key objects, and compareTo delegates to it. equals
 * and hashCode are written out so that the IntArray is compared by content. writeToParcel and
 * Creator must read and write the fields in the same order.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import format.Formats
import purchase.TicketOrigin
import java.util.UUID
import nl.jalsatra.android.core.api.config.GameDraw
import nl.jalsatra.android.core.api.draw.Draw
import nl.jalsatra.android.core.api.draw.GameDrawType
import nl.jalsatra.android.core.api.productorder.my.MyProductOrder
import nl.jalsatra.android.core.api.productorder.my.StlWinnings
import nl.jalsatra.android.core.openapi.player.models.RetailerResponse
import nl.jalsatra.android.core.openapi.subscriptiongroupmanagement.models.GroupType
import nl.jalsatra.miljoenenspel.R
import app.ticket.Fraction
import app.ticket.TicketType
import org.threeten.bp.ZonedDateTime

/**
 * Data class, but equals and hashCode are overridden below because the generated versions compare
 * the IntArray numbers by reference. The var fields (ticketNumbers, the group fields,
 * drawDateTime, retailer) all take part in equals and hashCode. Changing one on a ticket held in a
 * hash-based set or map therefore changes its hash.
 */
data class Ticket(
	val id: String,
	val addOn: Boolean,
	val amount: Int,
	val type: TicketType,
	val numbers: IntArray,
	var ticketNumbers: List<TicketNumber>,
	val boulevardID: Long?,
	val boulevardShareID: Long? = null,
	val gameDrawType: GameDrawType,
	val fraction: Fraction,
	val origin: TicketOrigin,
	val isFreeOrder: Boolean = false,
	val stlWinnings: StlWinnings?,
	val partial: Boolean,
	val subscriptionPaymentFailed: Boolean = false,
	val drawId: String?,
	var groupId: UUID? = null,
	var groupName: String? = null,
	var groupType: GroupType? = null,
	var groupMemberAvatarId: String? = null,
	var groupTicketAmount: Int = 0,
	var drawDateTime: ZonedDateTime? = null,
	var retailer: RetailerResponse? = null,
) : Comparable<Ticket>, Parcelable {

	companion object {
		/**
		 * Builds a full ticket from an order. numbers is always empty here, and the order's
		 * TicketNumber list goes into ticketNumbers instead. The group fields and retailer stay at
		 * their defaults.
		 */
		fun from(
			myProductOrder: MyProductOrder,
			drawId: String?,
		): Ticket {
			val myProductOrderId = myProductOrder.id
			val boulevardID = myProductOrder.boulevardID
			// A null hasXl counts as no add-on.
			val addOn: Boolean = myProductOrder.hasXl ?: false
			val typeEnum = myProductOrder.ticketType
			// amount is chosen from the raw, nullable ticketType. A SingleTicket counts its
			// TicketNumbers (0 if the list is null), Street and both Boulevard types count 1, and
			// anything else, including null, gives 0.
			val amount = when (typeEnum) {
				TicketType.SingleTicket -> myProductOrder.ticketNumbers?.size ?: 0
				TicketType.Street, TicketType.Boulevard, TicketType.BoulevardGame -> 1
				else -> 0
			}
			// Unlike amount above, type falls back to SingleTicket when the order has none, so a
			// null type yields a SingleTicket with amount 0.
			val ticketType: TicketType = myProductOrder.ticketType ?: TicketType.SingleTicket
			val ticketNumbers: IntArray = intArrayOf()
			val ticketNumbersApi = myProductOrder.ticketNumbers ?: listOf()

			val productGameType = myProductOrder.productGameType
			val fractionType = myProductOrder.productFractionType ?: Fraction.Whole
			// fromSubscription decides first; otherwise only an explicit true isRetailTicket gives
			// Scan, and false or null give Online.
			val origin = when (myProductOrder.fromSubscription) {
				true -> TicketOrigin.Subscription
				else -> if (true == myProductOrder.isRetailTicket) TicketOrigin.Scan else TicketOrigin.Online
			}
			// Free only when a cost is present and exactly 0; a null cost is not free.
			val isFreeOrder = myProductOrder.cost != null && myProductOrder.cost == 0L
			val stlWinnings =  myProductOrder.stlWinnings
			val drawDateTime = myProductOrder.drawDateTime
			val id = myProductOrderId
			// partial is false for order-based tickets; the Draw-based factory below sets it true.
			return Ticket(
				id = id,
				addOn = addOn,
				amount = amount,
				type = ticketType,
				numbers = ticketNumbers,
				ticketNumbers = ticketNumbersApi,
				boulevardID = boulevardID,
				gameDrawType = productGameType,
				fraction = fractionType,
				origin = origin,
				isFreeOrder = isFreeOrder,
				stlWinnings = stlWinnings,
				partial = false,
				drawId = drawId,
				drawDateTime = drawDateTime,
			)
		}

		/**
		 * Builds a partial ticket from a Draw alone, with fixed id "1", no numbers, a Whole
		 * fraction and Subscription origin. It carries the draw's identifier, game draw type and
		 * date plus the payment-failure flag.
		 */
		fun from(
			draw: Draw,
			subscriptionPaymentFailed: Boolean,
		): Ticket {
			val ticketType: TicketType = TicketType.SingleTicket
			val amount = 0
			val ticketNumbers: IntArray = intArrayOf()
			return Ticket(
				id = "1",
				addOn = false,
				amount = amount,
				type = ticketType,
				numbers = ticketNumbers,
				ticketNumbers = listOf(),
				boulevardID = null,
				gameDrawType = draw.gameDrawType,
				fraction = Fraction.Whole,
				origin = TicketOrigin.Subscription,
				stlWinnings = null,
				partial = true,
				drawId = draw.identifier,
				subscriptionPaymentFailed = subscriptionPaymentFailed,
				drawDateTime = draw.drawDateTime,
			)
		}

		fun nameResId(
			type: TicketType,
			fraction: Fraction,
			gameDrawType: GameDrawType,
		): Int {
			// The first matching branch wins, so the draw-specific SingleTicket names must stay
			// above the generic ones. E.g. SingleTicket, Whole, JuliTrekking gives
			// ticket_name_juli, while SingleTicket, Whole, Regulier falls through to
			// ticket_name_single. Street and the Boulevard types ignore gameDrawType. Unlisted
			// combinations, such as SingleTicket with Half outside OudejaarsTrekking, give
			// ticket_name_unknown.
			return when {
				type == TicketType.SingleTicket && fraction == Fraction.Whole && gameDrawType == GameDrawType.KoningsdagTrekking -> R.string.ticket_name_kingsday
				type == TicketType.SingleTicket && fraction == Fraction.OneFifth && gameDrawType == GameDrawType.KoningsdagTrekking -> R.string.ticket_name_kingsday_one_fifth
				type == TicketType.SingleTicket && fraction == Fraction.Whole && gameDrawType == GameDrawType.JuliTrekking -> R.string.ticket_name_juli
				type == TicketType.SingleTicket && fraction == Fraction.OneFifth && gameDrawType == GameDrawType.JuliTrekking -> R.string.ticket_name_juli_one_fifth
				type == TicketType.SingleTicket && fraction == Fraction.Whole && gameDrawType == GameDrawType.OktoberTrekking -> R.string.ticket_name_october
				type == TicketType.SingleTicket && fraction == Fraction.OneFifth && gameDrawType == GameDrawType.OktoberTrekking -> R.string.ticket_name_october_one_fifth
				type == TicketType.SingleTicket && fraction == Fraction.Whole && gameDrawType == GameDrawType.OudejaarsTrekking -> R.string.ticket_name_oj
				type == TicketType.SingleTicket && fraction == Fraction.Half && gameDrawType == GameDrawType.OudejaarsTrekking -> R.string.ticket_name_oj_half
				type == TicketType.SingleTicket && fraction == Fraction.OneFifth && gameDrawType == GameDrawType.OudejaarsTrekking -> R.string.ticket_name_oj_one_fifth
				type == TicketType.SingleTicket && fraction == Fraction.Whole                      -> R.string.ticket_name_single
				type == TicketType.SingleTicket && fraction == Fraction.OneFifth                   -> R.string.ticket_name_single_one_fifth
				type == TicketType.Street && fraction == Fraction.Whole                            -> R.string.ticket_name_street
				type == TicketType.Street && fraction == Fraction.Half                             -> R.string.ticket_name_street_half
				type == TicketType.Street && fraction == Fraction.OneFifth                         -> R.string.ticket_name_street_one_fifth
				type == TicketType.Boulevard && fraction == Fraction.Whole                         -> R.string.ticket_name_boulevard
				type == TicketType.Boulevard && fraction == Fraction.Half                          -> R.string.ticket_name_boulevard_half
				type == TicketType.Boulevard && fraction == Fraction.OneFifth                      -> R.string.ticket_name_boulevard_one_fifth
				type == TicketType.BoulevardGame && fraction == Fraction.Whole                     -> R.string.ticket_name_boulevard_game
				type == TicketType.BoulevardGame && fraction == Fraction.Half                      -> R.string.ticket_name_boulevard_game_half
				type == TicketType.BoulevardGame && fraction == Fraction.OneFifth                  -> R.string.ticket_name_boulevard_game_one_fifth
				else                                                                               -> R.string.ticket_name_unknown
			}
		}

		fun shortNameResId(
			type: TicketType,
			fraction: Fraction,
		): Int {
			// Only Street and the two Boulevard types get their own short names. Every other type,
			// including SingleTicket with any fraction, and any unlisted fraction fall back to
			// ticket_short_name_single.
			return when {
				type == TicketType.Street && fraction == Fraction.Whole       -> R.string.ticket_short_name_street
				type == TicketType.Street && fraction == Fraction.Half        -> R.string.ticket_short_name_street_half
				type == TicketType.Street && fraction == Fraction.OneFifth    -> R.string.ticket_short_name_one_fifth
				type == TicketType.Boulevard && fraction == Fraction.Whole    -> R.string.ticket_short_name_boulevard
				type == TicketType.Boulevard && fraction == Fraction.Half     -> R.string.ticket_short_name_boulevard_half
				type == TicketType.Boulevard && fraction == Fraction.OneFifth -> R.string.ticket_short_name_boulevard_one_fifth
				type == TicketType.BoulevardGame && fraction == Fraction.Whole       -> R.string.ticket_short_name_boulevard_game
				type == TicketType.BoulevardGame && fraction == Fraction.Half        -> R.string.ticket_short_name_boulevard_game_half
				type == TicketType.BoulevardGame && fraction == Fraction.OneFifth    -> R.string.ticket_short_name_boulevard_game_one_fifth
				else                                                                 -> R.string.ticket_short_name_single
			}
		}

		fun description(context: Context, ticketType: TicketType, fraction: Fraction, gameDrawType: GameDrawType): String {
			return ""
		}

		/**
		 * Joins a draw-type prefix with a type and fraction suffix into a drawable resource name,
		 * or returns null when the combination has no image name.
		 */
		fun drawableName(ticketType: TicketType, fraction: Fraction, gameDrawType: GameDrawType): String? {
			// Draw types other than the three named ones share the event prefix.
			val prefix = when (gameDrawType) {
				GameDrawType.Regulier -> "regular"
				GameDrawType.OudejaarsTrekking -> "ojt"
				GameDrawType.KoningsdagTrekking -> "kdt"
				else -> "event"
			}

			// OudejaarsTrekking pairs Whole with Half, while other draw types pair Whole with
			// OneFifth. E.g. Street, OneFifth, KoningsdagTrekking gives img_ticket_kdt_street_1_5,
			// but the same ticket for OudejaarsTrekking gives null.
			return if (gameDrawType == GameDrawType.OudejaarsTrekking) {
				when {
					ticketType == TicketType.SingleTicket && fraction == Fraction.Whole -> "img_ticket_${prefix}_ticket_whole"
					ticketType == TicketType.SingleTicket && fraction == Fraction.Half -> "img_ticket_${prefix}_ticket_1_2"
					ticketType == TicketType.Street && fraction == Fraction.Whole -> "img_ticket_${prefix}_street_whole"
					ticketType == TicketType.Street && fraction == Fraction.Half -> "img_ticket_${prefix}_street_1_2"
					ticketType == TicketType.Boulevard && fraction == Fraction.Whole -> "img_ticket_${prefix}_boulevard_whole"
					ticketType == TicketType.Boulevard && fraction == Fraction.Half -> "img_ticket_${prefix}_boulevard_1_2"
					ticketType == TicketType.BoulevardGame && fraction == Fraction.Whole -> "img_ticket_${prefix}_boulevard_game_whole"
					ticketType == TicketType.BoulevardGame && fraction == Fraction.Half -> "img_ticket_${prefix}_boulevard_game_1_2"
					else -> null
				}
			} else {
				when {
					ticketType == TicketType.SingleTicket && fraction == Fraction.Whole -> "img_ticket_${prefix}_ticket_whole"
					ticketType == TicketType.SingleTicket && fraction == Fraction.OneFifth -> "img_ticket_${prefix}_ticket_1_5"
					ticketType == TicketType.Street && fraction == Fraction.Whole -> "img_ticket_${prefix}_street_whole"
					ticketType == TicketType.Street && fraction == Fraction.OneFifth -> "img_ticket_${prefix}_street_1_5"
					ticketType == TicketType.Boulevard && fraction == Fraction.Whole -> "img_ticket_${prefix}_boulevard_whole"
					ticketType == TicketType.Boulevard && fraction == Fraction.OneFifth -> "img_ticket_${prefix}_boulevard_1_5"
					ticketType == TicketType.BoulevardGame && fraction == Fraction.Whole -> "img_ticket_${prefix}_boulevard_game_whole"
					ticketType == TicketType.BoulevardGame && fraction == Fraction.OneFifth -> "img_ticket_${prefix}_boulevard_game_1_5"
					else -> null
				}
			}
		}

		/**
		 * Multiplies the type's ticket count by the game draw's XL or normal price, divides by the
		 * fraction divisor, and only then converts to Long. E.g. a count of 5 at price 1500 with
		 * divisor 5 gives 1500.
		 */
		fun price(
			ticketType: TicketType,
			fraction: Fraction,
			gameDraw: GameDraw,
			addOn: Boolean,
		): Long = (ticketType.ticketCount * (if (addOn) gameDraw.ticketPriceXL else gameDraw.ticketPrice) / fraction.divisor).toLong()

		/**
		 * The number of groups equals the type's ticket count.
		 */
		fun numGroups(
			ticketType: TicketType,
		): Int = ticketType.ticketCount

		private fun getCurrencyFormattedString(
			context: Context,
			@StringRes localization: Int,
			vararg amounts: Long,
		): String = context.getString(
			localization,
			*(amounts.map {
				Formats.formatAmount(it / 100.0, true, true)
			}.toTypedArray())
		)

		@JvmField
		val CREATOR: Parcelable.Creator<Ticket> = Creator()

		/**
		 * Keys apply in order: origin, type apiValue, fraction, single number, add-on. Each later
		 * key only breaks ties left by the earlier ones. E.g. two Online tickets of the same type
		 * and fraction are ordered by the last code of their single TicketNumber, with
		 * multi-number tickets after them.
		 */
		val comparator: Comparator<Ticket> =
			compareBy(
				OriginSortKey,
				ApiValueSortKey,
				FractionSortKey,
				NumberSortKey,
				AddOnSortKey,
			)
	}

	/**
	 * Maps the exact, case-sensitive avatar id to a drawable; null or any unlisted id gives the
	 * placeholder.
	 */
	fun groupAvatarResourceId(): Int =
		when (groupMemberAvatarId) {
			"MONEY_COURIER_FEMALE" -> R.drawable.ic_avatar_geldkoerier_v
			"CONSTRUCTION_MALE" -> R.drawable.ic_avatar_bouwvakker_m
			"JOGGER_FEMALE" -> R.drawable.ic_avatar_jogger_v
			"ELDERLY_MALE" -> R.drawable.ic_avatar_bejaarde_m
			"HIPSTER_FEMALE" -> R.drawable.ic_avatar_hipster_v
			"GUARD_MALE" -> R.drawable.ic_avatar_bewaker_m
			"SPORTER3_FEMALE" -> R.drawable.ic_avatar_sporter_3_v
			"GUARD_FEMALE" -> R.drawable.ic_avatar_bewaker_v
			"WAITER_MALE" -> R.drawable.ic_avatar_ober_m
			"BAGGAGE_HANDLER_MALE" -> R.drawable.ic_avatar_bagage_afhandelaar_m
			"SPORTER1_MALE" -> R.drawable.ic_avatar_sporter_1_m
			"SPORTER2_MALE" -> R.drawable.ic_avatar_sporter_2_m
			"SPORTER3_MALE" -> R.drawable.ic_avatar_sporter_3_m
			"TOURIST_FEMALE" -> R.drawable.ic_avatar_vakantieganger_v
			"HIPSTER_MALE" -> R.drawable.ic_avatar_hipster_m
			"SPORTER1_FEMALE" -> R.drawable.ic_avatar_sporter_1_v
			"WAITER_FEMALE" -> R.drawable.ic_avatar_ober_v
			"MONEY_COURIER_MALE" -> R.drawable.ic_avatar_geldkoerier_m
			"JOGGER_MALE" -> R.drawable.ic_avatar_jogger_m
			"CONSTRUCTION_FEMALE" -> R.drawable.ic_avatar_bouwvakker_v
			"ELDERLY_FEMALE" -> R.drawable.ic_avatar_bejaarde_v
			"SPORTER2_FEMALE" -> R.drawable.ic_avatar_sporter_2_v
			"TOURIST_MALE" -> R.drawable.ic_avatar_vakantieganger_m
			"BAGGAGE_HANDLER_FEMALE" -> R.drawable.ic_avatar_bagage_afhandelaar_v
			else -> R.drawable.ic_avatar_placeholder
		}

	/**
	 * Compares every constructor property, including the mutable ones.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as Ticket

		if (id != other.id) return false
		if (addOn != other.addOn) return false
		if (amount != other.amount) return false
		if (type != other.type) return false
		// contentEquals compares the arrays element by element; == on an IntArray would compare
		// references.
		if (!numbers.contentEquals(other.numbers)) return false
		if (ticketNumbers != other.ticketNumbers) return false
		if (boulevardID != other.boulevardID) return false
		if (boulevardShareID != other.boulevardShareID) return false
		if (gameDrawType != other.gameDrawType) return false
		if (fraction != other.fraction) return false
		if (origin != other.origin) return false
		if (isFreeOrder != other.isFreeOrder) return false
		if (stlWinnings != other.stlWinnings) return false
		if (partial != other.partial) return false
		if (subscriptionPaymentFailed != other.subscriptionPaymentFailed) return false
		if (drawId != other.drawId) return false
		if (groupId != other.groupId) return false
		if (groupName != other.groupName) return false
		if (groupType != other.groupType) return false
		if (groupMemberAvatarId != other.groupMemberAvatarId) return false
		if (groupTicketAmount != other.groupTicketAmount) return false
		if (drawDateTime != other.drawDateTime) return false
		if (retailer != other.retailer) return false
		return true
	}

	/**
	 * Must stay in step with equals: it hashes the same fields, hashes numbers by content, and
	 * lets null fields contribute 0.
	 */
	override fun hashCode(): Int {
		var result = id.hashCode()
		result = 31 * result + addOn.hashCode()
		result = 31 * result + amount
		result = 31 * result + type.hashCode()
		result = 31 * result + numbers.contentHashCode()
		result = 31 * result + ticketNumbers.hashCode()
		result = 31 * result + (boulevardID?.hashCode() ?: 0)
		result = 31 * result + (boulevardShareID?.hashCode() ?: 0)
		result = 31 * result + gameDrawType.hashCode()
		result = 31 * result + fraction.hashCode()
		result = 31 * result + origin.hashCode()
		result = 31 * result + isFreeOrder.hashCode()
		result = 31 * result + (stlWinnings?.hashCode() ?: 0)
		result = 31 * result + partial.hashCode()
		result = 31 * result + subscriptionPaymentFailed.hashCode()
		result = 31 * result + (drawId?.hashCode() ?: 0)
		result = 31 * result + (groupId?.hashCode() ?: 0)
		result = 31 * result + (groupName?.hashCode() ?: 0)
		result = 31 * result + (groupType?.hashCode() ?: 0)
		result = 31 * result + (groupMemberAvatarId?.hashCode() ?: 0)
		result = 31 * result + groupTicketAmount
		result = 31 * result + (drawDateTime?.hashCode() ?: 0)
		result = 31 * result + (retailer?.hashCode() ?: 0)
		return result
	}

	override fun describeContents(): Int = 0

	/**
	 * Writes the fields in a fixed order that Creator.createFromParcel reads back one for one.
	 * Adding, removing or reordering a field here without the same change there corrupts every
	 * later read. Enums are written by name.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
		writeString(id)
		writeInt(if (addOn) 1 else 0)
		writeInt(amount)
		writeString(type.name)
		writeIntArray(numbers)
		writeInt(ticketNumbers.size)
		// The size is written before the elements so the reader knows how many TicketNumbers to
		// read.
		ticketNumbers.forEach { it.writeToParcel(parcel, flags) }
		// Nullable values without their own null encoding are preceded by a flag: 1 followed by
		// the value, or just 0 for null.
		boulevardID?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
		boulevardShareID?.let { writeInt(1); writeLong(it) } ?: writeInt(0)
		writeString(gameDrawType.name)
		writeString(fraction.name)
		writeString(origin.name)
		writeInt(if (isFreeOrder) 1 else 0)
		// After a 1 flag, stlWinnings, and retailer further down, write their own contents inline.
		stlWinnings?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
		writeInt(if (partial) 1 else 0)
		writeInt(if (subscriptionPaymentFailed) 1 else 0)
		writeString(drawId)
		// UUID and ZonedDateTime go through Java serialization, which also carries null, so they
		// need no flag.
		writeSerializable(groupId)
		writeString(groupName)
		groupType?.let { writeInt(1); writeString(it.name) } ?: writeInt(0)
		writeString(groupMemberAvatarId)
		writeInt(groupTicketAmount)
		writeSerializable(drawDateTime)
		retailer?.let { writeInt(1); it.writeToParcel(parcel, flags) } ?: writeInt(0)
	}

	/**
	 * Delegates to comparator, so tickets that tie on all five sort keys compare as 0 even when
	 * equals is false.
	 */
	override fun compareTo(other: Ticket): Int =
		comparator.compare(this, other)

	class Creator : Parcelable.Creator<Ticket> {
		override fun createFromParcel(parcel: Parcel) =
			with(parcel) {
				// Reads in exactly the order used by writeToParcel. The !! reads rely on the
				// writer always writing those strings. valueOf throws IllegalArgumentException for
				// a name the current enum lacks.
				Ticket(
					id = readString()!!,
					addOn = 0 != readInt(),
					amount = readInt(),
					type = TicketType.valueOf(readString()!!),
					numbers = createIntArray()!!,
					ticketNumbers = (0 until readInt()).map {
						// The size is read once to build the range, and then each element consumes
						// its own bytes in turn before the next field is read.
						TicketNumber.CREATOR.createFromParcel(parcel)
					},
					boulevardID = if (0 == readInt()) null else readLong(),
					boulevardShareID = if (0 == readInt()) null else readLong(),
					gameDrawType = GameDrawType.valueOf(readString()!!),
					fraction = Fraction.valueOf(readString()!!),
					origin = TicketOrigin.valueOf(readString()!!),
					isFreeOrder = 0 != readInt(),
					stlWinnings = if (0 == readInt()) null else StlWinnings.CREATOR.createFromParcel(parcel),
					partial = 0 != readInt(),
					subscriptionPaymentFailed = 0 != readInt(),
					drawId = readString(),
					groupId = readSerializable() as UUID?,
					groupName = readString(),
					groupType = if (0 == readInt()) null else GroupType.valueOf(readString()!!),
					groupMemberAvatarId = readString(),
					groupTicketAmount = readInt(),
					drawDateTime = readSerializable() as ZonedDateTime?,
					retailer = if (0 == readInt()) null else kotlinx.parcelize.parcelableCreator<RetailerResponse>().createFromParcel(parcel),
				)
			}

		// Returns an array of nulls of the requested size, as Parcelable.Creator expects.
		override fun newArray(size: Int) = arrayOfNulls<Ticket>(size)
	}
}
