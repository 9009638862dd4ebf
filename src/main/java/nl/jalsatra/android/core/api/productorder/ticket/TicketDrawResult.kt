/*
 * Parcelable result of one draw for a ticket: its draw id with the gross main, add-on and bonus
 * winnings as integers.
 */
package nl.jalsatra.android.core.api.productorder.ticket

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TicketDrawResult(
    val drawId: String,
    val winningsGross: Int,
    val addOnWinningsGross: Int,
    val bonusWinnings: Int
) : Parcelable
